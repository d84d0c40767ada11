/*
 * Gives typed access to a store-information popup whose root is a LinearLayout. The popup holds
 * the store name, a postal-code label and value, and a distance label and value, with a
 * RelativeLayout for the distance section. inflate creates the tree and passes the root to bind.
 * bind finds the six children in the order declared and either builds the holder or throws with
 * the first id that is absent.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lanrelio.officedepot.R;

public final class PopupStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored separately from the distance texts, so the whole distance section can be handled as one
   * view apart from its labels.
   */
  @NonNull
  public final RelativeLayout containerDistanceInfo;

  @NonNull
  public final MaterialTextView tvLabelCP;

  @NonNull
  public final MaterialTextView tvLabelDistance;

  @NonNull
  public final MaterialTextView tvStoreCP;

  @NonNull
  public final MaterialTextView tvStoreDistance;

  @NonNull
  public final MaterialTextView tvStoreName;

  private PopupStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerDistanceInfo, @NonNull MaterialTextView tvLabelCP,
      @NonNull MaterialTextView tvLabelDistance, @NonNull MaterialTextView tvStoreCP,
      @NonNull MaterialTextView tvStoreDistance, @NonNull MaterialTextView tvStoreName) {
    this.rootView = rootView;
    this.containerDistanceInfo = containerDistanceInfo;
    this.tvLabelCP = tvLabelCP;
    this.tvLabelDistance = tvLabelDistance;
    this.tvStoreCP = tvStoreCP;
    this.tvStoreDistance = tvStoreDistance;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast once in bind. The return type narrows
    // View to that concrete type.
    return rootView;
  }

  @NonNull
  public static PopupStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload gives a detached tree whose root layout attributes were not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the popup root as the returned view. addView runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.popup_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the
    // view that failed. If containerDistanceInfo and both labels are found but tvStoreCP is
    // missing, the message names tvStoreCP.
    missingId: {
      id = R.id.containerDistanceInfo;
      RelativeLayout containerDistanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerDistanceInfo == null) {
        break missingId;
      }

      id = R.id.tvLabelCP;
      MaterialTextView tvLabelCP = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCP == null) {
        break missingId;
      }

      id = R.id.tvLabelDistance;
      MaterialTextView tvLabelDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreCP;
      MaterialTextView tvStoreCP = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCP == null) {
        break missingId;
      }

      id = R.id.tvStoreDistance;
      MaterialTextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDistance == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MaterialTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed. A root of another type
      // therefore throws ClassCastException only when every child was present.
      return new PopupStoreInfoBinding((LinearLayout) rootView, containerDistanceInfo, tvLabelCP,
          tvLabelDistance, tvStoreCP, tvStoreDistance, tvStoreName);
    }
    // The message uses the resource's full name, in the form package:type/entry, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
