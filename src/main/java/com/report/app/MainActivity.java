package com.report.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.report.app.controller.purchase.CoinPurchasePresenter;
import com.report.app.controller.purchase.ProductDetailsHolder;
import com.report.app.controller.purchase.PurchaseView;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.FreeCoinsModel;
import com.report.app.model.IAPMessage;
import com.report.app.model.IAPMessageBottomDialog;
import com.report.app.model.RateEarnRemoveModel;
import com.report.app.model.ScenarioModel;
import com.report.app.model.TicketModel;
import com.report.app.model.UserCoinModel;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.model.server.PaymentModel;
import com.report.app.model.server.AddOrderLikeOrFollowerRequestModel;
import com.report.app.model.server.StatusModel;
import com.report.app.model.server.UserOrderCountAndPurchaseServerDataModel;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.model.eventbus.AppDownloadEvent;
import com.report.app.ui.analytics.AnalyticsFragment;
import com.report.app.ui.getcoin.GetCoinFragment;
import com.report.app.ui.game.GameHomeFragment;
import com.report.app.ui.buycoin.FreeCoinsFragment;
import com.report.app.retrofit.server.UserService;
import com.report.app.ui.boost.MainBoostFragment;
import com.report.app.ui.buycoin.MainBuyCoinFragment;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.BillingProcessor;
import com.report.app.utility.LogConst;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FirestoreUtility;
import com.report.app.utility.LoyaltyConstUtility;
import com.report.app.utility.PreferencesUtility;
import com.report.app.utility.ProjectUtility;
import com.report.app.utility.TicketUtility;
import com.lanralix.reports.R;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import android.app.Activity;

