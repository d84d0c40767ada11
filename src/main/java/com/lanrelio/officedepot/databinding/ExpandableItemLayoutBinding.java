/*
 * Binds the expandable_item_layout layout, whose root is a LinearLayout, to its single TextView,
 * itemNameTV. inflate builds the tree and calls bind, which returns the binding when that child
 * exists and otherwise throws with its resource name.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ExpandableItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTV;

  private ExpandableItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemNameTV) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding the root to parent happens only in the explicit addView
    // below.
    View root = inflater.inflate(R.layout.expandable_item_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, aborts with its ID.
    int id;
    missingId: {
      // id is set before the lookup so the message after the block can name itemNameTV.
      id = R.id.itemNameTV;
      TextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ExpandableItemLayoutBinding((LinearLayout) rootView, itemNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
