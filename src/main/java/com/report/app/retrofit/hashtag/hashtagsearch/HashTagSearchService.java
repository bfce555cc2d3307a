package com.report.app.retrofit.hashtag.hashtagsearch;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HashTagSearchService {
    // The site's page for one hashtag (HTML; SubHashTagFragment reads its table).
    @GET("{hashtag}/")
    Call<String> searchHashTag(@Path("hashtag") String hashtag);
}
