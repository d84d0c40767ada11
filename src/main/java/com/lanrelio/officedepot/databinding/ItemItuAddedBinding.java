/*
 * Binds a row layout showing an amount, an itu label and a delete image to typed fields. Both
 * inflate overloads end in bind, which searches the root for each child in turn. It builds the
 * binding only if all three exist, and the root must be a LinearLayout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemItuAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final ShapeableImageView deleteItu;

  @NonNull
  public final MaterialTextView itu;

  private ItemItuAddedBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView amount,
      @NonNull ShapeableImageView deleteItu, @NonNull MaterialTextView itu) {
    this.rootView = rootView;
    this.amount = amount;
    this.deleteItu = deleteItu;
    this.itu = itu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItuAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItuAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout parameters. addView then
    // attaches the view when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_itu_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItuAddedBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.amount;
      MaterialTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.deleteItu;
      ShapeableImageView deleteItu = ViewBindings.findChildViewById(rootView, id);
      if (deleteItu == null) {
        break missingId;
      }

      id = R.id.itu;
      MaterialTextView itu = ViewBindings.findChildViewById(rootView, id);
      if (itu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout.
      return new ItemItuAddedBinding((LinearLayout) rootView, amount, deleteItu, itu);
    }
    // Reached only by a break, with id still holding the failed lookup. For example, if amount
    // exists but deleteItu doesn't, the message names deleteItu and itu is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
