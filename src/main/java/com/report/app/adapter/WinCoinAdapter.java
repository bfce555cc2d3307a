/*
 * Shows a grid of WinCoinModel cells, each showing either an earn card or a spin card. Tapping the
 * spin card of the cell at adapter position 4 draws a target at random from tables chosen by spin
 * history stored in Hawk. The tap then charges that cell's price against the SecurePreferences
 * balance through the WinCoinFragment callback, updates the stored counters and starts a
 * SpinCountdown. CountdownTimer then calls onTick once per step until the spin's duration has
 * passed, and finally calls onFinish.
 */
package com.report.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.LayoutInflater;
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
import com.orhanobut.hawk.Hawk;
import com.report.app.controller.CoinListMarker;
import com.report.app.model.WinCoinModel;
import com.report.app.ui.game.WinCoinFragment;
import com.report.app.utility.AlertDialogUtility;
import com.report.app.utility.FirebaseUtility;

import de.adorsys.android.securestoragelibrary.SecurePreferences;
import com.lanralix.reports.R;

import java.util.List;
import java.util.Random;

public final class WinCoinAdapter extends RecyclerView.Adapter {
    
    public List<WinCoinModel> models;
    public Context context;
    /**
     * Cast to WinCoinFragment when a spin is paid for, so for the spin cell it must be that
     * fragment.
     */
    public CoinListMarker callback;
    /**
     * A value of 1 swaps in the alternate pick table in every tier of onClickCard.
     */
    public int spinType;

