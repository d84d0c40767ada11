package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

/**
 * Holds a reference to a view bound to the XML layout
 * {@code container_not_have_session_list_favorite.xml}
 */
public final class ContainerNotHaveSessionListFavoriteBinding implements ViewBinding {

  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A refernce to the {@code View} with ID of {@code btnCreateNewList}
   */
  @NonNull
  public final MaterialButton btnCreateNewList;

  /**
   * Private, so bind is the only caller, and only after btnCreateNewList was found.
   */
  private ContainerNotHaveSessionListFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCreateNewList) {
    this.rootView = rootView;
    this.btnCreateNewList = btnCreateNewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ContainerNotHaveSessionListFavoriteBinding} from {@link #rootView}.
   */
  @NonNull
  public static ContainerNotHaveSessionListFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ContainerNotHaveSessionListFavoriteBinding} from {@link #rootView}.
   *
   * @param inflater The inflater used to inflate the XML layout
   * @param parent   Optional view to be the parent of the generated hierarchy
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
   *                       If false, {@code parent} is only used to create the correct subclass of
   *                       LayoutParams for the root view in the XML.
   */
  @NonNull
  public static ContainerNotHaveSessionListFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout itself. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.container_not_have_session_list_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerNotHaveSessionListFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateNewList;
      MaterialButton btnCreateNewList = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateNewList == null) {
        break missingId;
      }

      return new ContainerNotHaveSessionListFavoriteBinding((LinearLayout) rootView,
          btnCreateNewList);
    }
    // Reached only when btnCreateNewList is absent. The exception carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
