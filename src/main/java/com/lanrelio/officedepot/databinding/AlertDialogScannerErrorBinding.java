/*
 * Binds the alert_dialog_scanner_error layout: a MaterialCardView root with one plain View and
 * four MaterialTextViews. The four text views use the same camelCase ID constants as
 * alert_dialog_custom_view, and dividerNegative is added. Code that fills either dialog's text
 * views can therefore read the same field names, though the two binding types share no supertype
 * beyond ViewBinding. Creation goes through inflate, which ends in bind, or through bind on an
 * existing root.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class AlertDialogScannerErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View dividerNegative;

  @NonNull
  public final MaterialTextView messageDialogTv;

  @NonNull
  public final MaterialTextView negativeDialogButton;

  @NonNull
  public final MaterialTextView positiveDialogButton;

  @NonNull
  public final MaterialTextView titleDialogTv;

  /**
   * Only bind calls this, after confirming each view is present.
   */
  private AlertDialogScannerErrorBinding(@NonNull MaterialCardView rootView,
      @NonNull View dividerNegative, @NonNull MaterialTextView messageDialogTv,
      @NonNull MaterialTextView negativeDialogButton,
      @NonNull MaterialTextView positiveDialogButton, @NonNull MaterialTextView titleDialogTv) {
    this.rootView = rootView;
    this.dividerNegative = dividerNegative;
    this.messageDialogTv = messageDialogTv;
    this.negativeDialogButton = negativeDialogButton;
    this.positiveDialogButton = positiveDialogButton;
    this.titleDialogTv = titleDialogTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogScannerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogScannerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is the literal false here, so the return value is the inflated root itself
    // rather than parent.
    View root = inflater.inflate(R.layout.alert_dialog_scanner_error, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogScannerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still set to the ID just searched.
    missingId: {
      // dividerNegative is checked first, so a layout missing both it and titleDialogTv reports
      // dividerNegative.
      id = R.id.dividerNegative;
      View dividerNegative = ViewBindings.findChildViewById(rootView, id);
      if (dividerNegative == null) {
        break missingId;
      }

      id = R.id.messageDialogTv;
      MaterialTextView messageDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTv == null) {
        break missingId;
      }

      id = R.id.negativeDialogButton;
      MaterialTextView negativeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeDialogButton == null) {
        break missingId;
      }

      id = R.id.positiveDialogButton;
      MaterialTextView positiveDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveDialogButton == null) {
        break missingId;
      }

      id = R.id.titleDialogTv;
      MaterialTextView titleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTv == null) {
        break missingId;
      }

      // The cast needs the root to be a MaterialCardView; any other type throws
      // ClassCastException.
      return new AlertDialogScannerErrorBinding((MaterialCardView) rootView, dividerNegative,
          messageDialogTv, negativeDialogButton, positiveDialogButton, titleDialogTv);
    }
    // Converts id to its resource name, so the NullPointerException message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
