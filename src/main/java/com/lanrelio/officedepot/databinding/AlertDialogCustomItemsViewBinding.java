/*
 * Wraps the alert_dialog_custom_items_view layout so callers get typed, non-null references to its
 * eight child views: a RecyclerView, two plain Views, a nested ConstraintLayout and four
 * MaterialTextViews. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root straight to bind. bind resolves every
 * child before building the object, so a returned instance always holds all eight references. A
 * layout lacking any of them makes bind throw instead of returning.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Each field is fixed at construction and points into the single view tree under rootView.
 */
public final class AlertDialogCustomItemsViewBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsDialogRv;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final MaterialTextView messageDialogTv;

  @NonNull
  public final MaterialTextView negativeDialogButton;

  @NonNull
  public final MaterialTextView positiveDialogButton;

  @NonNull
  public final MaterialTextView titleDialogTv;

  /**
   * Private so that bind is the only way in, and bind has already checked that no argument is
   * null.
   */
  private AlertDialogCustomItemsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsDialogRv, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull ConstraintLayout linearLayout4, @NonNull MaterialTextView messageDialogTv,
      @NonNull MaterialTextView negativeDialogButton,
      @NonNull MaterialTextView positiveDialogButton, @NonNull MaterialTextView titleDialogTv) {
    this.rootView = rootView;
    this.itemsDialogRv = itemsDialogRv;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.linearLayout4 = linearLayout4;
    this.messageDialogTv = messageDialogTv;
    this.negativeDialogButton = negativeDialogButton;
    this.positiveDialogButton = positiveDialogButton;
    this.titleDialogTv = titleDialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCustomItemsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCustomItemsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout's
    // own root rather than parent; a non-null parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.alert_dialog_custom_items_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching happens before bind, but bind searches the same tree either way.
    return bind(root);
  }

  @NonNull
  public static AlertDialogCustomItemsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; id holds the ID
    // being checked, so the message names the first missing view.
    missingId: {
      // Lookups run in field order; if both line_top and title_dialog_tv were absent, the
      // exception would name line_top only.
      id = R.id.items_dialog_rv;
      RecyclerView itemsDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsDialogRv == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_dialog_tv;
      MaterialTextView messageDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTv == null) {
        break missingId;
      }

      id = R.id.negative_dialog_button;
      MaterialTextView negativeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeDialogButton == null) {
        break missingId;
      }

      id = R.id.positive_dialog_button;
      MaterialTextView positiveDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveDialogButton == null) {
        break missingId;
      }

      id = R.id.title_dialog_tv;
      MaterialTextView titleDialogTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is handed the root of another layout.
      return new AlertDialogCustomItemsViewBinding((ConstraintLayout) rootView, itemsDialogRv,
          lineBottom, lineTop, linearLayout4, messageDialogTv, negativeDialogButton,
          positiveDialogButton, titleDialogTv);
    }
    // Turns the numeric ID into its resource name for a readable message; getResourceName itself
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
