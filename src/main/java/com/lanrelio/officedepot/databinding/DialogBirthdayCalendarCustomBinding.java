/*
 * Binds the dialog_birthday_calendar_custom layout, whose root is a LinearLayout, to ten children.
 * These are two RecyclerViews, a nested LinearLayout container, five MaterialTextViews and two
 * ShapeableImageViews. Either inflate overload inflates the layout and hands its root to bind.
 * bind resolves the children one at a time in field order and builds the binding only when all ten
 * are present. Because every field is final and set once in the private constructor, a caller
 * holding an instance can use any of the ten without a null check.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class DialogBirthdayCalendarCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calendarRecyclerView and recyclerViewCalendarYear are separate lists bound from different IDs.
   * Swapping their IDs in the layout would silently swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView calendarRecyclerView;

  /**
   * A LinearLayout found below the root, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final LinearLayout containerCalendarView;

  @NonNull
  public final MaterialTextView labelAccept;

  @NonNull
  public final MaterialTextView labelCancel;

  @NonNull
  public final MaterialTextView materialTextViewDateSelected;

  @NonNull
  public final MaterialTextView materialTextViewSelectYear;

  @NonNull
  public final MaterialTextView monthYearTV;

  /**
   * nextMonth and previousMonth are typed ShapeableImageView. A view with either ID that is a
   * plain ImageView fails with ClassCastException during bind.
   */
  @NonNull
  public final ShapeableImageView nextMonth;

  @NonNull
  public final ShapeableImageView previousMonth;

  @NonNull
  public final RecyclerView recyclerViewCalendarYear;

  /**
   * Private, so bind is the only way to build an instance. It also enforces that all ten arguments
   * are non-null before this runs.
   */
  private DialogBirthdayCalendarCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView calendarRecyclerView, @NonNull LinearLayout containerCalendarView,
      @NonNull MaterialTextView labelAccept, @NonNull MaterialTextView labelCancel,
      @NonNull MaterialTextView materialTextViewDateSelected,
      @NonNull MaterialTextView materialTextViewSelectYear,
      @NonNull MaterialTextView monthYearTV, @NonNull ShapeableImageView nextMonth,
      @NonNull ShapeableImageView previousMonth,
      @NonNull RecyclerView recyclerViewCalendarYear) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
    this.containerCalendarView = containerCalendarView;
    this.labelAccept = labelAccept;
    this.labelCancel = labelCancel;
    this.materialTextViewDateSelected = materialTextViewDateSelected;
    this.materialTextViewSelectYear = materialTextViewSelectYear;
    this.monthYearTV = monthYearTV;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.recyclerViewCalendarYear = recyclerViewCalendarYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayCalendarCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayCalendarCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root and not the parent. The parent
    // is used only to build layout parameters, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.dialog_birthday_calendar_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayCalendarCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Ten lookups in field order, each exiting the block on null with id left on that view. For
    // example, when only next_month and previous_month are absent, the error names next_month, the
    // first of the two checked.
    missingId: {
      id = R.id.calendarRecyclerView;
      RecyclerView calendarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_calendar_view;
      LinearLayout containerCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendarView == null) {
        break missingId;
      }

      id = R.id.label_accept;
      MaterialTextView labelAccept = ViewBindings.findChildViewById(rootView, id);
      if (labelAccept == null) {
        break missingId;
      }

      id = R.id.label_cancel;
      MaterialTextView labelCancel = ViewBindings.findChildViewById(rootView, id);
      if (labelCancel == null) {
        break missingId;
      }

      id = R.id.materialTextView_date_selected;
      // findChildViewById casts to the declared type without checking it. A view with this ID that
      // is not a MaterialTextView therefore fails here with ClassCastException, not with the
      // missing-view message below.
      MaterialTextView materialTextViewDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewDateSelected == null) {
        break missingId;
      }

      id = R.id.materialTextView_select_year;
      MaterialTextView materialTextViewSelectYear = ViewBindings.findChildViewById(rootView, id);
      if (materialTextViewSelectYear == null) {
        break missingId;
      }

      id = R.id.monthYearTV;
      MaterialTextView monthYearTV = ViewBindings.findChildViewById(rootView, id);
      if (monthYearTV == null) {
        break missingId;
      }

      id = R.id.next_month;
      ShapeableImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      ShapeableImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.recyclerView_calendar_year;
      RecyclerView recyclerViewCalendarYear = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCalendarYear == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root itself must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new DialogBirthdayCalendarCustomBinding((LinearLayout) rootView, calendarRecyclerView,
          containerCalendarView, labelAccept, labelCancel, materialTextViewDateSelected,
          materialTextViewSelectYear, monthYearTV, nextMonth, previousMonth,
          recyclerViewCalendarYear);
    }
    // getResourceName turns the int ID into a full resource name, such as one ending in
    // id/monthYearTV, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
