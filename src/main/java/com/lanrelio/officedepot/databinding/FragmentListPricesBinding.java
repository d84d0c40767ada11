/*
 * Binds the fragment_list_prices layout and exposes eleven RecyclerView children as public final
 * fields, with the RelativeLayout root returned by getRoot. Both inflate overloads end in bind.
 * bind looks up the ids one by one and constructs the object only after all eleven are found, so
 * no field of an instance is null. On the first id that cannot be found, bind throws a
 * NullPointerException carrying that id's resource name. Each instance holds only these
 * references.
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

public final class FragmentListPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listOfPricesCartulinaColor;

  @NonNull
  public final RecyclerView listOfPricesColor;

  @NonNull
  public final RecyclerView listOfPricesCoucheColor;

  @NonNull
  public final RecyclerView listOfPricesCougarColor;

  @NonNull
  public final RecyclerView listOfPricesFujiColor;

  @NonNull
  public final RecyclerView listOfPricesMinosColor;

  @NonNull
  public final RecyclerView listOfPricesOpalinaColor;

  @NonNull
  public final RecyclerView listOfPricesOpalinaRv;

  @NonNull
  public final RecyclerView listOfPricesPebColor;

  @NonNull
  public final RecyclerView listOfPricesPemColor;

  @NonNull
  public final RecyclerView listOfPricesRv;

  /**
   * All eleven list parameters share the type RecyclerView, so the compiler cannot catch swapped
   * arguments. The parameter order here must match the argument order in the call inside bind, or
   * fields silently point at the wrong lists.
   */
  private FragmentListPricesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listOfPricesCartulinaColor, @NonNull RecyclerView listOfPricesColor,
      @NonNull RecyclerView listOfPricesCoucheColor, @NonNull RecyclerView listOfPricesCougarColor,
      @NonNull RecyclerView listOfPricesFujiColor, @NonNull RecyclerView listOfPricesMinosColor,
      @NonNull RecyclerView listOfPricesOpalinaColor, @NonNull RecyclerView listOfPricesOpalinaRv,
      @NonNull RecyclerView listOfPricesPebColor, @NonNull RecyclerView listOfPricesPemColor,
      @NonNull RecyclerView listOfPricesRv) {
    this.rootView = rootView;
    this.listOfPricesCartulinaColor = listOfPricesCartulinaColor;
    this.listOfPricesColor = listOfPricesColor;
    this.listOfPricesCoucheColor = listOfPricesCoucheColor;
    this.listOfPricesCougarColor = listOfPricesCougarColor;
    this.listOfPricesFujiColor = listOfPricesFujiColor;
    this.listOfPricesMinosColor = listOfPricesMinosColor;
    this.listOfPricesOpalinaColor = listOfPricesOpalinaColor;
    this.listOfPricesOpalinaRv = listOfPricesOpalinaRv;
    this.listOfPricesPebColor = listOfPricesPebColor;
    this.listOfPricesPemColor = listOfPricesPemColor;
    this.listOfPricesRv = listOfPricesRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPricesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params at inflation time, so its own XML size
    // attributes apply only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params are built from its attributes, while
    // attachToRoot false keeps the inflater from adding the tree itself.
    View root = inflater.inflate(R.layout.fragment_list_prices, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly. The root is
    // attached before bind, so a later exception leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPricesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id".
    int id;
    missingId: {
      id = R.id.list_of_prices_cartulina_color;
      // findChildViewById searches the descendants of rootView. Each result is cast to
      // RecyclerView through its typed local, so an id found on a view of another class throws
      // ClassCastException rather than breaking out.
      RecyclerView listOfPricesCartulinaColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesCartulinaColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_color;
      RecyclerView listOfPricesColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_couche_color;
      RecyclerView listOfPricesCoucheColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesCoucheColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_cougar_color;
      RecyclerView listOfPricesCougarColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesCougarColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_fuji_color;
      RecyclerView listOfPricesFujiColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesFujiColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_minos_color;
      RecyclerView listOfPricesMinosColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesMinosColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_opalina_color;
      RecyclerView listOfPricesOpalinaColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesOpalinaColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_opalina_rv;
      RecyclerView listOfPricesOpalinaRv = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesOpalinaRv == null) {
        break missingId;
      }

      id = R.id.list_of_prices_peb_color;
      RecyclerView listOfPricesPebColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesPebColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_pem_color;
      RecyclerView listOfPricesPemColor = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesPemColor == null) {
        break missingId;
      }

      id = R.id.list_of_prices_rv;
      RecyclerView listOfPricesRv = ViewBindings.findChildViewById(rootView, id);
      if (listOfPricesRv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the argument order mirrors the
      // constructor's parameter order.
      return new FragmentListPricesBinding((RelativeLayout) rootView, listOfPricesCartulinaColor,
          listOfPricesColor, listOfPricesCoucheColor, listOfPricesCougarColor, listOfPricesFujiColor,
          listOfPricesMinosColor, listOfPricesOpalinaColor, listOfPricesOpalinaRv,
          listOfPricesPebColor, listOfPricesPemColor, listOfPricesRv);
    }
    // Example: if the first ten lists are found but list_of_prices_rv is not, id still holds
    // R.id.list_of_prices_rv and the message ends with its full resource name. Had
    // list_of_prices_color been missing instead, the check would stop there, and none of the nine
    // later ids would be looked up or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
