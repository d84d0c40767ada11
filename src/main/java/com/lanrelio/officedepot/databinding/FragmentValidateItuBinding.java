/*
 * Binds the ITU validation layout to a typed holder of four required children: a button, a
 * container, an amount field and a label. The inflate overloads create the tree and pass it to
 * bind. bind looks up each child in order and builds the holder only when all four exist;
 * otherwise it throws with the first missing ID.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentValidateItuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addItu;

  /**
   * Resolved from R.id.container_itu_found, so renaming that layout ID means changing the lookup
   * in bind, not this field.
   */
  @NonNull
  public final LinearLayout containerItuFound;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final MaterialTextView textViewITU;

  /**
   * Private; only bind creates instances, after all four lookups succeed.
   */
  private FragmentValidateItuBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addItu, @NonNull LinearLayout containerItuFound,
      @NonNull EditText editTextAmount, @NonNull MaterialTextView textViewITU) {
    this.rootView = rootView;
    this.addItu = addItu;
    this.containerItuFound = containerItuFound;
    this.editTextAmount = editTextAmount;
    this.textViewITU = textViewITU;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateItuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentValidateItuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validate_itu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only after every child is found; another root type throws
   * ClassCastException there.
   */
  @NonNull
  public static FragmentValidateItuBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out and is reported by ID.
    int id;
    // Order is addItu, container_itu_found, editTextAmount, textViewITU. Example: if
    // editTextAmount and textViewITU are both absent, the break happens at editTextAmount and the
    // exception names it.
    missingId: {
      id = R.id.addItu;
      MaterialButton addItu = ViewBindings.findChildViewById(rootView, id);
      if (addItu == null) {
        break missingId;
      }

      // The only lookup whose ID spelling differs from its field name.
      id = R.id.container_itu_found;
      LinearLayout containerItuFound = ViewBindings.findChildViewById(rootView, id);
      if (containerItuFound == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      EditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.textViewITU;
      MaterialTextView textViewITU = ViewBindings.findChildViewById(rootView, id);
      if (textViewITU == null) {
        break missingId;
      }

      return new FragmentValidateItuBinding((RelativeLayout) rootView, addItu, containerItuFound,
          editTextAmount, textViewITU);
    }
    // id holds the failed ID at this point; its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
