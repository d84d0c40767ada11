/*
 * Binds the tooltip_text_content layout: a LinearLayout root with a title and a subtitle TextView.
 * The tooltipContent field is the root view itself, so it and getRoot return the same object. bind
 * resolves the subtitle before the title and throws naming the first one missing.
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

public final class TooltipTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tooltipContent;

  @NonNull
  public final TextView tvTextTooltipSubtitle;

  @NonNull
  public final TextView tvTextTooltipTitle;

  private TooltipTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tooltipContent, @NonNull TextView tvTextTooltipSubtitle,
      @NonNull TextView tvTextTooltipTitle) {
    this.rootView = rootView;
    this.tooltipContent = tooltipContent;
    this.tvTextTooltipSubtitle = tvTextTooltipSubtitle;
    this.tvTextTooltipTitle = tvTextTooltipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is added to the parent below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed because the root is the tooltipContent view, so it is cast directly
      // before id is assigned. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout tooltipContent = (LinearLayout) rootView;
      id = R.id.tvTextTooltipSubtitle;
      TextView tvTextTooltipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTooltipSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTextTooltipTitle;
      TextView tvTextTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTooltipTitle == null) {
        break missingId;
      }

      return new TooltipTextContentBinding((LinearLayout) rootView, tooltipContent,
          tvTextTooltipSubtitle, tvTextTooltipTitle);
    }
    // Converts the id of the absent text view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
