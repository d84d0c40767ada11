/*
 * Binds the instruccions_servicentro layout: two text views plus several included card views. Each
 * card is wrapped in its own InstruccionsServicentroCardBinding. bind first finds each included
 * view among the root's descendants, then hands it to the card binding's bind, which searches only
 * inside that card. The instance is built only after all cards and texts resolve. A failure at
 * either level ends in a NullPointerException naming the id that was missing.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class InstruccionsServicentroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each card field is a separate binding over the same card layout, and each wraps a different
   * included view.
   */
  @NonNull
  public final InstruccionsServicentroCardBinding instruccionFour;

  @NonNull
  public final InstruccionsServicentroCardBinding instruccionThree;

  @NonNull
  public final InstruccionsServicentroCardBinding instruccionTwo;

  @NonNull
  public final InstruccionsServicentroCardBinding instructionScCardHome;

  @NonNull
  public final TextView instructionSubtitleHome;

  @NonNull
  public final TextView instructionTitleHome;

  /**
   * Takes the card bindings already built by bind, not raw views.
   */
  private InstruccionsServicentroBinding(@NonNull RelativeLayout rootView,
      @NonNull InstruccionsServicentroCardBinding instruccionFour,
      @NonNull InstruccionsServicentroCardBinding instruccionThree,
      @NonNull InstruccionsServicentroCardBinding instruccionTwo,
      @NonNull InstruccionsServicentroCardBinding instructionScCardHome,
      @NonNull TextView instructionSubtitleHome, @NonNull TextView instructionTitleHome) {
    this.rootView = rootView;
    this.instruccionFour = instruccionFour;
    this.instruccionThree = instruccionThree;
    this.instruccionTwo = instruccionTwo;
    this.instructionScCardHome = instructionScCardHome;
    this.instructionSubtitleHome = instructionSubtitleHome;
    this.instructionTitleHome = instructionTitleHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstruccionsServicentroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstruccionsServicentroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. The view is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.instruccions_servicentro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, and each card view must be a LinearLayout holding the
   * card's own children.
   */
  @NonNull
  public static InstruccionsServicentroBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    // Cards are checked in field order: four, three, two, then the home card. If instruccionThree
    // and instruccionTwo are both absent, instruccionThree is reported.
    missingId: {
      id = R.id.instruccionFour;
      View instruccionFour = ViewBindings.findChildViewById(rootView, id);
      if (instruccionFour == null) {
        break missingId;
      }
      // The card's bind searches only this card's subtree, so the same inner ids in all four cards
      // resolve to different views. If a card lacks, say, title_step, that inner bind throws with
      // title_step and never says which card failed.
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

      // From here the ids use underscores, so they differ from the field names they fill.
      id = R.id.instruction_sc_card_home;
      View instructionScCardHome = ViewBindings.findChildViewById(rootView, id);
      if (instructionScCardHome == null) {
        break missingId;
      }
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

      return new InstruccionsServicentroBinding((RelativeLayout) rootView,
          binding_instruccionFour, binding_instruccionThree, binding_instruccionTwo,
          binding_instructionScCardHome, instructionSubtitleHome, instructionTitleHome);
    }
    // id still holds the outer lookup that failed. Failures inside a card were already thrown by
    // the card's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
