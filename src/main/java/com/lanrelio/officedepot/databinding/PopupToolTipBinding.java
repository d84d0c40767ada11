/*
 * Gives typed, non-null access to the views of the popup_tool_tip layout: a card container, three
 * text-box images and two text views. Either inflate overload creates the layout and passes its
 * root to bind, or a caller that already has an inflated view calls bind directly. bind finds each
 * child by ID in a fixed order and builds the binding only when all six exist; otherwise it
 * throws, naming the first missing ID.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class PopupToolTipBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerTooltip;

  @NonNull
  public final ShapeableImageView icTextBox;

  @NonNull
  public final ShapeableImageView icTextBoxDown;

  @NonNull
  public final ShapeableImageView icTextBoxRight;

  @NonNull
  public final MaterialTextView tvToolTip;

  @NonNull
  public final MaterialTextView tvToolTipTitle;

  private PopupToolTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerTooltip, @NonNull ShapeableImageView icTextBox,
      @NonNull ShapeableImageView icTextBoxDown, @NonNull ShapeableImageView icTextBoxRight,
      @NonNull MaterialTextView tvToolTip, @NonNull MaterialTextView tvToolTipTitle) {
    this.rootView = rootView;
    this.containerTooltip = containerTooltip;
    this.icTextBox = icTextBox;
    this.icTextBoxDown = icTextBoxDown;
    this.icTextBoxRight = icTextBoxRight;
    this.tvToolTip = tvToolTip;
    this.tvToolTipTitle = tvToolTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while the returned view stays the layout's own root, which bind needs. Attaching
    // happens afterward, and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupToolTipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the first absent view's ID and
    // later views are not searched. If icTextBoxDown is missing, the two earlier views resolve and
    // the message names icTextBoxDown.
    missingId: {
      id = R.id.containerTooltip;
      MaterialCardView containerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (containerTooltip == null) {
        break missingId;
      }

      id = R.id.icTextBox;
      ShapeableImageView icTextBox = ViewBindings.findChildViewById(rootView, id);
      if (icTextBox == null) {
        break missingId;
      }

      id = R.id.icTextBoxDown;
      ShapeableImageView icTextBoxDown = ViewBindings.findChildViewById(rootView, id);
      if (icTextBoxDown == null) {
        break missingId;
      }

      id = R.id.icTextBoxRight;
      ShapeableImageView icTextBoxRight = ViewBindings.findChildViewById(rootView, id);
      if (icTextBoxRight == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      MaterialTextView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.tvToolTipTitle;
      MaterialTextView tvToolTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipTitle == null) {
        break missingId;
      }

      return new PopupToolTipBinding((ConstraintLayout) rootView, containerTooltip, icTextBox,
          icTextBoxDown, icTextBoxRight, tvToolTip, tvToolTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
