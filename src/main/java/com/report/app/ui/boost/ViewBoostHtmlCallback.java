/*
 * Retrofit callback for ViewBoostFragment's raw HTML request that passes a successful body to
 * onHtmlLoaded.
 */
package com.report.app.ui.boost;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ViewBoostHtmlCallback implements Callback<String> {
    public final ViewBoostFragment fragment;

    public ViewBoostHtmlCallback(ViewBoostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        // A response that arrives but is not successful is dropped without any fallback; only a
        // transport failure reaches loadUserPostList.
        if (fragment.isAdded() && fragment.isResponseSuccessful(response)) {
            ViewBoostFragment.onHtmlLoaded(fragment, response.body());
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        fragment.loadUserPostList();
    }
}
