/*
 * Binds a link row layout: a RelativeLayout root with one TextView label. inflate builds the tree
 * from R.layout.item_delivery_resume_link and passes it to bind, which finds the label by id or
 * throws, naming the missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ItemDeliveryResumeLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only exposed child. This class sets no text or click handling, so the caller supplies
   * both.
   */
  @NonNull
  public final TextView itemDeliveryResumeLinkLabel;

  private ItemDeliveryResumeLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDeliveryResumeLinkLabel) {
    this.rootView = rootView;
    this.itemDeliveryResumeLinkLabel = itemDeliveryResumeLinkLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryResumeLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryResumeLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done by addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_resume_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryResumeLinkBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_delivery_resume_link_label;
      // Searches the root's descendants, not the root itself, so the label must be a child view
      // rather than the layout's top element.
      TextView itemDeliveryResumeLinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryResumeLinkLabel == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemDeliveryResumeLinkBinding((RelativeLayout) rootView,
          itemDeliveryResumeLinkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
