/*
 * Shows a grid of coin-prize cells plus one spin cell, and animates a wheel across them. A tap on
 * the spin card picks a target position from weighted pools chosen by the persisted spin count,
 * prize flags and win/spend balance, then charges the spin cost. A CountDownTimer then moves a
 * highlight by toggling each model's bg flag and rebinding. When the highlight stops on the
 * target, that cell's coins are credited and totals and flags are saved to Hawk. The holder's
 * fields carry the spin state between ticks and rounds.
 */
package com.lanralix.reports.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.material.datepicker.f_2;
import com.orhanobut.hawk.Hawk;
import com.lanralix.reports.R;
import com.lanralix.reports.controller.AppController;
import com.lanralix.reports.model.WinCoinModel;
import com.lanralix.reports.ui.wincoin.WinCoinFragment;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import attest.AttestFailureListener;
import attest.AttestSuccessListener;

import dialog.DialogUtils;

import java.util.List;
import java.util.Random;

import base.BaseFragment;
import base.WinCoinListener;

public class WinCoinAdapter extends RecyclerView.Adapter<WinCoinAdapter.WinCoinHolder> {

    public Context context;
    public List<WinCoinModel> items;
    public WinCoinListener listener;
    /**
     * Selects the pool set in onClickCard: 1 uses one set of pools, and any other value uses the
     * other.
     */
    public int mode;

