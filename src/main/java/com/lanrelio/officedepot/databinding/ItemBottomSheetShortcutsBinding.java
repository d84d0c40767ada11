/*
 * Wraps the inflated item_bottom_sheet_shortcuts layout in an object that holds a typed reference
 * to each of a set of its views, found by ID, so callers use fields instead of repeated lookups.
 * Callers either use inflate, which builds the view tree and hands it to bind, or call bind
 * directly on a tree they already hold. bind resolves the IDs one after another in a fixed order
 * and throws at the first one it can't find. Only when every lookup succeeds does it call the
 * private constructor, which stores each view once in a final field. The root is reached through
 * getRoot and the children through the public fields.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Since the only constructor is private, every instance comes from bind, directly or through
 * inflate, so each field refers to a view that bind found non-null.
 */
public final class ItemBottomSheetShortcutsBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and handed out by getRoot. bind gets it by
   * casting the view it was given, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and assigned once in the constructor, so the
   * binding always points at the same views it found at bind time.
   */
  @NonNull
  public final RelativeLayout backgroundBillingExpress;

  @NonNull
  public final RelativeLayout backgroundComputer;

  @NonNull
  public final RelativeLayout backgroundElectronic;

  @NonNull
  public final RelativeLayout backgroundFurniture;

  @NonNull
  public final RelativeLayout backgroundPrinter;

  @NonNull
  public final RelativeLayout backgroundServiCenter;

  @NonNull
  public final RelativeLayout backgroundServiCenterFour;

  @NonNull
  public final RelativeLayout backgroundServiCenterThree;

  /**
   * It is one of three LinearLayout fields, with containerServices and lineGray. The others are
   * RelativeLayout, ShapeableImageView or MaterialTextView, matching the types the lookups in bind
   * assign them to.
   */
  @NonNull
  public final LinearLayout containerCategoriesTop;

  @NonNull
  public final RelativeLayout containerComputer;

  @NonNull
  public final RelativeLayout containerElectronic;

  @NonNull
  public final RelativeLayout containerFurniture;

  @NonNull
  public final RelativeLayout containerPrint;

  @NonNull
  public final LinearLayout containerServices;

  @NonNull
  public final RelativeLayout containerShortcutBillingExpress;

  @NonNull
  public final RelativeLayout containerShortcutServicenter;

  @NonNull
  public final RelativeLayout containerShortcutServicenterFour;

  @NonNull
  public final RelativeLayout containerShortcutServicenterThree;

  /**
   * It is typed as ShapeableImageView, so callers can use that class's API without a cast. The
   * same holds for the other image fields.
   */
  @NonNull
  public final ShapeableImageView icArrowViewAll;

  @NonNull
  public final ShapeableImageView imageShortcutFour;

  @NonNull
  public final ShapeableImageView imageShortcutOne;

  @NonNull
  public final ShapeableImageView imageShortcutServiceFour;

  @NonNull
  public final ShapeableImageView imageShortcutServiceOne;

  @NonNull
  public final ShapeableImageView imageShortcutServiceThree;

  @NonNull
  public final ShapeableImageView imageShortcutServiceTwo;

  @NonNull
  public final ShapeableImageView imageShortcutThree;

  @NonNull
  public final ShapeableImageView imageShortcutTwo;

  /**
   * bind only checks that this view exists, not its text or visibility, so callers must set
   * whatever content it needs.
   */
  @NonNull
  public final MaterialTextView lblShortcutModalFour;

  @NonNull
  public final MaterialTextView lblShortcutModalOne;

  @NonNull
  public final MaterialTextView lblShortcutModalServiceFour;

  @NonNull
  public final MaterialTextView lblShortcutModalServiceOne;

  @NonNull
  public final MaterialTextView lblShortcutModalServiceThree;

  @NonNull
  public final MaterialTextView lblShortcutModalServiceTwo;

  @NonNull
  public final MaterialTextView lblShortcutModalThree;

  @NonNull
  public final MaterialTextView lblShortcutModalTwo;

  @NonNull
  public final LinearLayout lineGray;

  @NonNull
  public final MaterialTextView titleServices;

  @NonNull
  public final MaterialTextView titleTopCategories;

  /**
   * This is the last view bind looks up before it builds the instance.
   */
  @NonNull
  public final MaterialTextView viewAll;

  /**
   * The constructor stores the references as given and does no null checks of its own. bind is its
   * only caller and passes only views it has already checked.
   */
  private ItemBottomSheetShortcutsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backgroundBillingExpress, @NonNull RelativeLayout backgroundComputer,
      @NonNull RelativeLayout backgroundElectronic, @NonNull RelativeLayout backgroundFurniture,
      @NonNull RelativeLayout backgroundPrinter, @NonNull RelativeLayout backgroundServiCenter,
      @NonNull RelativeLayout backgroundServiCenterFour,
      @NonNull RelativeLayout backgroundServiCenterThree,
      @NonNull LinearLayout containerCategoriesTop, @NonNull RelativeLayout containerComputer,
      @NonNull RelativeLayout containerElectronic, @NonNull RelativeLayout containerFurniture,
      @NonNull RelativeLayout containerPrint, @NonNull LinearLayout containerServices,
      @NonNull RelativeLayout containerShortcutBillingExpress,
      @NonNull RelativeLayout containerShortcutServicenter,
      @NonNull RelativeLayout containerShortcutServicenterFour,
      @NonNull RelativeLayout containerShortcutServicenterThree,
      @NonNull ShapeableImageView icArrowViewAll, @NonNull ShapeableImageView imageShortcutFour,
      @NonNull ShapeableImageView imageShortcutOne,
      @NonNull ShapeableImageView imageShortcutServiceFour,
      @NonNull ShapeableImageView imageShortcutServiceOne,
      @NonNull ShapeableImageView imageShortcutServiceThree,
      @NonNull ShapeableImageView imageShortcutServiceTwo,
      @NonNull ShapeableImageView imageShortcutThree,
      @NonNull ShapeableImageView imageShortcutTwo, @NonNull MaterialTextView lblShortcutModalFour,
      @NonNull MaterialTextView lblShortcutModalOne,
      @NonNull MaterialTextView lblShortcutModalServiceFour,
      @NonNull MaterialTextView lblShortcutModalServiceOne,
      @NonNull MaterialTextView lblShortcutModalServiceThree,
      @NonNull MaterialTextView lblShortcutModalServiceTwo,
      @NonNull MaterialTextView lblShortcutModalThree,
      @NonNull MaterialTextView lblShortcutModalTwo, @NonNull LinearLayout lineGray,
      @NonNull MaterialTextView titleServices, @NonNull MaterialTextView titleTopCategories,
      @NonNull MaterialTextView viewAll) {
    // rootView is the same object bind received, only cast, so getRoot returns the very view that
    // was passed to bind or created by inflate.
    this.rootView = rootView;
    this.backgroundBillingExpress = backgroundBillingExpress;
    this.backgroundComputer = backgroundComputer;
    this.backgroundElectronic = backgroundElectronic;
    this.backgroundFurniture = backgroundFurniture;
    this.backgroundPrinter = backgroundPrinter;
    this.backgroundServiCenter = backgroundServiCenter;
    this.backgroundServiCenterFour = backgroundServiCenterFour;
    this.backgroundServiCenterThree = backgroundServiCenterThree;
    this.containerCategoriesTop = containerCategoriesTop;
    this.containerComputer = containerComputer;
    this.containerElectronic = containerElectronic;
    this.containerFurniture = containerFurniture;
    this.containerPrint = containerPrint;
    this.containerServices = containerServices;
    this.containerShortcutBillingExpress = containerShortcutBillingExpress;
    this.containerShortcutServicenter = containerShortcutServicenter;
    this.containerShortcutServicenterFour = containerShortcutServicenterFour;
    this.containerShortcutServicenterThree = containerShortcutServicenterThree;
    this.icArrowViewAll = icArrowViewAll;
    this.imageShortcutFour = imageShortcutFour;
    this.imageShortcutOne = imageShortcutOne;
    this.imageShortcutServiceFour = imageShortcutServiceFour;
    this.imageShortcutServiceOne = imageShortcutServiceOne;
    this.imageShortcutServiceThree = imageShortcutServiceThree;
    this.imageShortcutServiceTwo = imageShortcutServiceTwo;
    this.imageShortcutThree = imageShortcutThree;
    this.imageShortcutTwo = imageShortcutTwo;
    this.lblShortcutModalFour = lblShortcutModalFour;
    this.lblShortcutModalOne = lblShortcutModalOne;
    this.lblShortcutModalServiceFour = lblShortcutModalServiceFour;
    this.lblShortcutModalServiceOne = lblShortcutModalServiceOne;
    this.lblShortcutModalServiceThree = lblShortcutModalServiceThree;
    this.lblShortcutModalServiceTwo = lblShortcutModalServiceTwo;
    this.lblShortcutModalThree = lblShortcutModalThree;
    this.lblShortcutModalTwo = lblShortcutModalTwo;
    this.lineGray = lineGray;
    this.titleServices = titleServices;
    this.titleTopCategories = titleTopCategories;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the stored root, the view that all the child fields were found below. When
    // inflate ran without attaching, the caller must add this view to a hierarchy itself before
    // anything shows.
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attaching. LayoutInflater then has no parent to
   * turn the root's layout attributes into layout parameters, and the caller decides where getRoot
   * goes.
   */
  @NonNull
  public static ItemBottomSheetShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because a true value leads to a call on parent.addView.
   */
  @NonNull
  public static ItemBottomSheetShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout parameters for the root from the
    // parent's type. Attaching is always false here, so the returned view is the layout's own root
    // rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_bottom_sheet_shortcuts, parent, false);
    // Attaching is done here by hand, after inflation. That way root is still the layout's own
    // root when it is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because a view is missing, and attachToParent was true, the root has already
    // been added to parent by this point.
    return bind(root);
  }

  /**
   * bind looks up each ID in turn and returns a binding only if all of them are found. The first
   * missing ID ends the search, so later IDs are never checked, and a NullPointerException names
   * the missing one. For example, if container_print were absent, the checks up to
   * container_furniture would pass, id would hold the container_print ID at the break, and the
   * message would end with its resource name in package:type/entry form, such as
   * com.lanrelio.officedepot:id/container_print.
   */
  @NonNull
  public static ItemBottomSheetShortcutsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block is used instead of a loop because each lookup has its own type and local.
    // Setting id before every lookup makes sure a break carries the right ID out to the error
    // path. The locals declared inside are only in scope for the constructor call at the end.
    missingId: {
      id = R.id.background_billing_express;
      // findChildViewById searches the views below rootView, and its generic result is cast to
      // RelativeLayout on assignment. A view of another type under this ID therefore throws
      // ClassCastException here rather than counting as missing.
      RelativeLayout backgroundBillingExpress = ViewBindings.findChildViewById(rootView, id);
      if (backgroundBillingExpress == null) {
        break missingId;
      }

      id = R.id.background_computer;
      RelativeLayout backgroundComputer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundComputer == null) {
        break missingId;
      }

      id = R.id.background_electronic;
      RelativeLayout backgroundElectronic = ViewBindings.findChildViewById(rootView, id);
      if (backgroundElectronic == null) {
        break missingId;
      }

      id = R.id.background_furniture;
      RelativeLayout backgroundFurniture = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFurniture == null) {
        break missingId;
      }

      id = R.id.background_printer;
      RelativeLayout backgroundPrinter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundPrinter == null) {
        break missingId;
      }

      id = R.id.background_servi_center;
      RelativeLayout backgroundServiCenter = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiCenter == null) {
        break missingId;
      }

      id = R.id.background_servi_center_four;
      RelativeLayout backgroundServiCenterFour = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiCenterFour == null) {
        break missingId;
      }

      id = R.id.background_servi_center_three;
      RelativeLayout backgroundServiCenterThree = ViewBindings.findChildViewById(rootView, id);
      if (backgroundServiCenterThree == null) {
        break missingId;
      }

      // When several views are missing, only the one checked first in this sequence appears in the
      // exception. Reordering these blocks changes which ID gets reported, but not whether binding
      // fails.
      id = R.id.container_categories_top;
      LinearLayout containerCategoriesTop = ViewBindings.findChildViewById(rootView, id);
      if (containerCategoriesTop == null) {
        break missingId;
      }

      id = R.id.container_computer;
      RelativeLayout containerComputer = ViewBindings.findChildViewById(rootView, id);
      if (containerComputer == null) {
        break missingId;
      }

      id = R.id.container_electronic;
      RelativeLayout containerElectronic = ViewBindings.findChildViewById(rootView, id);
      if (containerElectronic == null) {
        break missingId;
      }

      id = R.id.container_furniture;
      RelativeLayout containerFurniture = ViewBindings.findChildViewById(rootView, id);
      if (containerFurniture == null) {
        break missingId;
      }

      id = R.id.container_print;
      RelativeLayout containerPrint = ViewBindings.findChildViewById(rootView, id);
      if (containerPrint == null) {
        break missingId;
      }

      id = R.id.container_services;
      LinearLayout containerServices = ViewBindings.findChildViewById(rootView, id);
      if (containerServices == null) {
        break missingId;
      }

      id = R.id.container_shortcut_billing_express;
      RelativeLayout containerShortcutBillingExpress = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutBillingExpress == null) {
        break missingId;
      }

      id = R.id.container_shortcut_servicenter;
      RelativeLayout containerShortcutServicenter = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutServicenter == null) {
        break missingId;
      }

      id = R.id.container_shortcut_servicenter_four;
      RelativeLayout containerShortcutServicenterFour = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutServicenterFour == null) {
        break missingId;
      }

      id = R.id.container_shortcut_servicenter_three;
      RelativeLayout containerShortcutServicenterThree = ViewBindings.findChildViewById(rootView, id);
      if (containerShortcutServicenterThree == null) {
        break missingId;
      }

      // A missing icon fails the whole bind just as a missing container does. No view here is
      // optional, so every ID must exist somewhere below the root.
      id = R.id.ic_arrow_view_all;
      ShapeableImageView icArrowViewAll = ViewBindings.findChildViewById(rootView, id);
      if (icArrowViewAll == null) {
        break missingId;
      }

      id = R.id.image_shortcut_four;
      ShapeableImageView imageShortcutFour = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutFour == null) {
        break missingId;
      }

      id = R.id.image_shortcut_one;
      ShapeableImageView imageShortcutOne = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutOne == null) {
        break missingId;
      }

      id = R.id.image_shortcut_service_four;
      ShapeableImageView imageShortcutServiceFour = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutServiceFour == null) {
        break missingId;
      }

      id = R.id.image_shortcut_service_one;
      ShapeableImageView imageShortcutServiceOne = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutServiceOne == null) {
        break missingId;
      }

      id = R.id.image_shortcut_service_three;
      ShapeableImageView imageShortcutServiceThree = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutServiceThree == null) {
        break missingId;
      }

      id = R.id.image_shortcut_service_two;
      ShapeableImageView imageShortcutServiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutServiceTwo == null) {
        break missingId;
      }

      id = R.id.image_shortcut_three;
      ShapeableImageView imageShortcutThree = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutThree == null) {
        break missingId;
      }

      id = R.id.image_shortcut_two;
      ShapeableImageView imageShortcutTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageShortcutTwo == null) {
        break missingId;
      }

      // The label lookups follow the same pattern as the others: set id, look up the view, and
      // break on null. The type each label is assigned to must stay MaterialTextView to match its
      // field.
      id = R.id.lbl_shortcut_modal_four;
      MaterialTextView lblShortcutModalFour = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalFour == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_one;
      MaterialTextView lblShortcutModalOne = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalOne == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_service_four;
      MaterialTextView lblShortcutModalServiceFour = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalServiceFour == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_service_one;
      MaterialTextView lblShortcutModalServiceOne = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalServiceOne == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_service_three;
      MaterialTextView lblShortcutModalServiceThree = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalServiceThree == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_service_two;
      MaterialTextView lblShortcutModalServiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalServiceTwo == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_three;
      MaterialTextView lblShortcutModalThree = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalThree == null) {
        break missingId;
      }

      id = R.id.lbl_shortcut_modal_two;
      MaterialTextView lblShortcutModalTwo = ViewBindings.findChildViewById(rootView, id);
      if (lblShortcutModalTwo == null) {
        break missingId;
      }

      // lineGray is looked up as a LinearLayout. If the layout used another view class under this
      // ID, binding would fail at this assignment.
      id = R.id.line_gray;
      LinearLayout lineGray = ViewBindings.findChildViewById(rootView, id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.title_services;
      MaterialTextView titleServices = ViewBindings.findChildViewById(rootView, id);
      if (titleServices == null) {
        break missingId;
      }

      id = R.id.title_top_categories;
      MaterialTextView titleTopCategories = ViewBindings.findChildViewById(rootView, id);
      if (titleTopCategories == null) {
        break missingId;
      }

      id = R.id.view_all;
      MaterialTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // This line is reached only when all lookups have succeeded. The cast to ConstraintLayout is
      // the only check made on the root itself. The argument order must match the constructor's
      // parameter list exactly, because many neighboring parameters share a type and a swap would
      // still compile.
      return new ItemBottomSheetShortcutsBinding((ConstraintLayout) rootView,
          backgroundBillingExpress, backgroundComputer, backgroundElectronic, backgroundFurniture,
          backgroundPrinter, backgroundServiCenter, backgroundServiCenterFour,
          backgroundServiCenterThree, containerCategoriesTop, containerComputer, containerElectronic,
          containerFurniture, containerPrint, containerServices,
          containerShortcutBillingExpress, containerShortcutServicenter,
          containerShortcutServicenterFour, containerShortcutServicenterThree, icArrowViewAll,
          imageShortcutFour, imageShortcutOne, imageShortcutServiceFour, imageShortcutServiceOne,
          imageShortcutServiceThree, imageShortcutServiceTwo, imageShortcutThree, imageShortcutTwo,
          lblShortcutModalFour, lblShortcutModalOne, lblShortcutModalServiceFour,
          lblShortcutModalServiceOne, lblShortcutModalServiceThree, lblShortcutModalServiceTwo,
          lblShortcutModalThree, lblShortcutModalTwo, lineGray, titleServices, titleTopCategories,
          viewAll);
    }
    // This line is reached only through a break, when id holds the missing view's ID.
    // getResourceName turns that ID into a readable name, and throws Resources.NotFoundException
    // if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException rather than a null return, so callers
    // never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
