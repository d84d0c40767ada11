/*
 * Binds the item_membership_frecuent_questions layout, a LinearLayout root holding one
 * ExpandableSingleSelectionView. Inflating always ends in bind. bind throws a NullPointerException
 * naming frequentQuestionsExpand when that child is absent, and otherwise builds the binding
 * around it.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.Common.Utils.ExpandableSingleSelectionView;
import com.lanrelio.officedepot.R;

public final class ItemMembershipFrecuentQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableSingleSelectionView frequentQuestionsExpand;

  private ItemMembershipFrecuentQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableSingleSelectionView frequentQuestionsExpand) {
    this.rootView = rootView;
    this.frequentQuestionsExpand = frequentQuestionsExpand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipFrecuentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipFrecuentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned unattached, and parent, if given, only supplies layout params.
    // The branch below does the attaching, and with attachToParent true and parent null, addView
    // throws.
    View root = inflater.inflate(R.layout.item_membership_frecuent_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipFrecuentQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single required child, id is always R.id.frequentQuestionsExpand when this block is
    // left by the break.
    missingId: {
      id = R.id.frequentQuestionsExpand;
      ExpandableSingleSelectionView frequentQuestionsExpand = ViewBindings.findChildViewById(rootView, id);
      if (frequentQuestionsExpand == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMembershipFrecuentQuestionsBinding((LinearLayout) rootView,
          frequentQuestionsExpand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
