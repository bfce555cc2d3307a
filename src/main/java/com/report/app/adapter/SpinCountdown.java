/*
 * Drives an eight-slot highlight wheel over the WinCoinAdapter models. Each onTick lights the
 * model whose wheel position equals holder.startIndex. onFinish then either starts another
 * countdown that lands on holder.selectedIndex, or pays out the slot it landed on. All spin state
 * lives in the shared WinCoinHolder, so the ticks and the finish step read and update the same
 * fields.
 */
package com.report.app.adapter;

import android.os.Handler;

import com.orhanobut.hawk.Hawk;
import com.report.app.ui.game.WinCoinFragment;
import com.report.app.utility.FirestoreUtility;

public final class SpinCountdown extends WinCoinAdapter.CountdownTimer {

    /**
     * Shared spin state, which this countdown changes in place instead of keeping its own copy.
     */
    public final WinCoinAdapter.WinCoinHolder holder;
    public SpinCountdown(WinCoinAdapter.WinCoinHolder holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public final void onTick() {
        // Models are in list order, not wheel order, so the list index of wheel position
        // startIndex is searched for; if nothing matches, baseOffset keeps its previous value.
        int size = holder.adapter.models.size();
        for (int i = 0; i < size; i++) {
            int position = holder.adapter.models.get(i).getPosition();
            if (position == holder.startIndex) {
                holder.baseOffset = i;
                break;
            }
        }

        // extraOffset is the list index lit on the previous tick; it is cleared before the new
        // slot is set, so only one slot stays highlighted.
        holder.adapter.models.get(holder.extraOffset).setBg(false);
        holder.adapter.models.get(holder.baseOffset).setBg(true);

        holder.adapter.notifyItemChanged(holder.extraOffset);
        holder.adapter.notifyItemChanged(holder.baseOffset);

        holder.startIndex += 1;
        // Remembered so that the next tick can clear this slot.
        holder.extraOffset = holder.baseOffset;

        // The wheel has 8 slots, wrap around
        if (holder.startIndex == 8) {
            holder.startIndex = 0;
        }
    }

    @Override
    public final void onFinish() {
        // The slot lit by the last tick is where the wheel stopped.
        holder.lastIndex = holder.adapter.models.get(holder.baseOffset).getPosition();
        boolean finished;
        if (holder.lastIndex == holder.selectedIndex) {
            holder.spinTimer = null;
            finished = true;
        } else {
            holder.spinTimer = null;
            holder.selectedIndex = holder.selectedIndex;
            // Counts the steps forward to the selected slot, wrapping past 8. For example, with
            // last 6 and selected 2, sub is -4, so the result is (2+8-6)=4 steps times stepDelay.
            int sub = holder.selectedIndex - holder.lastIndex;
            if (sub < 0) {
                holder.offset = ((holder.selectedIndex + 8) - holder.lastIndex) * holder.stepDelay;
            } else {
                holder.offset = sub * holder.stepDelay;
            }
            // One more full turn plus the distance to the selected slot
            holder.spinDistance = holder.offset + ((8) * holder.stepDelay);
            // A follow-up countdown starts only for the holder at adapter position 4; for any
            // other holder, spinTimer stays null and cardSpin is not re-enabled here.
            if (holder.getAdapterPosition() == 4) {
                holder.spinTimer = new SpinCountdown(holder, holder.spinDistance, holder.stepDelay).start();
            }
            finished = false;
        }
        if (finished) {
            int size = holder.adapter.models.size();
            // Pays out the model whose position matches lastIndex; the break means only the first
            // match counts.
            for (int i = 0; i < size; i++) {
                int position = holder.adapter.models.get(i).getPosition();
                if (position == holder.lastIndex) {
                    int howCoin = holder.adapter.models.get(i).getHowCoin();
                    ((WinCoinFragment) holder.adapter.callback).addWinCoin(howCoin);
                    // Running win total kept in Hawk, which starts at 0 when nothing is stored.
                    int totalCoin = Hawk.get("TOTAL_WIN", 0);
                    totalCoin = totalCoin + holder.adapter.models.get(i).getHowCoin();
                    Hawk.put("TOTAL_WIN", totalCoin);
                    if (holder.lastIndex != 7) {
                        ((WinCoinFragment) holder.adapter.callback).confettiLottie.playAnimation();
                    }
                    else {
                        WinCoinFragment fragment = (WinCoinFragment) holder.adapter.callback;
                        // The surprise flow runs only while the fragment is attached, its dialog
                        // is showing and its activity is not finishing; GOT_SURPRISE is stored
                        // either way.
                        if (fragment.isAdded() && fragment.getActivity() != null && fragment.getContext() != null
                                && !fragment.isDetached() && fragment.getDialog() != null
                                && fragment.getDialog().isShowing() && !fragment.activity.isFinishing()) {
                            fragment.showSurprise();
                            fragment.purchasing = true;
                            int followerCount = Hawk.get("USER_LOGIN_FOLLOWER_COUNT", 0);
                            fragment.host.postWinResult(24, "2", "", "", followerCount, 0, true, false);
                            // Confetti plays 200 ms later and the screen reloads at 400 ms, both
                            // after onFinish has already set purchasing back to false.
                            new Handler().postDelayed(() -> fragment.confettiLottie.playAnimation(), 200L);
                            new Handler().postDelayed(fragment::reloadScreen, 400L);
                        }
                        Hawk.put("GOT_SURPRISE", true);
                    }
                    if (holder.lastIndex == 1){
                        Hawk.put("GOT_100", true);
                    }
                    ((WinCoinFragment) holder.adapter.callback).purchasing = false;
                    FirestoreUtility.shared.setUserDocument(holder.adapter.context);
                    break;
                }
            }
            // Re-enabled after the loop even when no model matched lastIndex.
            holder.cardSpin.setEnabled(true);
        }
    }
}
