/*
 * Binds the bottom_sheet_verify_postal_code layout: a LinearLayout root, also exposed as
 * bottomValidatePostalCode, with a search button, a close image, three text views, a
 * TextInputEditText and a TextInputLayout. The inflate overloads produce the root and pass it to
 * bind, which can also take an existing view. bind casts the root first, then finds the seven
 * children by ID in a fixed order. It returns a holder only if every child is present; otherwise
 * it throws NullPointerException naming the first absent ID.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomSheetVerifyPostalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout bottomValidatePostalCode;

  @NonNull
  public final MaterialButton buttonSearch;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final MaterialTextView labelResponsePostalCode;

  @NonNull
  public final MaterialTextView textViewSubtitlePostalCodeBottomLabel;

  @NonNull
  public final MaterialTextView textViewVerifyPostalCodeLabel;

  /**
   * Held apart from verifyPostalCode; each is resolved by its own ID, so neither is reached
   * through the other.
   */
  @NonNull
  public final TextInputEditText verifyEtPostalCode;

  @NonNull
  public final TextInputLayout verifyPostalCode;

  /**
   * Private: instances come only from bind, so every public field is non-null.
   */
  private BottomSheetVerifyPostalCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomValidatePostalCode, @NonNull MaterialButton buttonSearch,
      @NonNull ShapeableImageView close, @NonNull MaterialTextView labelResponsePostalCode,
      @NonNull MaterialTextView textViewSubtitlePostalCodeBottomLabel,
      @NonNull MaterialTextView textViewVerifyPostalCodeLabel,
      @NonNull TextInputEditText verifyEtPostalCode, @NonNull TextInputLayout verifyPostalCode) {
    this.rootView = rootView;
    this.bottomValidatePostalCode = bottomValidatePostalCode;
    this.buttonSearch = buttonSearch;
    this.close = close;
    this.labelResponsePostalCode = labelResponsePostalCode;
    this.textViewSubtitlePostalCodeBottomLabel = textViewSubtitlePostalCodeBottomLabel;
    this.textViewVerifyPostalCodeLabel = textViewVerifyPostalCodeLabel;
    this.verifyEtPostalCode = verifyEtPostalCode;
    this.verifyPostalCode = verifyPostalCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVerifyPostalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVerifyPostalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_verify_postal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVerifyPostalCodeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every child is present.
      LinearLayout bottomValidatePostalCode = (LinearLayout) rootView;

      id = R.id.button_search;
      MaterialButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.close;
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.label_response_postal_code;
      MaterialTextView labelResponsePostalCode = ViewBindings.findChildViewById(rootView, id);
      if (labelResponsePostalCode == null) {
        break missingId;
      }

      id = R.id.textView_subtitle_postal_code_bottom_label;
      MaterialTextView textViewSubtitlePostalCodeBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitlePostalCodeBottomLabel == null) {
        break missingId;
      }

      id = R.id.textView_verify_postal_code_label;
      MaterialTextView textViewVerifyPostalCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifyPostalCodeLabel == null) {
        break missingId;
      }

      id = R.id.verify_et_postal_code;
      // The generic lookup returns whatever type the local declares, so a view under
      // verify_et_postal_code that is not a TextInputEditText throws ClassCastException here.
      TextInputEditText verifyEtPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyEtPostalCode == null) {
        break missingId;
      }

      id = R.id.verify_postal_code;
      TextInputLayout verifyPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyPostalCode == null) {
        break missingId;
      }

      return new BottomSheetVerifyPostalCodeBinding((LinearLayout) rootView,
          bottomValidatePostalCode, buttonSearch, close, labelResponsePostalCode,
          textViewSubtitlePostalCodeBottomLabel, textViewVerifyPostalCodeLabel, verifyEtPostalCode,
          verifyPostalCode);
    }
    // The message names the first absent view in lookup order; with button_search and close both
    // missing, id is still R.id.button_search at the break, so only button_search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
