/*
 * Retries a reward step when the action fires, using the token, key and amount captured at
 * construction.
 */
package com.report.app.ui.getcoin;

import com.report.app.controller.ActionListener;

public final class CoinRewardRetryListener implements ActionListener {
  public final GetCoinFragment fragment;
  public final String token;
  public final String key;
  public final int amount;

  public CoinRewardRetryListener(GetCoinFragment fragment, String token, String key, int amount) {
    this.fragment = fragment;
    this.token = token;
    this.key = key;
    this.amount = amount;
  }

  @Override public void onAction() {
    // Each retry spends one captchaRetryCount before startLikeTimer is called again with true.
    fragment.captchaRetryCount--;
    fragment.startLikeTimer(token, key, amount, true);
  }
}
