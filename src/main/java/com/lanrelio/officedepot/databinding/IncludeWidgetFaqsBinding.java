/*
 * Wraps the include_widget_faqs layout, whose root LinearLayout is exposed both as the root and as
 * a named container, alongside the RecyclerView found inside it. inflate creates the tree and
 * passes it to bind, which builds the instance only if the RecyclerView is found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class IncludeWidgetFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faqsMasterContainer;

  @NonNull
  public final RecyclerView rvExpandableFaqs;

  /**
   * Receives the same LinearLayout twice, once as the root and once as faqsMasterContainer.
   */
  private IncludeWidgetFaqsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faqsMasterContainer, @NonNull RecyclerView rvExpandableFaqs) {
    this.rootView = rootView;
    this.faqsMasterContainer = faqsMasterContainer;
    this.rvExpandableFaqs = rvExpandableFaqs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWidgetFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static IncludeWidgetFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetFaqsBinding bind(@NonNull View rootView) {
    // The root view itself is the master container.
    int id;
    missingId: {
      // No id lookup is done for the container, so it can never be the reported missing view. A
      // root that is not a LinearLayout fails this cast before any id is checked.
      LinearLayout faqsMasterContainer = (LinearLayout) rootView;

      // The only child searched, so it is the only id the error below can name.
      id = R.id.rvExpandableFaqs;
      RecyclerView rvExpandableFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvExpandableFaqs == null) {
        break missingId;
      }

      return new IncludeWidgetFaqsBinding((LinearLayout) rootView, faqsMasterContainer,
          rvExpandableFaqs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
