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
import com.report.app.model.FollowerModel;
import com.report.app.model.eventbus.OpenSettingsEvent;
import com.report.app.model.server.UserPostListItemModel;
import com.report.app.model.server.UserPostListModel;
import com.report.app.model.server.UserPostListResponseModel;
import com.report.app.model.server.ViewPaymentControlModel;
import com.report.app.model.tiktokuser.TiktokUserModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.model.tiktokuservideo.Stats;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;
import com.report.app.model.tiktokuservideo.Video;
import com.report.app.ui.boost.adapter.LikeViewPager2Adapter;
import com.report.app.ui.boost.adapter.VideoViewPager2Adapter;
import com.report.app.utility.AESCrypto;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.report.app.utility.FollowerDataUtility;
import com.report.app.utility.ProjectUtility;
import com.lanralix.reports.R;

import org.greenrobot.eventbus.EventBus;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.report.app.retrofit.server.ServerOrdersService;
import com.report.app.retrofit.server.UserService;
import com.report.app.retrofit.server.ServerRetrofitClient;
import com.report.app.retrofit.tiktokuser.TiktokService;
import com.report.app.retrofit.tiktokuser.TiktokUserRetrofitClient;

/**
 * Screen for buying views on one of the logged-in account's videos. The upper pager
 * (viewPagerViews) shows the offers from FollowerDataUtility.getViewList. The lower pager
 * (viewPager) shows the account's videos once they load from the profile HTML or from the server
 * post list.
 */
