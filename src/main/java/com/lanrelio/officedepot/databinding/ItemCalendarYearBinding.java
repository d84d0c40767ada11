/*
 * Binds the item_calendar_year layout to typed fields with the same names and types as the
 * calendar day binding, but inflates from its own resource. inflate creates the view and hands it
 * to bind. bind resolves the text, the selection marker and the quantity container below the root,
 * and reuses the root as containerDay. A missing child stops binding with an exception that names
 * that child.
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

public final class ItemCalendarYearBinding implements ViewBinding {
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
   * Reachable only from bind, so each argument has already passed a null check or is the cast
   * root.
   */
  private ItemCalendarYearBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemCalendarYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is attached below, and only when asked.
    // That attachment requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_calendar_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step first stores its id and then searches for it. Breaking out of the block therefore
    // leaves id pointing at the view that was not found.
    missingId: {
      id = R.id.cellDayText;
      MaterialTextView cellDayText = ViewBindings.findChildViewById(rootView, id);
      if (cellDayText == null) {
        break missingId;
      }

      // This is not a lookup: the root doubles as containerDay, so the layout's top element must
      // be a ConstraintLayout or the cast fails.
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

      return new ItemCalendarYearBinding((ConstraintLayout) rootView, cellDayText, containerDay,
          dayIsSelected, quantityContainer);
    }
    // getResourceName gives the package-qualified entry name of the failed id, which is used in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
