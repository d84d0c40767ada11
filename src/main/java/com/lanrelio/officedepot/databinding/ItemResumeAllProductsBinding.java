/*
 * Provides typed access to an item layout whose RelativeLayout root contains one RecyclerView,
 * resumeAllProducsRv. Both inflate overloads funnel into bind, which finds that child by id and
 * constructs the holder, or throws a NullPointerException carrying the resource name when it is
 * missing.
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

public final class ItemResumeAllProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView resumeAllProducsRv;

  private ItemResumeAllProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView resumeAllProducsRv) {
    this.rootView = rootView;
    this.resumeAllProducsRv = resumeAllProducsRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeAllProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the result is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeAllProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_resume_all_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeAllProductsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource that could not be found.
    int id;
    missingId: {
      id = R.id.resume_all_producs_rv;
      RecyclerView resumeAllProducsRv = ViewBindings.findChildViewById(rootView, id);
      if (resumeAllProducsRv == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout passes the lookup but fails this cast with
      // ClassCastException.
      return new ItemResumeAllProductsBinding((RelativeLayout) rootView, resumeAllProducsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
