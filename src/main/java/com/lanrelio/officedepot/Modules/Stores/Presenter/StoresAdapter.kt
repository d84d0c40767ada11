/*
 * Feeds a list of stores into StoreSimpleViewHolder rows. The setters store the three click
 * callbacks. onBindViewHolder passes them to each holder, along with the current location and the
 * permission flag. So a setter call or a new location only reaches rows bound after the change.
 */
package com.lanrelio.officedepot.Modules.Stores.Presenter

import android.content.Context
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.R
import java.util.ArrayList

class StoresAdapter(
        val context: Context,
        val stores: ArrayList<StoreLocation>,
        var location: Location,
        private val havePermissionsLocation: Boolean
) : RecyclerView.Adapter<StoreSimpleViewHolder>() {

    /**
     * Null until its setter runs, and holders then ignore that kind of click.
     */
    private var onClickStore: ((StoreLocation) -> Unit)? = null
    private var onClickHowToGet: ((StoreLocation) -> Unit)? = null
    private var onClickCallStore: ((StoreLocation) -> Unit)? = null

    fun setOnClickItem(onClickItem: (StoreLocation) -> Unit) {
        this.onClickStore = onClickItem
    }

    fun setOnClickHowToGet(onClickHowToGet: (StoreLocation) -> Unit) {
        this.onClickHowToGet = onClickHowToGet
    }

    fun setOnClickCallStore(onClickCallStore: (StoreLocation) -> Unit) {
        this.onClickCallStore = onClickCallStore
    }

    /**
     * Inflates against the parent without attaching, so that RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreSimpleViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_stores_simple, parent, false)
        return StoreSimpleViewHolder(view)
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    /**
     * The position indexes stores directly, so the list must not shrink between getItemCount and
     * the bind without the adapter being notified.
     */
    override fun onBindViewHolder(holder: StoreSimpleViewHolder, position: Int) {
        holder.initFrom(
                store = stores[position],
                location = location,
                onClickStore = onClickStore,
                onClickHowToGet = onClickHowToGet,
                onClickCallStore = onClickCallStore,
                havePermissionsLocation = havePermissionsLocation
        )
    }
}
