/*
 * Binds the fragment_level_and_grade_list_of_school_supplies layout and exposes six child views as
 * public final fields. The RelativeLayout root is available through getRoot. Both inflate
 * overloads end in bind, which checks each id in turn and throws on the first one it cannot find.
 * Every field of a returned instance is therefore non-null.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentLevelAndGradeListOfSchoolSuppliesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final LinearLayout containerGrade;

  @NonNull
  public final RecyclerView recyclerViewLevels;

  @NonNull
  public final Spinner spinnerGrade;

  @NonNull
  public final TextInputLayout tilGrade;

  @NonNull
  public final MaterialTextView title;

  private FragmentLevelAndGradeListOfSchoolSuppliesBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull LinearLayout containerGrade,
      @NonNull RecyclerView recyclerViewLevels, @NonNull Spinner spinnerGrade,
      @NonNull TextInputLayout tilGrade, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerGrade = containerGrade;
    this.recyclerViewLevels = recyclerViewLevels;
    this.spinnerGrade = spinnerGrade;
    this.tilGrade = tilGrade;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelAndGradeListOfSchoolSuppliesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, so its XML size attributes wait
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelAndGradeListOfSchoolSuppliesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. A true attachToParent with a null parent fails at addView.
    // Because addView runs before bind, a failing bind leaves the root attached.
    View root = inflater.inflate(R.layout.fragment_level_and_grade_list_of_school_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelAndGradeListOfSchoolSuppliesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.button_next;
      // Each typed local forces a cast of the found view, so a matching id on a view of another
      // class throws ClassCastException rather than counting as missing.
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_grade;
      LinearLayout containerGrade = ViewBindings.findChildViewById(rootView, id);
      if (containerGrade == null) {
        break missingId;
      }

      id = R.id.recyclerView_levels;
      RecyclerView recyclerViewLevels = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevels == null) {
        break missingId;
      }

      id = R.id.spinner_grade;
      Spinner spinnerGrade = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrade == null) {
        break missingId;
      }

      id = R.id.til_grade;
      TextInputLayout tilGrade = ViewBindings.findChildViewById(rootView, id);
      if (tilGrade == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentLevelAndGradeListOfSchoolSuppliesBinding((RelativeLayout) rootView, buttonNext,
          containerGrade, recyclerViewLevels, spinnerGrade, tilGrade, title);
    }
    // Example: if button_next, container_grade and recyclerView_levels are found but spinner_grade
    // is not, id holds R.id.spinner_grade, and its resource name ends up in the exception message;
    // til_grade and title are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
