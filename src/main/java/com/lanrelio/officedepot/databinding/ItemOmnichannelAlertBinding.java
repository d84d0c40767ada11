/*
 * Binds the item_omnichannel_alert layout, a ConstraintLayout whose one required child is the text
 * view materialTextView10. inflate builds the tree, and bind looks up that child and throws if it
 * is absent, before the private constructor stores root and child.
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

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemOmnichannelAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView materialTextView10;

  private ItemOmnichannelAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView materialTextView10) {
    this.rootView = rootView;
    this.materialTextView10 = materialTextView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOmnichannelAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOmnichannelAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ConstraintLayout root; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_omnichannel_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout throws ClassCastException at the constructor call, after
   * the lookup succeeds.
   */
  @NonNull
  public static ItemOmnichannelAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.materialTextView10;
      MaterialTextView materialTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView10 == null) {
        break missingId;
      }

      return new ItemOmnichannelAlertBinding((ConstraintLayout) rootView, materialTextView10);
    }
    // Only reached when materialTextView10 is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
