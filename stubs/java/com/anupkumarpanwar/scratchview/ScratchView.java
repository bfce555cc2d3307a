// Stand-in for com.anupkumarpanwar's ScratchView (not served), written from the app's callers: a
// cover over a card that the finger scratches away; once enough of it is gone the cover clears
// and the reveal listener is told.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchView extends View {

    public interface IRevealListener {
        void onRevealed(ScratchView scratchView);

        void onRevealPercentChangedListener(ScratchView scratchView, float percent);
    }

    /** The cover is a grid of cells; a cell under the finger's brush is scratched away. */
    private static final int CELLS = 10;
    private static final float REVEAL_PERCENT = 0.5f;

    private final boolean[][] scratched = new boolean[CELLS][CELLS];
    private final Paint coverPaint = new Paint();
    private IRevealListener revealListener;
    private boolean revealed;
    private int scratchedCount;

    public ScratchView(Context context) {
        super(context);
        coverPaint.setColor(0xFFB0B0B0);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(0xFFB0B0B0);
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /** Clears the whole cover at once. */
    public void reveal() {
        if (revealed) {
            return;
        }
        revealed = true;
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, 1f);
            revealListener.onRevealed(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed || getWidth() == 0 || getHeight() == 0) {
            return !revealed;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
            scratch(event.getX(), event.getY());
        }
        return true;
    }

    private void scratch(float x, float y) {
        float cellWidth = getWidth() / (float) CELLS;
        float cellHeight = getHeight() / (float) CELLS;
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        int before = scratchedCount;
        // The brush covers the touched cell and its neighbours.
        for (int r = row - 1; r <= row + 1; r++) {
            for (int c = column - 1; c <= column + 1; c++) {
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !scratched[r][c]) {
                    scratched[r][c] = true;
                    scratchedCount++;
                }
            }
        }
        if (scratchedCount == before) {
            return;
        }
        invalidate();
        float percent = scratchedCount / (float) (CELLS * CELLS);
        if (revealListener != null) {
            revealListener.onRevealPercentChangedListener(this, percent);
        }
        if (percent >= REVEAL_PERCENT) {
            reveal();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (revealed) {
            return;
        }
        float cellWidth = getWidth() / (float) CELLS;
        float cellHeight = getHeight() / (float) CELLS;
        for (int r = 0; r < CELLS; r++) {
            for (int c = 0; c < CELLS; c++) {
                if (!scratched[r][c]) {
                    canvas.drawRect(c * cellWidth, r * cellHeight, (c + 1) * cellWidth, (r + 1) * cellHeight, coverPaint);
                }
            }
        }
    }
}
