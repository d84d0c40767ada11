/*
 * Wraps the inflated billing-express layout and exposes a frame container, a next button, a
 * progress bar and a toolbar as fields. Both inflate overloads produce the layout and then hand
 * its root to bind. bind looks up the four views in declaration order and builds the instance only
 * if all are found. Otherwise it throws naming the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityBillingExpressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name is the camel-cased form of the id billing_express_frame; error messages use the id
   * form.
   */
  @NonNull
  public final FrameLayout billingExpressFrame;

  @NonNull
  public final MaterialButton next;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBillingExpressBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout billingExpressFrame, @NonNull MaterialButton next,
      @NonNull ProgressBar progress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.billingExpressFrame = billingExpressFrame;
    this.next = next;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is then responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding the root stays under this method's control;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_billing_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingExpressBinding bind(@NonNull View rootView) {
    // Leaves the labeled block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.billing_express_frame;
      // Typed lookup: if a view with this id exists but is not a FrameLayout, the assignment fails
      // with ClassCastException rather than taking this null branch.
      FrameLayout billingExpressFrame = ViewBindings.findChildViewById(rootView, id);
      if (billingExpressFrame == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All four lookups succeeded, so each public field is non-null as its annotation promises.
      return new ActivityBillingExpressBinding((RelativeLayout) rootView, billingExpressFrame, next,
          progress, toolbar);
    }
    // Example: a layout lacking only progress leaves id equal to R.id.progress, and the message
    // ends with a name of the form package:id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
