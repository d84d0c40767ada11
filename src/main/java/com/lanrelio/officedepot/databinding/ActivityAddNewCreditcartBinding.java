/*
 * Binds the activity_add_new_creditcart layout: a RelativeLayout root, exposed again as main,
 * containing a required add_card_frame FrameLayout and a required toolbar Toolbar. Both inflate
 * overloads end in bind, which builds the object only once both children are found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class ActivityAddNewCreditcartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addCardFrame;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAddNewCreditcartBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addCardFrame, @NonNull RelativeLayout main, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCardFrame = addCardFrame;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCreditcartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCreditcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_new_creditcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCreditcartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // add_card_frame is checked first and toolbar second. When the block is left by a break, id
      // holds whichever lookup failed.
      id = R.id.add_card_frame;
      FrameLayout addCardFrame = ViewBindings.findChildViewById(rootView, id);
      if (addCardFrame == null) {
        break missingId;
      }

      // main is the root itself, with no lookup, and the cast throws if the root is not a
      // RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAddNewCreditcartBinding((RelativeLayout) rootView, addCardFrame, main,
          toolbar);
    }
    // Only reached on a break. The failing ID's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
