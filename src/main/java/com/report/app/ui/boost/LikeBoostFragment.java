/*
 * The like tab runs its loading steps in a set order. onViewCreated fills the package pager, asks
 * for the mobile post list and asks the host for the store products. Each video source ends in
 * applyVideoModel, which stores itemList and calls setupViewPager. setupViewPager hands the videos
 * to the view tab and calls loadLimitedOffer. onLoadPurchaseData calls loadLimitedOffer too, so
 * the request goes out when the later of the two arrives. Shared state lives in Hawk: the stored
 * username, the account id and the private-account flag.
 */
package com.report.app.ui.boost;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.report.app.controller.ActionListener;
import com.report.app.controller.BaseFragment;
import com.report.app.controller.CarouselPageTransformer;
import com.report.app.controller.PopupMarker;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.FollowerModel;
import com.report.app.model.eventbus.OpenSettingsEvent;
import com.report.app.model.server.GetOfferListForUserRequestModel;
import com.report.app.model.server.UserPostListItemModel;
import com.report.app.model.server.UserPostListModel;
import com.report.app.model.server.UserPostListResponseModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.model.tiktokuservideo.Stats;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;
import com.report.app.model.tiktokuservideo.Video;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;
import com.report.app.ui.boost.adapter.LikeViewPager2Adapter;
import com.report.app.ui.boost.adapter.VideoViewPager2Adapter;
import com.report.app.utility.AESCrypto;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FollowerDataUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for buying likes on one of the logged-in account's videos, on the model of
 * ViewBoostFragment (display mode 1). The upper pager (viewPagerLikes) shows the like packages; the
 * lower pager (viewPager) the account's videos, loaded from the mobile post list, else the profile
 * page, else the server post list. The videos are handed on to the view tab, and once they and the
 * store's products are there the limited offer is asked for.
 */
public class LikeBoostFragment extends BaseFragment implements ActionListener {

    /**
     * onViewCreated opens the package pager one page past this, at index 1.
     */
    public static final int DEFAULT_PAGE_INDEX = 0;

