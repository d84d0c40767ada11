/*
 * Binds the story-group layout to a typed holder of twelve required child views, so story screens
 * work with final fields instead of ID lookups. The inflate overloads create the view tree and
 * pass it to bind. bind resolves every child in a fixed order and builds the holder only if all
 * twelve exist; otherwise it throws with the first missing ID. The root and children are set once
 * in the private constructor and never change.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentStoryGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView btnClose;

  /**
   * Typed only as View, so the layout may put any widget under this ID; callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View btnNext;

  /**
   * Also a plain View like btnNext, so any widget type under this ID passes bind.
   */
  @NonNull
  public final View btnPrevious;

  @NonNull
  public final MaterialButton btnRedirect;

  @NonNull
  public final ShapeableImageView btnShare;

  /**
   * A RelativeLayout nested inside the RelativeLayout root; both are required, and the cast
   * applies only to the outer one.
   */
  @NonNull
  public final RelativeLayout containerHud;

  @NonNull
  public final ConstraintLayout containerIndicator;

  @NonNull
  public final ShapeableImageView ivStoryGroupImage;

  @NonNull
  public final LinearLayout swipeArea;

  @NonNull
  public final TabLayout tabsStory;

  @NonNull
  public final MaterialTextView tvStoryGroupName;

  @NonNull
  public final ViewPager2 vpStoryItem;

  /**
   * Only bind calls this, after checking every child; it stores the references without further
   * checks.
   */
  private FragmentStoryGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView btnClose, @NonNull View btnNext, @NonNull View btnPrevious,
      @NonNull MaterialButton btnRedirect, @NonNull ShapeableImageView btnShare,
      @NonNull RelativeLayout containerHud, @NonNull ConstraintLayout containerIndicator,
      @NonNull ShapeableImageView ivStoryGroupImage, @NonNull LinearLayout swipeArea,
      @NonNull TabLayout tabsStory, @NonNull MaterialTextView tvStoryGroupName,
      @NonNull ViewPager2 vpStoryItem) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnRedirect = btnRedirect;
    this.btnShare = btnShare;
    this.containerHud = containerHud;
    this.containerIndicator = containerIndicator;
    this.ivStoryGroupImage = ivStoryGroupImage;
    this.swipeArea = swipeArea;
    this.tabsStory = tabsStory;
    this.tvStoryGroupName = tvStoryGroupName;
    this.vpStoryItem = vpStoryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static FragmentStoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is used only to build layout parameters, and
    // the add happens below.
    View root = inflater.inflate(R.layout.fragment_story_group, parent, false);
    // A true flag with a null parent fails at addView, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast; the lookups run first, so a missing
   * child is reported before a wrong root type.
   */
  @NonNull
  public static FragmentStoryGroupBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out and is reported by ID.
    int id;
    // Labeled block: each null result breaks out with id still holding the ID just searched.
    // Example: with btnShare and tabsStory both missing, the steps for btnClose through
    // btnRedirect succeed, btnShare breaks out, and the exception names btnShare.
    missingId: {
      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      View btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnRedirect;
      MaterialButton btnRedirect = ViewBindings.findChildViewById(rootView, id);
      if (btnRedirect == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ShapeableImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.containerHud;
      RelativeLayout containerHud = ViewBindings.findChildViewById(rootView, id);
      if (containerHud == null) {
        break missingId;
      }

      id = R.id.containerIndicator;
      ConstraintLayout containerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerIndicator == null) {
        break missingId;
      }

      id = R.id.ivStoryGroupImage;
      ShapeableImageView ivStoryGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStoryGroupImage == null) {
        break missingId;
      }

      id = R.id.swipeArea;
      LinearLayout swipeArea = ViewBindings.findChildViewById(rootView, id);
      if (swipeArea == null) {
        break missingId;
      }

      id = R.id.tabsStory;
      TabLayout tabsStory = ViewBindings.findChildViewById(rootView, id);
      if (tabsStory == null) {
        break missingId;
      }

      id = R.id.tvStoryGroupName;
      MaterialTextView tvStoryGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryGroupName == null) {
        break missingId;
      }

      id = R.id.vpStoryItem;
      ViewPager2 vpStoryItem = ViewBindings.findChildViewById(rootView, id);
      if (vpStoryItem == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which satisfies the constructor's
      // NonNull parameters.
      return new FragmentStoryGroupBinding((RelativeLayout) rootView, btnClose, btnNext, btnPrevious,
          btnRedirect, btnShare, containerHud, containerIndicator, ivStoryGroupImage, swipeArea,
          tabsStory, tvStoryGroupName, vpStoryItem);
    }
    // Runs only after a break; getResourceName gives the readable package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
