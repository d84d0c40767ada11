/*
 * Gives typed access to the views of the activity_outlet layout by looking each one up once and
 * keeping the results in final fields. Both inflate overloads inflate R.layout.activity_outlet and
 * hand the new root to bind, and bind is the only path to the private constructor. bind looks up
 * twenty children in a fixed order. It passes the shoppingCart view to
 * ActionShoppinCartBinding.bind to get a nested binding. It then builds the binding, or at the
 * first absent id throws a NullPointerException naming that id. The root must be a LinearLayout,
 * since bind casts it to one.
 */
package com.lanrelio.officedepot.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Provides a strongly typed reference to the {@code activity_outlet.xml} layout.
 * Binds every view (including the nested shopping cart layout) so they are safe to use in Kotlin/Java.
 */
public final class ActivityOutletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoScrollViewPager autoScrollViewPager;

  @NonNull
  public final LinearLayout containerCopyOutletInfoFindDiscounts;

  @NonNull
  public final LinearLayout containerCopyOutletInfoOfficeDepot;

  @NonNull
  public final MaterialCardView containerOutletInfoFindDiscounts;

  @NonNull
  public final MaterialCardView containerOutletInfoOfficeDepot;

  @NonNull
  public final ShapeableImageView icExpandableOutletInfoFindDiscounts;

  @NonNull
  public final ShapeableImageView icExpandableOutletInfoOfficeDepot;

  @NonNull
  public final MaterialCardView imageViewOutlet;

  @NonNull
  public final ShapeableImageView ivIconOutletInfoFindDiscounts;

  @NonNull
  public final ShapeableImageView ivIconOutletInfoOfficeDepot;

  @NonNull
  public final RecyclerView rvOutletCarousel;

  @NonNull
  public final TextInputLayout searchBarOutletContainer;

  @NonNull
  public final TextInputEditText searchBarOutletEditText;

  /**
   * Holds a nested binding rather than a view; its root is the shoppingCart view that bind found,
   * and that view's own children are reached through it.
   */
  @NonNull
  public final ActionShoppinCartBinding shoppingCart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * Both copy fields are WebView instances; bind assigns them from the layout without loading any
   * content into them.
   */
  @NonNull
  public final WebView tvCopyOutletInfoFindDiscounts;

  @NonNull
  public final WebView tvCopyOutletInfoOfficeDepot;

  @NonNull
  public final MaterialTextView tvTitleOutletInfoFindDiscounts;

  @NonNull
  public final MaterialTextView tvTitleOutletInfoOfficeDepot;

  /**
   * Private so that bind is the only way to build an instance, which means every field has been
   * checked non-null before it is stored.
   */
  private ActivityOutletBinding(@NonNull LinearLayout rootView,
      @NonNull AutoScrollViewPager autoScrollViewPager,
      @NonNull LinearLayout containerCopyOutletInfoFindDiscounts,
      @NonNull LinearLayout containerCopyOutletInfoOfficeDepot,
      @NonNull MaterialCardView containerOutletInfoFindDiscounts,
      @NonNull MaterialCardView containerOutletInfoOfficeDepot,
      @NonNull ShapeableImageView icExpandableOutletInfoFindDiscounts,
      @NonNull ShapeableImageView icExpandableOutletInfoOfficeDepot,
      @NonNull MaterialCardView imageViewOutlet,
      @NonNull ShapeableImageView ivIconOutletInfoFindDiscounts,
      @NonNull ShapeableImageView ivIconOutletInfoOfficeDepot, @NonNull RecyclerView rvOutletCarousel,
      @NonNull TextInputLayout searchBarOutletContainer,
      @NonNull TextInputEditText searchBarOutletEditText, @NonNull ActionShoppinCartBinding shoppingCart,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView toolbarTitle,
      @NonNull WebView tvCopyOutletInfoFindDiscounts, @NonNull WebView tvCopyOutletInfoOfficeDepot,
      @NonNull MaterialTextView tvTitleOutletInfoFindDiscounts,
      @NonNull MaterialTextView tvTitleOutletInfoOfficeDepot) {
    this.rootView = rootView;
    this.autoScrollViewPager = autoScrollViewPager;
    this.containerCopyOutletInfoFindDiscounts = containerCopyOutletInfoFindDiscounts;
    this.containerCopyOutletInfoOfficeDepot = containerCopyOutletInfoOfficeDepot;
    this.containerOutletInfoFindDiscounts = containerOutletInfoFindDiscounts;
    this.containerOutletInfoOfficeDepot = containerOutletInfoOfficeDepot;
    this.icExpandableOutletInfoFindDiscounts = icExpandableOutletInfoFindDiscounts;
    this.icExpandableOutletInfoOfficeDepot = icExpandableOutletInfoOfficeDepot;
    this.imageViewOutlet = imageViewOutlet;
    this.ivIconOutletInfoFindDiscounts = ivIconOutletInfoFindDiscounts;
    this.ivIconOutletInfoOfficeDepot = ivIconOutletInfoOfficeDepot;
    this.rvOutletCarousel = rvOutletCarousel;
    this.searchBarOutletContainer = searchBarOutletContainer;
    this.searchBarOutletEditText = searchBarOutletEditText;
    this.shoppingCart = shoppingCart;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCopyOutletInfoFindDiscounts = tvCopyOutletInfoFindDiscounts;
    this.tvCopyOutletInfoOfficeDepot = tvCopyOutletInfoOfficeDepot;
    this.tvTitleOutletInfoFindDiscounts = tvTitleOutletInfoFindDiscounts;
    this.tvTitleOutletInfoOfficeDepot = tvTitleOutletInfoOfficeDepot;
  }

  /**
   * Returns the LinearLayout that bind was given; the covariant return type spares callers a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent to create the binding without adding it to a parent hierarchy.
   */
  @NonNull
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and the caller
    // must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into the provided parent view, optionally attaching it to complete the hierarchy.
   */
  @NonNull
  @SuppressLint("InflateParams")
  public static ActivityOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params for the
    // root, while leaving the hierarchy untouched so the value returned is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_outlet, parent, false);
    // Attaching by hand here requires a non-null parent whenever attachToParent is true; a null
    // parent with true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Binds the views contained in an already inflated layout, confirming all required children exist.
   */
  @NonNull
  public static ActivityOutletBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed; each step assigns id before searching, which keeps that value correct.
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception below;
    // the block is left normally only by the return.
    missingId: {
      id = R.id.autoScrollViewPager;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view has the id; the result is cast to the
      // declared type.
      AutoScrollViewPager autoScrollViewPager = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollViewPager == null) {
        break missingId;
      }

      id = R.id.containerCopyOutletInfoFindDiscounts;
      LinearLayout containerCopyOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (containerCopyOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.containerCopyOutletInfoOfficeDepot;
      LinearLayout containerCopyOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (containerCopyOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.containerOutletInfoFindDiscounts;
      MaterialCardView containerOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (containerOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.containerOutletInfoOfficeDepot;
      MaterialCardView containerOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (containerOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.icExpandableOutletInfoFindDiscounts;
      ShapeableImageView icExpandableOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (icExpandableOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.icExpandableOutletInfoOfficeDepot;
      ShapeableImageView icExpandableOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (icExpandableOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.imageViewOutlet;
      MaterialCardView imageViewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOutlet == null) {
        break missingId;
      }

      id = R.id.ivIconOutletInfoFindDiscounts;
      ShapeableImageView ivIconOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.ivIconOutletInfoOfficeDepot;
      ShapeableImageView ivIconOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.rvOutletCarousel;
      RecyclerView rvOutletCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvOutletCarousel == null) {
        break missingId;
      }

      id = R.id.search_bar_outlet_container;
      TextInputLayout searchBarOutletContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarOutletContainer == null) {
        break missingId;
      }

      id = R.id.search_bar_outlet_editText;
      TextInputEditText searchBarOutletEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarOutletEditText == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      // Looked up as a plain View and then passed to ActionShoppinCartBinding.bind, which builds
      // the nested binding from it.
      View shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so whatever it does with the cart's
      // own children happens even if a later view such as toolbar turns out to be missing.
      ActionShoppinCartBinding binding_shoppingCart = ActionShoppinCartBinding.bind(shoppingCart);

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

      id = R.id.tvCopyOutletInfoFindDiscounts;
      WebView tvCopyOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.tvCopyOutletInfoOfficeDepot;
      WebView tvCopyOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOutletInfoOfficeDepot == null) {
        break missingId;
      }

      id = R.id.tvTitleOutletInfoFindDiscounts;
      MaterialTextView tvTitleOutletInfoFindDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutletInfoFindDiscounts == null) {
        break missingId;
      }

      id = R.id.tvTitleOutletInfoOfficeDepot;
      MaterialTextView tvTitleOutletInfoOfficeDepot = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOutletInfoOfficeDepot == null) {
        break missingId;
      }

      // The cast happens only after all twenty lookups succeed; a root of another type fails here
      // with ClassCastException rather than with the missing-view exception.
      return new ActivityOutletBinding((LinearLayout) rootView, autoScrollViewPager,
          containerCopyOutletInfoFindDiscounts, containerCopyOutletInfoOfficeDepot,
          containerOutletInfoFindDiscounts, containerOutletInfoOfficeDepot,
          icExpandableOutletInfoFindDiscounts, icExpandableOutletInfoOfficeDepot, imageViewOutlet,
          ivIconOutletInfoFindDiscounts, ivIconOutletInfoOfficeDepot, rvOutletCarousel,
          searchBarOutletContainer, searchBarOutletEditText, binding_shoppingCart, toolbar,
          toolbarTitle, tvCopyOutletInfoFindDiscounts, tvCopyOutletInfoOfficeDepot,
          tvTitleOutletInfoFindDiscounts, tvTitleOutletInfoOfficeDepot);
    }
    // The id is turned into its full resource name, giving for example
    // "com.lanrelio.officedepot:id/toolbar", so the message identifies the view without
    // decoding an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
