package com.report.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.orhanobut.hawk.Hawk;
import com.report.app.adapter.FragmentStateLookupAdapter;
import com.report.app.controller.CoinMarker;
import com.report.app.controller.HostCallbacks;
import com.report.app.controller.ScreenRefreshable;
import com.report.app.controller.purchase.PurchaseView;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.ScenarioModel;
import com.report.app.model.TicketModel;
import com.report.app.model.UserCoinModel;
import com.report.app.ui.analytics.AnalyticsFragment;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.PreferencesUtility;
import com.report.app.utility.ProjectUtility;
import com.report.app.utility.TicketUtility;
import com.lanralix.reports.R;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen: a ViewPager2 of the app's pages under a bar with the coin balance and the ticket
 * count, and a bottom navigation of five items. Every page fragment casts this activity to
 * HostCallbacks. A page index is -1 while its page is not in the pager, and its navigation item
 * then selects nothing.
 */
public class MainActivity extends AppCompatActivity implements HostCallbacks, ScreenRefreshable, CoinMarker {

    public ViewPager2 viewPager2;
    public FragmentStateLookupAdapter pagerAdapter;
    public BottomNavigationView bottomNavigation;

    public int homePageIndex = -1;
    public int freeCoinsPageIndex = -1;
    public int boostPageIndex = -1;
    public int buyCoinPageIndex = -1;
    public int gamePageIndex = -1;

    public View accountSwitchImage;
    public TextView ticketCountTextView;
    public TextView coinCountTextView;
    public TextView titleTextView;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        viewPager2 = findViewById(R.id.main_view_pager);
        bottomNavigation = findViewById(R.id.main_bottom_navigation);
        accountSwitchImage = findViewById(R.id.main_account_switch);
        ticketCountTextView = findViewById(R.id.main_ticket_count);
        coinCountTextView = findViewById(R.id.main_coin_count);
        titleTextView = findViewById(R.id.main_title);
        loadingView = findViewById(R.id.main_loading);

        pagerAdapter = new FragmentStateLookupAdapter(getSupportFragmentManager(), getLifecycle());
        homePageIndex = addPage(new AnalyticsFragment());
        viewPager2.setAdapter(pagerAdapter);
        viewPager2.setOffscreenPageLimit(pagerAdapter.getItemCount());
        viewPager2.registerOnPageChangeCallback(new BottomNavPageChangeCallback(this));
        bottomNavigation.setOnItemSelectedListener(item -> {
            int page = pageIndexOf(item.getItemId());
            if (page < 0) {
                return false;
            }
            viewPager2.setCurrentItem(page, false);
            return true;
        });

        accountSwitchImage.setOnClickListener(new AnalyticsSwitchClickListener(this));
        // A tap elsewhere on the bar opens the account sheet too while the switch is shown.
        findViewById(R.id.main_toolbar).setOnClickListener(new AnalyticsSwitchVisibleClickListener(this));