public class ViewBoostFragment extends BaseFragment
        implements ActionListener {

    public static final int DEFAULT_PAGE_INDEX = 0;

    @BindView(R.id.rcyPhoto)
    public ViewPager2 viewPager;
    @BindView(R.id.viewPagerLike)
    public ViewPager2 viewPagerViews;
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

    /**
     * Null until one of the video sources delivers a list. Each later delivery replaces it.
     */
    public List<ItemList> videoItems;
    public VideoViewPager2Adapter videoAdapter;
    /**
     * Index of the selected video page, kept up to date by the callback registered in
     * setupViewPager.
     */
    public int currentPosition;
    public int pageOffset = 0;
    /**
     * Cleared when no usable video list arrives (null, empty or captcha). purchaseViews then shows
     * the empty-video alert instead of buying.
     */
    public boolean hasMoreVideos = true;
    /**
     * Stays true until the WebView sees its first matching item_list request. Only after that do
     * onPageFinished and HtmlBridge act on the page.
     */
    public boolean isHtmlLoading = true;
    public List<FollowerModel> followers;

    public ViewBoostFragment() {
        super();
    }

    public static ViewBoostFragment newInstance(List<FollowerModel> followers) {
        Bundle args = new Bundle();
        ViewBoostFragment fragment = new ViewBoostFragment();
        fragment.setArguments(args);
        fragment.followers = followers;
        return fragment;
    }

    /**
     * Videos loaded by the like tab (MainBoostFragment.appendViewItems): the first list builds the
     * video pager, later ones are appended to it.
     */
    public final void updateView(List<ItemList> itemLists) {
        if (videoItems == null) {
            videoItems = new ArrayList<>(itemLists);
            if (viewPager != null) {
                hideProgress();
                setupViewPager();
            }
        } else {
            int start = videoItems.size();
            videoItems.addAll(itemLists);
            if (videoAdapter != null) {
                videoAdapter.notifyItemRangeInserted(start, itemLists.size());
            }
        }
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

    public static void loadUserDetail(ViewBoostFragment fragment) {
        String url = "@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME");
        TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).userDetail(url).enqueue(new ViewBoostHtmlCallback(fragment));
    }

    /**
     * The checks run in this order, and the first failure decides the outcome: a video and an
     * offer are present, no ad is to be shown, the price is above 20 coins, enough coins are held,
     * the account is public, and at least one coin purchase was made before. Only when all pass is
     * the server asked to approve the payment.
     */
    public static void purchaseViews(ViewBoostFragment fragment, FollowerModel model, ItemList itemList) {
        if (fragment.hasMoreVideos && itemList != null && model != null) {
            fragment.hideLoading();
            // When an ad can be shown, the screen just closes without a purchase.
            if (!fragment.canShowAd()) {
                int coin = fragment.getCoinCount();
                // An offer priced at 20 coins or less gets the same not-enough sheet as one the
                // user cannot afford.
                if (model.getHowCoin() > 20) {
                    if (model.getHowCoin() <= coin) {
                        if (!Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
                            int totalBuy = Hawk.get("USER_TOTAL_BUY_COIN", 0);

                            // Accounts that have never bought coins get an info dialog and never
                            // reach the server check.
                            if (totalBuy > 0) {
                                ViewPaymentControlModel viewPaymentControlModel = new ViewPaymentControlModel();
                                viewPaymentControlModel.setCurrency(Hawk.get("USER_CURRENCY", ""));
                                viewPaymentControlModel.setPackageTotal(model.getFollowerCount());
                                viewPaymentControlModel.setDeviceId(ProjectUtility.getAndroidID(fragment.activity));
                                ServerRetrofitClient.getRetrofit().create(ServerOrdersService.class).checkViewPaymentControl(viewPaymentControlModel).enqueue(new ViewBoostPaymentCallback(fragment, model, itemList, coin));
                            } else {
                                AlertDialogUtility.show(fragment.activity, fragment.getString(R.string.txt_info), fragment.getString(R.string.txt_view_block), new ViewBoostActionListener(fragment));
                                fragment.closeScreen();
                                fragment.hideProgress();
                            }
                        } else {
                            fragment.closeScreen();
                            AlertDialogUtility.show(fragment.activity, fragment.getString(R.string.txt_account_private), fragment.getString(R.string.txt_account_private_long));
                        }
                    } else {
                        // isAdded guards getString, which throws once the fragment is detached.
                        if (fragment.isAdded()) {
                            fragment.closeScreen();
                            AlertDialogUtility.showNotEnoughBottomSheet(fragment.activity, model.getHowCoin(), coin, fragment.getString(R.string.txt_not_enough_views_message));
                        }
                    }
                } else {
                    if (fragment.isAdded()) {
                        fragment.closeScreen();
                        AlertDialogUtility.showNotEnoughBottomSheet(fragment.activity, model.getHowCoin(), coin, fragment.getString(R.string.txt_not_enough_views_message));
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
        View view = inflater.inflate(R.layout.fragment_view_boost, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseUtility.shared.setScreenName(activity, "BuyViewsPage");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An already filled list is kept, so one set before the view exists is not replaced.
        if (followers == null || followers.size() <= 0) {
            followers = FollowerDataUtility.getViewList(activity);
        }

        LikeViewPager2Adapter adapter = new LikeViewPager2Adapter(activity, 2, followers, new ViewBoostActionListener(this));
        CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer(activity, viewPager);

        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(dpToPx(10)));
        transformer.addTransformer(carouselPageTransformer);

        viewPagerViews.setClipToPadding(false);
        // The pager position is not restored on recreation. It always restarts at the index set
        // below.
        viewPagerViews.setSaveEnabled(false);
        viewPagerViews.setOffscreenPageLimit(5);
        viewPagerViews.setClipChildren(false);
        viewPagerViews.setPageTransformer(transformer);
        viewPagerViews.setAdapter(adapter);
        viewPagerViews.registerOnPageChangeCallback(new ViewBoostPageListener(this));
        // Opens on the second page (index 1), animated.
        viewPagerViews.setCurrentItem(DEFAULT_PAGE_INDEX + 1, true);

        // The stored flag defaults to true, so this mobile fetch runs only once the flag has been
        // stored as false.
        if (!Hawk.get("IS_LIKE_SHOWN", true)) {
            progressBar.setVisibility(View.VISIBLE);
            TiktokUserRetrofitClient.getRetrofit().create(TiktokService.class).getPostDataFromMobile("0", (String) Hawk.get("USER_LOGIN_ACCOUNT_ID"), 20, "30.1.2", "android", "android", "30.1.2", "a", "en", String.valueOf(Build.VERSION.SDK_INT), Build.VERSION.RELEASE, "normal", "en", "0", "30.1.2", "en").enqueue(new ViewBoostVideoCallback(this));
        }
        imgHearth.setBackground(ContextCompat.getDrawable(activity, 2131231069));
        if (videoItems != null) {
            hideProgress();
            setupViewPager();
        }
        // Shows the private notice from the stored flag before any fresh HTML can update it.
        if (Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
            privateAccountView.setVisibility(View.VISIBLE);
        }
    }

    public final void loadUserPostList() {
        UserPostListModel postListModel = new UserPostListModel();
        postListModel.setUniqueId(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));

        // The token nests two encryptions that share one millisecond time T. The inner one is
        // encrypt("T;BASE_KEY_PLACEHOLDER"), and the outer one is encrypt("T&username&inner"). A
        // missing username leaves an empty middle field.
        String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
        String data = time + ";" + "BASE_KEY_PLACEHOLDER";
        String key = AESCrypto.encrypt(data);
        String data2 = time + "&" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", "") + "&" + key;
        String encryptData = AESCrypto.encrypt(data2);
        postListModel.setDeviceToken(encryptData);

        Call<UserPostListResponseModel> call = ServerRetrofitClient.getRetrofit().create(UserService.class).getUserPostList(postListModel);
        call.enqueue(new Callback<UserPostListResponseModel>() {
            @Override
            public void onResponse(Call<UserPostListResponseModel> call, Response<UserPostListResponseModel> response) {
                try {
                    UserPostListResponseModel responseModel = response.body();
                    TiktokUserVideoModel model = new TiktokUserVideoModel();
                    ArrayList<ItemList> items = new ArrayList<>();
                    // A null body, a null data list, or a count above Integer.MAX_VALUE
                    // (toIntExact throws) lands in the catch and shows the empty view.
                    for (UserPostListItemModel item : responseModel.getData()) {
                        ItemList itemList = new ItemList();
                        Video video = new Video();
                        Stats stats = new Stats();
                        itemList.setId(item.getVideoId());
                        video.setCover(item.getCover());
                        video.setOriginCover(item.getOriginCover());
                        // The static cover is reused as the dynamic cover.
                        video.setDynamicCover(item.getCover());
                        stats.setDiggCount(Math.toIntExact(item.getDiggCount()));
                        stats.setPlayCount(Math.toIntExact(item.getPlayCount()));
                        itemList.setVideo(video);
                        itemList.setStats(stats);
                        items.add(itemList);
                    }
                    model.setStatusCode(HttpURLConnection.HTTP_OK);
                    // Marks the list as complete, so applyVideoModel never starts WebView paging
                    // for these results.
                    model.setVideoListHasMore(false);
                    model.setItemList(items);
                    model.setCaptcha(false);

                    if (model.getItemList().isEmpty()) {
                        if (isAdded()) {
                            hideProgress();
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        applyVideoModel(ViewBoostFragment.this, model);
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
     * Scales by the screen's horizontal dpi over 160; 10 dp at an xdpi of 320 gives 20 px. The
     * division is done in float before rounding.
     */
    public final int dpToPx(int dp) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }

    /**
     * Builds a fresh adapter from videoItems on each call. The callback registered here stores the
     * selection in currentPosition and passes it to the adapter.
     */
    public final void setupViewPager() {
        videoAdapter = new VideoViewPager2Adapter(activity, videoItems, 2);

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
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (isAdded()) {
                    currentPosition = position;
                    if (videoAdapter != null) {
                        videoAdapter.selectItem(position);
                    }
                }
            }
        });
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Handles the profile page HTML; falls back to the server post list when no videos can be read from it.
     */
    public static void onHtmlLoaded(ViewBoostFragment fragment, String html) {
        // Falls back to loadUserPostList when the model is null, its list is null or empty, or the
        // first item has no id. Progress is hidden here only when the HTML yields items with an
        // id.
        TiktokUserVideoModel model = ProjectUtility.parseVideoHtml(fragment.activity, html);
        if (model != null) {
            if (model.getItemList() != null) {
                if (model.getItemList().isEmpty()) {
                    fragment.loadUserPostList();
                } else if (model.getItemList().get(0).getId() != null) {
                    fragment.hideProgress();
                    // A captcha page counts as having no videos.
                    if (!model.isCaptcha()) {
                        if (html != null && html.length() > 0) {
                            TiktokUserModel loginModel = new TiktokUserModel();
                            loginModel.setUsername(Hawk.get("USER_LOGIN_ACCOUNT_USERNAME", ""));
                            TiktokUserModel userModel = ProjectUtility.parseLoginHtml(fragment.activity, html, loginModel);
                            if (userModel != null && userModel.getUserModel() != null
                                    && userModel.getUserModel().getPrivateAccount() != null) {
                                // Refreshes the stored private flag that purchaseViews and
                                // applyVideoModel read.
                                Hawk.put("USER_ACCOUNT_PRIVATE", userModel.getUserModel().getPrivateAccount());
                                if (userModel.getUserModel().getPrivateAccount()) {
                                    fragment.privateAccountView.setVisibility(View.VISIBLE);
                                } else {
                                    fragment.privateAccountView.setVisibility(View.GONE);
                                }
                            }
                        }
                        fragment.videoItems = model.getItemList();
                        if (fragment.videoItems != null) {
                            if (fragment.videoItems.size() > 0) {
                                fragment.emptyView.setVisibility(View.GONE);
                                fragment.setupViewPager();
                                // When the HTML reports more videos, the profile is opened in the
                                // WebView so WebPageClient can catch its item_list request.
                                if (model.isVideoListHasMore() && fragment.webView != null) {
                                    fragment.webView.getSettings().setJavaScriptEnabled(true);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        fragment.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
                                    }
                                    fragment.webView.getSettings().setJavaScriptEnabled(true);
                                    fragment.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                    fragment.webView.setWebViewClient(fragment.new WebPageClient());
                                    // The name "HtmlViewer" must match the object called by the
                                    // script injected in onPageFinished.
                                    fragment.webView.addJavascriptInterface(fragment.new HtmlBridge(), "HtmlViewer");
                                    fragment.webView.loadUrl("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
                                }
                            } else {
                                fragment.hasMoreVideos = false;
                                fragment.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fragment.hasMoreVideos = false;
                            fragment.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        fragment.hasMoreVideos = false;
                        fragment.emptyView.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.loadUserPostList();
                }
            } else {
                fragment.loadUserPostList();
            }
        } else {
            fragment.loadUserPostList();
        }
    }

    /**
     * Used for the server post list. Unlike onHtmlLoaded, it takes the private flag from storage
     * rather than from HTML.
     */
    public static void applyVideoModel(ViewBoostFragment fragment, TiktokUserVideoModel model) {
        if (Hawk.get("USER_ACCOUNT_PRIVATE", false)) {
            fragment.privateAccountView.setVisibility(View.VISIBLE);
        } else {
            fragment.privateAccountView.setVisibility(View.GONE);
        }
        if (!model.isCaptcha()) {
            fragment.videoItems = model.getItemList();
            if (fragment.videoItems != null) {
                if (fragment.videoItems.size() > 0) {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.setupViewPager();
                    if (model.isVideoListHasMore() && fragment.webView != null) {
                        fragment.webView.getSettings().setJavaScriptEnabled(true);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            fragment.webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, false);
                        }
                        fragment.webView.getSettings().setJavaScriptEnabled(true);
                        fragment.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                        fragment.webView.setWebViewClient(fragment.new WebPageClient());
                        fragment.webView.addJavascriptInterface(fragment.new HtmlBridge(), "HtmlViewer");
                        fragment.webView.loadUrl("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"));
                    }
                } else {
                    fragment.hasMoreVideos = false;
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                fragment.hasMoreVideos = false;
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.hasMoreVideos = false;
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public final class WebPageClient extends WebViewClient {

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
            // Matches only GET requests to post/item_list that carry an x-tt-params header. This
            // callback runs off the UI thread, so the WebView work is posted to the UI thread.
            if (request.getUrl().toString().contains("post/item_list") && request.getMethod().toLowerCase().trim().equals("get") && request.getRequestHeaders().containsKey("x-tt-params")) {
                // Only the first matching request is reloaded in the WebView, with its original headers
                if (isHtmlLoading) {
                    isHtmlLoading = false;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (webView != null) {
                                Hawk.put("USER_AGENT", webView.getSettings().getUserAgentString());
                                webView.loadUrl(request.getUrl().toString(), request.getRequestHeaders());
                            }
                        }
                    });
                }

            }

            // The intercepted request itself proceeds unchanged.
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            // Returning true keeps the app process alive when the renderer dies. The WebView that
            // lost its renderer cannot be used again.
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
            // Only after the matching request has been seen is the page HTML, wrapped in html
            // tags, passed to HtmlBridge.showHTML.
            if (!isHtmlLoading && webView != null)
                webView.loadUrl("javascript:HtmlViewer.showHTML(" +
                        "'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        }
    }

    /**
     * Receives the page HTML from the script injected in onPageFinished.
     */
    public final class HtmlBridge {
        @JavascriptInterface
        public void showHTML(String html) {
            // JavaScript interface methods are called on a WebView background thread, so the
            // fragment state is read on the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!isHtmlLoading) {
                        if (isAdded()) {
                            activity.runOnUiThread(new ViewBoostParseTask(ViewBoostFragment.this, html));
                        }
                    }
                }
            });
        }
    }
}
