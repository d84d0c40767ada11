/*
 * Binds the tooltip_dialog layout, a LinearLayout holding a ViewStub for the dialog content and
 * two pointer views. The pointers are wrapped in their own bindings, TooltipPointerBottomBinding
 * and TooltipPointerTopBinding, so callers reach them as nested bindings rather than raw views.
 * bind checks each id in turn and throws naming the first one not found.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class TooltipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a ViewStub: this binding does not inflate the content layout, so the caller must
   * inflate or replace the stub.
   */
  @NonNull
  public final ViewStub layoutDialogContent;

  @NonNull
  public final TooltipPointerBottomBinding layoutPointerBottom;

  @NonNull
  public final TooltipPointerTopBinding layoutPointerTop;

  private TooltipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layoutDialogContent,
      @NonNull TooltipPointerBottomBinding layoutPointerBottom,
      @NonNull TooltipPointerTopBinding layoutPointerTop) {
    this.rootView = rootView;
    this.layoutDialogContent = layoutDialogContent;
    this.layoutPointerBottom = layoutPointerBottom;
    this.layoutPointerTop = layoutPointerTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDialogContent;
      ViewStub layoutDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogContent == null) {
        break missingId;
      }

      id = R.id.layoutPointerBottom;
      // Found as a plain View and then passed to the pointer binding's bind, which casts it to
      // ImageView. The null check runs first, so a missing pointer gives the missing-id error
      // rather than a failure inside the nested bind.
      View layoutPointerBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointerBottom == null) {
        break missingId;
      }
      TooltipPointerBottomBinding binding_layoutPointerBottom = TooltipPointerBottomBinding.bind(layoutPointerBottom);

      id = R.id.layoutPointerTop;
      View layoutPointerTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPointerTop == null) {
        break missingId;
      }
      TooltipPointerTopBinding binding_layoutPointerTop = TooltipPointerTopBinding.bind(layoutPointerTop);

      return new TooltipDialogBinding((LinearLayout) rootView, layoutDialogContent,
          binding_layoutPointerBottom, binding_layoutPointerTop);
    }
    // id holds the last id assigned before the break, so the message names whichever of the three
    // views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
