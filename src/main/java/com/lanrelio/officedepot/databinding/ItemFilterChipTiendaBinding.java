/*
 * Wraps the item_filter_chip_tienda layout, whose single view is a Chip root that serves as both
 * getRoot and chipItemTienda. bind performs no id lookup. It only rejects a null root and casts
 * it, so the missing-view exception of the other bindings cannot occur.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lanrelio.officedepot.R;

public final class ItemFilterChipTiendaBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chipItemTienda;

  private ItemFilterChipTiendaBinding(@NonNull Chip rootView, @NonNull Chip chipItemTienda) {
    this.rootView = rootView;
    this.chipItemTienda = chipItemTienda;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChipTiendaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the chip is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChipTiendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_chip_tienda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChipTiendaBinding bind(@NonNull View rootView) {
    // Checked at run time, because @NonNull does not stop a null argument; the message is the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    Chip chipItemTienda = (Chip) rootView;
    return new ItemFilterChipTiendaBinding((Chip) rootView, chipItemTienda);
  }
}
