/*
 * Shows a grid of coin rewards whose amounts scale with a multiplier of 1, 3 or 5, chosen from
 * three cards. onActivityCreated highlights the first card, builds the grid for the current
 * multiplier and starts a StoreClient load with a RewardListener for this fragment. Each card
 * click, unless clicksLocked is set, highlights that card, stores its multiplier and rebuilds the
 * grid through loadRewards. The static helpers formatPrice and getPackagePrice turn package prices
 * into display strings and rounded floats.
 */
package com.lanralix.reports.ui.wincoin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.RewardListener;

import colors.ColorResolver;

import com.lanralix.reports.R;
import com.lanralix.reports.adapter.WinCoinAdapter;
import com.lanralix.reports.controller.ClickableWrapContentiewPager;
import com.lanralix.reports.model.BuyCoinModel;
import com.lanralix.reports.model.WinCoinModel;

import common.BaseFragment;
import common.WinCoinListener;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import store.StoreClient;

public class WinCoinFragment extends BaseFragment implements WinCoinListener {

    @BindView(R.id.rcyWinCoin)
    public RecyclerView rcyWinCoin;

    @BindView(R.id.viewPagerBuyCoin)
    public ClickableWrapContentiewPager viewPagerBuyCoin;

    @BindView(R.id.fragment_win_coin_x_1)
    public CardView cardX1;

    @BindView(R.id.fragment_win_coin_x_3)
    public CardView cardX3;

    @BindView(R.id.fragment_win_coin_x_5)
    public CardView cardX5;

   /**
    * Current reward factor, set to 1, 3 or 5 by the card handlers; loadRewards multiplies every
    * coin amount by it.
    */
   public int multiplier = 1;

    public String title;
    public int index;

    public static final int INITIAL_VALUE = 0;

    public List<BuyCoinModel> buyCoinModels;

    /**
     * While true, taps on the three multiplier cards change nothing.
     */
    public boolean clicksLocked = false;


    public WinCoinFragment() {

    }

    // Price scaled to the given coin count relative to a 50 coin base, with two decimals
    public static String formatPrice(WinCoinFragment fragment, int coinCount, float price) {
        // Scales linearly: price 2.00 with coinCount 150 gives 2 * 150 / 50 = 6, printed as 6.00
        // with exactly two decimals. The default DecimalFormat follows the default locale, so
        // grouping and the decimal separator may differ, for example 6,00.
        Objects.requireNonNull(fragment);
        DecimalFormat format = new DecimalFormat();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(price * coinCount / 50.0F);
    }

    // Package price converted from micros and rounded to two decimals
    public static float getPackagePrice(WinCoinFragment fragment, com.revenuecat.purchases.Package pack) {
        Objects.requireNonNull(fragment);
        // Divides by one million, so a value of 1990000 gives 1.99.
        float price = pack.h.a() / 1E06F;
        // Rounds to at most two decimals by formatting and then parsing back: 2.499999 becomes
        // "2.5" and then 2.5. Both formatter and parser follow the default locale, so the
        // separator that is written is the one that is read. If parsing fails, the result is 0.
        String formatted = new DecimalFormat("#.##").format(price);
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
        float floatValue;
        try {
            floatValue = numberFormat.parse(formatted).floatValue();
        } catch (ParseException e) {
            e.printStackTrace();
            floatValue = 0.0F;
        }
        return floatValue;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_win_coin, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupToolbar(getString(R.string.txt_win_coins),false, true, false , true, false);

        // On a fresh fragment multiplier is still 1, so the highlighted X1 card matches the grid
        // built next.
        highlightCard(cardX1);
        loadRewards(multiplier);

        StoreClient.getInstance().load(new RewardListener(this));
    }

    @OnClick
    public void onClickX1() {
        if (!clicksLocked) {
            // Highlight first, then store the multiplier, then rebuild, so the grid is built from
            // the value just stored; the X3 and X5 handlers follow the same order.
            highlightCard(cardX1);
            multiplier = 1;

            loadRewards(multiplier);
        }
    }

    @OnClick
    public void onClickX3() {
        if (!clicksLocked) {
            highlightCard(cardX3);
            multiplier = 3;

            loadRewards(multiplier);
        }
    }

    @OnClick
    public void onClickX5() {
        if (!clicksLocked) {

            highlightCard(cardX5);
            multiplier = 5;

           loadRewards(multiplier);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void highlightCard(CardView currentSelection) {

        // All three cards are reset to grey before the chosen one is painted blue, which leaves
        // exactly one card highlighted. Reversing the order would turn the selection grey again.
        cardX1.setCardBackgroundColor(ColorResolver.getColor(activity, R.color.dark_grey_blue_two));
        cardX3.setCardBackgroundColor(ColorResolver.getColor(activity, R.color.dark_grey_blue_two));
        cardX5.setCardBackgroundColor(ColorResolver.getColor(activity, R.color.dark_grey_blue_two));

        currentSelection.setCardBackgroundColor(ColorResolver.getColor(activity, R.color.cerulean_blue));
    }

    /**
     * Builds nine reward tiles and a new WinCoinAdapter on every call, replacing the previous
     * adapter. Coin tiles show their base amount times multiplier, so multiplier 3 turns 30, 100
     * and 50 into 90, 300 and 150. The surprise tile's amount is 0 for every multiplier.
     */
    public final void loadRewards(int multiplier) {
        String aword = getString(R.string.txt_coin);
        String surprise = getString(R.string.txt_surprise);

        ArrayList<WinCoinModel> winCoinAdapters = new ArrayList<>();

        winCoinAdapters.add(new WinCoinModel(R.drawable.coins_5, 30 * multiplier + " " + aword, 0, 30 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.coins_5, 100 * multiplier + " " + aword, 1, 100 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.coins_5, 50 * multiplier + " " + aword, 2, 50 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.giftbox, surprise, 7, 0 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.ic_coins_2, 10 * multiplier + " " + aword, 9999, 10 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.ic_coins_2, 10 * multiplier + " " + aword, 3, 10 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.coins_2, 5 * multiplier + " " + aword, 6, 5 * multiplier));
        winCoinAdapters.add(new WinCoinModel(R.drawable.ic_coin, 2 * multiplier + " " + aword, 5, 2 * multiplier));

        winCoinAdapters.add(new WinCoinModel(R.drawable.coins_2, 5 * multiplier + " " + aword, 4, 5 * multiplier));

        final WinCoinAdapter winCoinAdapter = new WinCoinAdapter(
                activity,
                winCoinAdapters, this, multiplier);

        // No item animator is used, and the list is set to a fixed size so adapter changes do not
        // re-measure it. The three-column grid lays the nine tiles out as three rows.
        rcyWinCoin.setItemAnimator(null);
        rcyWinCoin.setHasFixedSize(true);
        rcyWinCoin.setLayoutManager(new GridLayoutManager(activity, 3));
        rcyWinCoin.setAdapter(winCoinAdapter);
    }




}