    public WinCoinAdapter(Context context, List<WinCoinModel> items, WinCoinListener listener, int mode) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull WinCoinHolder holder, int position) {

        // Reads the item through the holder's current adapter position rather than the position
        // argument.
        int pos = holder.getAdapterPosition();
        WinCoinModel item = items.get(pos);

        holder.txtEarn.setText(item.getEarnTxt());

        Glide
                .with(context)
                .load(item.getEarnImg())
                .into(holder.imgEarn);

        // The bg flag is what the spin timer toggles, so this visibility is the moving highlight.
        if (item.isBg()) {
            holder.imgBg.setVisibility(View.VISIBLE);
        } else {
            holder.imgBg.setVisibility(View.GONE);
        }

        // A position above 999 marks the spin cell, which shows the spin card with the item's earn
        // text instead of the prize card.
        if (item.getPosition() > 999) {
            holder.cardSpin.setVisibility(View.VISIBLE);
            holder.cardEarn.setVisibility(View.GONE);
            holder.txtSpinCoin.setText(item.getEarnTxt());
        } else {
            holder.cardSpin.setVisibility(View.GONE);
            holder.cardEarn.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public WinCoinHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = f_2.a(parent, R.layout.holder_win, parent, false);
        return new WinCoinHolder(view);
    }

    /**
     * Holds the views of one cell plus the wheel state. Only the holder at adapter position 4
     * actually charges and spins.
     */
    public class WinCoinHolder extends RecyclerView.ViewHolder {

        public static final int INITIAL_INDEX = 0;
        @BindView(R.id.holder_win_bg)
        public ImageView imgBg;
        @BindView(R.id.holder_win_earn_img)
        public ImageView imgEarn;
        @BindView(R.id.holder_win_earn_txt)
        public TextView txtEarn;
        @BindView(R.id.holder_win_txt_spin)
        public TextView txtSpin;
        @BindView(R.id.holder_win_txt_spin_coin)
        public TextView txtSpinCoin;
        @BindView(R.id.holder_win_spin)
        public CardView cardSpin;
        @BindView(R.id.holder_win_card)
        public CardView cardEarn;
        
        /**
         * Wheel position to highlight on the next tick. It starts at 1 and cycles 1 through 7,
         * then 0.
         */
        public int frameCounter = 1;
        /**
         * Position where the last spin stopped. It is the starting point for computing the step
         * offset to the next target.
         */
        public int currentPosition = INITIAL_INDEX;
        /**
         * spinDuration and stepOffset are in milliseconds, and spinTarget is a wheel position from
         * 0 to 7.
         */
        public int spinDuration, spinTarget, stepOffset = 0;
        /**
         * Indexes into items of the highlighted cell and the one highlighted before it, so the old
         * highlight can be cleared.
         */
        public int targetIndex = INITIAL_INDEX;
        public int previousIndex = INITIAL_INDEX;
        /**
         * Milliseconds per step. One full round of 8 positions therefore takes 1280 ms.
         */
        public int frameInterval = 160;
        /**
         * Null while no spin runs, which is what lets onClickCard start a new one.
         */
        public CountDownTimer spinTimer;

        public WinCoinHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.holder_win_spin)
        public void onClickCard() {
            // Disabled at once so repeat taps do nothing. It is re-enabled when coins are short or
            // when the spin stops.
            cardSpin.setEnabled(false);
            if (spinTimer == null) {
                Random random = new Random();
                int minRound = 2;
                int maxRound = 3;
                // Yields 2 or 3 full rounds before the final steps.
                int randomRound = random.nextInt(maxRound - minRound + 1) + minRound;
                // These persisted values choose the target pool below.
                int spinCount = Hawk.get("SPIN_COUNT", 0);
                boolean got100 = Hawk.get("GOT_100", false);
                boolean gotSurprise = Hawk.get("GOT_SURPRISE", false);
                int win = Hawk.get("TOTAL_WIN", 0);
                int spend = Hawk.get("TOTAL_SPEND", 0);
                // The pool of possible target positions depends on the spin count, earlier prizes and the balance
                if (spinCount <= 3) {
                    if (mode == 1) {
                        // Duplicate entries act as weights. In the mode-1 pool for spins 4–7, 5
                        // appears 5 times in 11 entries, so it is picked with odds 5/11.
                        int[] arr = {5, 0, 3, 0, 2, 4, 4, 3, 4, 6, 3, 4, 6, 5, 6, 5, 4, 5, 5};
                        spinTarget = pickRandom(arr);
                    } else {
                        int[] arr = {4, 3, 3, 4, 3, 3, 4, 5, 3, 3, 5, 6, 5, 4, 5, 5};
                        spinTarget = pickRandom(arr);
                    }
                } else if (spinCount > 3 && spinCount <= 7) {
                    if (mode == 1) {
                        int[] arr = {6, 5, 4, 3, 0, 5, 6, 5, 4, 5, 5};
                        spinTarget = pickRandom(arr);
                    } else {
                        int[] arr = {6, 5, 4, 3, 5, 5, 6, 4, 5, 6, 5, 4, 5, 5};
                        spinTarget = pickRandom(arr);
                    }
                } else if (spinCount > 7 && spinCount <= 15) {
                    // Once either prize flag has been set, this branch switches to the first pair
                    // of pools.
                    if (got100 || gotSurprise) {
                        if (mode == 1) {
                            int[] arr = {3, 4, 6, 2, 5, 3, 4, 0, 5, 6, 4, 3, 5, 6, 4, 3, 5, 6, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        } else {
                            int[] arr = {6, 5, 3, 4, 5, 6, 4, 3, 6, 5, 3, 4, 5, 6, 4, 3, 6, 5, 3, 4, 5, 6, 4, 3, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        }
                    } else {
                        if (mode == 1) {
                            int[] arr = {0, 1, 2, 3, 4, 5, 6, 7, 1, 7, 1, 7, 5, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        } else {
                            int[] arr = {3, 4, 5, 6, 3, 4, 5, 6, 3, 4, 5, 6, 3, 4, 5, 6, 3, 4, 5, 6, 0, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        }
                    }
                } else if (spinCount > 15) {
                    // The net balance decides the pool, e.g. TOTAL_WIN 250 and TOTAL_SPEND 200
                    // give 50, which is below 100 and takes the first pair.
                    if ((win - spend) < 100) {
                        if (mode == 1) {
                            int[] arr = {2, 0, 3, 4, 5, 6, 3, 3, 4, 6, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        } else {
                            int[] arr = {0, 3, 4, 5, 6, 3, 3, 4, 5, 6, 3, 4, 5, 6, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        }
                    } else {
                        if (mode == 1) {
                            int[] arr = {5, 0, 6, 3, 4, 5, 6, 5, 4, 5, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        } else {
                            int[] arr = {5, 0, 6, 3, 4, 5, 6, 5, 6, 3, 4, 5, 6, 5, 6, 3, 4, 5, 6, 5, 5, 6, 5, 4, 5, 5};
                            spinTarget = pickRandom(arr);
                        }
                    }
                }
                // Steps forward wrap around the 8 positions. From position 6 to target 2, 2-6 is
                // negative, so the offset is (10-6)*160 = 640 ms.
                if (spinTarget - currentPosition < 0) {
                    stepOffset = ((spinTarget + 8) - currentPosition) * frameInterval;
                } else {
                    stepOffset = (spinTarget - currentPosition) * frameInterval;
                }
                // With 3 rounds and that 640 ms offset, the duration is 3*8*160+640 = 4480 ms,
                // about 28 steps.
                spinDuration = (randomRound * 8 * frameInterval + stepOffset);
                // Only the cell at adapter position 4 charges and spins. Any other holder computes
                // a target and then does nothing.
                if (getAdapterPosition() == 4) {
                    WinCoinModel item = items.get(4);
                    // The spin costs howCoin of item 4, checked against the coin balance in secure
                    // preferences.
                    int coins = SecurePreferences.getIntValue(context, "USER_COIN", 0);
                    if (coins >= item.getHowCoin()) {
                        ((WinCoinFragment)listener).clicksLocked = true;
                        // The spin is counted and charged before the animation starts.
                        Hawk.put("SPIN_COUNT", spinCount + 1);
                        BaseFragment fragment = (WinCoinFragment) listener;
                        // Negating howCoin turns addCoins into a deduction; a zero cost skips the
                        // call.
                        int amount = -item.getHowCoin();
                        if (amount != 0) {
                            fragment.coinManager.addCoins(amount, "Çark çevirilip coin alındı");
                        }
                        int spin = Hawk.get("TOTAL_SPEND", 0);
                        // TOTAL_SPEND accumulates spin costs, which the balance check above uses
                        // for spins after the 15th.
                        Hawk.put("TOTAL_SPEND", spin + item.getHowCoin());
                        // The animation starts after a 100 ms delay rather than inside the click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startSpin();
                            }
                        }, 100);
                    } else {
                        // No spin will run, so the card is enabled again.
                        cardSpin.setEnabled(true);
                        DialogUtils.showMessage(
                                context,
                                context.getString(R.string.txt_error),
                                context.getString(R.string.txt_enough_coins));
                    }
                }
            }
        }

        /**
         * Picks a uniformly random index, so repeated values raise their odds. The array must not
         * be empty, because Random.nextInt(0) throws.
         */
        public int pickRandom(int[] arr) {
            Random random = new Random();
            int minIndex = 0;
            int maxIndex = arr.length - 1;
            int randomIndex = random.nextInt(maxIndex - minIndex + 1) + minIndex;
            return arr[randomIndex];
        }

        /**
         * Uses whatever spinDuration was last computed. A new timer is built for each round, and
         * spinTimer marks it as running.
         */
        public final void startSpin() {
            spinTimer = new CountDownTimer(spinDuration, frameInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Finds the first item whose wheel position equals frameCounter. If none
                    // matches, targetIndex keeps its previous value.
                    for (int i = 0; i < items.size(); i++) {
                        int p = items.get(i).getPosition();
                        if (p == frameCounter) {
                            targetIndex = i;
                            break;
                        }
                    }
                    // Moves the highlight. notifyItemChanged rebinds both cells, and
                    // onBindViewHolder then shows or hides imgBg from the flag.
                    items.get(previousIndex).setBg(false);
                    items.get(targetIndex).setBg(true);
                    notifyItemChanged(previousIndex);
                    notifyItemChanged(targetIndex);
                    frameCounter++;
                    previousIndex = targetIndex;
                    // After position 7 the counter resets to 0, so the highlight visits all 8
                    // positions per round.
                    if (frameCounter == 8) {
                        frameCounter = 0;
                    }
                }

                @Override
                public void onFinish() {
                    // The stopping position is read from the last highlighted cell, not derived
                    // from the duration.
                    currentPosition = items.get(targetIndex).getPosition();
                    boolean stop;
                    if (currentPosition == spinTarget) {
                        spinTimer = null;
                        stop = true;
                    } else {
                        // Landed off the target: run one more round plus the remaining steps
                        spinTimer = null;
                        if (spinTarget - currentPosition < 0) {
                            stepOffset = ((spinTarget + 8) - currentPosition) * frameInterval;
                        } else {
                            stepOffset = (spinTarget - currentPosition) * frameInterval;
                        }
                        // One extra round plus the remaining steps. From 4 to target 6 this is
                        // 1280+2*160 = 1600 ms.
                        spinDuration = (frameInterval * 8) + stepOffset;
                        // The spin is restarted only if this holder is still at adapter position
                        // 4.
                        if (getAdapterPosition() == 4) {
                            startSpin();
                        }
                        stop = false;
                    }
                    if (stop) {
                        // The spin is over, so the card accepts taps again.
                        cardSpin.setEnabled(true);
                        // Pays out the first item whose position matches the stop.
                        for (int t = 0; t < items.size(); t++) {
                            if (items.get(t).getPosition() == currentPosition) {
                                BaseFragment fragment = (WinCoinFragment) listener;
                                int howCoin = items.get(t).getHowCoin();
                                if (howCoin != 0) {
                                    fragment.coinManager.addCoins(howCoin, "Çark çevirilip coin alındı");
                                }
                                int win = Hawk.get("TOTAL_WIN", 0);
                                // TOTAL_WIN counts every payout, including zero, and feeds the
                                // balance check in onClickCard.
                                Hawk.put("TOTAL_WIN", win + items.get(t).getHowCoin());
                                // Position 7 goes to the attestation path instead of finishSpin.
                                if (currentPosition != 7) {
                                    ((WinCoinFragment) listener).coinManager.finishSpin();
                                } else {
                                    ((WinCoinFragment) listener).coinManager.showLoading();
                                    // Attestation is requested only when Play services report
                                    // SUCCESS. Its outcome goes to listener objects built around
                                    // the fragment.
                                    if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(((WinCoinFragment) listener).activity) == ConnectionResult.SUCCESS) {
                                        SafetyNet.getClient(((WinCoinFragment) listener).activity)
                                                .attest(AppController.getInstance().createNonce(), "YOUR_SAFETYNET_API_KEY")
                                                .addOnSuccessListener(((WinCoinFragment) listener).activity, new AttestSuccessListener(((WinCoinFragment) listener)))
                                                .addOnFailureListener(((WinCoinFragment) listener).activity, new AttestFailureListener((WinCoinFragment) listener));
                                    } else {
                                        ((WinCoinFragment) listener).coinManager.hideLoading();
                                        // Without Play services, loading is hidden and an update
                                        // dialog is shown.
                                        DialogUtils.showUpdateMessage(
                                                ((WinCoinFragment) listener).activity,
                                                ((WinCoinFragment) listener).getString(R.string.txt_error),
                                                ((WinCoinFragment) listener).getString(R.string.txt_play_services_update));
                                    }
                                    // Set whether or not attestation succeeds. It steers later
                                    // pool choice for spins 8–15.
                                    Hawk.put("GOT_SURPRISE", true);
                                }
                                if (currentPosition == 1) {
                                    // Landing on position 1 sets the flag that, like GOT_SURPRISE,
                                    // changes the pools for spins 8–15.
                                    Hawk.put("GOT_100", true);
                                }
                                ((WinCoinFragment) listener).clicksLocked = false;
                                // Only one item is credited per spin.
                                break;
                            }
                        }
                    }
                }
            }.start();
        }

    }

}
