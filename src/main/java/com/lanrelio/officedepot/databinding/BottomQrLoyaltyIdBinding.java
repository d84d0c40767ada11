/*
 * Inflates the bottom_qr_loyalty_id layout and exposes its LinearLayout root together with a close
 * MaterialButton, a ShapeableImageView and a nested LinearLayout. inflate builds the view tree,
 * and bind casts the root and requires each child in turn. A binding is constructed only after all
 * three children are found; any gap throws a NullPointerException that names the missing id.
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
import com.lanrelio.officedepot.R;

public final class BottomQrLoyaltyIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself, the same reference getRoot() returns.
   */
  @NonNull
  public final LinearLayout bottomQrLoyaltyId;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final ShapeableImageView qrLoyaltyId;

  /**
   * A child LinearLayout distinct from the root; bind requires it to exist.
   */
  @NonNull
  public final LinearLayout viewLine;

  private BottomQrLoyaltyIdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomQrLoyaltyId, @NonNull MaterialButton buttonClose,
      @NonNull ShapeableImageView qrLoyaltyId, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.bottomQrLoyaltyId = bottomQrLoyaltyId;
    this.buttonClose = buttonClose;
    this.qrLoyaltyId = qrLoyaltyId;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomQrLoyaltyIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomQrLoyaltyIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the layout params while keeping control of
    // when, or whether, the view is added.
    View root = inflater.inflate(R.layout.bottom_qr_loyalty_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomQrLoyaltyIdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomQrLoyaltyId = (LinearLayout) rootView;

    int id;
    // Lookups run buttonClose, then qr_loyalty_id, then view_line. The first null one breaks out
    // with id set to it; e.g. a layout lacking view_line reports R.id.view_line only after the
    // other two were found.
    missingId: {
      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.qr_loyalty_id;
      ShapeableImageView qrLoyaltyId = ViewBindings.findChildViewById(rootView, id);
      if (qrLoyaltyId == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new BottomQrLoyaltyIdBinding((LinearLayout) rootView, bottomQrLoyaltyId, buttonClose,
          qrLoyaltyId, viewLine);
    }
    // getResourceName is called on the root's Resources, so the id must belong to resources that
    // view can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
