/*
 * Wraps the item_calendar_day layout into a holder with typed fields for the day text, the
 * selection marker, the quantity area and the root container. The inflate overloads create the
 * views and delegate to bind, which checks the children in a fixed order and stops at the first
 * one missing. The returned object only holds references; it keeps no state beyond the views it
 * was built from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cellDayText;

  @NonNull
  public final ConstraintLayout containerDay;

  @NonNull
  public final ShapeableImageView dayIsSelected;

  @NonNull
  public final RelativeLayout quantityContainer;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private ItemCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cellDayText, @NonNull ConstraintLayout containerDay,
      @NonNull ShapeableImageView dayIsSelected, @NonNull RelativeLayout quantityContainer) {
    this.rootView = rootView;
    this.cellDayText = cellDayText;
    this.containerDay = containerDay;
    this.dayIsSelected = dayIsSelected;
    this.quantityContainer = quantityContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so passing the parent here only affects layout params. A
    // null parent combined with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order cellDayText, dayIsSelected, quantityContainer; if both of the
      // last two are missing, only dayIsSelected is named in the exception.
      id = R.id.cellDayText;
      MaterialTextView cellDayText = ViewBindings.findChildViewById(rootView, id);
      if (cellDayText == null) {
        break missingId;
      }

      // containerDay is the root itself, taken by a cast because the child search does not check
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, but only
      // after cellDayText has been found.
      ConstraintLayout containerDay = (ConstraintLayout) rootView;

      id = R.id.dayIsSelected;
      ShapeableImageView dayIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (dayIsSelected == null) {
        break missingId;
      }

      id = R.id.quantityContainer;
      RelativeLayout quantityContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityContainer == null) {
        break missingId;
      }

      return new ItemCalendarDayBinding((ConstraintLayout) rootView, cellDayText, containerDay,
          dayIsSelected, quantityContainer);
    }
    // The id left over from the failed step is turned into its full resource name, so the message
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
