/*
 * Shows a mixed shopping-cart list in a RecyclerView, where the runtime subclass of each entry
 * picks its row layout and holder. getItemViewType maps an entry's class to a number.
 * onCreateViewHolder inflates the layout for that number, and any unmatched number falls back to a
 * product row whose layout depends on shoppingCartType. onBindViewHolder fills the holder and
 * attaches tap listeners that forward to nullable callback properties, which the owner sets
 * through the setter-style methods. The adapter never changes products itself, so changes made
 * elsewhere only show after the owner notifies the adapter.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ErrorCartViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShippinCartHeader
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartDeliveryMethodViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartFastDeliveryViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppinCartStoreViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartSCViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartServiceSCViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartViewHolder
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.Space
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ErrorMessageItem
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryMethod
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryStore
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartFastDeliveryMethod
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.ShoppingCartServiceSC
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

import java.util.ArrayList

/**
 * products is held as the same list object the caller passes in. Its size gives the row count, and
 * each index gives one row. allStores may be null and goes unchanged to the fast-delivery row.
 * checkPostalCode is not called here; it is only handed to that row's holder.
 */
class ShoppingCartAdapter(val context: Context, val products: ArrayList<ShoppingCartEntry>, val allStores: java.util.ArrayList<StoreLocation>?, val shoppingCartType: ShoppingCartType, val checkPostalCode: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback starts as null and is invoked with a safe call, so a tap on a row whose
     * callback was never set does nothing.
     */
    var onClickChangeDelivery: ((group: ShoppingCartEntry,delivery: DeliveryGroup) -> Unit)? = null
    var onUpdateShoppinItem: ((entry: ShoppingCartEntry, position: Int, isSumar: Boolean) -> Unit)? = null
    var onClickShoppingItem: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onLongClickShoppinItem: ((entry: ShoppingCartEntry,position: Int) -> Unit)? = null
    var onSwipeShoppinItem: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onClickDeleteWarranty: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onClickOpenWarranties: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onClickChangeCouponOrGift: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onClickStore: ((entry: ShoppingCartEntry) -> Unit)? = null
    /**
     * These two callbacks receive a ShoppingType rather than an entry: the section's group type
     * for the point-of-service change, and the method's type for a delivery-method row.
     */
    var onClickChangeDeliveryPointOfService: ((type: ShoppingType) -> Unit)? = null
    var onClickDeliveryMethod: ((type: ShoppingType) -> Unit)? = null
    var onClickZoomImage: ((entry: ShoppingCartEntry) -> Unit)? = null
    var onClickFastDeliveryMethod: ((entry: ShoppingCartEntry) -> Unit)? = null

    /**
     * Each setter below only stores the lambda in its property, so it is the same as assigning the
     * property directly; a later call replaces the earlier lambda.
     */
    fun onClickDeliveryChangeMethod(onClick: ((product: ShoppingCartEntry,delivery: DeliveryGroup) -> Unit)) {
        onClickChangeDelivery = onClick
    }

    fun onClickChangeDeliveryPointOfService(onClick: ((option: ShoppingType) -> Unit)) {
        onClickChangeDeliveryPointOfService = onClick
    }

    fun onClickDeliveryMethod(onClick: ((option: ShoppingType) -> Unit)) {
        onClickDeliveryMethod = onClick
    }

    fun onClickStore(onClick: ((product: ShoppingCartEntry) -> Unit)) {
        onClickStore = onClick
    }

    /**
     * isSumar is true when the more button is tapped and false for the less button, as wired in
     * onBindViewHolder.
     */
    fun setOnUpdate(onUpdate: ((entry: ShoppingCartEntry, position: Int, isSumar: Boolean) -> Unit)) {
        onUpdateShoppinItem = onUpdate
    }

    fun setOnClickItem(onClickItem: ((product: ShoppingCartEntry) -> Unit)) {
        onClickShoppingItem = onClickItem
    }

    fun setOnClikZoomImage(onClickItem: ((product: ShoppingCartEntry) -> Unit)) {
        onClickZoomImage = onClickItem
    }

    fun setOnClickLongItem(onClickItem: ((product: ShoppingCartEntry, position: Int) -> Unit)) {
        onLongClickShoppinItem = onClickItem
    }

    fun setOnSwipeItem(onSwipeItem: ((product: ShoppingCartEntry) -> Unit)){
        onSwipeShoppinItem = onSwipeItem
    }

    fun setOnClickDeleteWarrantyApplied(onClick: ((product: ShoppingCartEntry) -> Unit)){
        onClickDeleteWarranty = onClick
    }

    fun setOnClickOpenWarrantiesView(onClick: ((product: ShoppingCartEntry) -> Unit)){
        onClickOpenWarranties = onClick
    }

    fun setOnClickedChangeCouponOrGift(onClick: ((product: ShoppingCartEntry) -> Unit)){
        onClickChangeCouponOrGift = onClick
    }

    /**
     * viewType is the number that getItemViewType returns for the row. Every number that is not
     * listed, including the 0 used for plain entries, falls to the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            ViewShoppingCartType.SHOPPING_CART_DELIVERY_METHOD.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart_delivery_method,parent,false)
                ShoppinCartDeliveryMethodViewHolder(layout)
            }
            ViewShoppingCartType.SHOPPING_CART_DELIVERY_STORE.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart_store,parent,false)
                ShoppinCartStoreViewHolder(layout)
            }
            ViewShoppingCartType.SPACE_ITEM.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_space,parent,false)
                Space(layout)
            }
            ViewShoppingCartType.SHOPPING_CART_SECTION.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart_header,parent,false)
                ShippinCartHeader(layout)
            }
            ViewShoppingCartType.SHOPPING_CART_FAST_DELIVERY_METHOD.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart_fast_delivery,parent,false)
                ShoppinCartFastDeliveryViewHolder(layout, shoppingCartType)
            }
            ViewShoppingCartType.SHOPPING_CART_ERROR.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_cart_error_message,parent,false)
                ErrorCartViewHolder(layout)
            }
            ViewShoppingCartType.SHOPPING_CART_SERVICE_SC.numberTypeView -> {
                val layout = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_service_sc,parent,false)
                ShoppingCartServiceSCViewHolder(layout)
            }
            else -> {
                // shoppingCartType is a constructor val, so all plain entries in one adapter share
                // the same holder class, either the SC layout or the regular cart layout.
                if (shoppingCartType == ShoppingCartType.SERVICENTER){
                    val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart_sc,parent,false)
                    ShoppingCartSCViewHolder(layout)
                }
                else {
                    val layout = LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart,parent,false)
                    ShoppingCartViewHolder(layout)
                }
            }
        }
    }

    /**
     * The checks run in order and use the entry's runtime class. An entry that matches none of the
     * listed subclasses returns 0 and is shown as a product row.
     */
    override fun getItemViewType(position: Int): Int {
        val product = products[position]
        return when (product) {
            is ShoppingCartSeccion -> ViewShoppingCartType.SHOPPING_CART_SECTION.numberTypeView
            is ShoppingCartDeliveryMethod -> ViewShoppingCartType.SHOPPING_CART_DELIVERY_METHOD.numberTypeView
            is ShoppingCartDeliveryStore -> ViewShoppingCartType.SHOPPING_CART_DELIVERY_STORE.numberTypeView
            is SpaceItem -> ViewShoppingCartType.SPACE_ITEM.numberTypeView
            is ShoppingCartFastDeliveryMethod -> ViewShoppingCartType.SHOPPING_CART_FAST_DELIVERY_METHOD.numberTypeView
            is ErrorMessageItem -> ViewShoppingCartType.SHOPPING_CART_ERROR.numberTypeView
            is ShoppingCartServiceSC -> ViewShoppingCartType.SHOPPING_CART_SERVICE_SC.numberTypeView
            else -> 0
        }
    }

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Each block below requires a matching holder type, and most blocks also require a matching
     * model type. Blocks for pairs that don't match are skipped, so a row gets only its own
     * binding. Listeners are set again on every bind, so a recycled holder's lambdas capture the
     * model it currently shows and not the model it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = products[position]
        if (holder is ErrorCartViewHolder && model is ErrorMessageItem){
            holder.initFrom(model.error)
        }
        if (holder is ShoppinCartStoreViewHolder && model is ShoppingCartDeliveryStore){
            // The store row shows ShoppingCartManager.storeLocation, not data from its own model.
            // The model is only passed on to the onClickStore callback.
            holder.initHolder(ShoppingCartManager.storeLocation)
            holder.itemView.setOnClickListener{ onClickStore?.invoke(model)}
        }
        if (holder is ShippinCartHeader && model is ShoppingCartSeccion){
            val group = model.group
            holder.initHolder(group,context)
            holder.changeDeliveryMode.setOnClickListener {
                // Builds a separate DeliveryGroup that copies type, name, subTitle and orderGroup,
                // then adds only the selectable entries from the original group. For example,
                // entries [A, space, B in entriesOmnichannel, C] give [A, C]. The section's own
                // group is left unchanged.
                val newListDeliveryGroup = DeliveryGroup(group.type,group.name,group.subTitle,group.orderGroup)
                group.entries.forEach { entry ->
                    // Solo nos interesan los que si podemos clickear: sin espacios, omnicanal, cirsonline, exclusivos en línea ni dvs.
                    if(entry !is SpaceItem && !group.entriesOmnichannel.contains(entry) && !entry.isCirsOnline && !entry.isExclusiveOnline && !group.entriesDVS.contains(entry)){
                        newListDeliveryGroup.entries.add(entry)
                    }
                }
                // The callback receives the section entry itself plus the filtered group, not the
                // original group.
                onClickChangeDelivery?.invoke(model,newListDeliveryGroup)
            }
            holder.headerSubTitle.setOnClickListener { onClickChangeDeliveryPointOfService?.invoke((model).group.type) }
        }
        if (holder is ShoppinCartFastDeliveryViewHolder && model is ShoppingCartFastDeliveryMethod){
            // The fast-delivery holder gets the store list, which may be null, together with the
            // postal-code lambda and the context. A tap on the whole row hands the entry to
            // onClickFastDeliveryMethod.
            holder.initHolder(allStores,checkPostalCode,context)
            holder.itemView.setOnClickListener {  onClickFastDeliveryMethod?.invoke(model) }
        }
        if (holder is ShoppinCartDeliveryMethodViewHolder && model is ShoppingCartDeliveryMethod){
            // Only the title and the selected flag are drawn. The tap reports model.type, so the
            // owner identifies the method by its type.
            holder.initHolder(model.title,model.isSelected)
            holder.itemView.setOnClickListener{  onClickDeliveryMethod?.invoke(model.type) }
        }
        if (holder is ShoppingCartServiceSCViewHolder && model is ShoppingCartServiceSC){
            holder.initHolder(model.group)
        }
        // This block checks only the holder type, so any model that reaches a product holder is
        // bound here. In practice that means entries that getItemViewType mapped to 0 while the
        // adapter is not SERVICENTER.
        if (holder is ShoppingCartViewHolder) {
            holder.initHolder(model,context,shoppingCartType)
            // onSwipeShoppinItem runs during binding, once for each bind of a product row, and not
            // in response to a swipe gesture.
            onSwipeShoppinItem?.invoke(model)
            holder.more.setOnClickListener {
                // The index is read from the holder at tap time, so rows moved by a notify are
                // reported at their current position.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onUpdateShoppinItem?.invoke(model,it,true) }
            }

            // Works the same way as the more button, with the same NO_POSITION guard, but passes
            // false.
            holder.less.setOnClickListener {
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onUpdateShoppinItem?.invoke(model,it,false) }
            }
            holder.itemView.setOnLongClickListener {
                // Unlike the more and less buttons, this passes the position captured when the row
                // was bound, not holder.adapterPosition at the time of the press.
                onLongClickShoppinItem?.invoke(model,position)
                // Returning true consumes the long press, so the plain click listener set below
                // does not also fire for the same gesture.
                true
            }
            holder.itemView.setOnClickListener { onClickShoppingItem?.invoke(model) }
            holder.imageViewProduct.setOnClickListener { onClickZoomImage?.invoke(model) }
            holder.imageViewDeleteWarranty.setOnClickListener { onClickDeleteWarranty?.invoke(model) }
            // Both the shop-warranty text and the warranty-detail text open the same warranties
            // callback. Only the delete icon goes to onClickDeleteWarranty.
            holder.materialTextViewShopWarranty.setOnClickListener { onClickOpenWarranties?.invoke(model) }
            holder.materialTextViewViewDetailWarranty.setOnClickListener { onClickOpenWarranties?.invoke(model) }
            holder.materialButtonChangeGift.setOnClickListener { onClickChangeCouponOrGift?.invoke(model) }
        }
        // SERVICENTER product rows get only binding, the bind-time swipe callback and the long
        // press. They have no more, less, tap, zoom, warranty or gift listeners.
        if (holder is ShoppingCartSCViewHolder){
            holder.initHolder(model,context,shoppingCartType)
            onSwipeShoppinItem?.invoke(model)
            holder.itemView.setOnLongClickListener {
                // As in the regular product row, the long press passes the position captured at
                // bind time.
                onLongClickShoppinItem?.invoke(model,position)
                true
            }
        }
    }
}
