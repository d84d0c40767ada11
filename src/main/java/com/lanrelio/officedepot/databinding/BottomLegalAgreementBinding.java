/*
 * Inflates the bottom_legal_agreement layout and keeps typed references to its ConstraintLayout
 * root, a separator view and two WebViews. Both inflate overloads end in bind, which casts the
 * root, finds each required child by id in a fixed order and throws on the first one that is
 * absent. After that, callers reach the views through the public final fields and getRoot.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class BottomLegalAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so this field
   * and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout bottomSheetLegalAgreement;

  @NonNull
  public final View viewBottomSheetSeparator;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webViewItemsInformation;

  private BottomLegalAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetLegalAgreement,
      @NonNull View viewBottomSheetSeparator, @NonNull WebView webView,
      @NonNull WebView webViewItemsInformation) {
    this.rootView = rootView;
    this.bottomSheetLegalAgreement = bottomSheetLegalAgreement;
    this.viewBottomSheetSeparator = viewBottomSheetSeparator;
    this.webView = webView;
    this.webViewItemsInformation = webViewItemsInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLegalAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLegalAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here and addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_legal_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLegalAgreementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    ConstraintLayout bottomSheetLegalAgreement = (ConstraintLayout) rootView;

    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id; e.g. if
    // webView is absent, the exception names R.id.webView and webViewItemsInformation is never
    // searched.
    missingId: {
      id = R.id.view_bottom_sheet_separator;
      View viewBottomSheetSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSheetSeparator == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewItemsInformation;
      WebView webViewItemsInformation = ViewBindings.findChildViewById(rootView, id);
      if (webViewItemsInformation == null) {
        break missingId;
      }

      return new BottomLegalAgreementBinding((ConstraintLayout) rootView,
          bottomSheetLegalAgreement, viewBottomSheetSeparator, webView, webViewItemsInformation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
