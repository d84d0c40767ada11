/*
 * Binds the user-data form layout to a typed holder of four text-input fields and two buttons. The
 * inflate overloads build the tree and hand it to bind. bind requires all six children and throws
 * with the first missing ID; otherwise the private constructor stores them in final fields next to
 * the RelativeLayout root.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanrelio.officedepot.R;

public final class FragmentUserDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TextInputLayout wrappers rather than the text fields themselves; callers reach the entered
   * text through each wrapper.
   */
  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final TextInputLayout middleName;

  @NonNull
  public final TextInputLayout name;

  /**
   * next and saveChanges are both required, so the layout must contain both buttons even if a
   * screen shows only one.
   */
  @NonNull
  public final MaterialButton next;

  @NonNull
  public final MaterialButton saveChanges;

  /**
   * Private; bind calls it only after every lookup has returned non-null.
   */
  private FragmentUserDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout email, @NonNull TextInputLayout lastName,
      @NonNull TextInputLayout middleName, @NonNull TextInputLayout name,
      @NonNull MaterialButton next, @NonNull MaterialButton saveChanges) {
    this.rootView = rootView;
    this.email = email;
    this.lastName = lastName;
    this.middleName = middleName;
    this.name = name;
    this.next = next;
    this.saveChanges = saveChanges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters; attachToParent true
   * then adds the root and needs a non-null parent.
   */
  @NonNull
  public static FragmentUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast requires a RelativeLayout root and runs only after all six children are found.
   */
  @NonNull
  public static FragmentUserDataBinding bind(@NonNull View rootView) {
    // Resolves each required child in order; a missing one breaks out and is reported by ID.
    int id;
    // Lookups run in the order email, lastName, middleName, name, next, saveChanges. Example: if
    // middleName and next are both missing, the first two steps pass, the block breaks at
    // middleName, and the exception names that ID.
    missingId: {
      id = R.id.email;
      TextInputLayout email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middleName;
      TextInputLayout middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputLayout name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      MaterialButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.saveChanges;
      MaterialButton saveChanges = ViewBindings.findChildViewById(rootView, id);
      if (saveChanges == null) {
        break missingId;
      }

      return new FragmentUserDataBinding((RelativeLayout) rootView, email, lastName, middleName,
          name, next, saveChanges);
    }
    // id still holds the ID whose lookup failed; getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
