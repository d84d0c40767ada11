/*
 * Binds a NestedScrollView-rooted layout holding an explore button and three carousels, each a
 * RecyclerView paired with a MaterialTextView name. inflate creates the tree and calls bind. bind
 * looks up all seven children by id and passes them to the constructor in the same order as the
 * fields. A missing child stops binding with a NullPointerException naming its resource, so every
 * field of a returned binding is non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ContainerListEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnExploreProducts;

  @NonNull
  public final RecyclerView recyclerViewRelatedOne;

  @NonNull
  public final RecyclerView recyclerViewRelatedThree;

  @NonNull
  public final RecyclerView recyclerViewRelatedTwo;

  @NonNull
  public final MaterialTextView tvCarouselNameOne;

  @NonNull
  public final MaterialTextView tvCarouselNameThree;

  @NonNull
  public final MaterialTextView tvCarouselNameTwo;

  /**
   * Constructor parameters follow alphabetical field order, so the One/Three/Two sequence matters
   * when passing views. Swapping recyclerViewRelatedThree and recyclerViewRelatedTwo would still
   * compile, since both are RecyclerView, and the same holds for the three text views.
   */
  private ContainerListEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnExploreProducts, @NonNull RecyclerView recyclerViewRelatedOne,
      @NonNull RecyclerView recyclerViewRelatedThree, @NonNull RecyclerView recyclerViewRelatedTwo,
      @NonNull MaterialTextView tvCarouselNameOne, @NonNull MaterialTextView tvCarouselNameThree,
      @NonNull MaterialTextView tvCarouselNameTwo) {
    this.rootView = rootView;
    this.btnExploreProducts = btnExploreProducts;
    this.recyclerViewRelatedOne = recyclerViewRelatedOne;
    this.recyclerViewRelatedThree = recyclerViewRelatedThree;
    this.recyclerViewRelatedTwo = recyclerViewRelatedTwo;
    this.tvCarouselNameOne = tvCarouselNameOne;
    this.tvCarouselNameThree = tvCarouselNameThree;
    this.tvCarouselNameTwo = tvCarouselNameTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for its layout parameters, without attaching. addView runs only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ContainerListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerListEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor parameters, and the first absent view ends
    // the block with its id reported. For example, if recyclerViewRelatedTwo is missing, id is
    // R.id.recyclerViewRelatedTwo and the three tvCarouselName views are never searched.
    missingId: {
      id = R.id.btnExploreProducts;
      MaterialButton btnExploreProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelatedOne;
      RecyclerView recyclerViewRelatedOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedOne == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelatedThree;
      RecyclerView recyclerViewRelatedThree = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedThree == null) {
        break missingId;
      }

      id = R.id.recyclerViewRelatedTwo;
      RecyclerView recyclerViewRelatedTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedTwo == null) {
        break missingId;
      }

      id = R.id.tvCarouselNameOne;
      MaterialTextView tvCarouselNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselNameOne == null) {
        break missingId;
      }

      id = R.id.tvCarouselNameThree;
      MaterialTextView tvCarouselNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselNameThree == null) {
        break missingId;
      }

      id = R.id.tvCarouselNameTwo;
      MaterialTextView tvCarouselNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCarouselNameTwo == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView; another root type throws
      // ClassCastException.
      return new ContainerListEmptyBinding((NestedScrollView) rootView, btnExploreProducts,
          recyclerViewRelatedOne, recyclerViewRelatedThree, recyclerViewRelatedTwo,
          tvCarouselNameOne, tvCarouselNameThree, tvCarouselNameTwo);
    }
    // getResourceName gives the id's package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
