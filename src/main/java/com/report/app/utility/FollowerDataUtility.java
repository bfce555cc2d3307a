/*
 * Builds the coin-priced package lists for followers, likes and views, and lets server-supplied
 * coin counts override the built-in prices. getList picks one of three fixed catalogs by type,
 * sorts the server list by coin count, and takes a per-unit coin rate from the cheapest server
 * package. It then rewrites the prices of each catalog entry whose key equals a server package
 * name and returns the catalog sorted cheapest first. Every builder reads the same two Hawk keys:
 * a purchase flag and a multiplier that is used only when its stored value is at least 1.
 */
package com.report.app.utility;

import android.content.Context;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.FollowerModel;
import com.report.app.model.server.CoinDetail;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FollowerDataUtility {

    /**
     * Type 1 selects likes, type 3 views, and type 2 or any other value followers. The caller's
     * list is sorted in place, so its order changes after the call.
     */
    public static List<FollowerModel> getList(Context mContext, List<CoinDetail> list, int type) {
        // Stored multipliers below 1 are ignored and prices stay at 1x, so this can raise prices
        // but never lower them.
        double coinDelta = 1;
        if (Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0) >= 1) {
            coinDelta = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0);
        }
        List<FollowerModel> followerModels = getFollowerList(mContext);
        // These defaults only matter when the server list is null or empty, and each equals the
        // price of the smallest package in its catalog. The resulting unit rates are 30/5 = 6
        // coins per follower, 30/10 = 3 per like and 180/1000 = 0.18 per view.
        int firstCoinCount = 30;
        double followerOrLike = 5;
        if (type == 1) {
            followerModels = getLikeList(mContext);
            followerOrLike = 10;
        } else if (type == 2) {
            followerModels = getFollowerList(mContext);
        } else if (type == 3) {
            followerModels = getViewList(mContext);
            firstCoinCount = 180;
            followerOrLike = 1000;
        }
        if (list != null && list.size() > 0) {
            // Ascending order puts the cheapest server package at index 0, which the next line
            // reads.
            Collections.sort(list, (coinDetail, t1) -> Integer.compare(coinDetail.getCoinCount(), t1.getCoinCount()));
            // Only the numerator is replaced, and the divisor keeps the type's fixed value. For
            // example, for likes with a cheapest server price of 40, the rate becomes 40 / 10 = 4.
            firstCoinCount = list.get(0).getCoinCount();
        }
        // coin price of a single unit, derived from the cheapest package
        double howCoin = ((double) firstCoinCount) / followerOrLike;
        if (list != null && list.size() > 0) {
            for (CoinDetail coinDetail : list) {
                for (FollowerModel followerModel : followerModels) {
                    // Matching is by exact key such as "follower100" or "like30". Catalog entries
                    // with no matching server package keep the prices set by their builder.
                    if (coinDetail.getPackageName().equals(followerModel.getType())) {
                        // A zero or negative server coin count leaves that entry's built-in prices
                        // unchanged.
                        if (coinDetail.getCoinCount() * coinDelta > 0) {
                            // Worked example for followers: the cheapest server package costs 30,
                            // so the rate is 6, and the multiplier is 1.5. A server coin count of
                            // 510 for follower100 sets howCoin to (int)(510 * 1.5) = 765 and
                            // lineHowCoin to (int)(6 * 1.5 * 100) = 900.
                            followerModel.setHowCoin((int) (coinDetail.getCoinCount() * coinDelta));
                            followerModel.setLineHowCoin((int) ((howCoin * coinDelta) * (double) followerModel.getFollowerCount()));
                        }
                    }
                }
            }
        }
        // The builders list packages largest first, so this usually reverses them and puts the
        // cheapest package first.
        Collections.sort(followerModels, (followerModel, t1) -> Integer.compare(followerModel.getHowCoin(), t1.getHowCoin()));
        return followerModels;
    }

    /**
     * Returns six follower packages, from 500 down to 5. The first price of each pair is the
     * higher one, and the gap matches the percent label: 2100 is 30% below 3000, and 1170 is 22%
     * below 1500.
     */
    public static List<FollowerModel> getFollowerList(Context context) {
        List<FollowerModel> list = new ArrayList<>();
        // When this flag is false the multiplier is still read but not applied, so the base prices
        // are used. When it is true, both prices are multiplied and truncated; with a multiplier
        // of 1.5, 3000 becomes 4500 and 2100 becomes 3150.
        boolean boostPackagePurchase = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE", false);
        double coinDelta = 1;
        if (Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0) >= 1) {
            coinDelta = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0);
        }
        String percentStr = context.getString(R.string.percent, 30);
        list.add(new FollowerModel(500, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (3000 * coinDelta) : 3000, boostPackagePurchase ? (int) (2100 * coinDelta) : 2100, "follower500"));

        percentStr = context.getString(R.string.percent, 22);
        list.add(new FollowerModel(250, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (1500 * coinDelta) : 1500, boostPackagePurchase ? (int) (1170 * coinDelta) : 1170, "follower250"));

        percentStr = context.getString(R.string.percent, 15);
        FollowerModel followerModel = new FollowerModel(100, R.drawable.ic_discount_badge_3, percentStr, true, true, boostPackagePurchase ? (int) (600 * coinDelta) : 600, boostPackagePurchase ? (int) (510 * coinDelta) : 510, "follower100");
        // Follower100 is the only entry in any catalog that sets the popular view visible.
        followerModel.setPopularViewVisible(true);
        list.add(followerModel);

        percentStr = context.getString(R.string.percent, 10);
        list.add(new FollowerModel(50, R.drawable.ic_discount_badge_2, percentStr, true, true, boostPackagePurchase ? (int) (300 * coinDelta) : 300, boostPackagePurchase ? (int) (270 * coinDelta) : 270, "follower50"));

        percentStr = context.getString(R.string.percent, 5);
        list.add(new FollowerModel(20, R.drawable.ic_discount_badge_1, percentStr, true, true, boostPackagePurchase ? (int) (120 * coinDelta) : 120, boostPackagePurchase ? (int) (114 * coinDelta) : 114, "follower20"));

        // The smallest package has no badge drawable (0), false flags, equal prices, and a label
        // built by concatenation instead of from the percent resource.
        list.add(new FollowerModel(5, 0, "%" + 22, false, false, boostPackagePurchase ? (int) (30 * coinDelta) : 30, boostPackagePurchase ? (int) (30 * coinDelta) : 30, "follower5"));

        return list;
    }

    /**
     * Mirrors the follower catalog. Packages from 500 down to 50 cost half the follower price
     * (1500 against 3000), and like30 has 86 against 90, about 4% off, to match its label.
     */
    public static List<FollowerModel> getLikeList(Context context) {
        List<FollowerModel> list = new ArrayList<>();
        boolean boostPackagePurchase = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE", false);
        double coinDelta = 1;
        if (Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0) >= 1) {
            coinDelta = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0);
        }
        String percentStr = context.getString(R.string.percent, 30);
        list.add(new FollowerModel(500, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (1500 * coinDelta) : 1500, boostPackagePurchase ? (int) (1050 * coinDelta) : 1050, "like500"));

        percentStr = context.getString(R.string.percent, 22);
        list.add(new FollowerModel(250, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (750 * coinDelta) : 750, boostPackagePurchase ? (int) (585 * coinDelta) : 585, "like250"));

        percentStr = context.getString(R.string.percent, 15);
        list.add(new FollowerModel(100, R.drawable.ic_discount_badge_3, percentStr, true, true, boostPackagePurchase ? (int) (300 * coinDelta) : 300, boostPackagePurchase ? (int) (255 * coinDelta) : 255, "like100"));

        percentStr = context.getString(R.string.percent, 10);
        list.add(new FollowerModel(50, R.drawable.ic_discount_badge_2, percentStr, true, true, boostPackagePurchase ? (int) (150 * coinDelta) : 150, boostPackagePurchase ? (int) (135 * coinDelta) : 135, "like50"));

        percentStr = context.getString(R.string.percent, 4);
        list.add(new FollowerModel(30, R.drawable.ic_discount_badge_1, percentStr, true, true, boostPackagePurchase ? (int) (90 * coinDelta) : 90, boostPackagePurchase ? (int) (86 * coinDelta) : 86, "like30"));

        // At 30 coins for 10 likes this entry fixes the same 3-coins-per-like rate that getList
        // uses by default.
        list.add(new FollowerModel(10, 0, "%" + 5, false, false, boostPackagePurchase ? (int) (30 * coinDelta) : 30, boostPackagePurchase ? (int) (30 * coinDelta) : 30, "like10"));

        return list;
    }

    /**
     * Returns six view packages, from 50000 down to 1000, built with the same boost flag and
     * multiplier rules as the other catalogs.
     */
    public static List<FollowerModel> getViewList(Context context) {
        List<FollowerModel> list = new ArrayList<>();
        boolean boostPackagePurchase = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE", false);
        double coinDelta = 1;
        if (Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0) >= 1) {
            coinDelta = Hawk.get("USER_CHECK_ORDER_COUNT_AND_PURCHASE_MULTIPLIER", 1.0);
        }
        String percentStr = context.getString(R.string.percent, 30);
        list.add(new FollowerModel(50000, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (9000 * coinDelta) : 9000, boostPackagePurchase ? (int) (6000 * coinDelta) : 6000, "view50000"));

        percentStr = context.getString(R.string.percent, 20);
        list.add(new FollowerModel(10000, R.drawable.ic_discount_badge_4, percentStr, true, true, boostPackagePurchase ? (int) (1800 * coinDelta) : 1800, boostPackagePurchase ? (int) (1440 * coinDelta) : 1440, "view10000"));

        percentStr = context.getString(R.string.percent, 16);
        list.add(new FollowerModel(5000, R.drawable.ic_discount_badge_3, percentStr, true, true, boostPackagePurchase ? (int) (900 * coinDelta) : 900, boostPackagePurchase ? (int) (750 * coinDelta) : 750, "view5000"));

        percentStr = context.getString(R.string.percent, 11);
        list.add(new FollowerModel(3000, R.drawable.ic_discount_badge_2, percentStr, true, true, boostPackagePurchase ? (int) (540 * coinDelta) : 540, boostPackagePurchase ? (int) (480 * coinDelta) : 480, "view3000"));

        percentStr = context.getString(R.string.percent, 5);
        list.add(new FollowerModel(2000, R.drawable.ic_discount_badge_1, percentStr, true, true, boostPackagePurchase ? (int) (360 * coinDelta) : 360, boostPackagePurchase ? (int) (340 * coinDelta) : 340, "view2000"));

        // 180 coins for 1000 views equals getList's type 3 default of firstCoinCount 180 over
        // 1000.
        list.add(new FollowerModel(1000, 0, "%" + 5, false, false, boostPackagePurchase ? (int) (180 * coinDelta) : 180, boostPackagePurchase ? (int) (180 * coinDelta) : 180, "view1000"));

        return list;
    }

    /**
     * Orders by coin count ascending, the same comparison getList applies inline to the server
     * list.
     */
    public static int compareCoinDetails(CoinDetail o1, CoinDetail o2) {
        return Integer.compare(o1.getCoinCount(), o2.getCoinCount());
    }

    /**
     * Orders by howCoin ascending, the same comparison getList uses for its final sort.
     */
    public static int compareFollowerModels(FollowerModel o1, FollowerModel o2) {
        return Integer.compare(o1.getHowCoin(), o2.getHowCoin());
    }
}
