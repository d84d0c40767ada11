/*
 * Holds typed references to the views of the item_popular_categories layout: a heading text and
 * six cards, each paired with an image and a title. Callers get an instance from inflate, which
 * builds the layout and hands its root to bind, or from bind directly on a view that is already
 * inflated. bind finds every child by ID before the private constructor runs, so a finished
 * instance never has a null field. All fields are final and set once, so the binding stays tied to
 * the single view tree it was made from.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing the concrete view types.
 */
public final class ItemPopularCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six cards are named One to Six, and each has a categoryImage and a categoryTitle field
   * with the same suffix; only that naming links them, as this class sets each field on its own.
   */
  @NonNull
  public final MaterialCardView categoryFive;

  @NonNull
  public final MaterialCardView categoryFour;

  @NonNull
  public final ShapeableImageView categoryImageFive;

  @NonNull
  public final ShapeableImageView categoryImageFour;

  @NonNull
  public final ShapeableImageView categoryImageOne;

  @NonNull
  public final ShapeableImageView categoryImageSix;

  @NonNull
  public final ShapeableImageView categoryImageThree;

  @NonNull
  public final ShapeableImageView categoryImageTwo;

  @NonNull
  public final MaterialCardView categoryOne;

  @NonNull
  public final MaterialCardView categorySix;

  @NonNull
  public final MaterialCardView categoryThree;

  @NonNull
  public final MaterialTextView categoryTitleFive;

  @NonNull
  public final MaterialTextView categoryTitleFour;

  @NonNull
  public final MaterialTextView categoryTitleOne;

  @NonNull
  public final MaterialTextView categoryTitleSix;

  @NonNull
  public final MaterialTextView categoryTitleThree;

  @NonNull
  public final MaterialTextView categoryTitleTwo;

  @NonNull
  public final MaterialCardView categoryTwo;

  /**
   * The heading text is looked up last in bind, so it is reported missing only when every card,
   * image and title was found.
   */
  @NonNull
  public final MaterialTextView mainTitle;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   * Arguments are positional, in alphabetical order of the field names, so adding a view means
   * inserting it at the same place here and in the call at the end of bind.
   */
  private ItemPopularCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView categoryFive, @NonNull MaterialCardView categoryFour,
      @NonNull ShapeableImageView categoryImageFive, @NonNull ShapeableImageView categoryImageFour,
      @NonNull ShapeableImageView categoryImageOne, @NonNull ShapeableImageView categoryImageSix,
      @NonNull ShapeableImageView categoryImageThree, @NonNull ShapeableImageView categoryImageTwo,
      @NonNull MaterialCardView categoryOne, @NonNull MaterialCardView categorySix,
      @NonNull MaterialCardView categoryThree, @NonNull MaterialTextView categoryTitleFive,
      @NonNull MaterialTextView categoryTitleFour, @NonNull MaterialTextView categoryTitleOne,
      @NonNull MaterialTextView categoryTitleSix, @NonNull MaterialTextView categoryTitleThree,
      @NonNull MaterialTextView categoryTitleTwo, @NonNull MaterialCardView categoryTwo,
      @NonNull MaterialTextView mainTitle) {
    this.rootView = rootView;
    this.categoryFive = categoryFive;
    this.categoryFour = categoryFour;
    this.categoryImageFive = categoryImageFive;
    this.categoryImageFour = categoryImageFour;
    this.categoryImageOne = categoryImageOne;
    this.categoryImageSix = categoryImageSix;
    this.categoryImageThree = categoryImageThree;
    this.categoryImageTwo = categoryImageTwo;
    this.categoryOne = categoryOne;
    this.categorySix = categorySix;
    this.categoryThree = categoryThree;
    this.categoryTitleFive = categoryTitleFive;
    this.categoryTitleFour = categoryTitleFour;
    this.categoryTitleOne = categoryTitleOne;
    this.categoryTitleSix = categoryTitleSix;
    this.categoryTitleThree = categoryTitleThree;
    this.categoryTitleTwo = categoryTitleTwo;
    this.categoryTwo = categoryTwo;
    this.mainTitle = mainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's XML layout parameters
    // against; use the three-argument overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the parent, when given, only shapes the root's layout
    // parameters, and the attach step stays under this method's control.
    View root = inflater.inflate(R.layout.item_popular_categories, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Binds to a view tree that already exists, for example one inflated elsewhere or a recycled
   * list row.
   */
  @NonNull
  public static ItemPopularCategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that returns null leaves this block early, and execution falls to the code after
    // it, which builds the error from the ID stored last.
    missingId: {
      // The ID is stored before each lookup so that, on a miss, the variable still names the view
      // that was not found. If categoryFive and categoryFour resolve but categoryImageFive does
      // not, id holds R.id.categoryImageFive when the block is left.
      id = R.id.categoryFive;
      // findChildViewById returns null when no view below rootView has this ID. Its generic result
      // is cast to the declared local type, so a view of another class fails with a
      // ClassCastException instead of returning null.
      MaterialCardView categoryFive = ViewBindings.findChildViewById(rootView, id);
      if (categoryFive == null) {
        break missingId;
      }

      id = R.id.categoryFour;
      MaterialCardView categoryFour = ViewBindings.findChildViewById(rootView, id);
      if (categoryFour == null) {
        break missingId;
      }

      id = R.id.categoryImageFive;
      ShapeableImageView categoryImageFive = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageFive == null) {
        break missingId;
      }

      id = R.id.categoryImageFour;
      ShapeableImageView categoryImageFour = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageFour == null) {
        break missingId;
      }

      id = R.id.categoryImageOne;
      ShapeableImageView categoryImageOne = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageOne == null) {
        break missingId;
      }

      id = R.id.categoryImageSix;
      ShapeableImageView categoryImageSix = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageSix == null) {
        break missingId;
      }

      id = R.id.categoryImageThree;
      ShapeableImageView categoryImageThree = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageThree == null) {
        break missingId;
      }

      id = R.id.categoryImageTwo;
      ShapeableImageView categoryImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageTwo == null) {
        break missingId;
      }

      id = R.id.categoryOne;
      MaterialCardView categoryOne = ViewBindings.findChildViewById(rootView, id);
      if (categoryOne == null) {
        break missingId;
      }

      id = R.id.categorySix;
      MaterialCardView categorySix = ViewBindings.findChildViewById(rootView, id);
      if (categorySix == null) {
        break missingId;
      }

      id = R.id.categoryThree;
      MaterialCardView categoryThree = ViewBindings.findChildViewById(rootView, id);
      if (categoryThree == null) {
        break missingId;
      }

      id = R.id.categoryTitleFive;
      MaterialTextView categoryTitleFive = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleFive == null) {
        break missingId;
      }

      id = R.id.categoryTitleFour;
      MaterialTextView categoryTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleFour == null) {
        break missingId;
      }

      id = R.id.categoryTitleOne;
      MaterialTextView categoryTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleOne == null) {
        break missingId;
      }

      id = R.id.categoryTitleSix;
      MaterialTextView categoryTitleSix = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleSix == null) {
        break missingId;
      }

      id = R.id.categoryTitleThree;
      MaterialTextView categoryTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleThree == null) {
        break missingId;
      }

      id = R.id.categoryTitleTwo;
      MaterialTextView categoryTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTwo == null) {
        break missingId;
      }

      id = R.id.categoryTwo;
      MaterialCardView categoryTwo = ViewBindings.findChildViewById(rootView, id);
      if (categoryTwo == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // The root is cast only after all nineteen children were found; a root that is not a
      // ConstraintLayout throws a ClassCastException here instead of the missing-view error.
      return new ItemPopularCategoriesBinding((ConstraintLayout) rootView, categoryFive,
          categoryFour, categoryImageFive, categoryImageFour, categoryImageOne, categoryImageSix,
          categoryImageThree, categoryImageTwo, categoryOne, categorySix, categoryThree,
          categoryTitleFive, categoryTitleFour, categoryTitleOne, categoryTitleSix,
          categoryTitleThree, categoryTitleTwo, categoryTwo, mainTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message reads
    // like "Missing required view with ID: <package>:id/categoryImageFive".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because the lookups stop at the first miss, so
    // several absent IDs come to light one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
