/*
 * Holds typed references to the views of the fragment_menu layout so callers read fields instead
 * of repeating ID lookups. Both inflate overloads build the view tree from that layout and pass it
 * to bind, and bind can also be called on a tree inflated elsewhere. bind resolves each required
 * child by ID in a fixed order and builds the instance through the private constructor. If any
 * required view is absent, bind throws before an instance exists, so every public field of a
 * returned binding refers to a real view. The root must be a RelativeLayout, and relativeMenu is
 * that same root rather than a child.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was bound to; a freshly inflated tree needs its own bind call.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerUserInfo;

  @NonNull
  public final ShapeableImageView iconPerson;

  @NonNull
  public final ShapeableImageView iconPersonLogin;

  @NonNull
  public final TextView initial;

  @NonNull
  public final MaterialTextView labelCloseSession;

  @NonNull
  public final MaterialTextView labelDocumentation;

  @NonNull
  public final MaterialTextView labelJoinReward;

  @NonNull
  public final MaterialTextView labelProfileBottomSubtitle;

  @NonNull
  public final MaterialTextView labelRewards;

  @NonNull
  public final MaterialTextView labelVersion;

  @NonNull
  public final LinearLayout lineMenu;

  @NonNull
  public final LinearLayout linearLayoutSubCategories;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout linearUserData;

  @NonNull
  public final MaterialTextView loginSubtitle;

  @NonNull
  public final RelativeLayout personIcon;

  @NonNull
  public final RecyclerView recyclerViewRewards;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout relativeMenu;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvMenuDocumentation;

  @NonNull
  public final MaterialTextView subTitleReward;

  @NonNull
  public final MaterialTextView titleName;

  @NonNull
  public final MaterialTextView tvOptionCompleteYourInfo;

  @NonNull
  public final MaterialTextView tvOptionMyAddressesAndPayments;

  /**
   * Private so that instances come only from bind, which has already rejected any missing view
   * before calling it.
   */
  private FragmentMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerUserInfo, @NonNull ShapeableImageView iconPerson,
      @NonNull ShapeableImageView iconPersonLogin, @NonNull TextView initial,
      @NonNull MaterialTextView labelCloseSession, @NonNull MaterialTextView labelDocumentation,
      @NonNull MaterialTextView labelJoinReward,
      @NonNull MaterialTextView labelProfileBottomSubtitle,
      @NonNull MaterialTextView labelRewards, @NonNull MaterialTextView labelVersion,
      @NonNull LinearLayout lineMenu, @NonNull LinearLayout linearLayoutSubCategories,
      @NonNull LinearLayout linearLogin, @NonNull LinearLayout linearUserData,
      @NonNull MaterialTextView loginSubtitle, @NonNull RelativeLayout personIcon,
      @NonNull RecyclerView recyclerViewRewards, @NonNull RelativeLayout relativeMenu,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvMenuDocumentation,
      @NonNull MaterialTextView subTitleReward, @NonNull MaterialTextView titleName,
      @NonNull MaterialTextView tvOptionCompleteYourInfo,
      @NonNull MaterialTextView tvOptionMyAddressesAndPayments) {
    this.rootView = rootView;
    this.containerUserInfo = containerUserInfo;
    this.iconPerson = iconPerson;
    this.iconPersonLogin = iconPersonLogin;
    this.initial = initial;
    this.labelCloseSession = labelCloseSession;
    this.labelDocumentation = labelDocumentation;
    this.labelJoinReward = labelJoinReward;
    this.labelProfileBottomSubtitle = labelProfileBottomSubtitle;
    this.labelRewards = labelRewards;
    this.labelVersion = labelVersion;
    this.lineMenu = lineMenu;
    this.linearLayoutSubCategories = linearLayoutSubCategories;
    this.linearLogin = linearLogin;
    this.linearUserData = linearUserData;
    this.loginSubtitle = loginSubtitle;
    this.personIcon = personIcon;
    this.recyclerViewRewards = recyclerViewRewards;
    this.relativeMenu = relativeMenu;
    this.rvMenu = rvMenu;
    this.rvMenuDocumentation = rvMenuDocumentation;
    this.subTitleReward = subTitleReward;
    this.titleName = titleName;
    this.tvOptionCompleteYourInfo = tvOptionCompleteYourInfo;
    this.tvOptionMyAddressesAndPayments = tvOptionMyAddressesAndPayments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes have no container to resolve against and
    // nothing is attached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters from that container, but attach is
    // always false so the inflater returns the layout's root rather than parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups stop at the first null, so later views are never searched, and the order of the
    // checks decides which ID is reported. Example: if both icon_person and rvMenu are absent, id
    // holds R.id.icon_person when the block exits.
    missingId: {
      id = R.id.containerUserInfo;
      // The lookup searches below rootView. Its generic result is cast to LinearLayout, so a view
      // with this ID but a different type fails with ClassCastException instead of returning null.
      LinearLayout containerUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerUserInfo == null) {
        break missingId;
      }

      id = R.id.icon_person;
      ShapeableImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = R.id.iconPersonLogin;
      ShapeableImageView iconPersonLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconPersonLogin == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.labelCloseSession;
      MaterialTextView labelCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (labelCloseSession == null) {
        break missingId;
      }

      id = R.id.label_documentation;
      MaterialTextView labelDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (labelDocumentation == null) {
        break missingId;
      }

      id = R.id.labelJoinReward;
      MaterialTextView labelJoinReward = ViewBindings.findChildViewById(rootView, id);
      if (labelJoinReward == null) {
        break missingId;
      }

      id = R.id.label_profile_bottom_subtitle;
      MaterialTextView labelProfileBottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (labelProfileBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.label_rewards;
      MaterialTextView labelRewards = ViewBindings.findChildViewById(rootView, id);
      if (labelRewards == null) {
        break missingId;
      }

      id = R.id.labelVersion;
      MaterialTextView labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      id = R.id.lineMenu;
      LinearLayout lineMenu = ViewBindings.findChildViewById(rootView, id);
      if (lineMenu == null) {
        break missingId;
      }

      id = R.id.linearLayout_SubCategories;
      LinearLayout linearLayoutSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSubCategories == null) {
        break missingId;
      }

      id = R.id.linearLogin;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.linearUserData;
      LinearLayout linearUserData = ViewBindings.findChildViewById(rootView, id);
      if (linearUserData == null) {
        break missingId;
      }

      id = R.id.loginSubtitle;
      MaterialTextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.personIcon;
      RelativeLayout personIcon = ViewBindings.findChildViewById(rootView, id);
      if (personIcon == null) {
        break missingId;
      }

      id = R.id.recyclerViewRewards;
      RecyclerView recyclerViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewards == null) {
        break missingId;
      }

      // This step has no lookup and no null check, because the menu container is the root itself.
      // The cast throws ClassCastException before the remaining lookups run if the root is not a
      // RelativeLayout.
      RelativeLayout relativeMenu = (RelativeLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvMenuDocumentation;
      RecyclerView rvMenuDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (rvMenuDocumentation == null) {
        break missingId;
      }

      id = R.id.subTitleReward;
      MaterialTextView subTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (subTitleReward == null) {
        break missingId;
      }

      id = R.id.titleName;
      MaterialTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvOptionCompleteYourInfo;
      MaterialTextView tvOptionCompleteYourInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCompleteYourInfo == null) {
        break missingId;
      }

      id = R.id.tvOptionMyAddressesAndPayments;
      MaterialTextView tvOptionMyAddressesAndPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionMyAddressesAndPayments == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; relativeMenu is passed as the same
      // object as the cast root.
      return new FragmentMenuBinding((RelativeLayout) rootView, containerUserInfo, iconPerson,
          iconPersonLogin, initial, labelCloseSession, labelDocumentation, labelJoinReward,
          labelProfileBottomSubtitle, labelRewards, labelVersion, lineMenu,
          linearLayoutSubCategories, linearLogin, linearUserData, loginSubtitle, personIcon,
          recyclerViewRewards, relativeMenu, rvMenu, rvMenuDocumentation, subTitleReward, titleName,
          tvOptionCompleteYourInfo, tvOptionMyAddressesAndPayments);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // ending for example in id/rvMenu, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception rather than a partly filled binding, which keeps every @NonNull
    // field truthful.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