    public WinCoinAdapter(Context context, List<WinCoinModel> models, CoinListMarker callback, int spinType) {
        this.context = context;
        this.models = models;
        this.callback = callback;
        this.spinType = spinType;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WinCoinHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_win, parent, false));
    }
    
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WinCoinHolder winCoinHolder = (WinCoinHolder) holder;
        // Reads by the holder's adapter position rather than the position argument, so NO_POSITION
        // (-1) would make get throw.
        WinCoinModel model = models.get(winCoinHolder.getAdapterPosition());

        winCoinHolder.txtEarn.setText(model.getEarnTxt());

        Glide.with(context).load(model.getEarnImg())
                .into(winCoinHolder.imgEarn);
        
        // Both branches set visibility because recycled holders may still show a previous cell's
        // state.
        if(model.isBg())
        {
            winCoinHolder.imgBg.setVisibility(View.VISIBLE);
        } else {
            winCoinHolder.imgBg.setVisibility(View.GONE);
        }


        // A model position above 999 marks a spin cell: 1000 shows cardSpin with its coin text,
        // while 999 or less shows cardEarn.
        if(model.getPosition() > 999)
        {
            winCoinHolder.cardSpin.setVisibility(View.VISIBLE);
            winCoinHolder.cardEarn.setVisibility(View.GONE);
            winCoinHolder.txtSpinCoin.setText(model.getEarnTxt());
        } else {
            winCoinHolder.cardSpin.setVisibility(View.GONE);
            winCoinHolder.cardEarn.setVisibility(View.VISIBLE);
        }
        
    }

    @Override
    public final int getItemCount() {
        return models.size();
    }
    
    public class WinCoinHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.holder_win_bg)
        public ImageView imgBg;

        @BindView(R.id.holder_win_earn_img)
        public ImageView imgEarn;
        
        @BindView(R.id.holder_win_earn_txt)
        public TextView txtEarn;
        
        @BindView(R.id.holder_win_spin)
        public CardView cardSpin;
        
        @BindView(R.id.holder_win_txt_spin)
        public TextView txtSpin;
        
        @BindView(R.id.holder_win_txt_spin_coin)
        public TextView txtSpinCoin;

        @BindView(R.id.holder_win_card)
        public CardView cardEarn;

        public int startIndex = 1;
        public int lastIndex = 0;
        public int offset = 0;
        public int baseOffset = 0;
        public int spinDistance;
        public int extraOffset = 0;
        /**
         * Milliseconds per step: it is the countdown interval and the unit in which offset and
         * spinDistance are counted.
         */
        public int stepDelay = 160;
        public int selectedIndex;

        /**
         * Non-null once a paid spin has begun, and onClickCard returns early while it is set.
         */
        public CountdownTimer spinTimer;
        /**
         * The previous draw; starting at -1 means the first draw is never treated as a repeat.
         */
        public int lastResult = -1;

        /** The grid this holder belongs to (SpinCountdown reads its models and callback). */
        public final WinCoinAdapter adapter = WinCoinAdapter.this;


        public WinCoinHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
        
        /**
         * Draws a slot of the array uniformly, so a value listed more often wins more often: in
         * {5, 4, 3, 4, 5, 6, 0, 3, 5} the 5 comes up 3 times in 9. An empty array would make
         * nextInt throw.
         */
        public final int pickIndex(int[] indices) {
            int min = 0; // inclusive
            int max = indices.length - 1; // inclusive
            int randomIndex = new Random().nextInt(max - min + 1) + min;
            return indices[randomIndex];
        }


        
        @OnClick
        public void onClickCard()
        {
            // Disabled first so later taps are ignored, and within this method it is re-enabled
            // only when the balance is too low.
            cardSpin.setEnabled(false);
            
            if(this.spinTimer != null)
            {
                return;
            }

            // nextInt(2) gives 0 or 1, so resolution is 2 or 3 extra laps of 8 steps.
            int resolution = new Random().nextInt(2) + 2;

            int SPIN_COUNT = Hawk.get("SPIN_COUNT", 0);

            boolean GOT_100 = Hawk.get("GOT_100", false);

            boolean GOT_SURPRISE = Hawk.get("GOT_SURPRISE", false);

            int TOTAL_WIN = Hawk.get("TOTAL_WIN", 0);
            
            int TOTAL_SPEND = Hawk.get("TOTAL_SPEND", 0);

            int pickNumber;

            // Tiers by spins already paid: 0-3, 4-7, 8-15, then 16 and above. SPIN_COUNT is raised
            // only after the draw, so the first paid spin reads 0.
            if(SPIN_COUNT <= 3) {

                int[] possibleNumbers = new int[]{5, 4, 3, 4, 5, 6, 0, 3, 5};

                if(spinType == 1)
                {
                    possibleNumbers = new int[]{5, 0, 3, 2, 4, 6, 3, 5};
                }

                pickNumber = pickIndex(possibleNumbers);

            } else
            if(SPIN_COUNT > 3 && SPIN_COUNT <= 7) {

                int[] possibleNumbers =  new int[]{6, 5, 4, 3, 3, 4, 3, 4, 6, 5, 5};

                if(spinType == 1)
                {
                    possibleNumbers = new int[]{5, 6, 5, 4, 3, 5, 6, 0, 4, 3, 4, 6, 5};
                }

                pickNumber = pickIndex(possibleNumbers);
            } else
            if(SPIN_COUNT > 7 && SPIN_COUNT <= 15) {

                int[] possibleNumbers = new int[]{3, 4, 5,6,  4, 5, 6, 0, 4, 5 };

                if(spinType == 1)
                {
                    possibleNumbers = new int[]{1, 2, 3, 4, 5, 6, 7, 1, 7, 1, 6, 0, 5 };
                }

                
                // In the 8-15 tier, either stored flag replaces the table chosen above with a
                // shorter one.
                if(GOT_100 || GOT_SURPRISE)
                {
                    possibleNumbers = new int[]{6, 5, 3, 4, 5, 5 };

                    if(spinType == 1)
                    {
                        possibleNumbers = new int[]{3,4, 6, 2, 5, 0, 3, 5, 6, 4, 3, 5, 6, 5 };
                    }
                    
                }

                pickNumber = pickIndex(possibleNumbers);
            } else {
                
                int[] possibleNumbers = new int[]{0, 3, 5, 4, 5,6,  5, 0, 3, 4 };

                if(spinType == 1)
                {
                    possibleNumbers = new int[]{0, 0, 3, 4, 5, 3, 4, 6 };
                }
                // A net gain under 65 keeps the default table. At 65 or more, a table without 0 is
                // used; for example, a win of 200 and a spend of 120 give 80, so 0 cannot be
                // drawn.
                if((TOTAL_WIN - TOTAL_SPEND) < 65)
                {
                    
                } else {

                    possibleNumbers = new int[]{3, 4, 5,6, 5, 5 };

                    if(spinType == 1)
                    {
                        possibleNumbers = new int[]{3, 4, 5,6, 5, 5 };
                    }


                }

                pickNumber = pickIndex(possibleNumbers);
            }
            
            // A repeat of the last draw is redrawn by calling onClickCard again, which re-reads
            // the counters and resolution. The card is already disabled and spinTimer is still
            // null, so the call reaches the draw again. Every table holds at least two distinct
            // values.
            if(lastResult == pickNumber) {
                onClickCard();
                return;
            }

            lastResult = pickNumber;


            int result = pickNumber;
            

            selectedIndex = result;

            // Counts forward from lastIndex to result modulo 8: lastIndex 6 and result 3 give -3,
            // wrapped to 5 steps, which is 800 ms at 160 ms a step.
            int currentIndex = lastIndex + 0;
            int difference = result - currentIndex;
            
            if (difference < 0) {
                offset = (result - currentIndex + 8) * stepDelay;
            } else {
                offset = difference * stepDelay;
            }

            // With offset 800 and resolution 2 this is 800 + 8*2*160 = 3360 ms, giving ticks at 0,
            // 160, ..., 3200 and onFinish at about 3360.
            spinDistance = (offset + ((8 * resolution) * stepDelay));

            // Only the cell at adapter position 4 charges and spins, and its price is that model's
            // getHowCoin; a balance equal to the price is enough.
            if(getAdapterPosition() == 4)
            {
                WinCoinModel model = models.get(4);

                if(SecurePreferences.getIntValue(context, "USER_COIN", 0) >= model.getHowCoin())
                {
                    ((WinCoinFragment) callback).purchasing = true;
                    // Spin Count
                    int SPIN_COUNT_NEW = Hawk.get("SPIN_COUNT", 0) + 1;
                    // Counted after the draw, so this spin's tier came from the previous count.
                    Hawk.put("SPIN_COUNT", SPIN_COUNT_NEW);
                    
                    ((WinCoinFragment) callback).addWinCoin( - model.getHowCoin());

                    FirebaseUtility.shared.addEvent(context, "spin_click");

                    // Total spend coin
                    int TOTAL_SPEND_COIN = Hawk.get("TOTAL_SPEND", 0);
                    TOTAL_SPEND_COIN += model.getHowCoin();
                    // TOTAL_SPEND feeds the net-gain check used by later spins in the top tier.
                    Hawk.put("TOTAL_SPEND", TOTAL_SPEND_COIN);


                    // Add delay
                    final CountdownTimer timer = new SpinCountdown(WinCoinHolder.this, spinDistance, stepDelay);
                    // Stored before the delayed start, so a tap during the 100 ms wait hits the
                    // spinTimer check instead of starting a second spin.
                    spinTimer = timer;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            timer.start();
                        }
                    }, 100);

                    

                } else {

                    AlertDialogUtility.showForce(context,
                            context.getString(R.string.txt_error),
                            context.getString(R.string.txt_enough_coins)
                    );


                    // Posting defers re-enabling until the current click has been handled.
                    cardSpin.post(new Runnable() {
                        @Override
                        public void run() {
                            cardSpin.setEnabled(true);
                        }
                    });
                }
            }
        }
             
    }

    /**
     * Calls onTick at a fixed interval until a deadline measured with elapsedRealtime, then calls
     * onFinish. The Handler is created with the timer, so the timer must be constructed on a
     * thread that has a Looper.
     */
    public static abstract class CountdownTimer {

        public final long millisInFuture;
        public final long countDownInterval;

        public long stopTime;

        public CountdownTimer(long millisInFuture, long countDownInterval) {
            this.millisInFuture = millisInFuture;
            this.countDownInterval = countDownInterval;
        }

        public synchronized final CountdownTimer start() {
            // A zero or negative duration finishes at once without any tick.
            if (millisInFuture <= 0) {
                onFinish();
                return this;
            }
            stopTime = SystemClock.elapsedRealtime() + millisInFuture;
            onTick();
            handler.sendMessageDelayed(handler.obtainMessage(1), countDownInterval);
            return this;
        }

        public Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Locking on the timer keeps the read of stopTime consistent with a concurrent
                // start.
                synchronized (CountdownTimer.this) {
                    long tickTime = stopTime - SystemClock.elapsedRealtime();

                    if (tickTime <= 0) {
                        // Doesn't execute onTick on finish
                        onFinish();

                    } else {
                        onTick();
                        // The next tick is queued after onTick returns, so time spent in onTick
                        // widens the gaps, while the deadline still comes from the clock.
                        sendMessageDelayed(obtainMessage(1), countDownInterval);
                    }
                }
            }
        };

        public abstract void onTick();

        public abstract void onFinish();

    }
}
