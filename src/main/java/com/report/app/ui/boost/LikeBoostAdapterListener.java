package com.report.app.ui.boost;

import com.report.app.model.FollowerModel;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.ui.boost.adapter.OnItemClickListener;

/**
 * Buys likes with the offer at pageIndex and the video at currentPosition. When no videos are
 * loaded, checkAndBuyLike receives a null item.
 */
public final class LikeBoostAdapterListener implements OnItemClickListener {
    public final LikeBoostFragment fragment;

    public LikeBoostAdapterListener(LikeBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick() {
        ItemList item = null;
        if (fragment.itemList != null) {
            if (fragment.itemList.size() > 0) {
                // pageIndex and currentPosition must lie within their lists, or get throws.
                FollowerModel model = fragment.followerList.get(fragment.pageIndex);
                item = fragment.itemList.get(fragment.currentPosition);
                LikeBoostFragment.checkAndBuyLike(fragment, model, item);
            } else {
                LikeBoostFragment.checkAndBuyLike(fragment, fragment.followerList.get(fragment.pageIndex), item);
            }
        } else {
            LikeBoostFragment.checkAndBuyLike(fragment, fragment.followerList.get(fragment.pageIndex), item);
        }
    }
}
