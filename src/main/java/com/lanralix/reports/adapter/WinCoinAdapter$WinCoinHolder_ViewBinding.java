/*
 * Binds each WinCoinHolder field to its view in the item layout by id and sends clicks on the spin
 * card to the holder's onClickCard. ButterKnife.bind, called in the holder's constructor, builds
 * this class; unbind later removes that click listener.
 */
package com.lanralix.reports.adapter;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

/**
 * Its only state is the spin view, because that is the one view given a listener that unbind must
 * clear.
 */
public class WinCoinAdapter$WinCoinHolder_ViewBinding implements Unbinder {

	public WinCoinAdapter$WinCoinHolder_ViewBinding(WinCoinAdapter.WinCoinHolder holder, View view) {
		// Each lookup throws if the id is missing from the layout, and the quoted field text is
		// what that error names.
		holder.imgBg = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_bg, "field 'imgBg'"), R.id.holder_win_bg, "field 'imgBg'", ImageView.class);
		holder.imgEarn = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_earn_img, "field 'imgEarn'"), R.id.holder_win_earn_img, "field 'imgEarn'", ImageView.class);
		holder.txtEarn = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_earn_txt, "field 'txtEarn'"), R.id.holder_win_earn_txt, "field 'txtEarn'", TextView.class);

		View view2 = Utils.findRequiredView(view, R.id.holder_win_spin, "field 'cardSpin' and method 'onClickCard'");
		holder.cardSpin = Utils.castView(view2, R.id.holder_win_spin, "field 'cardSpin'", CardView.class);
		// Kept so that unbind can reach the same view after construction.
		spinView = view2;
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View viewClicked) {
				holder.onClickCard();
			}
		});

		holder.txtSpin = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_txt_spin, "field 'txtSpin'"), R.id.holder_win_txt_spin, "field 'txtSpin'", TextView.class);
		holder.txtSpinCoin = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_txt_spin_coin, "field 'txtSpinCoin'"), R.id.holder_win_txt_spin_coin, "field 'txtSpinCoin'", TextView.class);
		holder.cardEarn = Utils.castView(Utils.findRequiredView(view, R.id.holder_win_card, "field 'cardEarn'"), R.id.holder_win_card, "field 'cardEarn'", CardView.class);
	}

	@Override
	public void unbind() {
		// Clearing the listener drops the anonymous listener's reference to the holder.
		spinView.setOnClickListener(null);
		spinView = null;
	}

	public View spinView;

}
