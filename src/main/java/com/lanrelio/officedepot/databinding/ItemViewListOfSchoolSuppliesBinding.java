/*
 * Binds the item_view_list_of_school_supplies layout, a RelativeLayout root with one supplies list
 * button. inflate creates the view and passes it to bind, which looks the button up once and fails
 * with a NullPointerException naming the id when it is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ItemViewListOfSchoolSuppliesBinding implements ViewBinding {
  /**
   * The root, exposed through getRoot as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final MaterialButton suppliesListButton;

  private ItemViewListOfSchoolSuppliesBinding(RelativeLayout rootView,
      MaterialButton suppliesListButton) {
    this.rootView = rootView;
    this.suppliesListButton = suppliesListButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemViewListOfSchoolSuppliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewListOfSchoolSuppliesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout params, and addView attaches when
    // asked.
    View root = inflater.inflate(R.layout.item_view_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewListOfSchoolSuppliesBinding bind(View rootView) {
    int id;
    // With a single lookup, a break can only mean supplies_list_button is missing, so id always
    // names that button when the exception is thrown.
    missingId: {
      id = R.id.supplies_list_button;
      MaterialButton suppliesListButton = ViewBindings.findChildViewById(rootView, id);
      if (suppliesListButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the button
      // was found.
      return new ItemViewListOfSchoolSuppliesBinding((RelativeLayout) rootView,
          suppliesListButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
