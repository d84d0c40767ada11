/*
 * Gives typed access to the views of the expandable FAQ item layout. Either inflate overload
 * builds the view tree from R.layout.item_widget_expandable_faq, or a caller can pass an existing
 * tree to bind. bind then looks up the expand button, answer container, question text and answer
 * WebView by id. Every path to an instance goes through bind, so a built object holds all four
 * views or none is built.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Holds one inflated FAQ item; the fields are final and set once, so they keep pointing at the
 * same views for the life of the binding.
 */
public final class ItemWidgetExpandableFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView btnExpand;

  @NonNull
  public final ConstraintLayout containerAnswer;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final WebView webViewAnswer;

  private ItemWidgetExpandableFaqBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView btnExpand, @NonNull ConstraintLayout containerAnswer,
      @NonNull MaterialTextView tvQuestion, @NonNull WebView webViewAnswer) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.containerAnswer = containerAnswer;
    this.tvQuestion = tvQuestion;
    this.webViewAnswer = webViewAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetExpandableFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere;
    // the caller adds getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetExpandableFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to that
    // container, but attach stays false so the call returns the layout's own root rather than the
    // parent. Attaching is then done by hand, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_widget_expandable_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetExpandableFaqBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from this block lets the code after it name
    // exactly which view was absent; lookups run in the order shown and the first miss ends the
    // search.
    missingId: {
      id = R.id.btnExpand;
      ShapeableImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.containerAnswer;
      ConstraintLayout containerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (containerAnswer == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.webViewAnswer;
      WebView webViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webViewAnswer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here instead of a missing-view error.
      return new ItemWidgetExpandableFaqBinding((LinearLayout) rootView, btnExpand,
          containerAnswer, tvQuestion, webViewAnswer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent answer
    // view is reported by the name of R.id.webViewAnswer rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
