/*
 * Turns one order detail response into an ordered list of row models and shows each row through
 * its own view holder in a RecyclerView. prepareModels must run first, because it fills models and
 * stores the premium and finished flags that the wallet row reads later. getItemViewType gives
 * each model's numberTypeView, and onCreateViewHolder builds the layout and holder for that
 * number. onBindViewHolder then casts the holder back by the model's typeCell and hands it the
 * shared order, so these three mappings must stay in step.
 */
package com.lanrelio.officedepot.Modules.Orders.Presenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartViewHolder
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.R

class OrderDetailAdapter(
    val order: OrderDetailResponseDTO,
    var context: Activity,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Row list that all three adapter callbacks read by position; only prepareModels fills it
     * here.
     */
    val models = arrayListOf<OrderDetailModel>()
    private var onClickShopAgainItem: ((ShoppingCartEntry) -> Unit)? = null
    private var onClickShopAgainAllItem: ((ArrayList<ShoppingCartEntry>) -> Unit)? = null
    var isPremium: Boolean = false
    var isOrderFinished: Boolean = false;
    fun setOnClickItem(onClickItem: (ArrayList<ShoppingCartEntry>) -> Unit) {
        onClickShopAgainAllItem = onClickItem;
    }

    /**
     * Adds rows in a fixed order: order information, one row per named delivery group, payment
     * method, an optional bonus row, an optional billing information row, a billing entry whose
     * title depends on the same test, wallet and discounts, and then the summary. It does not
     * clear models, so each call adds another full set. Example: two named groups, no qualifying
     * promotion and an RFC without the checked value give 1 + 2 + 1 + 1 + 1 + 1 + 1 = 8 rows.
     */
    fun prepareModels(isPremium: Boolean, isOrderFinished: Boolean) {
        this.isPremium = isPremium;
        this.isOrderFinished = isOrderFinished;
        models.add(OrderDetailModel(OrderDetailTypeCell.ORDER_INFORMATION));
        var packageIndex = 1;
        // the package index counts every group, including those without a name
        order.groups.forEach {
            // A group with an empty name gets no row and its packageIndex is left as it was, but
            // the counter still moves on. With names "A", "" and "C", A gets 1 and C gets 3.
            if (it.name.isNotEmpty()) {
                it.packageIndex = packageIndex
                models.add(OrderDetailModel(OrderDetailTypeCell.DELIVERY_GROUP, it))
            }
            packageIndex++
        }
        models.add(OrderDetailModel(OrderDetailTypeCell.PAYMENT_METHOD))
        //add bonus promotion if flag is active and have bbva promotion
        if (ConfigManager.flagsConfigurations.isBbvaPromotionActive && !order.appliedProductPromotions.isNullOrEmpty()){
            // Only the first applied promotion is checked; a null description yields null, which
            // the == true test treats as no bonus row.
            val displayBonusPromotion = order.appliedProductPromotions?.firstOrNull()?.description?.contains("BBVA")
            if (displayBonusPromotion == true)
                models.add(OrderDetailModel(OrderDetailTypeCell.BONUS_PROMOTION))
        }
        //Show billing type
        if (order.paymentInfo?.billingAddress?.RFC?.contains("XAXX010101000") == false){
            models.add(OrderDetailModel(OrderDetailTypeCell.BILLING_INFORMATION))
            models.add(OrderBillingModel(title =
                context.getString(R.string.label_billing_regenerate)))
        } else {
            models.add(OrderBillingModel(title =
                context.getString(R.string.label_billing_generate)))
        }
        models.add(OrderDetailModel(OrderDetailTypeCell.WALLET_AND_DISCOUNTS_ORDER_DETAIL))
        models.add(OrderDetailModel(OrderDetailTypeCell.RESUME_DETAIL))

    }

    /**
     * Picks the layout and holder by comparing viewType with each cell's numberTypeView; the bonus
     * row reuses the layout of ITEM rows. Any value that matches none of the listed cells falls
     * through to a shopping cart holder, which onBindViewHolder leaves unbound through its else
     * branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == OrderDetailTypeCell.ORDER_INFORMATION.numberTypeView) {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.order_information, parent, false)
            return OrderInformationHolder(itemView)
        } else if (viewType == OrderDetailTypeCell.DELIVERY_GROUP.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_group_order_detail, parent, false)
            return GroupOrderDetailViewHolder(itemView,
                fragmentManager)
        } else if (viewType == OrderDetailTypeCell.PAYMENT_METHOD.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_detail_payment_method, parent, false)
            return OrderDetailPaymentMethodHolder(itemView, context)
        } else if(viewType == OrderDetailTypeCell.BONUS_PROMOTION.numberTypeView){
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_delivery_resume_item, parent, false)
            return  OrderDetailBonusPromotionHolder(itemView,context)
        } else if (viewType == OrderDetailTypeCell.BILLING_TYPE.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_billing, parent, false)
            return OrderBillingTypeHolder(itemView, context)
        } else if (viewType == OrderDetailTypeCell.BILLING_INFORMATION.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_detail_billing_info, parent, false)
            return OrderDetailBillingInformationHolder(itemView, context)
        } else if (viewType == OrderDetailTypeCell.SECTION.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_delivery_resume_section, parent, false)
            return SectionDetailResumeHolder(itemView)
        } else if (viewType == OrderDetailTypeCell.ITEM.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_delivery_resume_item, parent, false)
            return ItemDetailResumeHolder(itemView)
        } else if (viewType == OrderDetailTypeCell.RESUME_DETAIL.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_order_detail_resume, parent, false)
            return OrderDetailResumeHolder(itemView)
        } else if (viewType == OrderDetailTypeCell.WALLET_AND_DISCOUNTS_ORDER_DETAIL.numberTypeView) {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.include_info_wallet_and_discounts_order_detail, parent, false)
            return OrderDetailWalletAndDiscountsHolder(itemView, context)
        }
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_shoppin_cart, parent, false)
        return ShoppingCartViewHolder(itemView)
    }

    /**
     * Casts the holder to the class that onCreateViewHolder built for this cell's number, and a
     * mismatch between the two throws ClassCastException. Most rows read the shared order rather
     * than data stored on the row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (models[position].typeCell) {
            OrderDetailTypeCell.ORDER_INFORMATION -> {
                (holder as OrderInformationHolder).initFrom(order)
            }
            OrderDetailTypeCell.RESUME_DETAIL -> {
                (holder as OrderDetailResumeHolder).initFrom(order)
            }
            OrderDetailTypeCell.PAYMENT_METHOD -> {
                (holder as OrderDetailPaymentMethodHolder).initFrom(order)
            }
            // SECTION and ITEM rows expect a String in data, but prepareModels never adds them, so
            // they appear only if other code adds such models to the public list.
            OrderDetailTypeCell.SECTION -> {
                (holder as SectionDetailResumeHolder).initFrom(models[position].data as String)
            }
            OrderDetailTypeCell.ITEM -> {
                (holder as ItemDetailResumeHolder).initFrom(models[position].data as String)
            }
            OrderDetailTypeCell.DELIVERY_GROUP -> {
                // A delivery group row whose data is not a DeliveryGroup gets no bind call.
                if (models[position].data is DeliveryGroup) {
                    (holder as GroupOrderDetailViewHolder).initFrom(models[position].data as DeliveryGroup, order)
                }
            }
            OrderDetailTypeCell.BILLING_INFORMATION -> {
                (holder as OrderDetailBillingInformationHolder).initFrom(order)
            }
            OrderDetailTypeCell.BONUS_PROMOTION -> {
                (holder as OrderDetailBonusPromotionHolder).initFrom(order)
            }
            OrderDetailTypeCell.BILLING_TYPE -> {
                val model : OrderDetailModel = models[position]
                // The title is read only from an OrderBillingModel, and a plain OrderDetailModel
                // of this type is skipped.
                if (model is OrderBillingModel) {
                    (holder as OrderBillingTypeHolder).initFrom(order, model.title)
                }
            }
            // Passes the flags stored by prepareModels, so a later change to isPremium or
            // isOrderFinished shows only when this row is bound again.
            OrderDetailTypeCell.WALLET_AND_DISCOUNTS_ORDER_DETAIL -> {
                (holder as OrderDetailWalletAndDiscountsHolder).initFrom(order, isPremium, isOrderFinished)
            }
            else -> {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return models[position].typeCell.numberTypeView
    }



    override fun getItemCount(): Int {
        return models.size
    }
}
