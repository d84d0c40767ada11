/*
 * Turns the stores-search layout into a typed holder of its nine required child views, so callers
 * reach them as final fields instead of repeating lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every child by ID and creates the holder only when all
 * nine are found; otherwise it throws, naming the first missing ID. The holder keeps the root and
 * the children for its whole life and never looks them up again.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentStoresSearchBinding implements ViewBinding {
  /**
   * Private root of the inflated tree; callers reach it only through getRoot, whose return type is
   * narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnClear;

  @NonNull
  public final ConstraintLayout containerActiveYourLocation;

  @NonNull
  public final LinearLayout containerNoStores;

  @NonNull
  public final MaterialCardView containerSearchOffices;

  @NonNull
  public final EditText etSearchStores;

  @NonNull
  public final ShapeableImageView icActiveLocation;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final MaterialTextView tvActiveLocation;

  @NonNull
  public final MaterialTextView tvOfficesSize;

  /**
   * Private so that instances come only from bind, which has already checked that every child
   * argument is non-null.
   */
  private FragmentStoresSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnClear, @NonNull ConstraintLayout containerActiveYourLocation,
      @NonNull LinearLayout containerNoStores, @NonNull MaterialCardView containerSearchOffices,
      @NonNull EditText etSearchStores, @NonNull ShapeableImageView icActiveLocation,
      @NonNull RecyclerView rvStores, @NonNull MaterialTextView tvActiveLocation,
      @NonNull MaterialTextView tvOfficesSize) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.containerActiveYourLocation = containerActiveYourLocation;
    this.containerNoStores = containerNoStores;
    this.containerSearchOffices = containerSearchOffices;
    this.etSearchStores = etSearchStores;
    this.icActiveLocation = icActiveLocation;
    this.rvStores = rvStores;
    this.tvActiveLocation = tvActiveLocation;
    this.tvOfficesSize = tvOfficesSize;
  }

  /**
   * The stored root is always a RelativeLayout, because bind casts to that type before it calls
   * the constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static FragmentStoresSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout parameters while the child is added explicitly on the next lines.
    View root = inflater.inflate(R.layout.fragment_stores_search, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; bind runs after the add, so a missing child still leaves the root attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast requires a RelativeLayout root; another root type throws
   * ClassCastException, and only after all nine children have been found.
   */
  @NonNull
  public static FragmentStoresSearchBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out and is reported by ID.
    int id;
    // Each step writes its ID into id before searching, so after a break id holds the first
    // missing one. Example: if btnClear and rvStores are both absent, the block exits at btnClear,
    // the exception names that ID, and rvStores is never searched.
    missingId: {
      id = R.id.btnClear;
      ShapeableImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.containerActiveYourLocation;
      ConstraintLayout containerActiveYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveYourLocation == null) {
        break missingId;
      }

      id = R.id.containerNoStores;
      LinearLayout containerNoStores = ViewBindings.findChildViewById(rootView, id);
      if (containerNoStores == null) {
        break missingId;
      }

      id = R.id.containerSearchOffices;
      MaterialCardView containerSearchOffices = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchOffices == null) {
        break missingId;
      }

      id = R.id.etSearchStores;
      EditText etSearchStores = ViewBindings.findChildViewById(rootView, id);
      if (etSearchStores == null) {
        break missingId;
      }

      id = R.id.icActiveLocation;
      ShapeableImageView icActiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (icActiveLocation == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.tvActiveLocation;
      MaterialTextView tvActiveLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLocation == null) {
        break missingId;
      }

      id = R.id.tvOfficesSize;
      MaterialTextView tvOfficesSize = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficesSize == null) {
        break missingId;
      }

      return new FragmentStoresSearchBinding((RelativeLayout) rootView, btnClear,
          containerActiveYourLocation, containerNoStores, containerSearchOffices, etSearchStores,
          icActiveLocation, rvStores, tvActiveLocation, tvOfficesSize);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception aborts binding, so no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
