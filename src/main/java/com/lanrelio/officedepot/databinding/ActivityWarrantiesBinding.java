/*
 * Binds the warranties screen's layout to typed view references, so callers reach its twenty-three
 * named views through public final fields instead of looking each one up. Both inflate methods
 * build the view tree and end in bind, and bind can also wrap a tree inflated elsewhere. bind
 * checks the required IDs in a fixed order and calls the private constructor only when every one
 * is found, so a returned binding holds no null field. A missing view ends in a
 * NullPointerException naming that view's resource, and a root that is not a ConstraintLayout
 * fails the cast in bind.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ActivityWarrantiesBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; every public field is a view found
   * below it, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddProtection;

  @NonNull
  public final ConstraintLayout clDamage;

  /**
   * Found by ID below the root, so this is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout lnDamage;

  @NonNull
  public final LinearLayout lnTypesOfWarranties;

  @NonNull
  public final LinearLayout lnWarrantiesTypes;

  @NonNull
  public final MaterialTextView messageWarranties;

  @NonNull
  public final MaterialTextView mtvDamage;

  @NonNull
  public final MaterialTextView mtvExtendWarranty;

  @NonNull
  public final MaterialTextView mtvFailures;

  @NonNull
  public final MaterialTextView mtvHeistWarranty;

  @NonNull
  public final MaterialTextView mtvItem;

  @NonNull
  public final MaterialTextView mtvPrivacy;

  @NonNull
  public final MaterialTextView mtvProtect;

  @NonNull
  public final MaterialTextView mtvProtectFirstDay;

  @NonNull
  public final MaterialTextView mtvTermsAndConditions;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only located here; the list shows no rows until a caller sets an adapter on it.
   */
  @NonNull
  public final RecyclerView rvWarranties;

  @NonNull
  public final ShapeableImageView sivDanger;

  @NonNull
  public final ShapeableImageView sivWarranty;

  @NonNull
  public final ShapeableImageView sivWarrantyPerson;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after every argument has passed its null check; it
   * stores the references as given and does no lookup itself.
   */
  private ActivityWarrantiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddProtection, @NonNull ConstraintLayout clDamage,
      @NonNull ConstraintLayout clMain, @NonNull LinearLayout linearLayout11,
      @NonNull LinearLayout lnDamage, @NonNull LinearLayout lnTypesOfWarranties,
      @NonNull LinearLayout lnWarrantiesTypes, @NonNull MaterialTextView messageWarranties,
      @NonNull MaterialTextView mtvDamage, @NonNull MaterialTextView mtvExtendWarranty,
      @NonNull MaterialTextView mtvFailures, @NonNull MaterialTextView mtvHeistWarranty,
      @NonNull MaterialTextView mtvItem, @NonNull MaterialTextView mtvPrivacy,
      @NonNull MaterialTextView mtvProtect, @NonNull MaterialTextView mtvProtectFirstDay,
      @NonNull MaterialTextView mtvTermsAndConditions, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvWarranties, @NonNull ShapeableImageView sivDanger,
      @NonNull ShapeableImageView sivWarranty, @NonNull ShapeableImageView sivWarrantyPerson,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddProtection = btnAddProtection;
    this.clDamage = clDamage;
    this.clMain = clMain;
    this.linearLayout11 = linearLayout11;
    this.lnDamage = lnDamage;
    this.lnTypesOfWarranties = lnTypesOfWarranties;
    this.lnWarrantiesTypes = lnWarrantiesTypes;
    this.messageWarranties = messageWarranties;
    this.mtvDamage = mtvDamage;
    this.mtvExtendWarranty = mtvExtendWarranty;
    this.mtvFailures = mtvFailures;
    this.mtvHeistWarranty = mtvHeistWarranty;
    this.mtvItem = mtvItem;
    this.mtvPrivacy = mtvPrivacy;
    this.mtvProtect = mtvProtect;
    this.mtvProtectFirstDay = mtvProtectFirstDay;
    this.mtvTermsAndConditions = mtvTermsAndConditions;
    this.nestedScrollView = nestedScrollView;
    this.rvWarranties = rvWarranties;
    this.sivDanger = sivDanger;
    this.sivWarranty = sivWarranty;
    this.sivWarrantyPerson = sivWarrantyPerson;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, and repeated calls return that one
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout attributes get no parent to produce
   * layout parameters, and the tree is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityWarrantiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the method then
   * calls parent.addView.
   */
  @NonNull
  public static ActivityWarrantiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the caller asked, so the inflater uses parent only for layout
    // parameters and returns this layout's own root; with true it would return the parent instead,
    // and bind would get the wrong view.
    View root = inflater.inflate(R.layout.activity_warranties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all twenty-three IDs somewhere below
   * it; extra views are ignored.
   */
  @NonNull
  public static ActivityWarrantiesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The block ends in a return, so code after it runs only through a break, which makes the
    // single throw below the shared failure path.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found; the throw reads it.
      id = R.id.btnAddProtection;
      MaterialButton btnAddProtection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProtection == null) {
        break missingId;
      }

      id = R.id.clDamage;
      ConstraintLayout clDamage = ViewBindings.findChildViewById(rootView, id);
      if (clDamage == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.lnDamage;
      LinearLayout lnDamage = ViewBindings.findChildViewById(rootView, id);
      if (lnDamage == null) {
        break missingId;
      }

      id = R.id.lnTypesOfWarranties;
      LinearLayout lnTypesOfWarranties = ViewBindings.findChildViewById(rootView, id);
      if (lnTypesOfWarranties == null) {
        break missingId;
      }

      id = R.id.lnWarrantiesTypes;
      LinearLayout lnWarrantiesTypes = ViewBindings.findChildViewById(rootView, id);
      if (lnWarrantiesTypes == null) {
        break missingId;
      }

      id = R.id.messageWarranties;
      MaterialTextView messageWarranties = ViewBindings.findChildViewById(rootView, id);
      if (messageWarranties == null) {
        break missingId;
      }

      // Example: if the layout lacks mtvDamage, the eight lookups above succeed, id stays at
      // R.id.mtvDamage, and the message ends with a name like package:id/mtvDamage; any later
      // missing view goes unreported.
      id = R.id.mtvDamage;
      MaterialTextView mtvDamage = ViewBindings.findChildViewById(rootView, id);
      if (mtvDamage == null) {
        break missingId;
      }

      id = R.id.mtvExtendWarranty;
      MaterialTextView mtvExtendWarranty = ViewBindings.findChildViewById(rootView, id);
      if (mtvExtendWarranty == null) {
        break missingId;
      }

      id = R.id.mtvFailures;
      MaterialTextView mtvFailures = ViewBindings.findChildViewById(rootView, id);
      if (mtvFailures == null) {
        break missingId;
      }

      id = R.id.mtvHeistWarranty;
      MaterialTextView mtvHeistWarranty = ViewBindings.findChildViewById(rootView, id);
      if (mtvHeistWarranty == null) {
        break missingId;
      }

      id = R.id.mtvItem;
      MaterialTextView mtvItem = ViewBindings.findChildViewById(rootView, id);
      if (mtvItem == null) {
        break missingId;
      }

      id = R.id.mtvPrivacy;
      MaterialTextView mtvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (mtvPrivacy == null) {
        break missingId;
      }

      id = R.id.mtvProtect;
      MaterialTextView mtvProtect = ViewBindings.findChildViewById(rootView, id);
      if (mtvProtect == null) {
        break missingId;
      }

      id = R.id.mtvProtectFirstDay;
      MaterialTextView mtvProtectFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (mtvProtectFirstDay == null) {
        break missingId;
      }

      id = R.id.mtvTermsAndConditions;
      MaterialTextView mtvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (mtvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvWarranties;
      RecyclerView rvWarranties = ViewBindings.findChildViewById(rootView, id);
      if (rvWarranties == null) {
        break missingId;
      }

      id = R.id.sivDanger;
      ShapeableImageView sivDanger = ViewBindings.findChildViewById(rootView, id);
      if (sivDanger == null) {
        break missingId;
      }

      id = R.id.sivWarranty;
      ShapeableImageView sivWarranty = ViewBindings.findChildViewById(rootView, id);
      if (sivWarranty == null) {
        break missingId;
      }

      id = R.id.sivWarrantyPerson;
      ShapeableImageView sivWarrantyPerson = ViewBindings.findChildViewById(rootView, id);
      if (sivWarrantyPerson == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast runs only after all lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityWarrantiesBinding((ConstraintLayout) rootView, btnAddProtection, clDamage,
          clMain, linearLayout11, lnDamage, lnTypesOfWarranties, lnWarrantiesTypes,
          messageWarranties, mtvDamage, mtvExtendWarranty, mtvFailures, mtvHeistWarranty, mtvItem,
          mtvPrivacy, mtvProtect, mtvProtectFirstDay, mtvTermsAndConditions, nestedScrollView,
          rvWarranties, sivDanger, sivWarranty, sivWarrantyPerson, toolbar);
    }
    // Turns the numeric ID into its package:type/name string, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the failure surfaces at the inflate or bind call without any
    // declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
