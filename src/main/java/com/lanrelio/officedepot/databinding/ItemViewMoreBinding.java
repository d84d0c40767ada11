/*
 * Binds the item_view_more layout: a LinearLayout root holding one button, exposed as
 * homeSecctionViewMore. Callers use inflate to create and bind in one step, or bind to wrap a view
 * that is already inflated.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ItemViewMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the exact view given to bind.
   */
  private final LinearLayout rootView;

  public final MaterialButton homeSecctionViewMore;

  private ItemViewMoreBinding(LinearLayout rootView, MaterialButton homeSecctionViewMore) {
    this.rootView = rootView;
    this.homeSecctionViewMore = homeSecctionViewMore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemViewMoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is deferred to addView below, so the returned binding wraps the root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewMoreBinding bind(View rootView) {
    int id;
    // A missing button breaks out with id still set to home_secction_view_more, which the
    // exception message then names.
    missingId: {
      id = R.id.home_secction_view_more;
      MaterialButton homeSecctionViewMore = ViewBindings.findChildViewById(rootView, id);
      if (homeSecctionViewMore == null) {
        break missingId;
      }

      return new ItemViewMoreBinding((LinearLayout) rootView, homeSecctionViewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
