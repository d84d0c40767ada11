/*
 * Binds the bottom_sheet_c_p_header layout to typed fields. A caller either inflates the layout
 * with one of the two inflate overloads or passes an already inflated root to bind. bind looks up
 * every required child under that root and throws on the first one that is missing. The result
 * only holds references to views in the tree, and getRoot returns the same ConstraintLayout that
 * is also exposed as bottomValidateAddressId.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * The constructor is private, so every instance comes from bind, either called directly or at the
 * end of inflate.
 */
public final class BottomSheetCPHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomValidateAddressId;

  @NonNull
  public final ShapeableImageView close;

  @NonNull
  public final TextInputEditText etPostalCode;

  @NonNull
  public final MaterialTextView labelAddressSaved;

  @NonNull
  public final MaterialTextView labelSelectOtherAddress;

  @NonNull
  public final MaterialButton materialButtonKnowMyCP;

  @NonNull
  public final MaterialButton materialButtonPositive;

  @NonNull
  public final MaterialButton materialButtonSelectAddress;

  @NonNull
  public final MaterialButton materialButtonSignIn;

  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final RecyclerView recyclerAddressCPHeader;

  @NonNull
  public final TextInputLayout tilPostalCode;

  @NonNull
  public final MaterialTextView title;

  /**
   * The constructor stores its arguments without checking them; bind passes it only views whose
   * lookups all returned non-null.
   */
  private BottomSheetCPHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomValidateAddressId, @NonNull ShapeableImageView close,
      @NonNull TextInputEditText etPostalCode, @NonNull MaterialTextView labelAddressSaved,
      @NonNull MaterialTextView labelSelectOtherAddress,
      @NonNull MaterialButton materialButtonKnowMyCP,
      @NonNull MaterialButton materialButtonPositive,
      @NonNull MaterialButton materialButtonSelectAddress,
      @NonNull MaterialButton materialButtonSignIn, @NonNull MaterialTextView message,
      @NonNull RecyclerView recyclerAddressCPHeader, @NonNull TextInputLayout tilPostalCode,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bottomValidateAddressId = bottomValidateAddressId;
    this.close = close;
    this.etPostalCode = etPostalCode;
    this.labelAddressSaved = labelAddressSaved;
    this.labelSelectOtherAddress = labelSelectOtherAddress;
    this.materialButtonKnowMyCP = materialButtonKnowMyCP;
    this.materialButtonPositive = materialButtonPositive;
    this.materialButtonSelectAddress = materialButtonSelectAddress;
    this.materialButtonSignIn = materialButtonSignIn;
    this.message = message;
    this.recyclerAddressCPHeader = recyclerAddressCPHeader;
    this.tilPostalCode = tilPostalCode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use layout-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static BottomSheetCPHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCPHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the call returns the layout's own
    // root rather than the parent. A given parent still supplies layout params, and attaching is
    // left to the addView step below.
    View root = inflater.inflate(R.layout.bottom_sheet_c_p_header, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout that lacks a required child fails here, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static BottomSheetCPHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Any break leaves this labeled block, skips the constructor call and falls through to the
    // throw with id still set to the lookup that failed.
    missingId: {
      // The root is cast rather than searched for; a root of another class throws
      // ClassCastException before any lookup runs.
      ConstraintLayout bottomValidateAddressId = (ConstraintLayout) rootView;

      id = R.id.close;
      // findChildViewById searches only under rootView and returns null when nothing there has the
      // ID. The generic return type takes its class from the variable, so a view of another class
      // fails with ClassCastException, not with the missing-view error.
      ShapeableImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_postal_code;
      // Example: if close is found but et_postal_code is not, id already holds R.id.et_postal_code
      // when the break fires, so the error names that view.
      TextInputEditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.labelAddressSaved;
      MaterialTextView labelAddressSaved = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressSaved == null) {
        break missingId;
      }

      id = R.id.labelSelectOtherAddress;
      MaterialTextView labelSelectOtherAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelSelectOtherAddress == null) {
        break missingId;
      }

      id = R.id.materialButtonKnowMyCP;
      MaterialButton materialButtonKnowMyCP = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonKnowMyCP == null) {
        break missingId;
      }

      id = R.id.materialButton_positive;
      MaterialButton materialButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonPositive == null) {
        break missingId;
      }

      id = R.id.materialButtonSelectAddress;
      MaterialButton materialButtonSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonSelectAddress == null) {
        break missingId;
      }

      id = R.id.materialButton_SignIn;
      MaterialButton materialButtonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonSignIn == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.recyclerAddressCPHeader;
      // A RecyclerView is required here like every other child; the binding does not attach an
      // adapter or layout manager to it.
      RecyclerView recyclerAddressCPHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddressCPHeader == null) {
        break missingId;
      }

      id = R.id.til_postal_code;
      TextInputLayout tilPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPostalCode == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups returned non-null; the root is passed twice,
      // as the root and as bottomValidateAddressId.
      return new BottomSheetCPHeaderBinding((ConstraintLayout) rootView, bottomValidateAddressId,
          close, etPostalCode, labelAddressSaved, labelSelectOtherAddress, materialButtonKnowMyCP,
          materialButtonPositive, materialButtonSelectAddress, materialButtonSignIn, message,
          recyclerAddressCPHeader, tilPostalCode, title);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown because the failed lookup returned null; the message ends
    // with the resource name, for example one ending in id/et_postal_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
