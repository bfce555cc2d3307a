/*
 * Plays one x3 spin on the coin grid and checks several results: the cost taken, the credit for
 * the tile it stops on, the spend and win tallies kept in Hawk, and that a multiplier can be
 * chosen again afterwards.
 */
package com.report.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanralix.reports.R;
import com.orhanobut.hawk.Hawk;
import com.report.app.MainActivity;
import com.report.app.adapter.WinCoinAdapter;
import com.report.app.model.WinCoinModel;
import com.report.app.ui.game.WinCoinFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Spin x1/x3/x5: a spin costs 10 coins times the multiplier and pays the slot it stops on. */
public class SpinGameTest extends GamePageTest {
    @Before
    public void setUp() throws Exception {
        // Seeds the balance before the activity starts, so the 30-coin cost of the x3 spin leaves
        // exactly 70.
        SecurePreferences.setValue(RuntimeEnvironment.getApplication(), "USER_COIN", 100);
        startMain("spin-device", 0);
    }

    @Test
    public void spinAtX3CostsThirtyAndPaysTheSlotItStopsOn() {
        MainActivity activity = controller.get();
        WinCoinFragment spin = GameTestSupport.openGame(activity, 2, WinCoinFragment.class);
        GameTestSupport.click(spin.cardX3);
        // Position 4 must be bound and the adapter switched to type 3; otherwise the holder taken
        // below could belong to the previous grid.
        GameTestSupport.waitFor("the x3 grid", () -> spin.rcyWinCoin.findViewHolderForAdapterPosition(4) != null
                && ((WinCoinAdapter) spin.rcyWinCoin.getAdapter()).spinType == 3);
        WinCoinAdapter.WinCoinHolder spinTile = (WinCoinAdapter.WinCoinHolder) spin.rcyWinCoin.findViewHolderForAdapterPosition(4);

        GameTestSupport.click(spinTile.cardSpin);
        // The cost is taken at the tap, before the spin finishes.
        assertEquals(70, activity.getCoinCount());
        // A stopped spin has cleared its timer and enabled its tile again.
        GameTestSupport.waitFor("the spin to stop", () -> spinTile.spinTimer == null && spinTile.cardSpin.isEnabled());

        assertEquals(spinTile.selectedIndex, spinTile.lastIndex);
        // The prize is the coin value of the model whose position equals the stopping index; if no
        // model matches, it stays 0.
        int prize = 0;
        for (WinCoinModel model : spinTile.adapter.models) {
            if (model.getPosition() == spinTile.lastIndex) {
                prize = model.getHowCoin();
                break;
            }
        }
        assertEquals(70 + prize, activity.getCoinCount());
        assertEquals(String.valueOf(70 + prize), activity.coinCountTextView.getText().toString());
        assertEquals(1, (int) Hawk.get("SPIN_COUNT", 0));
        assertEquals(30, (int) Hawk.get("TOTAL_SPEND", 0));
        assertEquals(prize, (int) Hawk.get("TOTAL_WIN", 0));
        // The play is over: the multipliers answer again.
        assertFalse(spin.purchasing);
        GameTestSupport.click(spin.cardX5);
        assertEquals(5, spin.selectedMultiplier);
    }
}
