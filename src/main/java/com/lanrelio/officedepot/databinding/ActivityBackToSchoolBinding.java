/*
 * Binds the activity_back_to_school layout, including a nested binding for an included shopping
 * cart view. inflate creates the tree and calls bind. bind looks up the children, reuses the root
 * itself as the main field, and delegates the included view to ActionShoppinCartBinding.bind
 * before building the instance.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityBackToSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ShapeableImageView icSearch;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeableImageView searchBack;

  /**
   * A nested binding, so the cart's own children are reached through it rather than through fields
   * here.
   */
  @NonNull
  public final ActionShoppinCartBinding shoppingCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  private ActivityBackToSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ShapeableImageView icSearch,
      @NonNull ConstraintLayout main, @NonNull ShapeableImageView searchBack,
      @NonNull ActionShoppinCartBinding shoppingCart, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.icSearch = icSearch;
    this.main = main;
    this.searchBack = searchBack;
    this.shoppingCart = shoppingCart;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_back_to_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackToSchoolBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the last attempted ID to the throw below.
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ShapeableImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      // Taken from the root by casting, with no lookup, so it can never trigger the missing-view
      // path. A root that is not a ConstraintLayout fails here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.searchBack;
      ShapeableImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      // Found as a plain View, because its real structure is checked by the nested bind.
      View shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }
      // The included view's children are checked by ActionShoppinCartBinding.bind. A failure there
      // comes from that call, not from this block.
      ActionShoppinCartBinding shoppingCartBinding = ActionShoppinCartBinding.bind(shoppingCart);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MaterialTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as main.
      return new ActivityBackToSchoolBinding((ConstraintLayout) rootView, frameContainer, icSearch,
          main, searchBack, shoppingCartBinding, toolbar, toolbarTitle);
    }
    // Names the first absent view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
