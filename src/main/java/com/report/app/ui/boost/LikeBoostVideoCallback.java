/*
 * Maps a mobile post-list response into the TiktokUserVideoModel shape that LikeBoostFragment
 * already applies. For each post it copies the ID, the first URL of the cover, origin cover and
 * dynamic cover, and the like and play counts. A non-empty result is applied and the progress
 * hidden. An empty list, any exception during mapping, or a network failure all fall back to
 * fetchUserDetail.
 */
package com.report.app.ui.boost;

import com.report.app.model.postForMobile.PostFromMobileResponse;
import com.report.app.model.postForMobile.PostItem;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.model.tiktokuservideo.Stats;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;
import com.report.app.model.tiktokuservideo.Video;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeBoostVideoCallback implements Callback<PostFromMobileResponse> {
    public final LikeBoostFragment fragment;

    public LikeBoostVideoCallback(LikeBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PostFromMobileResponse> call, Response<PostFromMobileResponse> response) {
        try {
            PostFromMobileResponse postFromMobileResponse = response.body();

            TiktokUserVideoModel tiktokUserVideoModel = new TiktokUserVideoModel();

            ArrayList<ItemList> itemListArrayList = new ArrayList<>();

            // A null body or null post list throws here and is caught, reaching the same fallback
            // as an empty result.
            for (PostItem postItem : postFromMobileResponse.getAwemeList()) {

                ItemList itemList = new ItemList();

                Video video = new Video();

                Stats stats = new Stats();

                itemList.setId(postItem.getStatistics().getAwemeId());

                // Only index 0 of each URL list is kept; an empty list throws
                // IndexOutOfBoundsException and abandons the whole batch.
                video.setCover(postItem.getVideo().getCover().getUrlList().get(0));
                video.setOriginCover(postItem.getVideo().getOriginCover().getUrlList().get(0));
                video.setDynamicCover(postItem.getVideo().getDynamicCover().getUrlList().get(0));

                // Math.toIntExact throws ArithmeticException for counts above 2147483647, which
                // also sends the whole response to the fallback.
                stats.setDiggCount(Math.toIntExact(postItem.getStatistics().getDiggCount()));
                stats.setPlayCount(Math.toIntExact(postItem.getStatistics().getPlayCount()));

                itemList.setVideo(video);
                itemList.setStats(stats);
                itemListArrayList.add(itemList);
            }

            // These fields get fixed values: status 200, no further pages and no captcha.
            tiktokUserVideoModel.setStatusCode(200);
            tiktokUserVideoModel.setVideoListHasMore(false);
            tiktokUserVideoModel.setItemList(itemListArrayList);
            tiktokUserVideoModel.setCaptcha(false);

            // Applying and hiding progress happen only when at least one post mapped; the fallback
            // path leaves the progress to fetchUserDetail.
            if (tiktokUserVideoModel.getItemList().isEmpty()) {
                LikeBoostFragment.fetchUserDetail(fragment);
            } else {
                LikeBoostFragment.applyVideoModel(fragment, tiktokUserVideoModel);
                fragment.hideProgress();
            }
        } catch (Exception e) {
            LikeBoostFragment.fetchUserDetail(fragment);
        }
    }

    @Override
    public void onFailure(Call<PostFromMobileResponse> call, Throwable t) {
        LikeBoostFragment.fetchUserDetail(fragment);
    }
}
