/*
 * Gives typed access to the three views of the item_bill_membership layout: a SwitchMaterial, a
 * ShapeableImageView and a MaterialTextView under a ConstraintLayout root. inflate builds the tree
 * and hands it to bind, which returns an instance only when all three ids are found and otherwise
 * throws, naming the first id that is missing.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class ItemBillMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial billingSwt;

  @NonNull
  public final ShapeableImageView btnAction;

  @NonNull
  public final MaterialTextView membeshipBillInfoTv;

  /**
   * Only bind calls this private constructor, and only after all three lookups succeed, so none of
   * the fields is ever null.
   */
  private ItemBillMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial billingSwt, @NonNull ShapeableImageView btnAction,
      @NonNull MaterialTextView membeshipBillInfoTv) {
    this.rootView = rootView;
    this.billingSwt = billingSwt;
    this.btnAction = btnAction;
    this.membeshipBillInfoTv = membeshipBillInfoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bill_membership, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMembershipBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // Lookups run billingSwt, btnAction, membeshipBillInfoTv in that order; if the switch is
    // missing, the message names billingSwt even when the other two are missing as well.
    missingId: {
      id = R.id.billingSwt;
      SwitchMaterial billingSwt = ViewBindings.findChildViewById(rootView, id);
      if (billingSwt == null) {
        break missingId;
      }

      id = R.id.btnAction;
      ShapeableImageView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.membeshipBillInfoTv;
      MaterialTextView membeshipBillInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (membeshipBillInfoTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemBillMembershipBinding((ConstraintLayout) rootView, billingSwt, btnAction,
          membeshipBillInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
