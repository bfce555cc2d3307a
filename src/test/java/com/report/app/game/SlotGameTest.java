/*
 * Drives one slot-machine play: it pays the prize the server picks, checks the ticket and coin
 * counts in preferences and on the main screen, and confirms that each reel stopped on the prize's
 * picture.
 */
package com.report.app.game;

import static org.junit.Assert.assertEquals;

import com.lanralix.reports.R;
import com.report.app.MainActivity;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.ui.game.SlotDialogFragment;
import com.report.app.utility.PreferencesUtility;

import org.junit.Before;
import org.junit.Test;

/** Slot machine: a play costs a ticket, the reels stop on the stand-in's prize and pay it. */
public class SlotGameTest extends GamePageTest {
    @Before
    public void setUp() throws Exception {
        startMain("slot-device", 2);
    }

    @Test
    public void reelsStopOnTheServersPrizeAndPayIt() {
        MainActivity activity = controller.get();
        int coins = activity.getCoinCount();
        server.setNextGameIndex(12); // 100 coins
        SlotDialogFragment slot = GameTestSupport.openGame(activity, 3, SlotDialogFragment.class);

        GameTestSupport.click(slot.getView().findViewById(R.id.fragment_custom_dialog_btn));
        // The ticket is taken as the play starts, before the test waits for the winner dialog.
        assertEquals(1, PreferencesUtility.getTicketCount(activity));
        GameWinnerDialog winner = GameTestSupport.winnerDialog(slot);

        assertEquals(coins + 100, activity.getCoinCount());
        // The balance label must show the same new total that getCoinCount returns.
        assertEquals(String.valueOf(coins + 100), activity.coinCountTextView.getText().toString());
        assertEquals("1", activity.ticketCountTextView.getText().toString());
        assertEquals(activity.getString(R.string.txt_game_won, activity.getString(R.string.txt_coins_dyn, 100)), winner.txtDetail.getText().toString());
        // All three reels show the prize's picture in the middle.
        int prizeImage = winner.scenario.getEarnImg();
        // getCurrentItem can run past the end of the list, so it is wrapped with the remainder:
        // item 23 on a reel of 10 scenarios reads scenario 3.
        assertEquals(prizeImage, slot.slotOneScenarios.get(slot.slotMachineOne.getCurrentItem() % slot.slotOneScenarios.size()).getEarnImg());
        assertEquals(prizeImage, slot.slotTwoScenarios.get(slot.slotMachineTwo.getCurrentItem() % slot.slotTwoScenarios.size()).getEarnImg());
        assertEquals(prizeImage, slot.slotThreeScenarios.get(slot.slotMachineThree.getCurrentItem() % slot.slotThreeScenarios.size()).getEarnImg());
    }
}
