/*
 * Binds a ConstraintLayout-rooted layout that holds an icon, a circular progress indicator and two
 * text views, and exposes each as a final field. inflate builds the view tree and hands it to
 * bind. bind looks up the four children by id in a fixed order and constructs the binding only
 * once all are found. A missing child ends the lookup early and raises a NullPointerException
 * naming that id's resource.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanrelio.officedepot.R;

public final class CircleChartComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircularProgressIndicator kavakProgressBar;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvLabel;

  private CircleChartComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull CircularProgressIndicator kavakProgressBar, @NonNull TextView tvCaption,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.kavakProgressBar = kavakProgressBar;
    this.tvCaption = tvCaption;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleChartComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters during inflation. Attaching happens
   * separately and needs a non-null parent.
   */
  @NonNull
  public static CircleChartComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_chart_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleChartComponentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the first
    // child that could not be found. For example, if tvCaption is absent, id is R.id.tvCaption and
    // tvLabel is never searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kavak_progress_bar;
      CircularProgressIndicator kavakProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kavakProgressBar == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new CircleChartComponentBinding((ConstraintLayout) rootView, ivIcon,
          kavakProgressBar, tvCaption, tvLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
