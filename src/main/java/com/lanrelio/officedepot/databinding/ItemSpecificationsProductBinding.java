/*
 * Binds the item_specifications_product layout: a MaterialCardView root holding a plain View, a
 * ConstraintLayout and two MaterialTextViews with the IDs textView_key and textView_value. inflate
 * builds the view tree and passes it to bind. bind finds the four children by ID and throws a
 * NullPointerException that names the first one missing.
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
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemSpecificationsProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mike;

  @NonNull
  public final MaterialTextView textViewKey;

  @NonNull
  public final MaterialTextView textViewValue;

  private ItemSpecificationsProductBinding(@NonNull MaterialCardView rootView, @NonNull View line,
      @NonNull ConstraintLayout mike, @NonNull MaterialTextView textViewKey,
      @NonNull MaterialTextView textViewValue) {
    this.rootView = rootView;
    this.line = line;
    this.mike = mike;
    this.textViewKey = textViewKey;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecificationsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecificationsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, and bind then casts
    // it to MaterialCardView.
    View root = inflater.inflate(R.layout.item_specifications_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecificationsProductBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the code after the labeled block can
    // report which view was missing. The lookups run line, mike, textView_key, textView_value, and
    // the first null stops the rest. For example, if only textView_value is absent, three lookups
    // succeed and the message names textView_value.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mike;
      ConstraintLayout mike = ViewBindings.findChildViewById(rootView, id);
      if (mike == null) {
        break missingId;
      }

      id = R.id.textView_key;
      MaterialTextView textViewKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewKey == null) {
        break missingId;
      }

      id = R.id.textView_value;
      MaterialTextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // This line is reached only when all four children are found. The cast throws
      // ClassCastException if the root is not a MaterialCardView.
      return new ItemSpecificationsProductBinding((MaterialCardView) rootView, line, mike,
          textViewKey, textViewValue);
    }
    // The numeric ID is turned back into its resource name, so the message reads as a layout ID
    // and not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
