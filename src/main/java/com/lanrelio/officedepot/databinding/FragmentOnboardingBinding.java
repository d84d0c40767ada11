/*
 * Binds the onboarding layout's seven named views, two buttons, three text views, an image and an
 * inner RelativeLayout, to final typed fields on a RelativeLayout root. inflate builds the tree
 * from its layout resource and passes it to bind. bind looks up each ID in turn and throws with
 * the resource name of the first one missing, so a binding exists only when every view was found.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

/**
 * Instances come only from bind through the private constructor, and no field is reassigned
 * afterwards.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because of the cast in bind, the layout's top view must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton onboardingContinueAsGuess;

  @NonNull
  public final MaterialTextView onboardingDescription;

  @NonNull
  public final ShapeableImageView onboardingIllustration;

  @NonNull
  public final MaterialTextView onboardingMainTitle;

  @NonNull
  public final MaterialButton onboardingStartSession;

  @NonNull
  public final MaterialTextView onboardingTitle;

  @NonNull
  public final RelativeLayout stepActionContainer;

  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton onboardingContinueAsGuess,
      @NonNull MaterialTextView onboardingDescription,
      @NonNull ShapeableImageView onboardingIllustration,
      @NonNull MaterialTextView onboardingMainTitle, @NonNull MaterialButton onboardingStartSession,
      @NonNull MaterialTextView onboardingTitle, @NonNull RelativeLayout stepActionContainer) {
    this.rootView = rootView;
    this.onboardingContinueAsGuess = onboardingContinueAsGuess;
    this.onboardingDescription = onboardingDescription;
    this.onboardingIllustration = onboardingIllustration;
    this.onboardingMainTitle = onboardingMainTitle;
    this.onboardingStartSession = onboardingStartSession;
    this.onboardingTitle = onboardingTitle;
    this.stepActionContainer = stepActionContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller is responsible for
    // adding it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot stays false so the call returns the
    // inflated root rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Tracks the ID of the latest lookup so the error path can name the view that was not found.
    int id;
    // Each break skips the return and lands on the error code. Lookups go from
    // onboardingContinueAsGuess to stepActionContainer, so if both onboardingTitle and
    // stepActionContainer were absent, only onboardingTitle would be reported.
    missingId: {
      id = R.id.onboardingContinueAsGuess;
      MaterialButton onboardingContinueAsGuess = ViewBindings.findChildViewById(rootView, id);
      if (onboardingContinueAsGuess == null) {
        break missingId;
      }

      id = R.id.onboardingDescription;
      MaterialTextView onboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardingDescription == null) {
        break missingId;
      }

      id = R.id.onboardingIllustration;
      ShapeableImageView onboardingIllustration = ViewBindings.findChildViewById(rootView, id);
      if (onboardingIllustration == null) {
        break missingId;
      }

      id = R.id.onboardingMainTitle;
      MaterialTextView onboardingMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMainTitle == null) {
        break missingId;
      }

      id = R.id.onboardingStartSession;
      MaterialButton onboardingStartSession = ViewBindings.findChildViewById(rootView, id);
      if (onboardingStartSession == null) {
        break missingId;
      }

      id = R.id.onboardingTitle;
      MaterialTextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTitle == null) {
        break missingId;
      }

      id = R.id.stepActionContainer;
      RelativeLayout stepActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepActionContainer == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups succeed. A root of another
      // type then fails with ClassCastException, not with the missing-view exception.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, onboardingContinueAsGuess,
          onboardingDescription, onboardingIllustration, onboardingMainTitle,
          onboardingStartSession, onboardingTitle, stepActionContainer);
    }
    // Converts the failing numeric ID into its resource name so the message identifies the view.
    // An ID unknown to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
