/*
 * Plays one wheel spin whose slot the server chooses. It checks the winner text, the ticket count,
 * that spinning is allowed again, and that the won followers reach the server as an order for the
 * logged-in user.
 */
package com.report.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanralix.reports.R;
import com.report.app.MainActivity;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.ui.game.SpinWheelDialogFragment;

import org.junit.Before;
import org.junit.Test;

/** Wheel of fortune: the wheel stops on the stand-in's slot; followers become an order. */
public class WheelGameTest extends GamePageTest {
    @Before
    public void setUp() throws Exception {
        startMain("wheel-device", 1);
    }

    @Test
    public void wheelStopsOnTheServersSlotAndOrdersTheFollowers() {
        MainActivity activity = controller.get();
        server.setNextGameIndex(5); // 60 followers
        SpinWheelDialogFragment wheel = GameTestSupport.openGame(activity, 1, SpinWheelDialogFragment.class);

        GameTestSupport.click(wheel.getView().findViewById(R.id.fragment_custom_dialog_btn));
        GameWinnerDialog winner = GameTestSupport.winnerDialog(wheel);

        assertEquals(activity.getString(R.string.txt_game_won, activity.getString(R.string.txt_followers_dyn, 60)), winner.txtDetail.getText().toString());
        assertEquals("0", activity.ticketCountTextView.getText().toString());
        assertTrue(wheel.spinAllowed);
        // The order is placed in the background, so the test waits until the server has recorded
        // it.
        GameTestSupport.waitFor("the follower order", () -> server.orders().size() == 1);
        JsonObject order = server.orders().get(0).getAsJsonObject();
        assertEquals(GameTestSupport.USER, order.get("userUniqueId").getAsString());
        // The order's total equals the number of followers won.
        assertEquals(60, order.get("total").getAsInt());
    }
}
