/*
 * Builds the four loyalty tiers and marks the one that the given points value falls into. It also
 * stores that tier index in Hawk under "USER_LEVEL". getList and getPosition use the same bounds
 * (3999, 19999, 39999), so the index getList marks active matches the index getPosition returns,
 * and changing the bands in one method means changing them in the other. Both methods write to
 * Hawk every time they run, so calling either one overwrites the stored level.
 */
package com.report.app.utility;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.report.app.model.LoyaltyModel;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyConstUtility {
    public static List<LoyaltyModel> getList(Activity activity, Integer userLevel){

        List<LoyaltyModel> models = new ArrayList<>();
        // Tiers are added from lowest to highest, so the list index equals the tier number stored
        // under USER_LEVEL. Each tier's third argument equals the upper bound tested below, and
        // its second-to-last argument equals the previous tier's bound, with 0 for the first.
        models.add(new LoyaltyModel(activity.getString(R.string.classic),activity.getString(R.string.txt_advantages),3999,R.drawable.classic,
                false,R.drawable.truck,activity.getString(R.string.txt_standart_delivery),R.drawable.arrow_down,activity.getString(R.string.txt_support),
                0,"",0,"",2131230929,0));
        models.add(new LoyaltyModel(activity.getString(R.string.classic_plus),activity.getString(R.string.txt_advantages),19999,R.drawable.classic_plus_3x,
                false,R.drawable.delivery,activity.getString(R.string.txt_fast_delivery),R.drawable.secret_delivery,activity.getString(R.string.txt_secret_delivery),R.drawable.tipcoin,activity.getString(R.string.txt_extra_coin_off, (int) (5 * 1f)),R.drawable.arrow_down,activity.getString(R.string.txt_7_24_support),2131230930,3999));
        models.add(new LoyaltyModel(activity.getString(R.string.elite),activity.getString(R.string.txt_advantages),39999,R.drawable.elite,
                false,R.drawable.delivery,activity.getString(R.string.txt_fast_delivery),R.drawable.secret_delivery,activity.getString(R.string.txt_secret_delivery),R.drawable.tipcoin,activity.getString(R.string.txt_extra_coin_off, (int) (10 * 1f)),R.drawable.arrow_down,activity.getString(R.string.txt_7_24_support),2131230931,19999));
        // (int) (15 * 1.000001f) truncates 15.000015 to 15, which matches the whole percentages 5
        // and 10 used above.
        models.add(new LoyaltyModel(activity.getString(R.string.elite_plus),activity.getString(R.string.txt_advantages),99999,R.drawable.elite_plus,
                false,R.drawable.delivery,activity.getString(R.string.txt_fast_delivery),R.drawable.secret_delivery,activity.getString(R.string.txt_secret_delivery),R.drawable.tipcoin,activity.getString(R.string.txt_extra_coin_off, (int) (15 * 1.000001f)),R.drawable.arrow_down,activity.getString(R.string.txt_7_24_support),2131230932,39999));

        // Example: 20000 passes neither of the first two bands and lands in 19999 < x <= 39999, so
        // index 2 is marked active and USER_LEVEL becomes 2. Negative values fall back to tier 0.
        if (userLevel >= 0 && userLevel <= 3999){
            Hawk.put("USER_LEVEL",0);
            models.get(0).setActive(true);
        }else if (userLevel > 3999 && userLevel <= 19999){
            Hawk.put("USER_LEVEL",1);
            models.get(1).setActive(true);
        }else if (userLevel > 19999 && userLevel <= 39999){
            Hawk.put("USER_LEVEL",2);
            models.get(2).setActive(true);
        }else if (userLevel < 0){
            Hawk.put("USER_LEVEL",0);
            models.get(0).setActive(true);
        }else if(userLevel > 39999){
            Hawk.put("USER_LEVEL",3);
            models.get(3).setActive(true);
        }

        return models;
    }

    /**
     * Uses the same bands as getList without building any models; any value above 39999 reaches
     * the final else and returns 3.
     */
    public static int getPosition(int userLevel){
        if (userLevel >= 0 && userLevel <= 3999){
            Hawk.put("USER_LEVEL",0);
            return 0;
        }else if (userLevel > 3999 && userLevel <= 19999){
            Hawk.put("USER_LEVEL",1);
            return 1;
        }else if (userLevel > 19999 && userLevel <= 39999){
            Hawk.put("USER_LEVEL",2);
            return 2;
        }else if (userLevel < 0){
            Hawk.put("USER_LEVEL",0);
            return 0;
        }else {
            Hawk.put("USER_LEVEL",3);
            return 3;
        }
    }
}
