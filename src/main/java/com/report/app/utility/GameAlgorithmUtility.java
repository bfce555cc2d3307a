/*
 * Builds the item list for a prize game from a fixed 18-entry scenario catalog. The winning
 * scenario, chosen by index, is added showItemCount times. The rest of the list is filled with
 * pairs of other scenarios, each picked at random and used once, with FAIL and the winner's image
 * excluded, and the result is shuffled. Every call rebuilds the catalog from resources, so the
 * winner and the filler pool are separate object sets.
 */
package com.report.app.utility;

import android.content.Context;

import com.report.app.model.ScenarioModel;
import com.lanralix.reports.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameAlgorithmUtility {

    /**
     * Each call adds exactly two copies of one random scenario and removes it from the pool, so no
     * filler appears more than twice. The pair is added even when i is already 0 or less. An odd i
     * overshoots by one: i = 3 gives two pairs, four items. The pool must be non-empty on each
     * call, because Random.nextInt(0) throws.
     */
    private static void addFakeList(int i, List<ScenarioModel> list, List<ScenarioModel> models) {
        Random random = new Random();
        int size = random.nextInt(models.size());
        ScenarioModel scenarioModel = models.get(size);
        models.remove(size);

        for (int j = 0; j < 2; j++) {
            i--;
            list.add(scenarioModel);
        }

        if (i > 0) {
            addFakeList(i, list, models);
        }
    }

    /**
     * With count 9 and showItemCount 3, the list holds 3 winners plus 3 filler pairs. If count
     * equals showItemCount, one pair is still added. The pool holds at most 16 entries, which caps
     * filler at 32 items.
     */
    public static List<ScenarioModel> getScenarioList(Context context, int i, int count, int showItemCount) {
        ScenarioModel scenarioModel = getScenarioModelList(context, i);
        List<ScenarioModel> list = new ArrayList<>();
        List<ScenarioModel> models = getScenarioList(context);

        for (int j = 0; j < showItemCount; j++) {
            // The same instance is added each time, so all winner slots share one object and the
            // selection flag.
            scenarioModel.setSelect(true);
            list.add(scenarioModel);
        }

        for (int j = 0; j < models.size(); j++) {
            // Stepping j back after a removal re-checks the element that shifted into slot j, so
            // no entry is skipped.
            if (models.get(j).getEarnImg() == scenarioModel.getEarnImg() || models.get(j).getEarnType() == ScenarioModel.EarnType.FAIL) {
                models.remove(j);
                j--;
            }
        }

        addFakeList(count - showItemCount, list, models);
        Collections.shuffle(list);
        return list;
    }

    /**
     * An index past the end clamps to the last entry, which is FAIL in the catalog order. A
     * negative index throws IndexOutOfBoundsException.
     */
    public static ScenarioModel getScenarioModelList(Context mContext, int i) {
        List<ScenarioModel> list = getScenarioList(mContext);
        if (i < list.size()) {
            return list.get(i);
        } else {
            return list.get(list.size() - 1);
        }
    }

    /**
     * The order is fixed and fed to getScenarioModelList as indices: 0–7 are followers, 8–15
     * coins, 16 the ticket and 17 FAIL. Each entry takes an image id, a label, an amount, an earn
     * type and an int value.
     */
    public static List<ScenarioModel> getScenarioList(Context context) {
        List<ScenarioModel> list = new ArrayList<>();

        String funcName = context.getString(R.string.txt_followers_dyn, 5);
        list.add(new ScenarioModel(2131231132, funcName, 5, ScenarioModel.EarnType.FOLLOWER, -11116851));

        funcName = context.getString(R.string.txt_followers_dyn, 10);
        list.add(new ScenarioModel(2131231127, funcName, 10, ScenarioModel.EarnType.FOLLOWER, -7013448));

        funcName = context.getString(R.string.txt_followers_dyn, 15);
        list.add(new ScenarioModel(2131231129, funcName, 15, ScenarioModel.EarnType.FOLLOWER, -943520));

        funcName = context.getString(R.string.txt_followers_dyn, 30);
        list.add(new ScenarioModel(2131231131, funcName, 30, ScenarioModel.EarnType.FOLLOWER, -7013448));

        funcName = context.getString(R.string.txt_followers_dyn, 50);
        list.add(new ScenarioModel(2131231133, funcName, 50, ScenarioModel.EarnType.FOLLOWER, -9588247));

        funcName = context.getString(R.string.txt_followers_dyn, 60);
        list.add(new ScenarioModel(2131231134, funcName, 60, ScenarioModel.EarnType.FOLLOWER, -11116851));

        funcName = context.getString(R.string.txt_followers_dyn, 100);
        list.add(new ScenarioModel(2131231128, funcName, 100, ScenarioModel.EarnType.FOLLOWER, -2190877));

        funcName = context.getString(R.string.txt_followers_dyn, 160);
        list.add(new ScenarioModel(2131231130, funcName, 160, ScenarioModel.EarnType.FOLLOWER, -2987157));

        funcName = context.getString(R.string.txt_coins_dyn, 10);
        list.add(new ScenarioModel(2131231119, funcName, 10, ScenarioModel.EarnType.COIN, -10790053));

        funcName = context.getString(R.string.txt_coins_dyn, 15);
        list.add(new ScenarioModel(2131231121, funcName, 15, ScenarioModel.EarnType.COIN, -7013448));

        funcName = context.getString(R.string.txt_coins_dyn, 20);
        list.add(new ScenarioModel(2131231122, funcName, 20, ScenarioModel.EarnType.COIN, -943520));

        funcName = context.getString(R.string.txt_coins_dyn, 50);
        list.add(new ScenarioModel(2131231126, funcName, 50, ScenarioModel.EarnType.COIN, -7013448));

        funcName = context.getString(R.string.txt_coins_dyn, 100);
        list.add(new ScenarioModel(2131231120, funcName, 100, ScenarioModel.EarnType.COIN, -9588247));

        funcName = context.getString(R.string.txt_coins_dyn, 250);
        list.add(new ScenarioModel(2131231123, funcName, 250, ScenarioModel.EarnType.COIN, -2190877));

        funcName = context.getString(R.string.txt_coins_dyn, 300);
        list.add(new ScenarioModel(2131231124, funcName, 300, ScenarioModel.EarnType.COIN, -10790053));

        funcName = context.getString(R.string.txt_coins_dyn, 350);
        list.add(new ScenarioModel(2131231125, funcName, 350, ScenarioModel.EarnType.COIN, -943520));

        funcName = context.getString(R.string.txt_ticket_dyn);
        list.add(new ScenarioModel(2131231136, funcName, 1, ScenarioModel.EarnType.TICKET, -9588247));

        funcName = context.getString(R.string.txt_fail);
        list.add(new ScenarioModel(2131231135, funcName, 0, ScenarioModel.EarnType.FAIL, -943520));

        return list;
    }
}
