/*
 * Gives typed access to the views of the activity_search layout so callers reach them without
 * their own lookups. The two inflate methods build the view tree from that layout and pass its
 * root to bind. bind looks up thirty-one required children by id, one after another, and hands
 * them with the root to the private constructor. If any lookup returns null, bind stops there and
 * throws a NullPointerException naming the id it was looking for. The shopping cart entry differs:
 * its view is passed to ActionShoppinCartBinding.bind, and that nested binding is stored instead
 * of the raw view.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.Common.CustomView.CPHeader;
import com.lanrelio.officedepot.R;

/**
 * Every view field is final and set once in the constructor, so an instance never switches to
 * other views; to reach a new view tree, call bind on it and use the new instance.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * not a lookup result.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnClearRecentSearches;

  @NonNull
  public final RelativeLayout btnFilterBy;

  @NonNull
  public final MaterialTextView btnSortBy;

  @NonNull
  public final LinearLayout containerFilters;

  @NonNull
  public final LinearLayout containerNoProductsResult;

  @NonNull
  public final LinearLayout containerPopularCategories;

  @NonNull
  public final LinearLayout containerRecentSearches;

  @NonNull
  public final FrameLayout containerSubcategories;

  @NonNull
  public final LinearLayout containerSuggestions;

  @NonNull
  public final CPHeader cpHeader;

  @NonNull
  public final CardView cvContentRibbon;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final FlexboxLayout flexboxPopularCategories;

  @NonNull
  public final ShapeableImageView icSearch;

  @NonNull
  public final ShapeableImageView ivNoProductsResult;

  @NonNull
  public final RecyclerView rvGridProducts;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  @NonNull
  public final RecyclerView rvSubSubcategoriesCarousel;

  @NonNull
  public final RecyclerView rvSubcategoriesCarousel;

  @NonNull
  public final TextInputLayout searchBarHome;

  @NonNull
  public final MaterialTextView searchSize;

  /**
   * Holds the nested binding built from the view with id shoppingCart, so that view's contents are
   * reached through this object rather than through a plain View field.
   */
  @NonNull
  public final ActionShoppinCartBinding shoppingCart;

  @NonNull
  public final ShapeableImageView sivRibbon;

  /**
   * Looked up by R.id.toolbar, the same id the other bindings here use; each lookup searches only
   * under its own root, so the shared id does not mix their toolbars.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  @NonNull
  public final MaterialTextView tvFilterBy;

  @NonNull
  public final MaterialTextView tvFiltersQuantity;

  @NonNull
  public final MaterialTextView tvNoProductsResultMessage;

  @NonNull
  public final MaterialTextView tvNoProductsResultTitle;

  @NonNull
  public final MaterialTextView tvRecentSearchesTitle;

  /**
   * Private, so instances come only from bind, directly or through inflate, and every argument has
   * passed bind's null check before it arrives here.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnClearRecentSearches, @NonNull RelativeLayout btnFilterBy,
      @NonNull MaterialTextView btnSortBy, @NonNull LinearLayout containerFilters,
      @NonNull LinearLayout containerNoProductsResult,
      @NonNull LinearLayout containerPopularCategories,
      @NonNull LinearLayout containerRecentSearches, @NonNull FrameLayout containerSubcategories,
      @NonNull LinearLayout containerSuggestions, @NonNull CPHeader cpHeader,
      @NonNull CardView cvContentRibbon, @NonNull TextInputEditText etSearch,
      @NonNull FlexboxLayout flexboxPopularCategories, @NonNull ShapeableImageView icSearch,
      @NonNull ShapeableImageView ivNoProductsResult, @NonNull RecyclerView rvGridProducts,
      @NonNull RecyclerView rvRecentSearches, @NonNull RecyclerView rvSelectedFilters,
      @NonNull RecyclerView rvSubSubcategoriesCarousel,
      @NonNull RecyclerView rvSubcategoriesCarousel, @NonNull TextInputLayout searchBarHome,
      @NonNull MaterialTextView searchSize, @NonNull ActionShoppinCartBinding shoppingCart,
      @NonNull ShapeableImageView sivRibbon, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView toolbarTitle, @NonNull MaterialTextView tvFilterBy,
      @NonNull MaterialTextView tvFiltersQuantity,
      @NonNull MaterialTextView tvNoProductsResultMessage,
      @NonNull MaterialTextView tvNoProductsResultTitle,
      @NonNull MaterialTextView tvRecentSearchesTitle) {
    // Plain assignments with no checks of their own; the non-null promise of the annotations rests
    // entirely on bind.
    this.rootView = rootView;
    this.btnClearRecentSearches = btnClearRecentSearches;
    this.btnFilterBy = btnFilterBy;
    this.btnSortBy = btnSortBy;
    this.containerFilters = containerFilters;
    this.containerNoProductsResult = containerNoProductsResult;
    this.containerPopularCategories = containerPopularCategories;
    this.containerRecentSearches = containerRecentSearches;
    this.containerSubcategories = containerSubcategories;
    this.containerSuggestions = containerSuggestions;
    this.cpHeader = cpHeader;
    this.cvContentRibbon = cvContentRibbon;
    this.etSearch = etSearch;
    this.flexboxPopularCategories = flexboxPopularCategories;
    this.icSearch = icSearch;
    this.ivNoProductsResult = ivNoProductsResult;
    this.rvGridProducts = rvGridProducts;
    this.rvRecentSearches = rvRecentSearches;
    this.rvSelectedFilters = rvSelectedFilters;
    this.rvSubSubcategoriesCarousel = rvSubSubcategoriesCarousel;
    this.rvSubcategoriesCarousel = rvSubcategoriesCarousel;
    this.searchBarHome = searchBarHome;
    this.searchSize = searchSize;
    this.shoppingCart = shoppingCart;
    this.sivRibbon = sivRibbon;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFilterBy = tvFilterBy;
    this.tvFiltersQuantity = tvFiltersQuantity;
    this.tvNoProductsResultMessage = tvNoProductsResultMessage;
    this.tvNoProductsResultTitle = tvNoProductsResultTitle;
    this.tvRecentSearchesTitle = tvRecentSearchesTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root with its
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the root gets no layout params from a parent and the caller
   * must attach it.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attach is
    // false because inflating with attach true returns the parent, while bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching by hand after inflating keeps root pointing at the inflated layout while still
    // adding it to the parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws after the root has already been added to the parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and returns a binding that holds all of them; the
   * first one not found ends the search with an exception, so views later in the order are never
   * checked.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup, which the error message needs.
    int id;
    // The labeled block works as a forward jump: each null result breaks out to the shared error
    // path below, and full success returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup, so a break always leaves it naming the view just
      // searched for; for example, if btnClearRecentSearches is found but btnFilterBy is not, id
      // equals R.id.btnFilterBy when control leaves the block.
      id = R.id.btnClearRecentSearches;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException here instead of giving null.
      ShapeableImageView btnClearRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRecentSearches == null) {
        break missingId;
      }

      id = R.id.btnFilterBy;
      RelativeLayout btnFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterBy == null) {
        break missingId;
      }

      id = R.id.btnSortBy;
      MaterialTextView btnSortBy = ViewBindings.findChildViewById(rootView, id);
      if (btnSortBy == null) {
        break missingId;
      }

      id = R.id.containerFilters;
      LinearLayout containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.containerNoProductsResult;
      LinearLayout containerNoProductsResult = ViewBindings.findChildViewById(rootView, id);
      if (containerNoProductsResult == null) {
        break missingId;
      }

      id = R.id.containerPopularCategories;
      LinearLayout containerPopularCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerPopularCategories == null) {
        break missingId;
      }

      id = R.id.containerRecentSearches;
      LinearLayout containerRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentSearches == null) {
        break missingId;
      }

      id = R.id.containerSubcategories;
      FrameLayout containerSubcategories = ViewBindings.findChildViewById(rootView, id);
      if (containerSubcategories == null) {
        break missingId;
      }

      id = R.id.containerSuggestions;
      LinearLayout containerSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (containerSuggestions == null) {
        break missingId;
      }

      id = R.id.cpHeader;
      CPHeader cpHeader = ViewBindings.findChildViewById(rootView, id);
      if (cpHeader == null) {
        break missingId;
      }

      id = R.id.cvContentRibbon;
      CardView cvContentRibbon = ViewBindings.findChildViewById(rootView, id);
      if (cvContentRibbon == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flexboxPopularCategories;
      FlexboxLayout flexboxPopularCategories = ViewBindings.findChildViewById(rootView, id);
      if (flexboxPopularCategories == null) {
        break missingId;
      }

      id = R.id.icSearch;
      ShapeableImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.ivNoProductsResult;
      ShapeableImageView ivNoProductsResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoProductsResult == null) {
        break missingId;
      }

      id = R.id.rvGridProducts;
      RecyclerView rvGridProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvGridProducts == null) {
        break missingId;
      }

      id = R.id.rvRecentSearches;
      RecyclerView rvRecentSearches = ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.rvSelectedFilters;
      RecyclerView rvSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedFilters == null) {
        break missingId;
      }

      id = R.id.rvSubSubcategoriesCarousel;
      RecyclerView rvSubSubcategoriesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvSubSubcategoriesCarousel == null) {
        break missingId;
      }

      id = R.id.rvSubcategoriesCarousel;
      RecyclerView rvSubcategoriesCarousel = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcategoriesCarousel == null) {
        break missingId;
      }

      id = R.id.searchBarHome;
      TextInputLayout searchBarHome = ViewBindings.findChildViewById(rootView, id);
      if (searchBarHome == null) {
        break missingId;
      }

      id = R.id.searchSize;
      MaterialTextView searchSize = ViewBindings.findChildViewById(rootView, id);
      if (searchSize == null) {
        break missingId;
      }

      id = R.id.shoppingCart;
      // Looked up as a plain View, because it is handed to another binding rather than stored
      // directly.
      View shoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCart == null) {
        break missingId;
      }
      // Reached only after the null check above, so ActionShoppinCartBinding.bind always gets a
      // non-null view; its result, not the view, goes to the constructor.
      ActionShoppinCartBinding binding_shoppingCart = ActionShoppinCartBinding.bind(shoppingCart);

      id = R.id.sivRibbon;
      ShapeableImageView sivRibbon = ViewBindings.findChildViewById(rootView, id);
      if (sivRibbon == null) {
        break missingId;
      }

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

      id = R.id.tvFilterBy;
      MaterialTextView tvFilterBy = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBy == null) {
        break missingId;
      }

      id = R.id.tvFiltersQuantity;
      MaterialTextView tvFiltersQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersQuantity == null) {
        break missingId;
      }

      id = R.id.tvNoProductsResultMessage;
      MaterialTextView tvNoProductsResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductsResultMessage == null) {
        break missingId;
      }

      id = R.id.tvNoProductsResultTitle;
      MaterialTextView tvNoProductsResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoProductsResultTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means every lookup found a view.
      id = R.id.tvRecentSearchesTitle;
      MaterialTextView tvRecentSearchesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearchesTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException rather than with the missing-view error.
      return new ActivitySearchBinding((RelativeLayout) rootView, btnClearRecentSearches,
          btnFilterBy, btnSortBy, containerFilters, containerNoProductsResult,
          containerPopularCategories, containerRecentSearches, containerSubcategories,
          containerSuggestions, cpHeader, cvContentRibbon, etSearch, flexboxPopularCategories,
          icSearch, ivNoProductsResult, rvGridProducts, rvRecentSearches, rvSelectedFilters,
          rvSubSubcategoriesCarousel, rvSubcategoriesCarousel, searchBarHome, searchSize,
          binding_shoppingCart, sivRibbon, toolbar, toolbarTitle, tvFilterBy, tvFiltersQuantity,
          tvNoProductsResultMessage, tvNoProductsResultTitle, tvRecentSearchesTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its resource name, so
    // the message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers see one
    // exception type for any missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
