/*
 * Wraps the fragment_back_to_school layout: bind requires a CPHeader with ID cp_header and a
 * RecyclerView, then builds a holder around the ConstraintLayout root. inflate creates the tree
 * and passes it to bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.Common.CustomView.CPHeader;
import com.lanrelio.officedepot.R;

public final class FragmentBackToSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CPHeader cpHeader;

  @NonNull
  public final RecyclerView rvBackToSchool;

  private FragmentBackToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CPHeader cpHeader, @NonNull RecyclerView rvBackToSchool) {
    this.rootView = rootView;
    this.cpHeader = cpHeader;
    this.rvBackToSchool = rvBackToSchool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent and no attach; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_back_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackToSchoolBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.cp_header;
      // Looked up by cp_header, whose spelling differs from the field name, so a rename in the
      // layout has to be matched on this line.
      CPHeader cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      id = R.id.rvBackToSchool;
      RecyclerView rvBackToSchool = ViewBindings.findChildViewById(rootView, id);
      if (rvBackToSchool == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new FragmentBackToSchoolBinding((ConstraintLayout) rootView, cpHeader,
          rvBackToSchool);
    }
    // If only rvBackToSchool is missing, id was last set to it, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
