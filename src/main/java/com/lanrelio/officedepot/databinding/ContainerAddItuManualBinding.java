/*
 * Binds a LinearLayout-rooted layout that contains a TextInputLayout and a MaterialButton, exposed
 * as ITU and validateITU. inflate creates the views and passes the root to bind. bind finds both
 * children by id, ITU first, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class ContainerAddItuManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout ITU;

  @NonNull
  public final MaterialButton validateITU;

  private ContainerAddItuManualBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout ITU, @NonNull MaterialButton validateITU) {
    this.rootView = rootView;
    this.ITU = ITU;
    this.validateITU = validateITU;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAddItuManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The view is added to parent afterwards only when
   * attachToParent is true, and that case requires parent to be non-null.
   */
  @NonNull
  public static ContainerAddItuManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_add_itu_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAddItuManualBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If ITU is missing, the break leaves id at R.id.ITU and validateITU is never searched, so the
    // exception names ITU even when both views are absent.
    missingId: {
      id = R.id.ITU;
      TextInputLayout ITU = ViewBindings.findChildViewById(rootView, id);
      if (ITU == null) {
        break missingId;
      }

      id = R.id.validateITU;
      MaterialButton validateITU = ViewBindings.findChildViewById(rootView, id);
      if (validateITU == null) {
        break missingId;
      }

      return new ContainerAddItuManualBinding((LinearLayout) rootView, ITU, validateITU);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
