// Stand-in for the LuckyWheel library's LuckyWheelView (rubikstudio.library, not served), written from
// the app's callers: a wheel of coloured slots that turns a number of full rounds to a target slot
// and then reports that slot's index to the selected listener.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {

    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private static final long ROUND_DURATION_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<LuckyItem> items = new ArrayList<>();
    private int round = 3;
    private boolean touchEnabled = true;
    private LuckyRoundItemSelectedListener listener;
    private boolean running;

    public LuckyWheelView(Context context) {
        super(context);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<LuckyItem> data) {
        items = new ArrayList<>(data);
        invalidate();
    }

    public void setRound(int numberOfRound) {
        round = numberOfRound;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    public void startLuckyWheelWithTargetIndex(int index) {
        // Like the library: a random direction, -1, 0 or 1 (Java's % keeps the dividend's sign).
        rotateTo(index, new Random().nextInt() * 3 % 2);
    }

    /**
     * Turns round full rounds plus the way to the target slot, which then sits under the pointer at
     * the top; the listener gets the index when the wheel stops. A negative direction turns
     * counter-clockwise.
     */
    private void rotateTo(final int index, int direction) {
        if (running || items.isEmpty()) {
            return;
        }
        running = true;
        float sweep = 360f / items.size();
        // Slot i is drawn from i * sweep; its middle is brought to the top (270 degrees).
        float target = 270f - (index * sweep + sweep / 2f);
        float start = getRotation() % 360f;
        float end = round * 360f + ((target - start) % 360f + 360f) % 360f;
        if (direction < 0) {
            end = end - (round * 2 + 1) * 360f;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(start, start + end);
        animator.setDuration(round * ROUND_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> setRotation((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = false;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        float sweep = 360f / items.size();
        paint.setTextSize(size / 20f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            paint.setColor(item.color);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
            double middle = Math.toRadians(i * sweep + sweep / 2f);
            float x = bounds.centerX() + (float) (Math.cos(middle) * size / 3f);
            float y = bounds.centerY() + (float) (Math.sin(middle) * size / 3f);
            paint.setColor(0xFFFFFFFF);
            if (item.topText != null) {
                canvas.drawText(item.topText, x, y, paint);
            }
            if (item.secondaryText != null) {
                canvas.drawText(item.secondaryText, x, y + paint.getTextSize(), paint);
            }
        }
    }
}
