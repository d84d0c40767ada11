/*
 * Shows the fragment_pickup_store_favorite layout as this fragment's view. onCreateView inflates
 * it without attaching it to the container, since the fragment manager attaches the returned view,
 * and calls initListener before returning it; newInstance gives every new fragment an empty
 * arguments Bundle.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.R

class PickupFavoriteStoresFragment : BaseFragment() {

    companion object {
        fun newInstance(): PickupFavoriteStoresFragment {
            val args = Bundle()
            val fragment = PickupFavoriteStoresFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_pickup_store_favorite, container, false)
        initListener()

        return v
    }

    fun initListener() {

    }

    fun getStores() {

    }

    fun getFavoritesStores() {

    }
}
