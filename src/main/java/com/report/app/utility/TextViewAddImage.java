/*
 * Turns the first occurrence of a substring in a TextView's current text into an image from a
 * drawable resource. The image is drawn at the given width and height through a VerticalImageSpan,
 * and the result is set back on the view.
 */
package com.report.app.utility;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextViewAddImage {
    /**
     * @param atText The text to be replaced by the image.
     * @param drawableId The drawable resource ID of the image.
     */
    public final void addImage(TextView textView,String atText,@DrawableRes int drawableId,int width, int height) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(atText, "atText");
        SpannableStringBuilder spannable = new SpannableStringBuilder(textView.getText());
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), drawableId);
        // If the resource yields no drawable, the text is left unchanged.
        if ( drawable == null) return;

        // mutate() keeps the bounds change from affecting other drawables loaded from the same
        // resource.
        drawable.mutate();
        drawable.setBounds(0, 0, width, height);
        CharSequence text = textView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        // The search is case-sensitive and starts at the beginning, so only the first match is
        // replaced.
        int index = StringsKt.indexOf(text, atText, 0, false);

        VerticalImageSpan span = new VerticalImageSpan(drawable);
        spannable.setSpan(span, index, index + atText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
