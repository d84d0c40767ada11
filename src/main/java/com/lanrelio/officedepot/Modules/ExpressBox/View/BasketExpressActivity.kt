/*
 * Shows the shared express-box basket from ProductsManager.boxExpress, lets the user change
 * quantities or delete entries by swiping, and turns the basket into a QR code for payment.
 * onResume wires the buttons and calls loadInformation, which either fills the list through
 * reloadProductsResult or shows the empty-basket view. Quantity callbacks from the adapter go to
 * updateQuantity, and swipes go to deleteEntry, which asks for confirmation first. The pay button
 * swaps the list for the QR panel built by generateCodeQR, and that panel's finish button clears
 * the shared basket and goes home.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.View

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Helper.SwipeToDeleteCallBackBasket
import com.lanrelio.officedepot.Models.ArrayProductsBoxExpress
import com.lanrelio.officedepot.Modules.ExpressBox.Presenter.BoxExpressAdapter
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityBasketExpressBinding

import net.glxn.qrgen.android.QRCode

class BasketExpressActivity : BaseActivity() {

    private lateinit var binding: ActivityBasketExpressBinding
    /**
     * Height and width in pixels handed to the QR generator, so the image is square.
     */
    private val ALTURA_CODIGO = 1000
    private val ANCHURA_CODIGO = 1000

    /**
     * Kept as a field so quantity updates and dialog callbacks can notify it; it is replaced on
     * every call to reloadProductsResult.
     */
    var adapter: BoxExpressAdapter? = null
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout returns binding.root, and reading a lateinit before it is set throws, so
        // the binding is assigned before super.onCreate runs.
        binding = ActivityBasketExpressBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
    }

    override fun onResume() {
        super.onResume()
        ProductsManager.boxExpress.showOnboarding = false
        // Listeners and the list are rebuilt on every resume, so changes made to the shared basket
        // on other screens show up when returning here.
        onClickListener()
        loadInformation()
    }

    private fun loadInformation(){
        if(ProductsManager.boxExpress.arrayProductsBoxExpress.size > 0) {
            binding.buttonFinishBoxExpress.text = String.format(getString(R.string.amount_pay_button), ProductsManager.boxExpress.totalAmount.toString())
            reloadProductsResult(ProductsManager.boxExpress.arrayProductsBoxExpress)
        }
        else{
            binding.basketEmptyContainer.root.visibility = View.VISIBLE
            binding.buttonFinishBoxExpress.visibility = View.GONE
            binding.recyclerViewBoxExpress.visibility = View.GONE
        }
    }

    private fun onClickListener() = with(binding) {
        buttonFinishBoxExpress.setOnClickListener {
            // The total is read again at click time, so it reflects every quantity change made on
            // the list.
            codeQRContainer.amountTotal.text = String.format(getString(R.string.amount_pay_total), ProductsManager.boxExpress.totalAmount.toString())
            binding.buttonFinishBoxExpress.visibility = View.GONE
            binding.recyclerViewBoxExpress.visibility = View.GONE
            codeQRContainer.root.visibility = View.VISIBLE
            binding.toolbar.title = getString(R.string.payment_boxExpress)
            generateCodeQR()
        }
        codeQRContainer.finishBoxExpress.setOnClickListener {
            // Clearing the shared list before openHome leaves the basket empty for the next visit.
            ProductsManager.boxExpress.arrayProductsBoxExpress.clear()
            openHome()
        }
    }

    private fun reloadProductsResult(products: ArrayList<ArrayProductsBoxExpress>) =
        binding.recyclerViewBoxExpress.run {
            val manager = LinearLayoutManager(this@BasketExpressActivity, RecyclerView.VERTICAL, false)
            layoutManager = manager
            // A new adapter and layout manager are made on each call, both over the same products
            // list object, so entries removed from products disappear from the adapter too.
            this@BasketExpressActivity.adapter = BoxExpressAdapter(products,this@BasketExpressActivity)
            adapter = this@BasketExpressActivity.adapter

            // The callback gets the entry, its position and whether to add; after updateQuantity
            // changes the entry or the list, the button label is rebuilt from totalAmount and the
            // whole list is redrawn.
            this@BasketExpressActivity.adapter?.setOnUpdate {basketEntry, index, isAdd ->
                updateQuantity(index, products, isAdd, basketEntry)
                binding.buttonFinishBoxExpress.text = String.format(getString(R.string.amount_pay_button), ProductsManager.boxExpress.totalAmount.toString())
                this@BasketExpressActivity.adapter?.notifyDataSetChanged()
            }
            val swipeHandler = object : SwipeToDeleteCallBackBasket(this@BasketExpressActivity, products) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // A swipe does not remove the row directly; deleteEntry's dialog decides.
                    deleteEntry(products, viewHolder.adapterPosition)
                }
            }

            val itemTouchHelper = ItemTouchHelper(swipeHandler)
            itemTouchHelper.attachToRecyclerView(this)
        }


    internal fun deleteEntry(products: ArrayList<ArrayProductsBoxExpress>, index: Int) {
        MaterialDialog(this).show {
            cornerRadius(literalDp = 10F)
            title(R.string.shoppingcart_delet_title)
            cancelable(false)
            message(R.string.basket_delet_message)
            positiveButton (R.string.continue_label) { dialog ->
                products.removeAt(index)
                loadInformation()
                dialog.dismiss()
            }
            negativeButton (R.string.shoppingcart_delet_negative) { dialog ->
                this@BasketExpressActivity.adapter?.notifyItemChanged(index)
                dialog.dismiss()
            }
        }
    }

    private fun updateQuantity(index: Int, products: ArrayList<ArrayProductsBoxExpress>, isAdd: Boolean, basketEntry: ArrayProductsBoxExpress) {
        // A null quantity stays null when adding, because plus is only called through the safe
        // call.
        if (isAdd) basketEntry.quantity = basketEntry.quantity?.plus(1)
        else {
            // A quantity above 1 goes down by one, for example 3 to 2; a quantity of 1, 0 or null
            // removes the entry.
            if ((basketEntry.quantity ?: 0) > 1) basketEntry.quantity = basketEntry.quantity?.minus(1)
            else {
                products.removeAt(index)
                binding.basketEmptyContainer.root.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
                binding.buttonFinishBoxExpress.visibility = if (products.isEmpty()) View.GONE else View.VISIBLE
                if(products.isEmpty()) ProductsManager.boxExpress.arrayProductsBoxExpress.clear()
                adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun generateCodeQR(){
        // One line per unit: each product code is repeated as many times as its quantity
        var code = EMPTY
        ProductsManager.boxExpress.arrayProductsBoxExpress.forEach {
            val productPLU = it.code ?: ""
            // For example, code A with quantity 3 adds "A\nA\nA\n". A quantity of 0, 1 or null
            // adds the code once, and a null code adds an empty line.
            if((it.quantity ?: 0) > 1){
                for (i in 0 until (it.quantity ?: 0)){
                    code += "$productPLU\n"
                }
            }else{
                code += "$productPLU\n"
            }
        }

        // QRGen encodes the text into a 1000 by 1000 bitmap, which is shown in the payment panel.
        val codeQR = QRCode.from(code).withSize(ANCHURA_CODIGO, ALTURA_CODIGO).bitmap()
        binding.codeQRContainer.imageViewQRCode.setImageBitmap(codeQR)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.box_express_menu, menu)
        val basket = menu.findItem(R.id.box_express_basket)
        basket?.isVisible = false
        val deleteBasket = menu.findItem(R.id.delete_basket)
        // Visibility is set from the basket size at the moment the menu is created.
        deleteBasket?.isVisible = ProductsManager.boxExpress.arrayProductsBoxExpress.size > 0
        val icon = menu.findItem(R.id.delete_basket).actionView

        icon?.setOnClickListener {
            val modal = DeleteExpressBoxDialog()
            // Not cancelable, so only the dialog's own buttons close it.
            modal.isCancelable = false
            modal.show(supportFragmentManager, "DeleteBox")
        }

        return true
    }
}
