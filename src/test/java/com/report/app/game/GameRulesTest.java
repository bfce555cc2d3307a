package com.report.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.adapter.WinCoinAdapter;
import com.report.app.model.ScenarioModel;
import com.report.app.model.TicketModel;
import com.report.app.retrofit.ReportServerInterceptor;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.ui.game.SpinWheelDialogFragment;
import com.report.app.ui.game.WinCoinFragment;
import com.report.app.utility.GameAlgorithmUtility;
import com.report.app.utility.PreferencesUtility;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the games rest on: the prize lists, the ticket a play costs, the index fallbacks, the spin table. */
public class GameRulesTest extends GamePageTest {
    @Test
    public void scratchGridHoldsThreeOfThePrizeAndPairsOfOthers() {
        Context context = RuntimeEnvironment.getApplication();
        List<ScenarioModel> all = GameAlgorithmUtility.getScenarioList(context);
        assertEquals(18, all.size());
        assertEquals(ScenarioModel.EarnType.TICKET, all.get(16).getEarnType());
        assertEquals(ScenarioModel.EarnType.COIN, all.get(8).getEarnType());
        // An index past the list is the last entry, FAIL.
        assertEquals(ScenarioModel.EarnType.FAIL, GameAlgorithmUtility.getScenarioModelList(context, 40).getEarnType());

        for (int index = 0; index < all.size(); index++) {
            ScenarioModel prize = GameAlgorithmUtility.getScenarioModelList(context, index);
            List<ScenarioModel> grid = GameAlgorithmUtility.getScenarioList(context, index, 9, 3);
            assertEquals(9, grid.size());
            Map<Integer, Integer> counts = new HashMap<>();
            for (ScenarioModel card : grid) {
                counts.merge(card.getEarnImg(), 1, Integer::sum);
                assertEquals(card.getEarnImg() == prize.getEarnImg(), card.isSelect());
                if (card.getEarnImg() != prize.getEarnImg()) {
                    assertNotEquals(ScenarioModel.EarnType.FAIL, card.getEarnType());
                }
            }
            assertEquals(Integer.valueOf(3), counts.remove(prize.getEarnImg()));
            for (int count : counts.values()) {
                assertEquals(2, count);
            }
        }
    }

    @Test
    public void aPlayNeedsATicketAndSpendsOne() throws Exception {
        MainActivity activity = startMain("rules-ticket-device", 0);
        SpinWheelDialogFragment wheel = GameTestSupport.openGame(activity, 1, SpinWheelDialogFragment.class);

        // No ticket: the user is told, and the wheel does not turn.
        GameTestSupport.click(wheel.getView().findViewById(R.id.fragment_custom_dialog_btn));
        assertTrue(wheel.spinAllowed);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.txt_not_enough_ticket), message.getText().toString());

        // One ticket: it is spent, locally and in the ticket document.
        PreferencesUtility.setTicketCount(activity, 1);
        enableClicks();
        GameTestSupport.click(wheel.getView().findViewById(R.id.fragment_custom_dialog_btn));
        assertFalse(wheel.spinAllowed);
        assertEquals(0, PreferencesUtility.getTicketCount(activity));
        assertEquals(Integer.valueOf(0), ticketDocument("rules-ticket-device").getTicketCount());
    }

    @Test
    public void withoutAnIndexTheWheelGivesTheTicketBackAndAFreeTicketPlaysForTenCoins() throws Exception {
        MainActivity activity = startMain("rules-index-device", 2);
        int coins = activity.getCoinCount();
        SpinWheelDialogFragment wheel = GameTestSupport.openGame(activity, 1, SpinWheelDialogFragment.class);

        // The index request fails: the wheel stops on entry 16, a ticket, so the play costs nothing.
        System.setProperty(ReportServerInterceptor.PROPERTY, "http://127.0.0.1:1");
        GameTestSupport.click(wheel.getView().findViewById(R.id.fragment_custom_dialog_btn));
        GameWinnerDialog winner = GameTestSupport.winnerDialog(wheel);
        assertEquals(ScenarioModel.EarnType.TICKET, winner.scenario.getEarnType());
        GameTestSupport.waitFor("the ticket back", () -> "2".equals(activity.ticketCountTextView.getText().toString()));
        winner.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // A free ticket asks no index: entry 8, ten coins.
        Hawk.put("FREE_TICKET", true);
        enableClicks();
        GameTestSupport.click(wheel.getView().findViewById(R.id.fragment_custom_dialog_btn));
        GameTestSupport.waitFor("ten coins", () -> activity.getCoinCount() == coins + 10);
        assertFalse(Hawk.get("FREE_TICKET", true));
    }

    @Test
    public void spinPicksFromTheTableOfItsBand() throws Exception {
        MainActivity activity = startMain("rules-spin-device", 0);
        WinCoinFragment spin = GameTestSupport.openGame(activity, 2, WinCoinFragment.class);

        // First spins at x1.
        assertTrue(Set.of(0, 2, 3, 4, 5, 6).containsAll(picks(spin, 1)));
        // From the 16th spin on, a user who won 65 or more coins more than they spent gets the short table.
        Hawk.put("SPIN_COUNT", 16);
        Hawk.put("TOTAL_WIN", 100);
        Hawk.put("TOTAL_SPEND", 30);
        assertTrue(Set.of(3, 4, 5, 6).containsAll(picks(spin, 3)));
        // Spins 8 to 15 at x1: the 100 (slot 1) and the surprise (slot 7) come up only before either was won.
        Hawk.put("SPIN_COUNT", 10);
        Set<Integer> before = picks(spin, 1);
        assertTrue(before.contains(1) || before.contains(7));
        Hawk.put("GOT_100", true);
        assertTrue(Set.of(0, 2, 3, 4, 5, 6).containsAll(picks(spin, 1)));
    }

    /**
     * Taps the spin tile at multiplier level with no coins: each tap draws a slot (never the one
     * drawn before) and is then refused for the price. Returns the slots drawn.
     */
    private static Set<Integer> picks(WinCoinFragment spin, int level) {
        spin.loadWinCoinList(level);
        GameTestSupport.waitFor("the grid", () -> spin.rcyWinCoin.findViewHolderForAdapterPosition(4) != null
                && ((WinCoinAdapter) spin.rcyWinCoin.getAdapter()).spinType == level);
        WinCoinAdapter.WinCoinHolder tile = (WinCoinAdapter.WinCoinHolder) spin.rcyWinCoin.findViewHolderForAdapterPosition(4);
        Set<Integer> drawn = new TreeSet<>();
        int last = -1;
        for (int i = 0; i < 40; i++) {
            enableClicks();
            GameTestSupport.click(tile.cardSpin);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals(last, tile.lastResult);
            last = tile.lastResult;
            drawn.add(last);
        }
        assertEquals(0, spin.getCoinCount());
        return drawn;
    }

    private static TicketModel ticketDocument(String deviceId) {
        AtomicReference<TicketModel> out = new AtomicReference<>();
        FirebaseFirestore.getInstance().collection("ticket").document(deviceId).get()
                .addOnSuccessListener(snapshot -> out.set(snapshot.toObject(TicketModel.class)));
        GameTestSupport.waitFor("the ticket document", () -> out.get() != null);
        return out.get();
    }
}