import com.android.billingclient.api.ProductDetails;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.report.app.model.server.SendLimitedOfferPackageModel;
import com.report.app.controller.devicecheck.IntegrityChecker;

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
    public View orderHistoryView;

    /** Set while an order is on its way to the server; a new order waits until it is cleared. */
    public boolean orderInProgress;
    /** True while the order being placed is a view order that follows a like order of this session. */
    public boolean boostTabSelected;
    /** The type ("1" likes, "2" followers, "3" views) of the last order this session placed. */
    public String lastOrderType = "";

    /** The loaded store products (ProductListUpdater sets it), the purchase flow, and a loyalty
     *  tier that a purchase reached and no order-success dialog has announced yet (-1: none). */
    public ProductDetailsHolder productDetailsHolder;
    public CoinPurchasePresenter coinPurchasePresenter;
    public int pendingLevel = -1;

    /** The day of the daily reward being claimed and its date (OrderPlacementCallback stores them once the surprise order is placed). */
    public int dailyRewardDay;
    public String currentDateTime;
    /** Whether today's daily reward is still to be claimed (the earn-coins page tells on its first showing). */
    public boolean dailyRewardAvailable;
    /** True from the tap on an app offer until the offer was rewarded or given up. */
    public boolean downloadInProgress = false;
    /** The app offer whose store page is open; checked when the user comes back. */
    public FreeCoinsModel pendingFreeCoinsOffer;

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
        orderHistoryView = findViewById(R.id.main_order_history);

        pagerAdapter = new FragmentStateLookupAdapter(getSupportFragmentManager(), getLifecycle());
        homePageIndex = addPage(new AnalyticsFragment());
        // The earn-coins page has no bottom item of its own (no index field): it is reached by swiping
        // the pager; the item checked before stays checked.
        GetCoinFragment getCoinFragment = new GetCoinFragment();
        getCoinFragment.dailyRewardListener = this;
        addPage(getCoinFragment);
        gamePageIndex = addPage(new GameHomeFragment());
        freeCoinsPageIndex = addPage(new FreeCoinsFragment());
        boostPageIndex = addPage(new MainBoostFragment());
        buyCoinPageIndex = addPage(new MainBuyCoinFragment());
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
        orderHistoryView.setOnClickListener(new OrderHistoryClickListener(this));

        coinCountTextView.setText(String.valueOf(getCoinCount()));
        refreshTicketCount();
        TicketUtility.shared.getTicketCount(this, this);
        // The order count and purchase flags set the boost prices (multiplier), then the boost
        // tabs are built again with them.
        ServerRetrofitClient.getRetrofit().create(UserService.class).checkUserOrderCountOrPurchase(new UserOrderCountAndPurchaseServerDataModel(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""), ProjectUtility.getAndroidID(this))).enqueue(new UserOrderCountCallback(this));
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

    /**
     * A game asks here before each play ("Check ticket"): a play costs one ticket. With a ticket
     * left, one is spent, locally and in the ticket document, and the game goes on; without one
     * the user is told to get tickets and the game does not start.
     */
    @Override
    public boolean isSignedIn() {
        int ticketCount = PreferencesUtility.getTicketCount(this);
        if (ticketCount <= 0) {
            AlertDialogUtility.show(this, getString(R.string.txt_warning), getString(R.string.txt_not_enough_ticket));
            return false;
        }
        addTickets(-1);
        return true;
    }

    /**
     * Adds count tickets (a negative count spends them), locally and in the ticket document
     * (TicketUtility, which redraws the bar's count).
     */
    private void addTickets(int count) {
        PreferencesUtility.addTicketCount(this, count);
        TicketUtility.shared.updateCoinCount(this, ProjectUtility.getAndroidID(this), PreferencesUtility.getTicketCount(this), this);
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
        // Only the boost page shows the order history button.
        orderHistoryView.setVisibility(isFollowerEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * The daily reward sheet's claim of day `day` (reward: the tile's count; date: the day it is
     * claimed on). Coins are credited at once and the streak stored; the day-two tile with a
     * ticket (count 1) adds a ticket; the seventh-day surprise (count 0) is an order of
     * followers placed for the user, and the streak is stored once it is placed
     * (OrderPlacementCallback).
     */
    public void showDailyReward(int reward, int day, String date) {
        dailyRewardDay = day;
        currentDateTime = date;
        FirebaseUtility.shared.addDailyRewardDayEvent(this, reward);
        if (reward == 0) {
            // The same surprise order of followers as the spin's surprise slot (SpinCountdown), free.
            postWinResult(24, "2", "", "", Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0), 0, false, true);
            return;
        }
        if (reward == 1) {
            addTickets(1);
            Hawk.put("USER_DAILY_REWARD_TICKET_USED", true);
            Hawk.put("USER_DAILY_REWARD_TICKET_USED_THIS_WEEK", true);
        } else {
            showMessage(reward, LogConst.DAILY_REWARD);
            Hawk.put("USER_DAILY_REWARD_TOTAL_EARN_COIN", Hawk.get("USER_DAILY_REWARD_TOTAL_EARN_COIN", 0) + reward);
        }
        ProjectUtility.dailyRewardSetUserDefault(day, date);
        setDailyRewardAvailable(false);
    }

    /**
     * 64332: back from the app's store page, opened to rate the app (the rate sheet or the free-coins
     * rate entry): the rating's coins are credited and the free-coins list drops its rate entry.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 64332) {
            Hawk.put("SHOW_RATE_PAGE", true);
            showMessage(10, LogConst.GOOGLE_PLAY_STORE_RATE);
            EventBus.getDefault().post(new RateEarnRemoveModel());
        }
    }

    @Override
    public void setDailyRewardAvailable(boolean available) {
        dailyRewardAvailable = available;
    }

    @Override
    public void onTabSelected(int tab) {
        viewPager2.setCurrentItem(tab, false);
    }

    /**
     * A page or dialog that changed the balance or the tickets asks for the bar to be redrawn. The
     * game dialogs ask here when they open: the store's packs are loaded, and the ticket packs
     * reach them as a TicketListEventModel (ProductListUpdater).
     */
    @Override
    public void resetScreen() {
        coinCountTextView.setText(String.valueOf(getCoinCount()));
        refreshTicketCount();
        selectBuyCoinType(BuyCoinType.TICKET);
    }

    // ------------------------------------------------------------------ later parts
    // Orders, purchases, games, free-coin offers and the spotlight tutorial come in with their own
    // pages; until then these do nothing that the built parts could do.

    /**
     * Places an order of likes, followers or views: tabNo is the amount, title the order type
     * ("1" likes, "2" followers, "3" views), storyUrl the video cover, location the video id,
     * serviceId the account's current count of that kind and resultIndex the price in coins.
     * isRealWinning and isGoalCoin mark a surprise and a daily-reward order. The price is taken
     * from the balance once the server accepts the order (OrderPlacementCallback).
     */
    @Override
    public void postWinResult(int tabNo, String title, String storyUrl, String location, int serviceId, int resultIndex, boolean isRealWinning, boolean isGoalCoin) {
        orderInProgress = true;
        boostTabSelected = "3".equals(title) && "1".equals(lastOrderType);
        lastOrderType = title;
        setProgressVisible(true);
        AddOrderLikeOrFollowerRequestModel model = orderRequest(this, title, tabNo, serviceId);
        model.setCoverUrl(storyUrl);
        model.setVideoId(location);
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addOrderLikeOrFollower(model)
                .enqueue(new OrderPlacementCallback(this, resultIndex, title, isRealWinning, isGoalCoin, resultIndex));
    }

    /**
     * The live-packet order (IAP com.lanralix.reports.2500coin): the account's followers with the
     * device check's token, or "" when the check failed.
     */
    public static void addSpecialOrder(MainActivity activity, int followerCount, String integrityToken) {
        AddOrderLikeOrFollowerRequestModel model = orderRequest(activity, "2", 1000, followerCount);
        model.setDeviceToken(integrityToken);
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addOrderSpecialPacket(model)
                .enqueue(new LivePacketCallback(activity));
    }

    /**
     * An order for the logged-in account: type "1" likes, "2" followers, "3" views; total the
     * amount ordered; currentCount the account's present count of that kind.
     */
    private static AddOrderLikeOrFollowerRequestModel orderRequest(MainActivity activity, String type, int total, int currentCount) {
        AddOrderLikeOrFollowerRequestModel model = new AddOrderLikeOrFollowerRequestModel();
        model.setType(type);
        model.setTotal(total);
        model.setUserLikeOrFollowerCount(currentCount);
        model.setUserCoinCount(activity.getCoinCount());
        model.setUserUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        model.setTiktokId(Hawk.get("USER_LOGIN_ACCOUNT_ID", ""));
        model.setDeviceId(ProjectUtility.getAndroidID(activity));
        return model;
    }

    /** A failed request: the network message when offline, else the error's own text. */
    public void handleRequestError(Throwable t, boolean isDailyReward) {
        hideLoading();
        if (!ProjectUtility.isOnline(this)) {
            AlertDialogUtility.show(this, getString(R.string.txt_error), getString(R.string.error_message_network));
        } else {
            AlertDialogUtility.show(this, getString(R.string.txt_error), t.getLocalizedMessage());
        }
    }

    /** False (after an error dialog) when the response carries an error body. */
    public boolean showErrorIfFailed(Response<?> response) {
        if (response.errorBody() != null) {
            if (response.message() != null && response.message().length() > 0) {
                AlertDialogUtility.show(this, getString(R.string.txt_error), response.message());
            } else {
                AlertDialogUtility.show(this, getString(R.string.txt_error), getString(R.string.txt_something_weng_wrong));
            }
            return false;
        }
        return true;
    }

    /**
     * True for status "ok" in any letter case; otherwise the server's message is shown (type 1 as
     * a toast, type 2 as a dialog).
     */
    public boolean isStatusOk(StatusModel status) {
        if (status.getStatus() != null && status.getStatus().toLowerCase().equals("ok")) {
            return true;
        }
        if (status.getMessage() != null && status.getMessage().getMessage() != null) {
            if (status.getMessage().getType() == 1) {
                android.widget.Toast.makeText(this, status.getMessage().getMessage(), android.widget.Toast.LENGTH_LONG).show();
            }
            if (status.getMessage().getType() == 2) {
                AlertDialogUtility.show(this, getString(R.string.txt_error), status.getMessage().getMessage());
            }
        }
        return false;
    }

    /** The order history sheet closed: the button stops shaking and the balance is shown anew. */
    @Override
    public void onOrderHistoryDestroyed() {
        orderHistoryView.clearAnimation();
        resetScreen();
    }


    /**
     * True while an order is still on its way: the order pages then place no second one until
     * the first is answered.
     */
    @Override
    public boolean canShowAd() {
        return orderInProgress;
    }

    /**
     * Pays a game's prize: followers become an order on the account (game/addGameRewardAsOrder,
     * whose failures TicketErrorCallback logs), coins go to the balance, a ticket to the ticket
     * count; a FAIL pays nothing.
     */
    @Override
    public void openScenario(ScenarioModel scenario) {
        switch (scenario.getEarnType()) {
            case FOLLOWER: {
                AddOrderLikeOrFollowerRequestModel request = orderRequest(this, "2", scenario.getCount(), Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0));
                ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addOrderGameReward(request)
                        .enqueue(new TicketErrorCallback(this, request));
                break;
            }
            case COIN:
                showMessage(scenario.getCount(), "Oyundan coin kazanıldı");
                break;
            case TICKET:
                addTickets(scenario.getCount());
                break;
            default:
                break;
        }
    }

    /**
     * An app offer (type 1: install the app, type 4: the app is installed already): an app that is
     * installed is rewarded at once; otherwise its store page opens and the offer waits for the
     * user to come back (onResume). The offer's rows show it is being checked meanwhile
     * (AppDownloadEvent). One offer at a time.
     */
    @Override
    public void claimFreeCoins(FreeCoinsModel model) {
        if (downloadInProgress) {
            return;
        }
        downloadInProgress = true;
        model.setChecking(true);
        EventBus.getDefault().post(new AppDownloadEvent(true, false, model));
        if (ProjectUtility.isPackageInstall(getPackageManager(), model.getPackageName())) {
            onFreeCoinsAppInstalled(model);
            return;
        }
        pendingFreeCoinsOffer = model;
        Hawk.put("USER_APP_DOWNLOAD_WAIT", true);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrlLink())));
        } catch (ActivityNotFoundException e) {
            pendingFreeCoinsOffer = null;
            giveUpFreeCoinsOffer(model);
        }
    }

    /** Back from the store: the offer is rewarded if its app is installed now, else given up. */
    @Override
    protected void onResume() {
        super.onResume();
        FreeCoinsModel offer = pendingFreeCoinsOffer;
        if (offer == null) {
            return;
        }
        pendingFreeCoinsOffer = null;
        if (ProjectUtility.isPackageInstall(getPackageManager(), offer.getPackageName())) {
            onFreeCoinsAppInstalled(offer);
        } else {
            giveUpFreeCoinsOffer(offer);
        }
    }

    private void giveUpFreeCoinsOffer(FreeCoinsModel offer) {
        offer.setChecking(false);
        downloadInProgress = false;
        Hawk.put("USER_APP_DOWNLOAD_WAIT", false);
        EventBus.getDefault().post(new AppDownloadEvent(false, false, offer));
    }

    /**
     * The offer's app is installed: its rows leave the lists, and the user's OK asks the server to
     * add the offer (FreeCoinsOfferDialogListener), which grants its reward (AddOfferCallback).
     */
    private void onFreeCoinsAppInstalled(FreeCoinsModel offer) {
        EventBus.getDefault().post(new AppDownloadEvent(false, true, offer));
        setProgressVisible(true);
        AlertDialogUtility.show(this, getString(R.string.txt_success),
                getString(R.string.txt_offer_installed, offer.getTitle(), offer.getReward()),
                new FreeCoinsOfferDialogListener(this, offer));
    }

    @Override
    public com.takusemba.spotlight.Spotlight getSpotlight() {
        return null;
    }


    /**
     * Views can be bought only after a coin purchase: the OK of that notice opens the buy-coins
     * page.
     */
    @Override
    public void onRetry() {
        if (buyCoinPageIndex >= 0) {
            viewPager2.setCurrentItem(buyCoinPageIndex, false);
        }
    }

    // ------------------------------------------------------------------ purchases

    /**
     * Makes the purchase flow on first use: the presenter, its listener and the billing client,
     * which starts connecting to the store at once.
     */
    @Override
    public void preparePurchase() {
        if (coinPurchasePresenter == null) {
            coinPurchasePresenter = new CoinPurchasePresenter();
            coinPurchasePresenter.activity = this;
            coinPurchasePresenter.fragmentManager = this;
            coinPurchasePresenter.view = new PurchaseListener(this);
            coinPurchasePresenter.billingProcessor = new BillingProcessor(this);
        }
    }

    /** A sheet that sells a pack is about to start its purchase. */
    @Override
    public void onPurchaseStarted() {
        preparePurchase();
    }

    /**
     * Loads the store's products: once they arrive, ProductListUpdater posts the coin packs on
     * EventBus to the page that asked. Every call queries again (BillingProcessor.getProduct).
     */
    @Override
    public void selectBuyCoinType(BuyCoinType type) {
        preparePurchase();
        coinPurchasePresenter.billingProcessor.getProduct(coinPurchasePresenter.getAllProductIds(), coinPurchasePresenter, this);
    }

    /** The loaded pack of a product id, or with a discount a pack built for it; null before loading. */
    @Override
    public BuyCoinModel findBuyCoin(String selectedTypeName, int coin) {
        preparePurchase();
        return coinPurchasePresenter.getBuyCoinModel(selectedTypeName, coin);
    }

    /**
     * Starts the store's purchase flow for a pack. Its answer comes to BillingProcessor; a paid
     * purchase is verified by the server before completePurchase runs.
     */
    @Override
    public void purchaseCoins(BuyCoinModel purchaseOption) {
        preparePurchase();
        if (purchaseOption == null) {
            return;
        }
        IAPMessage.currentIapType = purchaseOption.getIapType();
        coinPurchasePresenter.selectedModel = purchaseOption;
        coinPurchasePresenter.isPurchasing = true;
        ProductDetails details = purchaseOption.getaPackage();
        if (details == null && productDetailsHolder != null) {
            for (ProductDetails product : productDetailsHolder.products) {
                if (product.getProductId().equals(purchaseOption.getProductId())) {
                    details = product;
                }
            }
        }
        if (details == null) {
            coinPurchasePresenter.showError("hideProgress");
            return;
        }
        ((PurchaseListener) coinPurchasePresenter.view).onPurchaseMessage("showProgress");
        coinPurchasePresenter.billingProcessor.purchaseProduct(this, details);
    }

    /**
     * A verified and consumed purchase (PurchaseCompletionRunnable) delivers what was bought.
     * Coins: the pack and its loyalty bonus are credited, the payment is recorded on the server and
     * the coins count towards the loyalty tiers. The other kinds are delivered by their pages.
     */
    public void completePurchase(BuyCoinModel model) {
        Hawk.put("LAST_IN_APP_PURCHASE_PRODUCT_ID", model.getProductId());
        if (model.getBuyCoinType() == BuyCoinType.COIN) {
            int coins = model.getCoinCount() + model.getExtraCoin();
            showMessage(coins, "In-app purchase(" + model.getProductId() + ")");
            addPayment("payment/addPaymentForAndroid", model, coins);
            int oldTotal = Hawk.get("USER_TOTAL_BUY_COIN", 0);
            int newTotal = oldTotal + model.getCoinCount();
            Hawk.put("USER_TOTAL_BUY_COIN", newTotal);
            // getPosition also stores USER_LEVEL: the new total's level is read last.
            int oldLevel = LoyaltyConstUtility.getPosition(oldTotal);
            int newLevel = LoyaltyConstUtility.getPosition(newTotal);
            if (newLevel > oldLevel) {
                pendingLevel = newLevel;
            }
            showPurchaseDialog(this, getString(R.string.txt_success), getString(R.string.txt_purchase_success_coin, coins));
        } else if (model.getBuyCoinType() == BuyCoinType.TICKET) {
            completeTicketPurchase(model);
        } else if (model.getBuyCoinType() == BuyCoinType.LIMITED_OFFER) {
            completeLimitedOfferPurchase(model);
        } else if (model.getBuyCoinType() == BuyCoinType.FOLLOWER) {
            completeLivePacketPurchase(model);
        }
    }

    /**
     * Tickets: the pack's tickets are added to the count, locally and in the ticket document
     * (TicketUtility, which redraws the bar's count), and the payment is recorded on the server.
     */
    public void completeTicketPurchase(BuyCoinModel model) {
        addTickets(model.getCoinCount());
        addPayment("payment/addTicketPurchaseForAndroid", model, model.getCoinCount());
        showPurchaseDialog(this, getString(R.string.txt_success), getString(R.string.txt_purchase_success_ticket, model.getCoinCount()));
    }

    /**
     * A limited offer bought in the store: the payment is recorded (payment/addPackagePaymentForAndroid),
     * the pack's coins are credited, and its followers, likes and views are ordered for the chosen
     * video (limitedOffer/addLimitedOfferAsOrder, answered by LimitedOfferCallback).
     */
    public void completeLimitedOfferPurchase(BuyCoinModel model) {
        hideLoading();
        addPayment("payment/addPackagePaymentForAndroid", model, model.getCoinCount());
        Hawk.put("USER_TOTAL_BUY_COIN", Hawk.get("USER_TOTAL_BUY_COIN", 0) + model.getCoinCount());
        if (model.getCoinCount() > 0) {
            showMessage(model.getCoinCount(), "Limited offer(" + model.getProductId() + ")");
        }
        SendLimitedOfferPackageModel offerModel = new SendLimitedOfferPackageModel();
        offerModel.setLimitedOfferId(model.getId());
        offerModel.setUserUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
        offerModel.setDeviceToken(ProjectUtility.getAndroidID(this));
        offerModel.setUserCoinCount(getCoinCount());
        if (model.getItemList() != null) {
            offerModel.setVideoId(model.getItemList().getId());
            if (model.getItemList().getVideo() != null) {
                offerModel.setVideoCoverurl(model.getItemList().getVideo().getCover());
            }
        }
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addLimitedOffer(offerModel)
                .enqueue(new LimitedOfferCallback(this, offerModel));
    }

    /**
     * The live packet bought in the store: the payment is recorded, then the device check's token
     * goes with the packet's order (IntegrityChecker -> DeviceCheckResultListener -> addSpecialOrder).
     */
    public void completeLivePacketPurchase(BuyCoinModel model) {
        hideLoading();
        addPayment("payment/addPackagePaymentForAndroid", model, 0);
        new IntegrityChecker().requestIntegrityToken(this, new DeviceCheckResultListener(this));
    }

    /** Records a delivered purchase on the server (path: which kind); a failure goes to the payment error log. */
    public void addPayment(String path, BuyCoinModel model, int totalCoinCount) {
        PaymentModel paymentModel = new PaymentModel(model.getPriceAmountMicros() / 1000000d, model.getCurrencyCode(),
                Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""), model.getProductId(), ProjectUtility.getAndroidID(this));
        paymentModel.setTotalCoinCount(totalCoinCount);
        ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).addPayment(path, paymentModel).enqueue(new Callback<StatusModel>() {
            @Override
            public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {
                if (response.body() == null || !"ok".equals(response.body().getStatus())) {
                    FirestoreUtility.shared.addPaymentErrorEvent(paymentModel);
                }
            }

            @Override
            public void onFailure(Call<StatusModel> call, Throwable t) {
                FirestoreUtility.shared.addPaymentErrorEvent(paymentModel);
            }
        });
    }

    public void showPurchaseDialog(Activity activity, String title, String message) {
        hideLoading();
        AlertDialogUtility.show(activity, title, message);
    }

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
            post(message);
            if ("showProgress".equals(message)) {
                mainActivity.setProgressVisible(true);
            } else {
                mainActivity.hideLoading();
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_error), message);
            }
        }

        /** "payment_pending": the payment waits for the store; the purchase completes later. */
        public void onPurchaseStatus(String status) {
            post(status);
            mainActivity.hideLoading();
            if ("payment_pending".equals(status)) {
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_warning),
                        mainActivity.getString(R.string.txt_payment_pending));
            }
        }

        public void onError(String error) {
            post(error);
            mainActivity.hideLoading();
            if (!"cancel".equals(error) && !"hideProgress".equals(error)) {
                AlertDialogUtility.show(mainActivity, mainActivity.getString(R.string.txt_error), error);
            }
        }

        /** The pages and sheets that sell packs follow the purchase through these events. */
        private static void post(String message) {
            EventBus.getDefault().post(new IAPMessage(message));
            EventBus.getDefault().post(new IAPMessageBottomDialog(message));
        }
    }
}
