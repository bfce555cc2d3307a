package com.report.app.ui.hashtag;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Added by each copy tap: on the next clipboard change it keeps the copied text as the fragment's
 * previousText, so the same text is refused next time, and then removes itself.
 */
public final class MainHashTagsClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final MainHashTagsFragment fragment;
    public final ClipboardManager clipboardManager;

    public MainHashTagsClipboardListener(MainHashTagsFragment fragment, ClipboardManager clipboardManager) {
        this.fragment = fragment;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0).getText() != null) {
            fragment.previousText = clip.getItemAt(0).getText().toString();
        }
        clipboardManager.removePrimaryClipChangedListener(this);
    }
}