        coinCountTextView.setText(String.valueOf(getCoinCount()));
        refreshTicketCount();
        TicketUtility.shared.getTicketCount(this, this);
    }

    /** Adds a page to the pager and returns its index. */
    private int addPage(Fragment fragment) {
        pagerAdapter.addFragment(fragment);
        return pagerAdapter.getItemCount() - 1;
    }

    /** The page of a bottom navigation item, or -1 while that page is not in the pager. */
    private int pageIndexOf(int itemId) {
        if (itemId == R.id.navigation_analytics) return homePageIndex;
        if (itemId == R.id.navigation_bolt_packet) return freeCoinsPageIndex;
        if (itemId == R.id.navigation_get_coin) return boostPageIndex;
        if (itemId == R.id.navigation_my_balance) return buyCoinPageIndex;
        if (itemId == R.id.navigation_game) return gamePageIndex;
        return -1;
    }

    // ------------------------------------------------------------------ coins and tickets

    /** The coin balance, kept in SecurePreferences under "USER_COIN" (the adapters read it there). */
    @Override
    public int getCoinCount() {
        return SecurePreferences.getIntValue(this, "USER_COIN", 0);
    }

    /**
     * Moves the balance by coinDelta (a reward, or minus a price) and records why: the new balance
     * is stored and shown, posted as a UserCoinModel to the screens that show it, and written to
     * the coin event log with the old balance.
     */
    @Override
    public void showMessage(int coinDelta, String reason) {
        int oldBalance = getCoinCount();
        int newBalance = oldBalance + coinDelta;
        SecurePreferences.setValue(this, "USER_COIN", newBalance);
        coinCountTextView.setText(String.valueOf(newBalance));
        EventBus.getDefault().post(new UserCoinModel(newBalance));
        FirestoreUtility.shared.addCoinEvent(reason, coinDelta, Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""),
                newBalance, oldBalance, ProjectUtility.getAndroidID(this));
    }

    /** Shows a balance total without changing the stored balance. */
    @Override
    public void updateCoinCount(int totalUserCoins) {
        coinCountTextView.setText(String.valueOf(totalUserCoins));
    }

    /** TicketUtility hands over the ticket document it read or wrote. */
    public void updateTicketFromModel(TicketModel ticketModel) {
        if (ticketModel.getTicketCount() != null) {
            ticketCountTextView.setText(String.valueOf(ticketModel.getTicketCount()));
        }
    }

    /** Shows the locally stored ticket count (also after a failed ticket read or write). */
    public void refreshTicketCount() {
        ticketCountTextView.setText(String.valueOf(PreferencesUtility.getTicketCount(this)));
    }

    // ------------------------------------------------------------------ screen state

    @Override
    public boolean isSignedIn() {
        return FirebaseAuth.getInstance().getCurrentUser() != null;
    }

    @Override
    public void setProgressVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A page whose account changed under it (another account chosen in the account sheet, or the
     * platform's check passed in a web dialog) has the main screen load again from the start, so
     * every page reads the stored accounts anew.
     */
    @Override
    public void showLoading() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void hideLoading() {
        setProgressVisible(false);
    }

    @Override
    public void closeScreen() {
        hideLoading();
    }

    /**
     * Each page sets up the bar above the pager when it resumes: the title and which parts show.
     * The bar shows the title (showTitle) or, on a page without one, the account switch;
     * showCoins shows the coin and ticket balances. The other flags name parts of the bar that no
     * page built so far needs.
     */
    @Override
    public void openSpinDialog(String title, boolean showTitle, boolean showCoins, boolean isViewEnable, boolean isLoveEnable, boolean isFollowerEnable, boolean reduceCoinAfterSpin) {
        titleTextView.setText(title);
        titleTextView.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        accountSwitchImage.setVisibility(showTitle ? View.GONE : View.VISIBLE);
        coinCountTextView.setVisibility(showCoins ? View.VISIBLE : View.GONE);
        ticketCountTextView.setVisibility(showCoins ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTabSelected(int tab) {
        viewPager2.setCurrentItem(tab, false);
    }

    /** A page or dialog that changed the balance or the tickets asks for the bar to be redrawn. */
    @Override
    public void resetScreen() {
        coinCountTextView.setText(String.valueOf(getCoinCount()));
        refreshTicketCount();
    }

    // ------------------------------------------------------------------ later parts
    // Orders, purchases, games, free-coin offers and the spotlight tutorial come in with their own
    // pages; until then these do nothing that the built parts could do.

    @Override
    public void postWinResult(int tabNo, String title, String storyUrl, String location, int serviceId, int resultIndex, boolean isRealWinning, boolean isGoalCoin) {
    }

    @Override
    public void purchaseCoins(BuyCoinModel purchaseOption) {
    }

    /** No interstitial is shown here (the ads are not rebuilt), so callers go on with their action. */
    @Override
    public boolean canShowAd() {
        return false;
    }

    @Override
    public void openScenario(ScenarioModel scenario) {
    }

    @Override
    public void claimFreeCoins(FreeCoinsModel model) {
    }

    @Override
    public com.takusemba.spotlight.Spotlight getSpotlight() {
        return null;
    }

    @Override
    public void selectBuyCoinType(BuyCoinType type) {
    }

    /** No product list is loaded yet, so there is no purchase option to find. */
    @Override
    public BuyCoinModel findBuyCoin(String selectedTypeName, int coin) {
        return null;
    }

    @Override
    public void onRetry() {
    }

    // ------------------------------------------------------------------ purchases

    /**
     * Receives the purchase flow's progress and messages: "showProgress" shows the loading screen,
     * "cancel" and "hideProgress" hide it, and any other text is shown as an error.
     */
    public static final class PurchaseListener implements PurchaseView {
        public final MainActivity mainActivity;

        public PurchaseListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }

        public void onPurchaseMessage(String message) {
            if ("showProgress".equals(message)) {
                mainActivity.setProgressVisible(true);
            } else {
                mainActivity.hideLoading();
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_error), message);
            }
        }

        /** "payment_pending": the payment waits for the store; the purchase completes later. */
        public void onPurchaseStatus(String status) {
            mainActivity.hideLoading();
            if ("payment_pending".equals(status)) {
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_warning),
                        mainActivity.getString(R.string.txt_payment_pending));
            }
        }

        public void onError(String error) {
            mainActivity.hideLoading();
            if (!"cancel".equals(error) && !"hideProgress".equals(error)) {
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_error), error);
            }
        }
    }
}
