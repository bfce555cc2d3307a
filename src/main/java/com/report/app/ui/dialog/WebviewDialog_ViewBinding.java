package com.report.app.ui.dialog;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.lanralix.reports.R;

/**
 * Binds webView and imgClose by id and routes clicks on the close view to btnClose.
 * findRequiredView fails if the layout lacks either id.
 */
public class WebviewDialog_ViewBinding implements Unbinder {
      public WebviewDialog_ViewBinding(final WebviewDialog target, View source) {
            target.webView = Utils.castView(Utils.findRequiredView(source, R.id.web_view_dialog, "field 'webView'"), R.id.web_view_dialog, "field 'webView'", WebView.class);
            View view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'imgClose' and method 'btnClose'");
            target.imgClose = Utils.castView(view, R.id.btn_agreement, "field 'imgClose'", LinearLayout.class);
            // This keeps the same view that imgClose holds.
            closeButtonView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View clickedView) {
                        target.btnClose();
                  }
            });

      }

      @Override
      public void unbind() {
            // Nothing is released here.
      }

      public View closeButtonView;
}
