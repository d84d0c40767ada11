/*
 * Binds the service-center screen: a RelativeLayout root with two RecyclerViews, a banner
 * ImageView, text views, a button, a NestedScrollView, a LinearLayout, a RelativeLayout container,
 * and four included cards. Each card is exposed as its own InstruccionsServicentroCardBinding
 * rather than as a View. inflate builds the tree and calls bind. bind resolves all fifteen
 * children in a fixed order, binding each card as soon as its container view is found. Any missing
 * view ends in a NullPointerException naming its id, and the object is built only when every
 * lookup succeeds.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentServicenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ASBannerServicenter;

  @NonNull
  public final RelativeLayout containerCardDelivery;

  @NonNull
  public final MaterialButton goPricesBtn;

  @NonNull
  public final MaterialTextView hiSc;

  /**
   * Holds a nested binding, not a view. Its views are reached through this object's own fields,
   * bound from the view with id instruccionFour.
   */
  @NonNull
  public final InstruccionsServicentroCardBinding instruccionFour;

  @NonNull
  public final InstruccionsServicentroCardBinding instruccionThree;

  @NonNull
  public final InstruccionsServicentroCardBinding instruccionTwo;

  /**
   * Bound from the same card binding class as the other three card fields, so all four expose the
   * same set of child fields.
   */
  @NonNull
  public final InstruccionsServicentroCardBinding instructionScCardHome;

  @NonNull
  public final TextView instructionSubtitleHome;

  @NonNull
  public final TextView instructionTitleHome;

  @NonNull
  public final LinearLayout linearLayoutServiCenterMaintenance;

  @NonNull
  public final ImageView mainBannerServicenter;

  @NonNull
  public final MaterialTextView messagePrintToday;

  @NonNull
  public final NestedScrollView nestedServiCenter;

  @NonNull
  public final RecyclerView rvServices;

  /**
   * Private and called only at the end of bind. By then each card binding has already been built
   * from its own container view.
   */
  private FragmentServicenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ASBannerServicenter, @NonNull RelativeLayout containerCardDelivery,
      @NonNull MaterialButton goPricesBtn, @NonNull MaterialTextView hiSc,
      @NonNull InstruccionsServicentroCardBinding instruccionFour,
      @NonNull InstruccionsServicentroCardBinding instruccionThree,
      @NonNull InstruccionsServicentroCardBinding instruccionTwo,
      @NonNull InstruccionsServicentroCardBinding instructionScCardHome,
      @NonNull TextView instructionSubtitleHome, @NonNull TextView instructionTitleHome,
      @NonNull LinearLayout linearLayoutServiCenterMaintenance,
      @NonNull ImageView mainBannerServicenter, @NonNull MaterialTextView messagePrintToday,
      @NonNull NestedScrollView nestedServiCenter, @NonNull RecyclerView rvServices) {
    this.rootView = rootView;
    this.ASBannerServicenter = ASBannerServicenter;
    this.containerCardDelivery = containerCardDelivery;
    this.goPricesBtn = goPricesBtn;
    this.hiSc = hiSc;
    this.instruccionFour = instruccionFour;
    this.instruccionThree = instruccionThree;
    this.instruccionTwo = instruccionTwo;
    this.instructionScCardHome = instructionScCardHome;
    this.instructionSubtitleHome = instructionSubtitleHome;
    this.instructionTitleHome = instructionTitleHome;
    this.linearLayoutServiCenterMaintenance = linearLayoutServiCenterMaintenance;
    this.mainBannerServicenter = mainBannerServicenter;
    this.messagePrintToday = messagePrintToday;
    this.nestedServiCenter = nestedServiCenter;
    this.rvServices = rvServices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true a null parent fails at
    // addView, and a false value leaves the root detached for the caller to place.
    View root = inflater.inflate(R.layout.fragment_servicenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicenterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after this block can name what was missing. The
    // order of these steps decides which absent view is reported when more than one is gone.
    missingId: {
      id = R.id.AS_banner_servicenter;
      RecyclerView ASBannerServicenter = ViewBindings.findChildViewById(rootView, id);
      if (ASBannerServicenter == null) {
        break missingId;
      }

      id = R.id.container_card_delivery;
      RelativeLayout containerCardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (containerCardDelivery == null) {
        break missingId;
      }

      id = R.id.go_prices_btn;
      MaterialButton goPricesBtn = ViewBindings.findChildViewById(rootView, id);
      if (goPricesBtn == null) {
        break missingId;
      }

      id = R.id.hi_sc;
      MaterialTextView hiSc = ViewBindings.findChildViewById(rootView, id);
      if (hiSc == null) {
        break missingId;
      }

      id = R.id.instruccionFour;
      // Looked up as a plain View because the card is bound through its own binding class, not
      // used as a fixed widget type.
      View instruccionFour = ViewBindings.findChildViewById(rootView, id);
      if (instruccionFour == null) {
        break missingId;
      }
      // The card's own bind runs right away and can throw for a view missing inside the card. That
      // aborts before instruccionThree and every later id are checked, and the error then names
      // the card's inner id, not one from this layout.
      InstruccionsServicentroCardBinding binding_instruccionFour = InstruccionsServicentroCardBinding.bind(instruccionFour);

      id = R.id.instruccionThree;
      View instruccionThree = ViewBindings.findChildViewById(rootView, id);
      if (instruccionThree == null) {
        break missingId;
      }
      InstruccionsServicentroCardBinding binding_instruccionThree = InstruccionsServicentroCardBinding.bind(instruccionThree);

      id = R.id.instruccionTwo;
      View instruccionTwo = ViewBindings.findChildViewById(rootView, id);
      if (instruccionTwo == null) {
        break missingId;
      }
      InstruccionsServicentroCardBinding binding_instruccionTwo = InstruccionsServicentroCardBinding.bind(instruccionTwo);

      id = R.id.instruction_sc_card_home;
      View instructionScCardHome = ViewBindings.findChildViewById(rootView, id);
      if (instructionScCardHome == null) {
        break missingId;
      }
      // All four card bindings are built from different container views, so the four objects do
      // not share child references.
      InstruccionsServicentroCardBinding binding_instructionScCardHome = InstruccionsServicentroCardBinding.bind(instructionScCardHome);

      id = R.id.instruction_subtitle_home;
      TextView instructionSubtitleHome = ViewBindings.findChildViewById(rootView, id);
      if (instructionSubtitleHome == null) {
        break missingId;
      }

      id = R.id.instruction_title_home;
      TextView instructionTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (instructionTitleHome == null) {
        break missingId;
      }

      id = R.id.linearLayout_serviCenterMaintenance;
      LinearLayout linearLayoutServiCenterMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutServiCenterMaintenance == null) {
        break missingId;
      }

      id = R.id.main_banner_servicenter;
      ImageView mainBannerServicenter = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerServicenter == null) {
        break missingId;
      }

      id = R.id.message_print_today;
      MaterialTextView messagePrintToday = ViewBindings.findChildViewById(rootView, id);
      if (messagePrintToday == null) {
        break missingId;
      }

      id = R.id.nested_serviCenter;
      NestedScrollView nestedServiCenter = ViewBindings.findChildViewById(rootView, id);
      if (nestedServiCenter == null) {
        break missingId;
      }

      id = R.id.rv_services;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order. The cast needs
      // the layout root to be a RelativeLayout.
      return new FragmentServicenterBinding((RelativeLayout) rootView, ASBannerServicenter,
          containerCardDelivery, goPricesBtn, hiSc, binding_instruccionFour, binding_instruccionThree,
          binding_instruccionTwo, binding_instructionScCardHome, instructionSubtitleHome,
          instructionTitleHome, linearLayoutServiCenterMaintenance, mainBannerServicenter,
          messagePrintToday, nestedServiCenter, rvServices);
    }
    // Only a null lookup in this class breaks here. Failures inside the card binds throw from
    // those calls directly and skip this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
