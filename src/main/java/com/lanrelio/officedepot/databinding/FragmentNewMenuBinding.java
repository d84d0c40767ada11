/*
 * Binds fragment_new_menu, whose root is a ConstraintLayout, to twenty-three typed fields covering
 * cards, RecyclerViews, icon images, text labels and LinearLayout rows. inflate builds the tree
 * and passes its root to bind, which resolves every field by ID in the order the fields are
 * declared and fails on the first one absent. All fields are final and non-null once construction
 * succeeds, so code using the binding can touch any of them without checks. A layout variant that
 * drops any of these IDs cannot be bound at all.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class FragmentNewMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clnProfileOptions;

  @NonNull
  public final CardView cvDocumentation;

  @NonNull
  public final CardView cvPreferences;

  /**
   * Declared as a RelativeLayout despite the name, so the layout must use a RelativeLayout, or a
   * subclass of it, for the iconPerson ID.
   */
  @NonNull
  public final RelativeLayout iconPerson;

  @NonNull
  public final ShapeableImageView iconPersonLogin;

  @NonNull
  public final ShapeableImageView iconQR;

  @NonNull
  public final TextView initial;

  @NonNull
  public final MaterialTextView labelCloseSession;

  @NonNull
  public final MaterialTextView labelVersion;

  @NonNull
  public final LinearLayout linearLogin;

  @NonNull
  public final LinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnFavorites;

  @NonNull
  public final LinearLayout lnLoginOrRegister;

  @NonNull
  public final LinearLayout lnOrders;

  @NonNull
  public final LinearLayout lnProfile;

  @NonNull
  public final MaterialTextView loginSubtitle;

  @NonNull
  public final MaterialTextView mtvLogin;

  @NonNull
  public final RecyclerView rvProfileDocumentation;

  @NonNull
  public final RecyclerView rvProfilePreferences;

  @NonNull
  public final MaterialTextView titleName;

  @NonNull
  public final LinearLayout versionFooter;

  /**
   * view6 and view7 are typed as plain View, so any widget with these IDs satisfies the binding,
   * and callers get only View methods unless they cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor therefore does no checks itself.
   */
  private FragmentNewMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clnProfileOptions, @NonNull CardView cvDocumentation,
      @NonNull CardView cvPreferences, @NonNull RelativeLayout iconPerson,
      @NonNull ShapeableImageView iconPersonLogin, @NonNull ShapeableImageView iconQR,
      @NonNull TextView initial, @NonNull MaterialTextView labelCloseSession,
      @NonNull MaterialTextView labelVersion, @NonNull LinearLayout linearLogin,
      @NonNull LinearLayout lnAddress, @NonNull LinearLayout lnFavorites,
      @NonNull LinearLayout lnLoginOrRegister, @NonNull LinearLayout lnOrders,
      @NonNull LinearLayout lnProfile, @NonNull MaterialTextView loginSubtitle,
      @NonNull MaterialTextView mtvLogin, @NonNull RecyclerView rvProfileDocumentation,
      @NonNull RecyclerView rvProfilePreferences, @NonNull MaterialTextView titleName,
      @NonNull LinearLayout versionFooter, @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.clnProfileOptions = clnProfileOptions;
    this.cvDocumentation = cvDocumentation;
    this.cvPreferences = cvPreferences;
    this.iconPerson = iconPerson;
    this.iconPersonLogin = iconPersonLogin;
    this.iconQR = iconQR;
    this.initial = initial;
    this.labelCloseSession = labelCloseSession;
    this.labelVersion = labelVersion;
    this.linearLogin = linearLogin;
    this.lnAddress = lnAddress;
    this.lnFavorites = lnFavorites;
    this.lnLoginOrRegister = lnLoginOrRegister;
    this.lnOrders = lnOrders;
    this.lnProfile = lnProfile;
    this.loginSubtitle = loginSubtitle;
    this.mtvLogin = mtvLogin;
    this.rvProfileDocumentation = rvProfileDocumentation;
    this.rvProfilePreferences = rvProfilePreferences;
    this.titleName = titleName;
    this.versionFooter = versionFooter;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, typed more narrowly than the View that the
    // ViewBinding interface declares, so callers need no cast to use ConstraintLayout methods.
    return rootView;
  }

  @NonNull
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so the returned view is the layout root rather than parent;
    // the root is added to parent afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_new_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below sets id first and breaks out of this labeled block on null, so after the
    // block id names the first view, in this order, that the layout lacks; for example, if
    // lnFavorites and mtvLogin are both absent, lnFavorites is reported.
    missingId: {
      id = R.id.clnProfileOptions;
      // findChildViewById returns a generic type, so this assignment casts to ConstraintLayout; a
      // view of another class under this ID throws ClassCastException instead of being treated as
      // missing.
      ConstraintLayout clnProfileOptions = ViewBindings.findChildViewById(rootView, id);
      if (clnProfileOptions == null) {
        break missingId;
      }

      id = R.id.cvDocumentation;
      CardView cvDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (cvDocumentation == null) {
        break missingId;
      }

      id = R.id.cvPreferences;
      CardView cvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (cvPreferences == null) {
        break missingId;
      }

      id = R.id.iconPerson;
      RelativeLayout iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = R.id.iconPersonLogin;
      ShapeableImageView iconPersonLogin = ViewBindings.findChildViewById(rootView, id);
      if (iconPersonLogin == null) {
        break missingId;
      }

      id = R.id.iconQR;
      ShapeableImageView iconQR = ViewBindings.findChildViewById(rootView, id);
      if (iconQR == null) {
        break missingId;
      }

      id = R.id.initial;
      // initial is typed as a plain TextView, while the nearby labels are MaterialTextView; the
      // layout's widget for this ID must be a TextView or a subclass of it.
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.labelCloseSession;
      MaterialTextView labelCloseSession = ViewBindings.findChildViewById(rootView, id);
      if (labelCloseSession == null) {
        break missingId;
      }

      id = R.id.labelVersion;
      MaterialTextView labelVersion = ViewBindings.findChildViewById(rootView, id);
      if (labelVersion == null) {
        break missingId;
      }

      id = R.id.linearLogin;
      LinearLayout linearLogin = ViewBindings.findChildViewById(rootView, id);
      if (linearLogin == null) {
        break missingId;
      }

      id = R.id.lnAddress;
      LinearLayout lnAddress = ViewBindings.findChildViewById(rootView, id);
      if (lnAddress == null) {
        break missingId;
      }

      id = R.id.lnFavorites;
      LinearLayout lnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (lnFavorites == null) {
        break missingId;
      }

      id = R.id.lnLoginOrRegister;
      LinearLayout lnLoginOrRegister = ViewBindings.findChildViewById(rootView, id);
      if (lnLoginOrRegister == null) {
        break missingId;
      }

      id = R.id.lnOrders;
      LinearLayout lnOrders = ViewBindings.findChildViewById(rootView, id);
      if (lnOrders == null) {
        break missingId;
      }

      id = R.id.lnProfile;
      LinearLayout lnProfile = ViewBindings.findChildViewById(rootView, id);
      if (lnProfile == null) {
        break missingId;
      }

      id = R.id.loginSubtitle;
      MaterialTextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.mtvLogin;
      MaterialTextView mtvLogin = ViewBindings.findChildViewById(rootView, id);
      if (mtvLogin == null) {
        break missingId;
      }

      // The two RecyclerViews are only located here; the binding sets no adapter or layout manager
      // on them, so its user must supply both.
      id = R.id.rvProfileDocumentation;
      RecyclerView rvProfileDocumentation = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileDocumentation == null) {
        break missingId;
      }

      id = R.id.rvProfilePreferences;
      RecyclerView rvProfilePreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvProfilePreferences == null) {
        break missingId;
      }

      id = R.id.titleName;
      MaterialTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The layout ID is version_footer with an underscore, while the field drops it and is named
      // versionFooter.
      id = R.id.version_footer;
      LinearLayout versionFooter = ViewBindings.findChildViewById(rootView, id);
      if (versionFooter == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Only reached after all twenty-three lookups have succeeded; the root cast requires the
      // layout's root to be a ConstraintLayout, which matches the return type of getRoot.
      return new FragmentNewMenuBinding((ConstraintLayout) rootView, clnProfileOptions,
          cvDocumentation, cvPreferences, iconPerson, iconPersonLogin, iconQR, initial,
          labelCloseSession, labelVersion, linearLogin, lnAddress, lnFavorites, lnLoginOrRegister,
          lnOrders, lnProfile, loginSubtitle, mtvLogin, rvProfileDocumentation, rvProfilePreferences,
          titleName, versionFooter, view6, view7);
    }
    // The numeric ID is turned into its full resource name, so the NullPointerException message
    // identifies the missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
