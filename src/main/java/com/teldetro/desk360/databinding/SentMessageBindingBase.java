/*
 * Keeps the six sent-message views that callers use, from the date text to the video and web
 * views, as final fields assigned once in the constructor.
 */
package com.teldetro.desk360.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.themev2.Desk360DetailTicketDateText;
import com.teldetro.desk360.themev2.Desk360SentMessageLayout;

public abstract class SentMessageBindingBase extends ViewDataBinding {

	@NonNull
	public final Desk360DetailTicketDateText detailDateText;
	@NonNull
	public final Desk360SentMessageLayout sentMessageLayout;
	@NonNull
	public final ImageView sentImage;
	@NonNull
	public final ImageView sentTickImage;
	@NonNull
	public final VideoView videoView;
	@NonNull
	public final WebView webView;
	/**
	 * Given to ViewDataBinding as the observable field count; zero matches SentMessageBinding,
	 * whose onFieldChange returns false.
	 */
	public static final int DEFAULT_INDEX = 0;

	/**
	 * Parameter order differs from field order, so callers must match by position: here sentImage
	 * comes before sentMessageLayout.
	 */
	public SentMessageBindingBase(Object _bindingComponent, View _root, Desk360DetailTicketDateText detailDateText, ImageView sentImage,
									 Desk360SentMessageLayout sentMessageLayout, ImageView sentTickImage, VideoView videoView, WebView webView) {
		super(_bindingComponent, _root, DEFAULT_INDEX);
		this.detailDateText = detailDateText;
		this.sentImage = sentImage;
		this.sentMessageLayout = sentMessageLayout;
		this.sentTickImage = sentTickImage;
		this.videoView = videoView;
		this.webView = webView;
	}

}
