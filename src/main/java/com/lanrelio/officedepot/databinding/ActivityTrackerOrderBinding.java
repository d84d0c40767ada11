/*
 * Gives the order tracking screen typed access to its root RelativeLayout, its toolbar and a
 * WebView. inflate builds the tree from R.layout.activity_tracker_order and delegates to bind.
 * bind looks up both IDs in order and throws a NullPointerException naming the first one it cannot
 * find, so a returned instance has neither field null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityTrackerOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewTrackingOrder;

  private ActivityTrackerOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull WebView webViewTrackingOrder) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewTrackingOrder = webViewTrackingOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, and that needs a non-null
    // parent; the parent passed to the inflater only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_tracker_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it names the view that was
    // not found. The cast at the end also requires a RelativeLayout root.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webViewTrackingOrder;
      WebView webViewTrackingOrder = ViewBindings.findChildViewById(rootView, id);
      if (webViewTrackingOrder == null) {
        break missingId;
      }

      return new ActivityTrackerOrderBinding((RelativeLayout) rootView, toolbar,
          webViewTrackingOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
