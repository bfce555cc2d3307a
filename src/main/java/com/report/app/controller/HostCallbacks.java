package com.report.app.controller;

import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.ScenarioModel;

/**
 * Services that an attaching activity must provide to fragments: coin balance and purchases,
 * loading and progress, messages, win reporting, navigation, ads and screen reset. BaseFragment,
 * BaseDialogFragment and BaseBottomSheetFragment cast their attaching context to this type in
 * onAttach and route their helper calls through it, so any activity hosting them must implement
 * every method.
 */
public interface HostCallbacks {
    int getCoinCount();

    boolean isSignedIn();

    void updateCoinCount(int totalUserCoins);

    void setProgressVisible(boolean visible);

    void showLoading();

    void hideLoading();

    void showMessage(int type, String message);

    void postWinResult(int tabNo, String title, String storyUrl, String location, int serviceId, int resultIndex, boolean isRealWinning, boolean isGoalCoin);

    void closeScreen();

    void purchaseCoins(BuyCoinModel purchaseOption);

    boolean canShowAd();

    void openScenario(ScenarioModel scenario);

    void claimFreeCoins(FreeCoinsModel model);

    com.takusemba.spotlight.Spotlight getSpotlight();

    void onTabSelected(int tab);

    void selectBuyCoinType(BuyCoinType type);

    BuyCoinModel findBuyCoin(String selectedTypeName , int coin);

    void openSpinDialog(String title, boolean isGIFEnable, boolean isReportEnable, boolean isViewEnable, boolean isLoveEnable, boolean isFollowerEnable, boolean reduceCoinAfterSpin);

    void onRetry();

    void resetScreen();

    void preparePurchase();

    void onPurchaseStarted();

    void setDailyRewardAvailable(boolean available);
    void onOrderHistoryDestroyed();
}
