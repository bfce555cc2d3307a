/*
 * Sets and clears the view fields of LikePagerFragment. ButterKnife.bind in the fragment creates
 * this class, and its constructor looks up each view by id in the inflated layout and casts it to
 * the field's type. unbind later sets every one of those fields back to null.
 */
package com.lanralix.reports.ui.boost.pager;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lanralix.reports.R;

public class LikePagerFragment_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fragment; null means the bindings were already cleared.
     */
    private LikePagerFragment target;

    public LikePagerFragment_ViewBinding(LikePagerFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and castView throws when the view is not
        // of the given class; the quoted text only names the field in that error message.
        target.txtFollowerCount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_count, "field 'txtFollowerCount'"), R.id.holder_follower_txt_count, "field 'txtFollowerCount'", TextView.class);
        target.imgBadge = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_img_badge, "field 'imgBadge'"), R.id.holder_follower_img_badge, "field 'imgBadge'", ImageView.class);
        target.txtPercentDiscount = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'"), R.id.holder_follower_txt_discount, "field 'txtPercentDiscount'", TextView.class);
        // A plain View field needs no cast, so only the lookup is done.
        target.layoutCoinDiscount = Utils.findRequiredView(source, R.id.holder_follower_layout_discount, "field 'layoutCoinDiscount'");
        target.txtLineCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_line, "field 'txtLineCoin'"), R.id.holder_follower_txt_line, "field 'txtLineCoin'", TextView.class);
        target.txtHowCoin = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'"), R.id.holder_follower_txt_how_coin, "field 'txtHowCoin'", TextView.class);
        target.viewDiscount = Utils.findRequiredView(source, R.id.layout_img, "field 'viewDiscount'");
        target.txtOff = Utils.castView(Utils.findRequiredView(source, R.id.holder_follower_txt_discount_percent, "field 'txtOff'"), R.id.holder_follower_txt_discount_percent, "field 'txtOff'", TextView.class);
    }

    @Override
    public void unbind() {
        LikePagerFragment target = this.target;
        // Unbinding twice is an error here, unlike the quiet return in the ViewPagerFragment
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtFollowerCount = null;
        target.imgBadge = null;
        target.txtPercentDiscount = null;
        target.layoutCoinDiscount = null;
        target.txtLineCoin = null;
        target.txtHowCoin = null;
        target.viewDiscount = null;
        target.txtOff = null;
    }
}
