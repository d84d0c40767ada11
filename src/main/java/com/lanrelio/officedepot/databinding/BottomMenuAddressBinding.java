/*
 * Inflates the bottom_menu_address layout and holds typed references to its LinearLayout root and
 * six required children, among them a RecyclerView, a MaterialButton and a ShapeableImageView. The
 * inflate overloads funnel into bind. bind casts the root, then resolves the children one after
 * another, stopping with a NullPointerException at the first id it cannot find. A binding exists
 * only when every child was found, so none of the public fields is ever null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class BottomMenuAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView; bind casts the root once and hands it to both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout bottomMenuAddress;

  @NonNull
  public final ShapeableImageView btnAddAddress;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final TextView labelTitleBottom;

  @NonNull
  public final LinearLayout linearLayoutNewAddress;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  @NonNull
  public final MaterialTextView textViewCountProduct;

  private BottomMenuAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenuAddress, @NonNull ShapeableImageView btnAddAddress,
      @NonNull MaterialButton buttonClose, @NonNull TextView labelTitleBottom,
      @NonNull LinearLayout linearLayoutNewAddress, @NonNull RecyclerView recyclerViewAddress,
      @NonNull MaterialTextView textViewCountProduct) {
    this.rootView = rootView;
    this.bottomMenuAddress = bottomMenuAddress;
    this.btnAddAddress = btnAddAddress;
    this.buttonClose = buttonClose;
    this.labelTitleBottom = labelTitleBottom;
    this.linearLayoutNewAddress = linearLayoutNewAddress;
    this.recyclerViewAddress = recyclerViewAddress;
    this.textViewCountProduct = textViewCountProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root's layout params then come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens in the next step and only when asked, and passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_menu_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    LinearLayout bottomMenuAddress = (LinearLayout) rootView;

    int id;
    // The labeled block lets any missing child jump straight to the error path below. The id
    // variable always holds the lookup that failed. For example, when btn_addAddress is found but
    // buttonClose is not, the break leaves id at R.id.buttonClose, and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_addAddress;
      // findChildViewById is generic, so the assignment casts the result; a child with this id but
      // of another view type throws ClassCastException instead of reaching the null check.
      ShapeableImageView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.label_title_bottom;
      TextView labelTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleBottom == null) {
        break missingId;
      }

      id = R.id.linearLayout_new_address;
      LinearLayout linearLayoutNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNewAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView_Address;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      id = R.id.textView_countProduct;
      MaterialTextView textViewCountProduct = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountProduct == null) {
        break missingId;
      }

      return new BottomMenuAddressBinding((LinearLayout) rootView, bottomMenuAddress,
          btnAddAddress, buttonClose, labelTitleBottom, linearLayoutNewAddress, recyclerViewAddress,
          textViewCountProduct);
    }
    // Resources.getResourceName turns the failing id into its full "package:type/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
