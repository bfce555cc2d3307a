/*
 * Shows a full-screen dialog with the user's coin total, a three-column grid of prizes whose
 * amounts scale by a multiplier of 1, 3 or 5 picked from three cards, and a pager of coin
 * purchases. The counter starts at getCoinCount, and later changes go through animateCoinCount,
 * which tweens from displayedCoin to the new total. EventBus delivers coin updates, purchase-flow
 * messages and the purchase list; the fragment registers in onActivityCreated and unregisters in
 * onDestroy. While purchasing is true, the back key, the back button and the multiplier cards do
 * nothing.
 */
package com.report.app.ui.game;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.report.app.adapter.BuyCoinPagerAdapter;
import com.report.app.adapter.WinCoinAdapter;
import com.report.app.controller.BaseDialogFragment;
import com.report.app.controller.ClickableWrapContentiewPager;
import com.report.app.controller.CoinListMarker;
import com.report.app.model.BuyCoinModel;
import com.report.app.model.BuyCoinType;
import com.report.app.model.IAPMessage;
import com.report.app.model.UserCoinModel;
import com.report.app.model.WinCoinModel;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WinCoinFragment extends BaseDialogFragment implements CoinListMarker {

    /**
     * Zero, used as the starting counter value, as the first prize's third argument and as the
     * empty-list bound in onLoadPurchaseData.
     */
    public final static int INITIAL_VALUE = 0;
    @BindView(R.id.activity_main_confetti_lottie)
    public LottieAnimationView confettiLottie;
    @BindView(R.id.activity_main_txt_coin)
    public TextView txtWinCoin;
    @BindView(R.id.rcyWinCoin)
    public RecyclerView rcyWinCoin;
    @BindView(R.id.progressBar)
    public LinearLayout progressBar;
    @BindView(R.id.fragment_win_coin_x_1)
    public CardView cardX1;
    @BindView(R.id.fragment_win_coin_x_3)
    public CardView cardX3;
    @BindView(R.id.fragment_win_coin_x_5)
    public CardView cardX5;

    @BindView(R.id.fragment_win_coin_img_x_1)
    public ImageView imgX1;
    @BindView(R.id.fragment_win_coin_img_x_3)
    public ImageView imgX3;
    @BindView(R.id.fragment_win_coin_img_x_5)
    public ImageView imgX5;

    @BindView(R.id.gradient_bg)
    public View gradientBg;

    @BindView(R.id.viewPagerBuyCoin)
    public ClickableWrapContentiewPager viewPagerBuyCoin;

    /**
     * Multiplier of the highlighted card; it starts at 1, so onActivityCreated builds the x1 grid.
     */
    public int selectedMultiplier = 1;

    /**
     * When true, blocks the back key, the back button and card changes; the cancel and
     * success_purchase messages clear it.
     */
    public boolean purchasing = false;

    /**
     * First non-empty purchase list received; once it holds items, later lists are ignored.
     */
    public List<BuyCoinModel> coinPurchases;

    /**
     * Value the counter text was last animated toward, and the start point of the next animation.
     */
    public int displayedCoin = INITIAL_VALUE;
    /**
     * Latest coin total the fragment knows of, set by onCreateView, addWinCoin and
     * animateCoinCount.
     */
    public int coinTotal = INITIAL_VALUE;

    public int buyCount;

    public WinCoinFragment() {
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenNoStatusBarUpDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog subclass swallows the back key during a purchase so the flow cannot be left
        // midway.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (!purchasing) {
                    super.onBackPressed();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_win_coin, container, false);
        // Fills every @BindView field and click handler through WinCoinFragment_ViewBinding; the
        // view fields stay null until this runs.
        ButterKnife.bind(this, view);

        coinTotal = getCoinCount();
        // Matching displayedCoin to the total makes the first animation start from the number
        // already on screen.
        displayedCoin = coinTotal;
        txtWinCoin.setText(String.valueOf(coinTotal));

        if ("TikiGMS".toLowerCase().contains("tikpo")) {
            gradientBg.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Highlights x1 and builds its grid, matching selectedMultiplier's starting value of 1.
        highlightCard(cardX1);
        loadWinCoinList(selectedMultiplier);
        // Registering after the views are bound means the EventBus handlers below can use them.
        EventBus.getDefault().register(this);
        host.selectBuyCoinType(BuyCoinType.COIN);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Builds nine prize cells, three rows in the 3-column grid, each amount a base times level;
     * for level 3 the coin amounts are 90, 300, 150, 30, 30, 15, 6 and 15, and the surprise cell
     * carries 0. Each call replaces the adapter, so a card switch redraws the whole grid.
     */
    public void loadWinCoinList(final int level) {
        final Activity activity = this.activity;
        List<WinCoinModel> winCoinList = new ArrayList<>();
        int winCoin = level * 30;
        // The label text and the last argument hold the same amount, so what is shown matches what
        // is paid.
        winCoinList.add(new WinCoinModel(2131230939, winCoin + " " + getString(R.string.txt_coin), INITIAL_VALUE, winCoin));
        winCoin = level * 100;
        winCoinList.add(new WinCoinModel(2131230939, winCoin + " " + getString(R.string.txt_coin), 1, winCoin));
        winCoin = level * 50;
        winCoinList.add(new WinCoinModel(2131230939, winCoin + " " + getString(R.string.txt_coin), 2, winCoin));
        // The surprise cell always carries 0 coins, since level is multiplied by INITIAL_VALUE.
        winCoinList.add(new WinCoinModel(2131231070, getString(R.string.txt_surprise), 7, level * INITIAL_VALUE));
        winCoin = 10 * level;
        // These two cells share the 10-per-level amount and differ only in the third argument.
        winCoinList.add(new WinCoinModel(R.drawable.ic_coins_2, winCoin + " " + getString(R.string.txt_coin), 9999, level * 10));
        winCoinList.add(new WinCoinModel(R.drawable.ic_coins_2, winCoin + " " + getString(R.string.txt_coin), 3, level * 10));
        winCoinList.add(new WinCoinModel(2131230938, (5 * level) + " " + getString(R.string.txt_coin), 6, level * 5));
        winCoinList.add(new WinCoinModel(R.drawable.ic_coin, (2 * level) + " " + getString(R.string.txt_coin), 5, 2 * level));
        winCoinList.add(new WinCoinModel(2131230938, (5 * level) + " " + getString(R.string.txt_coin), 4, level * 5));

        final WinCoinAdapter winCoinAdapter = new WinCoinAdapter(activity, winCoinList, this, level);
        // With no item animator, swapping the adapter runs no change animations on the cells.
        rcyWinCoin.setItemAnimator(null);
        rcyWinCoin.setHasFixedSize(true);
        rcyWinCoin.setLayoutManager(new GridLayoutManager(this.activity, 3));
        rcyWinCoin.setAdapter(winCoinAdapter);
    }

    /**
     * Adds a prize to coinTotal and, for a non-zero prize, shows a message and animates the
     * counter; a total of 100 and a prize of 30 give 130, animated from displayedCoin. A zero
     * prize returns after the no-op addition.
     */
    public void addWinCoin(int coin) {
        coinTotal += coin;
        if (coin == 0) {
            return;
        }
        showMessage(coin, "Çark çevirilip coin alındı");
        int coinValue = animateCoinCount(coinTotal);
        // animateCoinCount returns the target at once, so the text shows the final value before
        // the animator's frames count up to it.
        txtWinCoin.setText(String.valueOf(coinValue));
    }

    /**
     * Runs on the main thread and is ignored unless the fragment is attached and its dialog is
     * showing, so events after closing do not touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void coinUpdate(UserCoinModel userCoinModel) {
        if (!isAdded() || getActivity() == null || getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing())
            return;

        // Only positive totals are shown; zero or negative values leave the counter unchanged.
        if (userCoinModel.getCoin() > 0) {
            int animatedCoin = animateCoinCount(userCoinModel.getCoin());
            txtWinCoin.setText(String.valueOf(animatedCoin));
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onActivityCreated, so the destroyed fragment stops
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.activity_main_toolbar_win_coin_back)
    public void onClickDismiss() {
        if (!purchasing) {
            dismiss();
        }
    }

    /**
     * Each card handler sets the highlight, then the multiplier, then rebuilds the grid; all three
     * steps are skipped during a purchase.
     */
    @OnClick(R.id.fragment_win_coin_x_1)
    public void onClickX1() {
        if (!purchasing) {
            highlightCard(cardX1);
            selectedMultiplier = 1;
            loadWinCoinList(1);
        }
    }

    /**
     * Same steps as onClickX1 with multiplier 3.
     */
    @OnClick(R.id.fragment_win_coin_x_3)
    public void onClickX3() {
        if (!purchasing) {
            highlightCard(cardX3);
            selectedMultiplier = 3;
            loadWinCoinList(3);
        }
    }

    /**
     * Same steps as onClickX1 with multiplier 5.
     */
    @OnClick(R.id.fragment_win_coin_x_5)
    public void onClickX5() {
        if (!purchasing) {
            highlightCard(cardX5);
            selectedMultiplier = 5;
            loadWinCoinList(5);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The screen name goes to FirebaseUtility only when an activity and its application
        // context exist.
        if (getActivity() != null && getActivity().getApplicationContext() != null)
            FirebaseUtility.shared.setScreenName(getActivity().getApplicationContext(), "SpinPage");
    }

    /**
     * Resets all three cards to the default colour and image, then colours the chosen card, so
     * only that card stays highlighted.
     */
    public void highlightCard(final CardView highlight) {
        cardX1.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.dark_grey_blue_two));
        cardX3.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.dark_grey_blue_two));
        cardX5.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.dark_grey_blue_two));
        imgX1.setImageResource(2131231355);
        imgX3.setImageResource(2131231357);
        imgX5.setImageResource(2131231359);

        highlight.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.cerulean_blue));

        if ("TikiGMS".toLowerCase().contains("tikpo")) {
            if (highlight == cardX1) {
                imgX1.setImageResource(2131231356);
            } else if (highlight == cardX3) {
                imgX3.setImageResource(2131231358);
            } else if (highlight == cardX5) {
                imgX5.setImageResource(2131231360);
            }
        }
    }

    /**
     * Drives the progress overlay from purchase-flow messages: showProgress and hideProgress
     * toggle it; cancel and success_purchase also clear purchasing and call dismissContent; any
     * other text is shown as an error alert before progress is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendIAPMessage(final IAPMessage iapMessage) {
        if (!isAdded() || getActivity() == null || getContext() == null || isDetached() || getDialog() == null || !getDialog().isShowing())
            return;

        // A null event is ignored.
        if (iapMessage == null) {
            return;
        }

        final String message = iapMessage.getMessage();
        if (message.equals("showProgress")) {
            showProgress();
        } else if (message.equals("hideProgress")) {
            hideProgress();
        } else if (message.equals("cancel")) {
            purchasing = false;
            hideProgress();
            dismissContent();
        } else if (message.equals("success_purchase")) {
            purchasing = false;
            hideProgress();
            dismissContent();
        } else {
            AlertDialogUtility.show(activity, getString(R.string.txt_error), message);
            hideProgress();
            dismissContent();
        }
    }


    /**
     * Only the first non-empty list sets up the pager; a null or empty event is stored but builds
     * nothing, so a later list can still fill it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPurchaseData(final List<BuyCoinModel> purchases) {
        if (coinPurchases != null && coinPurchases.size() > INITIAL_VALUE) {
            return;
        }
        coinPurchases = purchases;
        if (coinPurchases == null || coinPurchases.size() <= INITIAL_VALUE) {
            return;
        }
        BuyCoinPagerAdapter buyCoinPagerAdapter = new BuyCoinPagerAdapter(getChildFragmentManager(), coinPurchases);
        // Children may draw past the pager's bounds, so the overlapping neighbour pages stay
        // visible.
        viewPagerBuyCoin.setClipChildren(false);
        // A negative margin of xdpi divided by 160, times 55, makes neighbouring pages overlap;
        // 320 xdpi gives -110 px.
        viewPagerBuyCoin.setPageMargin(Math.round(-getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT * 55));
        // Keeps up to five pages on each side attached, so the peeking pages are already laid out.
        viewPagerBuyCoin.setOffscreenPageLimit(5);

        if (coinPurchases != null && coinPurchases.size() > INITIAL_VALUE) {
            viewPagerBuyCoin.setAdapter(buyCoinPagerAdapter);
            viewPagerBuyCoin.addOnPageChangeListener(new WinCoinPageChangeListener(this));
            viewPagerBuyCoin.setOnViewPagerClickListener(new WinCoinClickListener(this));
        }
    }


    /**
     * The wheel stopped on the surprise: the surprise prize, followers, is told to the user while
     * the host places its order.
     */
    public void showSurprise() {
        AlertDialogUtility.show(activity, getString(R.string.txt_surprise), getString(R.string.txt_surprise_detail));
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Moves the counter from displayedCoin to coin, records coin as coinTotal and returns it at
     * once. Before the views are bound, the value is only stored. A gap under 20 animates in 100
     * ms and a larger one in 1000 ms, so 100 to 110 takes 100 ms and 100 to 150 takes 1000 ms.
     */
    public int animateCoinCount(final int coin) {
        if (this.txtWinCoin == null) {
            coinTotal = coin;
            return coin;
        }
        final ValueAnimator animator = new ValueAnimator();
        if (Math.abs(displayedCoin - coin) < 20) {
            animator.setDuration(100);
        } else {
            animator.setDuration(1000);
        }
        animator.setObjectValues(displayedCoin, coin);
        final int finalCoin = coin;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                txtWinCoin.setText(String.valueOf(animation.getAnimatedValue()));
                // displayedCoin takes the target on the first frame, so the next call tweens from
                // this target.
                displayedCoin = finalCoin;
            }
        });
        // Started through AnimatorStarter so the animation begins on the UI thread whatever thread
        // calls this.
        activity.runOnUiThread(new AnimatorStarter(animator));
        coinTotal = coin;
        return coinTotal;
    }
}
