/*
 * Binds the bottom_sheet_data_banking layout: a ConstraintLayout root holding a LinearLayout and a
 * WebView. inflate creates the tree and passes it to bind. bind looks up both IDs and throws for
 * the first missing one, so the WebView is reachable as a typed field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class BottomSheetDataBankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearGrayLine;

  @NonNull
  public final WebView webViewCmsContent;

  private BottomSheetDataBankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearGrayLine, @NonNull WebView webViewCmsContent) {
    this.rootView = rootView;
    this.linearGrayLine = linearGrayLine;
    this.webViewCmsContent = webViewCmsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDataBankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDataBankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is returned; a parent, if given, only shapes the layout
    // parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_data_banking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDataBankingBinding bind(@NonNull View rootView) {
    int id;
    // If linear_gray_line is missing, the break leaves id at that ID and webView_cms_content is
    // never looked up.
    missingId: {
      id = R.id.linear_gray_line;
      LinearLayout linearGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (linearGrayLine == null) {
        break missingId;
      }

      id = R.id.webView_cms_content;
      WebView webViewCmsContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewCmsContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new BottomSheetDataBankingBinding((ConstraintLayout) rootView, linearGrayLine,
          webViewCmsContent);
    }
    // Resolves the failing ID to its resource name, e.g.
    // "com.lanrelio.officedepot:id/webView_cms_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
