/*
 * Gives typed access to the PDF viewer, the title text and the toolbar of the
 * additional-information layout, rooted in a RelativeLayout. Callers inflate through either
 * inflate overload or wrap an existing view with bind. Every route builds through bind, which
 * checks the three IDs in field order before it calls the private constructor.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view class comes from the barteksc PDF viewer library and is bound like any platform
   * view.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MaterialTextView textTitleToolbar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAdditionalInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull PDFView pdfView, @NonNull MaterialTextView textTitleToolbar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.textTitleToolbar = textTitleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent: the result is attached nowhere, and its
    // root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.pdfView;
      // A null result here ends the block early. Because id already holds the pdfView ID, the
      // exception below reports that view.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.textTitleToolbar;
      MaterialTextView textTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textTitleToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdditionalInformationBinding((RelativeLayout) rootView, pdfView,
          textTitleToolbar, toolbar);
    }
    // The last ID tried is resolved through the root's resources; getResourceName throws
    // Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
