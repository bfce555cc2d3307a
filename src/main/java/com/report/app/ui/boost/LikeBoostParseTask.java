/*
 * Runs with a captured fragment and page HTML, and reads and changes the fragment's shared
 * itemList, videoAdapter, webView and mainFragmentCallback. Each UI step is guarded by
 * fragment.isAdded, so a detached fragment is left untouched.
 */
package com.report.app.ui.boost;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.report.app.model.tiktokuservideo.ItemList;
import com.report.app.model.tiktokuservideo.TiktokUserVideoModel;
import com.report.app.ui.dialog.WebviewDialog;

import java.util.List;
import org.jsoup.Jsoup;

/**
 * Takes the text of the page HTML that the WebView handed over, parses it as JSON into
 * TiktokUserVideoModel, and either appends the videos or opens the verification web view.
 */
public final class LikeBoostParseTask implements Runnable {
    public final LikeBoostFragment fragment;
    public final String pageHtml;

    public LikeBoostParseTask(LikeBoostFragment fragment, String pageHtml) {
        this.fragment = fragment;
        this.pageHtml = pageHtml;
    }

    @Override
    public void run() {
        // Extracted before the try so the catch block can still search the plain text when JSON
        // parsing fails.
        final String pageText = Jsoup.parse(pageHtml).text();
        try {
            TiktokUserVideoModel tiktokUserVideoModel = new TiktokUserVideoModel();

            Gson gson = new Gson();

            tiktokUserVideoModel = gson.fromJson(pageText, TiktokUserVideoModel.class);

            // Any non-empty type means no videos are appended; only the value verify opens the
            // dialog, and any other type is ignored.
            if (tiktokUserVideoModel.getType() != null && tiktokUserVideoModel.getType().length() >= 1) {
                if (fragment.isAdded() && tiktokUserVideoModel.getType().equals("verify")) {
                    WebviewDialog.newInstance("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), fragment)
                            .show(fragment.getChildFragmentManager(), "");
                }
            } else {
                if (fragment.isAdded()) {
                    // Recording the size first lets the adapter be told the exact new range, e.g.
                    // 10 existing items plus 5 parsed gives notifyItemRangeInserted(10, 5).
                    int start = fragment.itemList.size();
                    fragment.itemList.addAll(tiktokUserVideoModel.getItemList());
                    if (fragment.videoAdapter != null) {
                        fragment.videoAdapter.notifyItemRangeInserted(start, fragment.itemList.size() - start);
                    }

                    // The callback is cast to MainBoostFragment and receives only this batch; web
                    // view history is cleared only on this path.
                    if (fragment.mainFragmentCallback != null) {
                        List<ItemList> itemLists = tiktokUserVideoModel.getItemList();

                        ((MainBoostFragment) fragment.mainFragmentCallback).appendViewItems(itemLists);
                        fragment.webView.clearHistory();
                    }
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a null item list lands here, and a raw search for the verify
            // marker still opens the dialog.
            if (fragment.isAdded() && pageText.contains("\"type\":\"verify\"")) {
                WebviewDialog.newInstance("https://www.tiktok.com/@" + Hawk.get("USER_LOGIN_ACCOUNT_USERNAME"), fragment)
                        .show(fragment.getChildFragmentManager(), "");
            }
        }
    }
}
