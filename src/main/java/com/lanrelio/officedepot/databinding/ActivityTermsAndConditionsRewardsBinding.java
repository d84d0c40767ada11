/*
 * Holds typed references to the root RelativeLayout, a toolbar, a MaterialTextView and a WebView
 * of the rewards terms layout. inflate builds the tree from
 * R.layout.activity_terms_and_conditions_rewards and delegates to bind, which can also be called
 * on a tree the caller already has. bind checks the three IDs in order and stops at the first one
 * it cannot find, throwing a NullPointerException with that ID's resource name, so a returned
 * instance always has all three views set.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityTermsAndConditionsRewardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvNoticePrivacy;

  @NonNull
  public final WebView webView;

  private ActivityTermsAndConditionsRewardsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView tvNoticePrivacy,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNoticePrivacy = tvNoticePrivacy;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsRewardsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach off gives the root correct layout params without adding
    // it. The addView below then attaches it only on request, and it throws if parent is null in
    // that case.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsRewardsBinding bind(@NonNull View rootView) {
    int id;
    // Since id is reassigned just before each search, it still holds the failed ID when a break
    // leaves this block. For example, if the layout lacks tvNoticePrivacy, the toolbar lookup
    // passes and the message names that text view's ID.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoticePrivacy;
      MaterialTextView tvNoticePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticePrivacy == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityTermsAndConditionsRewardsBinding((RelativeLayout) rootView, toolbar,
          tvNoticePrivacy, webView);
    }
    // Resolving the ID to its resource name gives a readable entry name in the exception rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
