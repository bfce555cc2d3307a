/*
 * Plays the scratch-card game end to end: it opens the game, starts a play, scratches only the
 * three cards marked as the winning set, and checks that the prize dialog, the coin balance and
 * the game's playing flag follow. scratchOpen gives a card's view one full touch gesture so that
 * the card counts as scratched.
 */
package com.report.app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanralix.reports.R;
import com.report.app.MainActivity;
import com.report.app.model.ScenarioModel;
import com.report.app.ui.dialog.GameWinnerDialog;
import com.report.app.ui.game.ScratchDialogFragment;

import org.junit.Before;
import org.junit.Test;

/** Scratch cards: the three cards of the stand-in's prize scratched open pay that prize. */
public class ScratchGameTest extends GamePageTest {
    @Before
    public void setUp() throws Exception {
        startMain("scratch-device", 1);
    }

    @Test
    public void threeMatchingCardsScratchedOpenPayThePrize() {
        MainActivity activity = controller.get();
        int coins = activity.getCoinCount();
        server.setNextGameIndex(13); // 250 coins
        ScratchDialogFragment scratch = GameTestSupport.openGame(activity, 4, ScratchDialogFragment.class);

        GameTestSupport.click(scratch.getView().findViewById(R.id.fragment_scratch_dialog_btn));
        // Nine children means every card is laid out, so findViewHolderForAdapterPosition below
        // returns a holder for each position from 0 to 8.
        GameTestSupport.waitFor("the cards", () -> scratch.rcyScratch.getVisibility() == View.VISIBLE && scratch.rcyScratch.getChildCount() == 9);
        assertEquals("0", activity.ticketCountTextView.getText().toString());

        int scratched = 0;
        for (int i = 0; i < 9; i++) {
            ScenarioModel card = scratch.scenarios.get(i);
            if (card.isSelect()) {
                // The winner dialog must not be open before each winning card is scratched, so the
                // prize is paid only after the third one.
                assertNull(GameTestSupport.find(scratch.getChildFragmentManager(), GameWinnerDialog.class));
                scratchOpen(scratch.rcyScratch.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.scratch_view));
                scratched++;
            }
        }
        assertEquals(3, scratched);
        GameWinnerDialog winner = GameTestSupport.winnerDialog(scratch);

        assertEquals(activity.getString(R.string.txt_game_won, activity.getString(R.string.txt_coins_dyn, 250)), winner.txtDetail.getText().toString());
        assertEquals(coins + 250, activity.getCoinCount());
        assertFalse(scratch.isPlaying);
    }

    /** A finger drawn over the whole card, row by row. */
    private static void scratchOpen(View card) {
        // Every event uses the same timestamp, and the gesture is one down, a grid of moves, and
        // an up at the card's bottom-right corner.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Steps are one eighth of the size, from 0 up to and including the size: a card 80 high
        // gets rows at y = 0, 10, …, 80, which is nine rows, and each row is crossed at nine
        // points.
        for (float y = 0; y <= card.getHeight(); y += card.getHeight() / 8f) {
            for (float x = 0; x <= card.getWidth(); x += card.getWidth() / 8f) {
                card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, card.getWidth(), card.getHeight(), 0));
    }
}
