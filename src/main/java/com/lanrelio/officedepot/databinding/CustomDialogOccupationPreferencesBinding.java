/*
 * Wraps the custom_dialog_occupation_preferences layout, a ConstraintLayout root holding three
 * text views, two LinearLayouts and a RecyclerView, each exposed as a public final field. Creation
 * flows from inflate to bind to the private constructor, and bind may also be called directly on a
 * root inflated elsewhere. Views are looked up by id one at a time, and the first that cannot be
 * found ends the lookup with a NullPointerException naming it. A returned binding therefore never
 * holds a null field.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class CustomDialogOccupationPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelOccupation;

  @NonNull
  public final MaterialTextView labelOccupationCancel;

  @NonNull
  public final MaterialTextView labelOccupationOk;

  @NonNull
  public final LinearLayout linearGrayLine;

  @NonNull
  public final LinearLayout linearGrayLineEnd;

  /**
   * Bound as found; this class sets nothing on the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerSelectOccupation;

  private CustomDialogOccupationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelOccupation, @NonNull MaterialTextView labelOccupationCancel,
      @NonNull MaterialTextView labelOccupationOk, @NonNull LinearLayout linearGrayLine,
      @NonNull LinearLayout linearGrayLineEnd, @NonNull RecyclerView recyclerSelectOccupation) {
    this.rootView = rootView;
    this.labelOccupation = labelOccupation;
    this.labelOccupationCancel = labelOccupationCancel;
    this.labelOccupationOk = labelOccupationOk;
    this.linearGrayLine = linearGrayLine;
    this.linearGrayLineEnd = linearGrayLineEnd;
    this.recyclerSelectOccupation = recyclerSelectOccupation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent applies the root's layout attributes, and the view is
   * left unattached.
   */
  @NonNull
  public static CustomDialogOccupationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogOccupationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_occupation_preferences, parent, false);
    // With attachToParent true, the root is added as the last child of parent, so parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogOccupationPreferencesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id first means a break carries the id of the view just searched. Six lookups
      // give six possible exits, all sharing one error path.
      id = R.id.label_occupation;
      MaterialTextView labelOccupation = ViewBindings.findChildViewById(rootView, id);
      if (labelOccupation == null) {
        break missingId;
      }

      id = R.id.label_occupation_cancel;
      MaterialTextView labelOccupationCancel = ViewBindings.findChildViewById(rootView, id);
      if (labelOccupationCancel == null) {
        break missingId;
      }

      id = R.id.label_occupation_ok;
      MaterialTextView labelOccupationOk = ViewBindings.findChildViewById(rootView, id);
      if (labelOccupationOk == null) {
        break missingId;
      }

      id = R.id.linear_gray_line;
      LinearLayout linearGrayLine = ViewBindings.findChildViewById(rootView, id);
      if (linearGrayLine == null) {
        break missingId;
      }

      id = R.id.linear_gray_line_end;
      LinearLayout linearGrayLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearGrayLineEnd == null) {
        break missingId;
      }

      id = R.id.recycler_select_occupation;
      RecyclerView recyclerSelectOccupation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectOccupation == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a ConstraintLayout throws
      // ClassCastException at the cast.
      return new CustomDialogOccupationPreferencesBinding((ConstraintLayout) rootView,
          labelOccupation, labelOccupationCancel, labelOccupationOk, linearGrayLine,
          linearGrayLineEnd, recyclerSelectOccupation);
    }
    // For example, if linear_gray_line_end is absent while the earlier five were found, id still
    // holds R.id.linear_gray_line_end and the message reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
