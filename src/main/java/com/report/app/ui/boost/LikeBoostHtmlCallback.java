/*
 * Retrofit callback for LikeBoostFragment's raw HTML request that sends a successful body to the
 * fragment's video HTML handler.
 */
package com.report.app.ui.boost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LikeBoostHtmlCallback implements Callback<String> {
    public final LikeBoostFragment fragment;

    public LikeBoostHtmlCallback(LikeBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // A response that arrives but is not successful is dropped without any fallback; only a
        // transport failure reaches loadUserPosts.
        if (fragment.isAdded() && fragment.isResponseSuccessful(response)) {
            LikeBoostFragment.handleVideoHtml(fragment, response.body());
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        fragment.loadUserPosts();
    }
}
