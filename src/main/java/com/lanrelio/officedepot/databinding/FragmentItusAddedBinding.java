/*
 * Wraps the fragment_itus_added layout with typed references to the add_ticket RelativeLayout and
 * a list. inflate produces the view, and bind checks both children in order, then returns a holder
 * or throws with the name of the first missing id.
 */
package com.lanrelio.officedepot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrelio.officedepot.R;

public final class FragmentItusAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addTicket;

  @NonNull
  public final RecyclerView recyclerViewITUS;

  private FragmentItusAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTicket, @NonNull RecyclerView recyclerViewITUS) {
    this.rootView = rootView;
    this.addTicket = addTicket;
    this.recyclerViewITUS = recyclerViewITUS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItusAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItusAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; it receives the root on the next
    // lines only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_itus_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItusAddedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_ticket;
      // A view of another type under add_ticket fails here with ClassCastException rather than
      // being reported as missing; the root is cast to RelativeLayout separately at the end.
      RelativeLayout addTicket = ViewBindings.findChildViewById(rootView, id);
      if (addTicket == null) {
        break missingId;
      }

      id = R.id.recyclerViewITUS;
      RecyclerView recyclerViewITUS = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewITUS == null) {
        break missingId;
      }

      return new FragmentItusAddedBinding((RelativeLayout) rootView, addTicket, recyclerViewITUS);
    }
    // Reached only through a break, so id holds add_ticket or recyclerViewITUS, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
