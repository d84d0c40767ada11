/*
 * Wraps the custom_sbackbar_delete_acount layout: a ConstraintLayout root with a CardView and a
 * TextView, both required. inflate creates the root and passes it to bind, which looks up the two
 * ids in order. It builds the binding only if both are present; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class CustomSbackbarDeleteAcountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final TextView labelNotice;

  private CustomSbackbarDeleteAcountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewContent, @NonNull TextView labelNotice) {
    this.rootView = rootView;
    this.cardViewContent = cardViewContent;
    this.labelNotice = labelNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSbackbarDeleteAcountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSbackbarDeleteAcountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. If attachToParent is
    // true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.custom_sbackbar_delete_acount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSbackbarDeleteAcountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cardView_content is checked first, so when both views are missing the error names it
      // rather than label_notice.
      id = R.id.cardView_content;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.label_notice;
      TextView labelNotice = ViewBindings.findChildViewById(rootView, id);
      if (labelNotice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new CustomSbackbarDeleteAcountBinding((ConstraintLayout) rootView, cardViewContent,
          labelNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
