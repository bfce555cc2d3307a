package com.report.app.ui.getcoin;

import com.report.app.model.tiktokvideo.VideoCustomModel;
import com.report.app.utility.ProjectUtility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the video page request.
 * - Parses the fetched HTML body to obtain the like count.
 * - Delegates to GetCoinFragment.handleLikeResponse(...) with the parsed count.
 *
 * On failure or 404:
 * - call fragment.hideProgress()
 * - call fragment.cardStackView.swipe()
 */
public final class VideoLikeCountCallback implements Callback<String> {
  /** Fragment instance used to call hideProgress/cardStackView and final handlers. */
  public final GetCoinFragment fragment;
  /** VideoCustomModel passed to the HTML parser. */
  public final VideoCustomModel video;
  /** User id passed to the HTML parser and the response handler. */
  public final String userId;
  /** Adapter position of the order. */
  public final int position;
  /** Flag forwarded to the response handler. */
  public final boolean isFirst;
  /** Flag forwarded to the response handler. */
  public final boolean isLast;
  /** Title string forwarded to the response handler. */
  public final String title;
  /** Level forwarded to the response handler. */
  public final int level;

  /**
   * Create a VideoLikeCountCallback for the provided video and order metadata.
   *
   * @param fragment fragment instance
   * @param video video model passed to the parser
   * @param userId user id passed to the parser
   * @param position adapter position
   * @param isFirst forwarded flag
   * @param isLast forwarded flag
   * @param title forwarded title
   * @param level forwarded level
   */
  public VideoLikeCountCallback(GetCoinFragment fragment,
                         VideoCustomModel video,
                         String userId,
                         int position,
                         boolean isFirst,
                         boolean isLast,
                         String title,
                         int level) {
    this.fragment = fragment;
    this.video = video;
    this.userId = userId;
    this.position = position;
    this.isFirst = isFirst;
    this.isLast = isLast;
    this.title = title;
    this.level = level;
  }

  /**
   * Unless the HTTP code is 404, parse the response HTML for the like count and forward
   * processing to GetCoinFragment.handleLikeResponse(...). A 404 is handled like a failure.
   *
   * @param call original Retrofit call
   * @param response Retrofit Response<String>
   */
  @Override public void onResponse(Call<String> call, Response<String> response) {
    // Results that arrive after the fragment is detached are dropped, so neither the like handler
    // nor the progress state is touched.
    if (fragment.isAdded()) {
      // Only 404 is treated like a failure. Other non-2xx codes take the parse path, and for those
      // Retrofit's body() is null, so the parser receives null.
      if (response.code() != 404) {
        int likeCount = ProjectUtility.parseVideoHtmlToLikeCount(this.fragment.activity, response.body(), video, this.userId).getLikeCount();
        // The Response itself is forwarded along with the parsed count; position, flags, title and
        // level pass through unchanged.
        GetCoinFragment.handleLikeResponse(fragment, position, isFirst, isLast, response, likeCount, userId, title, level);
      } else {
        if (fragment.isAdded()) {
          // Same recovery as onFailure: hide the progress, then call cardStackView.swipe().
          fragment.hideProgress();
          fragment.cardStackView.swipe();
        }
      }
    }
  }

  /**
   * On failure: hide progress and call cardStackView.swipe().
   *
   * @param call original Retrofit call
   * @param t throwable cause
   */
  @Override public void onFailure(Call<String> call, Throwable t) {
    // A network failure gets the same recovery as a 404.
    if (fragment.isAdded()) {
      fragment.hideProgress();
      fragment.cardStackView.swipe();
    }
  }
}