    @BindView(R.id.rcyPhoto)
    public ViewPager2 viewPager;
    @BindView(R.id.viewPagerLike)
    public ViewPager2 viewPagerLikes;
    @BindView(R.id.fragment_like_boost_img_heart)
    public LinearLayout imgHearth;
    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.private_account_layout)
    public View privateAccountView;

    /** The boost page, which passes the videos on to the view tab. */
    public PopupMarker mainFragmentCallback;
    /**
     * The like packages; when newInstance gets null or an empty list, onViewCreated loads the
     * default list from FollowerDataUtility.
     */
    public List<FollowerModel> followerList;
    /** Null until one of the video sources delivers a list. */
    public List<ItemList> itemList;
    /**
     * Built anew by every setupViewPager call; the page callback checks it for null before use.
     */
    public VideoViewPager2Adapter videoAdapter;
    /** Index of the selected video page. */
    public int currentPosition;
    /** Index of the selected like package, kept by LikeBoostPageListener. */
    public int pageIndex = 0;
    /** Cleared when no usable video list arrives; checkAndBuyLike then shows the empty-video alert. */
    public boolean hasMoreVideos = true;
    /** As in ViewBoostFragment: true until the WebView sees its first item_list request. */
    public boolean isHtmlLoading = true;
    /**
     * Set only by the first product list that arrives while the fragment is attached; later lists
     * are ignored.
     */
    public boolean purchaseDataLoaded = false;
    /**
     * Makes sure the limited-offer request goes out at most once per fragment instance.
     */
    public boolean limitedOfferRequested = false;

    public LikeBoostFragment() {
        super();
    }

    /**
     * The callback and the list go into fields, not into the Bundle. A fragment the system
     * recreates from its arguments therefore has neither: onViewCreated loads the default like
     * list, and setupViewPager skips the view tab.
     */
    public static LikeBoostFragment newInstance(PopupMarker mainFragmentCallback, List<FollowerModel> followerList) {
        Bundle args = new Bundle();
        LikeBoostFragment fragment = new LikeBoostFragment();
        fragment.setArguments(args);
        fragment.mainFragmentCallback = mainFragmentCallback;
        fragment.followerList = followerList;
        return fragment;
    }

    @OnClick(R.id.fragment_custom_dialog_btn)
    public void onClickOpenTikTokSettings() {
        EventBus.getDefault().post(new OpenSettingsEvent());
        ProjectUtility.openTiktokSettings(activity);
    }

    @Override
    public void onAction() {
        showLoading();
    }

    /**
     * Asks for the profile page at "@" plus the stored username; LikeBoostHtmlCallback handles the
     * reply.
     */
    public static void fetchUserDetail(LikeBoostFragment fragment) {
        String url = "@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail(url).enqueue(new LikeBoostHtmlCallback(fragment));
    }

    /**
     * The checks run in this order: a video and a package are present, no order is on its way,
     * enough coins are held, the account is public. Then the order goes to the host.
     */
    public static void checkAndBuyLike(LikeBoostFragment fragment, FollowerModel model, ItemList item) {
        // No usable video list, or a missing video or package, goes straight to the empty-video
        // alert without calling hideLoading.
        if (fragment.hasMoreVideos && item != null && model != null) {
            fragment.hideLoading();
            // When canShowAd is true, the screen just closes and no order is placed.
            if (!fragment.canShowAd()) {
                int coin = fragment.getCoinCount();
                // For example, a package costing 500 with 300 coins held fails this test and shows
                // the not-enough sheet with 500 and 300. With exactly 500 coins held, the order
                // goes on.
                if (model.getHowCoin() <= coin) {
                    // The flag defaults to false, so an account that was never checked counts as
                    // public.
                    if (!Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
                        // Passes the package size, the literal "1", the video's cover, id and
                        // current like count, and the cost. The two false flags go to
                        // postWinResult unchanged.
                        fragment.postWinResult(model.getFollowerCount(),
                                "1",
                                item.getVideo().getCover(),
                                item.getId(),
                                item.getStats().getDiggCount(),
                                model.getHowCoin(),
                                false,
                                false);
                    } else {
                        fragment.closeScreen();
                        AlertDialogUtility.show(fragment.activity, fragment.getString(R.string.txt_account_private), fragment.getString(R.string.txt_account_private_long));
                    }
                } else {
                    // isAdded guards getString, which throws once the fragment is detached from
                    // its context.
                    if (fragment.isAdded()) {
                        fragment.closeScreen();
                        AlertDialogUtility.showNotEnoughBottomSheet(fragment.activity, model.getHowCoin(), coin, fragment.getString(R.string.txt_not_enough_likes_message));
                    }
                }
            } else {
                fragment.closeScreen();
            }
        } else {
            AlertDialogUtility.show(fragment.activity, fragment.getString(R.string.txt_error), fragment.getString(R.string.txt_empty_video_alert));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_like_boost, container, false);
        // The BindView fields are filled from this view and can only be used after this line.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "BuyLikesPage");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a product list posted while the fragment
        // is stopped never reaches onLoadPurchaseData.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (followerList == null || followerList.size() <= 0) {
            followerList = FollowerDataUtility.getLikeList(activity);
        }

        // The adapter gets display mode 1 and a listener bound to this fragment. The carousel
        // transformer is built with the video pager.
        LikeViewPager2Adapter adapter = new LikeViewPager2Adapter(activity, 1, followerList, new LikeBoostAdapterListener(this));
        CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer(activity, viewPager);

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(dpToPx(10)));
        transformer.addTransformer(carouselPageTransformer);

        viewPagerLikes.setClipToPadding(false);
        // Pager state is not saved or restored, so after recreation the pager starts from the
        // setCurrentItem below.
        viewPagerLikes.setSaveEnabled(false);
        // Keeps five pages on either side attached, so the cards next to the current one stay laid
        // out while clipChildren is off.
        viewPagerLikes.setOffscreenPageLimit(5);
        viewPagerLikes.setClipChildren(false);
        viewPagerLikes.setPageTransformer(transformer);
        viewPagerLikes.setAdapter(adapter);
        viewPagerLikes.registerOnPageChangeCallback(new LikeBoostPageListener(this));
        // Starts on the second package, index 1, with a smooth scroll. LikeBoostPageListener sees
        // the selection and updates pageIndex.
        viewPagerLikes.setCurrentItem(DEFAULT_PAGE_INDEX + 1, true);

        // The like tab loads the videos for itself and for the view tab.
        progressBar.setVisibility(View.VISIBLE);
        // First video source: the mobile post list for the stored account id, sent with fixed
        // client parameters. LikeBoostVideoCallback decides what happens next.
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).getPostDataFromMobile("0", (String) Hawk.get("USER_LOGIN_ACCOUNT_ID"), 20, "30.1.2", "android", "android", "30.1.2", "a", "en", String.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE, "normal", "en", "0", "30.1.2", "en").enqueue(new LikeBoostVideoCallback(this));
        imgHearth.setBackground(ContextCompat.getDrawable(activity, 2131231069));
        // The banner is shown at once from the stored flag; applyVideoModel sets it again later
        // from the same key.
        if (Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
            privateAccountView.setVisibility(View.VISIBLE);
        }
        // The limited offer is made of the store's products: they are asked for here.
        host.selectBuyCoinType(BuyCoinType.LIMITED_OFFER);
    }

    /** The store's product list arrived: the limited offer can be asked for once videos are there. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(List<BuyCoinModel> products) {
        // EventBus matches on the posted object's class, and the element type is erased, so any
        // List that is posted reaches this method. isAdded keeps a list delivered to a detached
        // fragment from setting the flag.
        if (!purchaseDataLoaded && isAdded()) {
            purchaseDataLoaded = true;
            loadLimitedOffer();
        }
    }

    /** Asks once for the limited offer, when both the products and the videos are loaded. */
    public final void loadLimitedOffer() {
        // Example: the products arrive first while itemList is still null, so nothing is sent.
        // setupViewPager later calls this with both present, and the request goes out.
        if (!limitedOfferRequested && purchaseDataLoaded && itemList != null && itemList.size() > 0) {
            limitedOfferRequested = true;
            // Sends the Android id and the stored username, or an empty string when no username is
            // stored.
            GetOfferListForUserRequestModel model = new GetOfferListForUserRequestModel(ProjectUtility.getAndroidID(activity), Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
            ServerRetrofitClient.getRetrofit().create(UserService.class).getLimitedOfferPacks(model).enqueue(new LikeBoostLimitedOfferCallback(this));
        }
    }

    /**
     * Last video source, the server post list. Its items are turned into the same
     * TiktokUserVideoModel shape the other sources give, so applyVideoModel handles all three
     * alike.
     */
    public final void loadUserPosts() {
        UserPostListModel postListModel = new UserPostListModel();
        postListModel.setUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));

        // The same nested token as ViewBoostFragment.loadUserPostList.
        String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String data = time + ";" + "BASE_KEY_PLACEHOLDER";
        String key = AESCrypto.encrypt(data);
        String data2 = time + "&" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "") + "&" + key;
        postListModel.setDeviceToken(AESCrypto.encrypt(data2));

        Call<UserPostListResponseModel> call = ServerRetrofitClient.getRetrofit().create(UserService.class).getUserPostList(postListModel);
        call.enqueue(new Callback<UserPostListResponseModel>() {
            @Override
            public void onResponse(Call<UserPostListResponseModel> call, Response<UserPostListResponseModel> response) {
                try {
                    UserPostListResponseModel responseModel = response.body();
                    TiktokUserVideoModel model = new TiktokUserVideoModel();
                    ArrayList<ItemList> items = new ArrayList<>();
                    // A null body or null data throws inside the try. The catch then shows the
                    // empty view but leaves hasMoreVideos true.
                    for (UserPostListItemModel item : responseModel.getData()) {
                        ItemList itemList = new ItemList();
                        Video video = new Video();
                        Stats stats = new Stats();
                        itemList.setId(item.getVideoId());
                        video.setCover(item.getCover());
                        video.setOriginCover(item.getOriginCover());
                        // The dynamic cover is set to the same value as the static cover.
                        video.setDynamicCover(item.getCover());
                        // toIntExact throws ArithmeticException for a count beyond int range, for
                        // example 3,000,000,000. The catch below turns that into the empty view.
                        stats.setDiggCount(Math.toIntExact(item.getDiggCount()));
                        stats.setPlayCount(Math.toIntExact(item.getPlayCount()));
                        itemList.setVideo(video);
                        itemList.setStats(stats);
                        items.add(itemList);
                    }
                    model.setStatusCode(HttpURLConnection.HTTP_OK);
                    // Reporting no further videos keeps applyVideoModel from starting the WebView
                    // paging.
                    model.setVideoListHasMore(false);
                    model.setItemList(items);
                    // Marking no captcha lets applyVideoModel accept the list.
                    model.setCaptcha(false);

                    // An empty server list clears hasMoreVideos, so a later buy attempt shows the
                    // empty-video alert.
                    if (model.getItemList().isEmpty()) {
                        if (isAdded()) {
                            hasMoreVideos = false;
                            hideProgress();
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Passes the outer fragment, because this code runs inside the anonymous
                        // Callback.
                        applyVideoModel(LikeBoostFragment.this, model);
                        hideProgress();
                    }
                } catch (Exception e) {
                    if (isAdded()) {
                        hideProgress();
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<UserPostListResponseModel> call, Throwable t) {
                if (isAdded()) {
                    showError(t);
                    hideProgress();
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Scales by xdpi, the physical horizontal pixels per inch, over 160, not by the density
     * bucket. At an xdpi of 420, 10 dp gives round(10 × 2.625) = 26 px.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /** Builds the video pager from itemList (display mode 1: like counts). */
    public final void setupViewPager() {
        videoAdapter = new VideoViewPager2Adapter(activity, itemList, 1);

        viewPager.setOffscreenPageLimit(5);
        CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer(activity, viewPager);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(dpToPx(10)));
        transformer.addTransformer(carouselPageTransformer);
        viewPager.setClipToPadding(false);
        viewPager.setSaveEnabled(false);
        viewPager.setClipChildren(false);
        viewPager.setPageTransformer(transformer);
        viewPager.setAdapter(videoAdapter);
        // Each setupViewPager call adds one more callback to the same pager; none is removed here.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (isAdded()) {
                    // currentPosition and the adapter's selection change together, so the
                    // highlighted card is the one an order would use.
                    currentPosition = position;
                    if (videoAdapter != null) {
                        videoAdapter.selectItem(position);
                    }
                }
            }
        });
        emptyView.setVisibility(View.GONE);
        // The view tab shows the same videos, and the limited offer can now be asked for.
        if (mainFragmentCallback != null) {
            ((MainBoostFragment) mainFragmentCallback).appendViewItems(itemList);
        }
        // The second trigger for the limited offer; the request goes out only if the product list
        // has already arrived.
        loadLimitedOffer();
    }

    /**
     * Handles the profile page HTML; falls back to the server post list when no videos can be read
     * from it.
     */
    public static void handleVideoHtml(LikeBoostFragment fragment, String html) {
        // The HTML counts only when its first item has an id. A null model, a missing list or an
        // empty list falls back to loadUserPosts.
        TiktokUserVideoModel model = ProjectUtility.parseVideoHtml(fragment.activity, html);
        if (model != null && model.getItemList() != null && !model.getItemList().isEmpty()
                && model.getItemList().get(0).getId() != null) {
            fragment.hideProgress();
            // The privacy flag is refreshed from this same HTML before applyVideoModel reads it,
            // so the banner matches this page.
            if (!model.isCaptcha() && html != null && html.length() > 0) {
                TiktokUserModel loginModel = new TiktokUserModel();
                loginModel.setUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
                TiktokUserModel userModel = ProjectUtility.parseLoginHtml(fragment.activity, html, loginModel);
                if (userModel != null && userModel.getUserModel() != null
                        && userModel.getUserModel().getPrivateAccount() != null) {
                    // Only a non-null privateAccount overwrites the stored flag; otherwise the
                    // earlier value stays.
                    Hawk.put("USER_ACCOUNT_PRIVATE", userModel.getUserModel().getPrivateAccount());
                }
            }
            // A captcha model passes the check above, but applyVideoModel then treats it as having
            // no videos.
            applyVideoModel(fragment, model);
        } else {
            fragment.loadUserPosts();
        }
    }

    /** Shows the videos of a model; more on the profile page are paged in through the WebView. */
    public static void applyVideoModel(LikeBoostFragment fragment, TiktokUserVideoModel model) {
        if (Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
            fragment.privateAccountView.setVisibility(View.VISIBLE);
        } else {
            fragment.privateAccountView.setVisibility(View.GONE);
        }
        // A captcha or an empty list clears hasMoreVideos and shows the empty view, and itemList
        // keeps its earlier value.
        if (!model.isCaptcha() && model.getItemList() != null && model.getItemList().size() > 0) {
            fragment.itemList = model.getItemList();
            fragment.emptyView.setVisibility(View.GONE);
            fragment.setupViewPager();
            // The WebView is set up only when the source reports more videos. webView can already
            // be null if its renderer died earlier.
            if (model.isVideoListHasMore() && fragment.webView != null) {
                fragment.webView.getSettings().setJavaScriptEnabled(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 on, the renderer keeps important priority even while the WebView
                    // is not visible, because the last argument is false.
                    fragment.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
                }
                fragment.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                fragment.webView.setWebViewClient(fragment.new WebPageClient());
                // The name HtmlViewer must match the object that the onPageFinished script calls.
                fragment.webView.addJavascriptInterface(fragment.new HtmlBridge(), "HtmlViewer");
                // Loads the account's profile page; WebPageClient watches the requests that page
                // makes.
                fragment.webView.loadUrl("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
            }
        } else {
            fragment.hasMoreVideos = false;
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /** As ViewBoostFragment.WebPageClient: reloads the first item_list request with its headers. */
    public final class WebPageClient extends WebViewClient {

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
            // Matches only GET requests to post/item_list that carry the x-tt-params header; every
            // other request loads normally.
            if (request.getUrl().toString().contains("post/item_list") && request.getMethod().toLowerCase().trim().equals("get") && request.getRequestHeaders().containsKey("x-tt-params")) {
                // isHtmlLoading flips once, so only the first match is reloaded, and the reload's
                // own request does not trigger it again.
                if (isHtmlLoading) {
                    isHtmlLoading = false;
                    // shouldInterceptRequest runs off the main thread, so the WebView is touched
                    // only inside runOnUiThread.
                    activity.runOnUiThread(() -> {
                        if (webView != null) {
                            Hawk.put("USER_AGENT", webView.getSettings().getUserAgentString());
                            webView.loadUrl(request.getUrl().toString(), request.getRequestHeaders());
                        }
                    });
                }
            }
            // Returning the default lets the intercepted request go on as well.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Only the fragment's own WebView is removed and destroyed, and webView is set to null
            // so later code skips it. Returning true tells the system the app handled the crash,
            // so the app process is not killed.
            if (view == webView) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.destroy();
                webView = null;
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Before the first item_list request is seen, finished pages are ignored. After that,
            // each finished page sends its whole html element to HtmlBridge.
            if (!isHtmlLoading && webView != null)
                webView.loadUrl("javascript:HtmlViewer.showHTML(" +
                        "'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        }
    }

    /** Receives the page HTML from the script injected in onPageFinished. */
    public final class HtmlBridge {
        @JavascriptInterface
        public void showHTML(String html) {
            // JavascriptInterface methods are called on a WebView background thread, so the work
            // moves to the main thread. The parse task is queued there behind this block, and
            // isAdded is checked first so a detached fragment parses nothing.
            activity.runOnUiThread(() -> {
                if (!isHtmlLoading && isAdded()) {
                    activity.runOnUiThread(new LikeBoostParseTask(LikeBoostFragment.this, html));
                }
            });
        }
    }
}
