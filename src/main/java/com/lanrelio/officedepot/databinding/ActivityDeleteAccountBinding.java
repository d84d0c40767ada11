/*
 * Binds the activity_delete_account layout to eight typed fields, from the delete button and
 * confirmation checkbox to the options RecyclerView and toolbar. inflate creates the view tree
 * from the layout resource and hands it to bind. bind looks up each child by ID in a fixed order
 * and builds the binding only when all are found. The root must be a RelativeLayout, and a missing
 * child yields a NullPointerException naming it, so no partial binding is returned.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrelio.officedepot.R;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; typed as RelativeLayout because bind casts the bound root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final CheckBox cbConfirmDelete;

  @NonNull
  public final LinearLayout lnAcceptDeclaration;

  @NonNull
  public final LinearLayout lnCancel;

  @NonNull
  public final LinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnScrollableContent;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set, so the caller
   * supplies them before any items show.
   */
  @NonNull
  public final RecyclerView rvDeleteOptions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores references only; every argument was already checked for null in bind.
   */
  private ActivityDeleteAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDeleteAccount, @NonNull CheckBox cbConfirmDelete,
      @NonNull LinearLayout lnAcceptDeclaration, @NonNull LinearLayout lnCancel,
      @NonNull LinearLayout lnPhone, @NonNull LinearLayout lnScrollableContent,
      @NonNull RecyclerView rvDeleteOptions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.cbConfirmDelete = cbConfirmDelete;
    this.lnAcceptDeclaration = lnAcceptDeclaration;
    this.lnCancel = lnCancel;
    this.lnPhone = lnPhone;
    this.lnScrollableContent = lnScrollableContent;
    this.rvDeleteOptions = rvDeleteOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. Attaching here would make inflate return
    // the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    // Holds the ID being checked so the code after the block can report which lookup failed. If
    // only rvDeleteOptions is absent, the six earlier checks pass and id equals
    // R.id.rvDeleteOptions at the break.
    int id;
    missingId: {
      id = R.id.btnDeleteAccount;
      MaterialButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cbConfirmDelete;
      CheckBox cbConfirmDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmDelete == null) {
        break missingId;
      }

      id = R.id.lnAcceptDeclaration;
      LinearLayout lnAcceptDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (lnAcceptDeclaration == null) {
        break missingId;
      }

      id = R.id.lnCancel;
      LinearLayout lnCancel = ViewBindings.findChildViewById(rootView, id);
      if (lnCancel == null) {
        break missingId;
      }

      id = R.id.lnPhone;
      LinearLayout lnPhone = ViewBindings.findChildViewById(rootView, id);
      if (lnPhone == null) {
        break missingId;
      }

      id = R.id.lnScrollableContent;
      LinearLayout lnScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (lnScrollableContent == null) {
        break missingId;
      }

      id = R.id.rvDeleteOptions;
      // Assigning to RecyclerView casts the found view, so a view with this ID but of another
      // class throws ClassCastException rather than breaking out of the block.
      RecyclerView rvDeleteOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvDeleteOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight checks pass, in the order the fields are declared; the cast
      // needs a RelativeLayout root.
      return new ActivityDeleteAccountBinding((RelativeLayout) rootView, btnDeleteAccount,
          cbConfirmDelete, lnAcceptDeclaration, lnCancel, lnPhone, lnScrollableContent,
          rvDeleteOptions, toolbar);
    }
    // The message carries the full resource name, such as
    // "com.lanrelio.officedepot:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
