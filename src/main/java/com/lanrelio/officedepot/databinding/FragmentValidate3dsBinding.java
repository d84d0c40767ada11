/*
 * Binds the 3DS validation layout, a RelativeLayout holding one required WebView, into a typed
 * holder. The inflate overloads create the tree and call bind, which throws naming the WebView's
 * ID if it is missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentValidate3dsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView webView3dsContent;

  /**
   * Private; bind is the only caller and passes a WebView it has already found.
   */
  private FragmentValidate3dsBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webView3dsContent) {
    this.rootView = rootView;
    this.webView3dsContent = webView3dsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidate3dsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation; attachToParent true then adds
   * the root, which needs a non-null parent.
   */
  @NonNull
  public static FragmentValidate3dsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validate3ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout; the cast happens only after the WebView is found.
   */
  @NonNull
  public static FragmentValidate3dsBinding bind(@NonNull View rootView) {
    // Resolves the required child; if it is missing, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.webView3dsContent;
      WebView webView3dsContent = ViewBindings.findChildViewById(rootView, id);
      if (webView3dsContent == null) {
        break missingId;
      }

      return new FragmentValidate3dsBinding((RelativeLayout) rootView, webView3dsContent);
    }
    // Reached only when the WebView lookup failed, so the message always names webView3dsContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
