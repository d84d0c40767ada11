/*
 * Loads the cart through the presenter and shows it as a RecyclerView list, rebuilt so that each
 * service group has a header row, then its entries, then a spacer row. Rows can be swiped away to
 * delete them after a confirmation dialog. The pickup store comes from the cart's first pickup
 * order group and is written into ShoppingCartManager. Checkout sends the user to login, the store
 * picker or the payment screen, and it first forces the shared ShoppingCartManager.deliveryMethods
 * to pickup only. The cart is fetched again on every onResume, so coming back from another screen
 * refreshes the store, the totals and the rows.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Common.Helper.SwipeToDeleteCallback
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickUpStoreActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartSCPresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ServiceGroupSC
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartServiceSC
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityShoppinCartServicenterBinding
import java.io.Serializable

class ShoppingCartSCActivity : BaseActivity() {
    /**
     * Assigned in onCreate before super.onCreate runs, because getRootLayout reads it and a
     * lateinit property throws if it is read before it is assigned.
     */
    private lateinit var binding: ActivityShoppinCartServicenterBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    /**
     * Built while the activity is being constructed, with this activity passed in.
     */
    private var presenter: ShoppingCartSCPresenter = ShoppingCartSCPresenter(this)
    private var productsOfCart: ArrayList<ShoppingCartEntry>? = null
    /**
     * Holds the same list object that the adapter and the swipe callback are given, so a swipe's
     * layout position indexes the rows as they are drawn.
     */
    var tempItems: ArrayList<ShoppingCartEntry> = ArrayList()
    var adapterSC: ShoppingCartAdapter? = null
    /**
     * True while the cost breakdown is expanded; it starts collapsed and each tap on costExpand
     * flips it.
     */
    private var costContainerStatus: Boolean = false
    /**
     * The code of the cart that was last loaded, or null until a cart arrives; it is passed on to
     * the pickup and checkout screens.
     */
    private var cartId: String? = null
    /**
     * Kept so that each rebuild can detach the previous helper before it attaches a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null


    /**
     * The loader shown here is dismissed by the cart load that onResume starts, on success, empty
     * and error alike.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityShoppinCartServicenterBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(this.getString(R.string.shopping_cart))
        enableBack()
        showLoader()
        initUIClickListeners()
    }

    /**
     * Runs after onCreate and again on every return to this screen, so the cart is always fetched
     * again.
     */
    override fun onResume() {
        super.onResume()
        initRecyclerView()
    }

    private fun initUIClickListeners() {
        // The span ranges 3–10 and 26–36 are character offsets into the empty-cart string
        // resource, so they must match that text in every translation.
        val montserratBoldFont = ResourcesCompat.getFont(this, R.font.montserrat_bold)
        val spannableBuilder = getString(R.string.empty_shopping_sc_cart).setSpannableColor(
            3,
            10,
            ContextCompat.getColor(this, R.color.black_custom),
            true,
            montserratBoldFont
        )
        // Applies a second span to the builder from the first call, then shows the result in the
        // empty-cart message.
        spannableBuilder.setSpannableColor(
            26,
            36,
            ContextCompat.getColor(this, R.color.black_custom),
            true,
            montserratBoldFont
        ).apply {
            binding.messageEmptyCart.text = this
        }
        // Both "add more services" and "search products" close this screen and return to the one
        // before it.
        binding.addMoreServices.setOnClickListener { finish() }
        binding.continueCheckOut.setOnClickListener { openCheckOut() }
        // Tapping the store name opens the picker with isStoreSelected true, so the user can
        // change a store that is already set.
        binding.storeName.setOnClickListener { openPickUpStoreActivity(true) }
        binding.searchProductsAction.setOnClickListener { finish() }
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.costExpand.setOnClickListener {
            costContainerStatus = !costContainerStatus
            if (costContainerStatus) {
                binding.costDescriptionContainer.apply {
                    visibility = View.VISIBLE
                    // Fades in from fully transparent. Passing null clears the listener left by a
                    // collapse; without that, its end callback would hide the container again when
                    // this animation ends.
                    alpha = 0f
                    animate().alpha(1f).setListener(null)
                }
                binding.costExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
            } else {
                // Fades out and sets GONE only when the animation ends, so the container
                // disappears after the fade and not before it.
                binding.costDescriptionContainer.animate()
                    .translationY(0f)
                    .alpha(0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            binding.costDescriptionContainer.visibility = View.GONE
                        }
                    })
                binding.costExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
            }
        }
    }

    /**
     * Uses the delivery point of the first pickup order group. If it is found, it goes into both
     * ShoppingCartManager fields, the store row is shown and the button reads "pagar". Otherwise
     * both fields are reset to an empty StoreLocation and the button asks the user to select a
     * store. openCheckOut later reads that label to choose the next screen.
     */
    private fun getStore(cart: ShoppingCart) {
        cart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.let {
            ShoppingCartManager.storeLocation = it
            ShoppingCartManager.localStoreLocation = it
            binding.storeDescriptionContainer.visibility = View.VISIBLE
            binding.storeName.text = it.displayName
            binding.continueCheckOut.text = getString(R.string.pagar)
        } ?: run {
            ShoppingCartManager.storeLocation = StoreLocation()
            ShoppingCartManager.localStoreLocation = StoreLocation()
            binding.storeDescriptionContainer.visibility = View.GONE
            binding.continueCheckOut.text = getString(R.string.select_store)
        }
        dismissLoader()
    }

    /**
     * Uses only the first cart the presenter returns. The cart counts as empty when the list is
     * empty or the first cart has null or zero entries. On an error the loader is dismissed and
     * the rows already shown are left as they are.
     */
    fun initRecyclerView() {
        presenter.getServicentroCart({
            if (it.isNotEmpty() && ((it.first().entries?.size ?: 0) > 0)) {
                binding.totalShoppingServicenter.text =
                    it.first().totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
                binding.subtotalShoppingSc.text =
                    it.first().subTotal?.value?.twoDecimalsFormatSignedWithMXN()
                productsOfCart = it.first().entries
                createRecyclerView(it.first(), it.first().entries)
            } else {
                dismissLoader()
                showMessageEmptySCCart()
            }
        }) {
            dismissLoader()
        }
    }

    /**
     * Fetches the cart again before going to payment, so AccountManager.user.shoppingCart holds
     * the server's latest copy. If that copy is empty, the loader just closes and the screen does
     * not change.
     */
    private fun reloadCart() {
        showLoader()
        presenter.getServicentroCart(
            {
                dismissLoader()
                if (it.isNotEmpty() && ((it.first().entries?.size ?: 0) > 0)) {
                    AccountManager.user.shoppingCart = it.first()
                    selectDefaultDeliveryMethod()
                    val intent = Intent(this, PaymentCheckOutActivity::class.java)
                    // The payment screen gets the delivery methods after
                    // selectDefaultDeliveryMethod has cut them down to pickup only.
                    intent.putExtra(SHOPPINGTYPE, ShoppingCartManager.deliveryMethods as Serializable)
                    intent.putExtra("cartId", cartId)
                    startActivity(intent)
                }
            },
            {
                dismissLoader()
            }
        )
    }

    /**
     * When products is not empty, it is cleared in place and refilled from cart.groupsSC. For
     * example, group A with 2 entries and group B with 1 entry give [header A, a1, a2, space,
     * header B, b1, space], which is 7 rows. If groupsSC is null, the list ends up empty.
     */
    private fun createRecyclerView(cart: ShoppingCart?, products: ArrayList<ShoppingCartEntry>?) {
        cartId = cart?.code
        if (!products.isNullOrEmpty()) {
            val groupsSC: List<ServiceGroupSC>? = cart?.groupsSC
            products.clear()
            groupsSC?.forEach {
                products.add(ShoppingCartServiceSC(it))
                products.addAll(it.entries)
                products.add(SpaceItem())
            }
        }

        // When products is null the adapter is set to null, and the RecyclerView shows no rows.
        if (products != null) {
            tempItems = products
            adapterSC =
                ShoppingCartAdapter(
                    this,
                    products,
                    allStores = null,
                    ShoppingCartType.SERVICENTER
                ) {
                }
        } else {
            adapterSC = null
        }
        binding.shoppingCartScRv.apply {
            // A new layout manager is attached on each rebuild, together with the new adapter.
            layoutManager = LinearLayoutManager(
                this@ShoppingCartSCActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = adapterSC
        }
        // The store and button label are only updated when a cart was passed in.
        cart?.let { getStore(it) }

        // Only rows whose holder is a ShoppingCartSCViewHolder with an entry that has a product
        // start a delete. Swipes on header or spacer rows do nothing. Once the delete finishes,
        // the whole list is fetched and built again.
        val swipeHandler = object : SwipeToDeleteCallback(this, tempItems, R.drawable.ic_trash_cart) {
            override fun onSwiped(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, direction: Int) {
                (viewHolder as? ShoppingCartSCViewHolder)?.entry?.let { entry ->
                    if (entry.product != null) {
                        deleteEntry(tempItems[viewHolder.layoutPosition]) {
                            initRecyclerView()
                        }
                    }
                }
            }
        }
        // Detaching the old helper keeps repeated rebuilds from stacking several swipe handlers on
        // one RecyclerView.
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = ItemTouchHelper(swipeHandler).also { it.attachToRecyclerView(binding.shoppingCartScRv) }
        dismissLoader()
    }


    /**
     * Shows a confirmation dialog. On accept, the cart is fetched again and entry is deleted by
     * its index in the server's entries, not by its position in the flattened display list.
     * onSuccess runs after a delete or fetch succeeds or fails, so the caller always rebuilds. It
     * does not run when the fetched cart is empty.
     */
    fun deleteEntry(
        entry: ShoppingCartEntry,
        onSuccess: () -> Unit
    ) {
        val dialog = MaterialDialog(this).customView(R.layout.dialog_delete_entry_sc)
        dialog.cornerRadius(16f)
        // Not cancelable, so the dialog closes only through its accept or cancel buttons.
        dialog.cancelable(false)
        dialog.findViewById<TextView>(R.id.title_dialog).text =
            getString(R.string.dialog_delete_photos_title)
        dialog.findViewById<TextView>(R.id.sub_title_dialog).text =
            getString(
                when {
                    // The message depends on the entry: "photograph" in personalizeData picks the
                    // photo message, a non-empty entryConfigType picks the "additional" message,
                    // and any other entry gets the file message.
                    entry.personalizeData.contains("photograph") -> R.string.dialog_delete_photos_message
                    (entry.entryConfigType?:"").isNotEmpty() -> R.string.dialog_delete_this_additional
                    else -> R.string.dialog_delete_this_file_message
                }
            )

        dialog.findViewById<TextView>(R.id.dialog_acept).setOnClickListener {
            dialog.dismiss()
            showLoader()
            // Fetching first makes sure the indices below are taken from the server's current
            // entries.
            presenter.getServicentroCart(
                {
                    if (it.isNotEmpty() && ((it.first().entries?.size ?: 0) > 0)) {
                        it.first().entries?.apply {
                            // Configured entries are located through the first configured entry sharing their path attribute
                            val indexBase =
                                if ((entry.entryConfigType
                                        ?: "").isEmpty()
                                ) indexOf(entry)
                                else indexOfFirst { item ->
                                    item.entryPathAttribute.equals(
                                        entry.entryPathAttribute,
                                        ignoreCase = true
                                    ) && !item.entryConfigType.isNullOrEmpty()
                                }
                            // A complement entry is removed with a single delete at indexBase.
                            if (entry.entryConfigComplement) {
                                presenter.deleteItem(entry, indexBase, false, false,
                                    {
                                        dismissLoader()
                                        onSuccess()
                                    },
                                    {
                                        dismissLoader()
                                        onSuccess()
                                    }
                                )
                            } else {
                                // Other entries look for a parent, which is the first entry with
                                // the same path attribute (ignoring case) and a non-empty config
                                // type. For example, with entries [x(path P, no config), y(path P,
                                // config set)], deleting x gives parentIndex 1 and indexBase 0.
                                var parentIndex: Int? = null
                                firstOrNull {
                                    it.entryPathAttribute.equals(
                                        entry.entryPathAttribute,
                                        ignoreCase = true
                                    ) && !it.entryConfigType.isNullOrEmpty()
                                }?.let {
                                    parentIndex = indexOf(it)
                                }
                                if (parentIndex != null) {
                                    // The parent is deleted first. The second delete is called
                                    // only from its success callback, so if the parent delete
                                    // fails the entry itself is not deleted.
                                    presenter.deleteItem(entry, parentIndex ?: 0, false, false,
                                        {
                                            presenter.deleteItem(entry, indexBase, false, true,
                                                {
                                                    dismissLoader()
                                                    onSuccess()
                                                },
                                                {
                                                    dismissLoader()
                                                    onSuccess()
                                                }
                                            )
                                        },
                                        {
                                            dismissLoader()
                                            onSuccess()
                                        }
                                    )
                                } else {
                                    // With no parent found, only the entry at indexBase is
                                    // deleted.
                                    presenter.deleteItem(entry, indexBase, false, false,
                                        {
                                            dismissLoader()
                                            onSuccess()
                                        },
                                        {
                                            dismissLoader()
                                            onSuccess()
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        // When the fetched cart is empty, the empty-cart view is shown instead of
                        // calling onSuccess.
                        dismissLoader()
                        showMessageEmptySCCart()
                    }
                }) {
                // Even if the fetch fails, onSuccess still runs, so the list is rebuilt.
                dismissLoader()
                onSuccess()
            }
        }

        // Cancel rebuilds the list from the server, which draws the swiped row again.
        dialog.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            initRecyclerView()
                    dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides the store row, the summary container, the list and the warning, and shows only the
     * empty-cart container.
     */
    private fun showMessageEmptySCCart() {
        binding.storeDescriptionContainer.visibility = View.GONE
        binding.containerShow.visibility = View.GONE
        binding.shoppingCartScRv.visibility = View.GONE
        binding.containerWarningNotBackupSc.visibility = View.GONE
        binding.shoppingCartNot.visibility = View.VISIBLE
    }

    /**
     * Without a session, the flag AccountManager.openCheckOut is set and the login screen opens.
     * With a session, a button label equal to the literal "Seleccionar tienda" opens the store
     * picker, so the select_store string must show exactly that text. Any other label goes on to
     * payment.
     */
    private fun openCheckOut() {
        if (AccountManager.haveSession()) {
            if (binding.continueCheckOut.text.toString() == "Seleccionar tienda") {
                openPickUpStoreActivity(false)
            } else {
                openCheckOutActivity()
            }
        } else {
            val intent = Intent(this, LoginActivity::class.java)
            AccountManager.openCheckOut = true
            startActivity(intent)
        }
    }

    /**
     * The delivery methods are cut down to pickup only before the picker opens. The extras mark
     * the move from delivery to pickup and flag this cart with isServicentroCart.
     */
    private fun openPickUpStoreActivity(isStoreSelected: Boolean) {
        selectDefaultDeliveryMethod()
        val intent = Intent(this, PickUpStoreActivity::class.java)
        intent.putExtra("isStoreSelected", isStoreSelected)
        intent.putExtra("cartId", cartId)
        intent.putExtra("DeliveryFrom",ShoppingType.DELIVERY)
        intent.putExtra("DeliveryTo",ShoppingType.PICKUP)
        intent.putExtra("isServicentroCart", true)

        startActivity(intent)
    }

    private fun openCheckOutActivity() {
        reloadCart()
    }

    /**
     * Removes DELIVERY, DIGITAL, FAST_DELIVERY and LOCKER, and adds PICKUP if it is missing. For
     * example, [DELIVERY, LOCKER] becomes [PICKUP]. Running it again changes nothing, and any
     * other values are left in place.
     */
    private fun selectDefaultDeliveryMethod() {
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY))
            ShoppingCartManager.deliveryMethods.remove(ShoppingType.DELIVERY)
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL))
            ShoppingCartManager.deliveryMethods.remove(ShoppingType.DIGITAL)
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY))
            ShoppingCartManager.deliveryMethods.remove(ShoppingType.FAST_DELIVERY)
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER))
            ShoppingCartManager.deliveryMethods.remove(ShoppingType.LOCKER)
        if (!ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP))
            ShoppingCartManager.deliveryMethods.add(ShoppingType.PICKUP)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.shopping_cart_sc_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The add-service item closes the screen. Every item is reported as handled without calling
     * super; toolbar back is handled by the navigation listener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add_other_service_sc_menu_item){
            finish()
        }
        return true
    }
}
