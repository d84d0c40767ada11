/*
 * Displays the detail of an online order in a list built by OrderDetailAdapter and decides from
 * intent extras how to find that order. Loading starts only after the membership presenter calls
 * memberShipInto. That callback sets isPremium and then runs prepareData, so the adapter receives
 * the premium flag. prepareData prefers ORDER_ID, then an iOPS order id, optionally signing in
 * again first. An iOPS lookup that returns nothing falls back to the user's last purchase. Each
 * dead end shows the retry panel, whose button hides it and runs prepareData again.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Orders.Presenter.DetailsOrderPresenter
import com.lanrelio.officedepot.Modules.Orders.Presenter.OrderDetailAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.SingMethod
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsOrderBinding

class DetailsOrderActivity: BaseActivity(), MembershipInterface {

    var presenter = DetailsOrderPresenter(this)
    private var membershipPresenter = MembershipPresenter(this)

    private var iOPSOrderID: String? = null

    override fun getRootLayout(): View {
        return binding.root
    }

    private lateinit var binding: ActivityDetailsOrderBinding

    private var orderID: String? = null
    var isFromOutApp: Boolean = false
    private var isOrderFinished = false
    /**
     * Set in memberShipInto before prepareData runs, then passed to the adapter.
     */
    private var isPremium = false

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityDetailsOrderBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        binding.toolbar.navigationIcon?.setTint(getColor(R.color.white))

        // Order data is not requested here; the membership callback triggers prepareData.
        membershipPresenter.getMembershipInfo()

    }

    private fun prepareData() {
        // Precedence: ORDER_ID first, then iOPSOrderId; with neither, the retry panel is shown
        // directly.
        this.orderID = intent.getStringExtra(ORDER_ID)
        this.iOPSOrderID = intent.getStringExtra("iOPSOrderId")
        this.isFromOutApp = intent.getBooleanExtra("isFromOutApp", false)
        this.orderID?.let {
            initService(it)
        } ?: run {
            this.iOPSOrderID?.let {
                if(isFromOutApp){
                    // When opened from outside the app, the user is signed in again with the
                    // stored credentials before the iOPS lookup.
                    openSession(safeIOPSOrderID = it)
                } else {
                    getOrderDetailByIOPSOrderID(safeIOPSOrderID = it)
                }
            } ?: run { showOrderProcess(true) }
        }
    }

    private fun openSession(safeIOPSOrderID: String) {
        // Missing credentials become empty strings and are still sent to singIn.
        val mail = AccountManager.user.email ?: ""
        val password = AccountManager.user.pass ?: ""

        AccountManager.singIn(mail,password) {sessionDTO, _ ->
            OfficeAnalitycs.setUser(mail, SingMethod.Email)
            // A successful sign-in replaces the stored session before the order is requested; a
            // null session shows the retry panel.
            if (sessionDTO != null) {
                AccountManager.user.session = Session(sessionDTO)
                getOrderDetailByIOPSOrderID(safeIOPSOrderID = safeIOPSOrderID)
            } else {
                showOrderProcess(true)
            }
        }
    }

    private fun initService(orderId : String){
        showLoader()
        OrdersManager.getOrderDetail(orderId) {detailData, error ->
            detailData?.let{ safeOrder ->
                if(safeOrder.code?.toIntOrNull() != null){
                    var data = safeOrder.ventaEspecial?.couponProductData
                    // couponAmount falls back to 0.0 when no coupon value is present; with no
                    // couponProductData, an empty CouponOrGiftProductData is stored instead.
                    data?.couponAmount = safeOrder.ventaEspecial?.couponValue?.value ?: 0.0
                    OrdersManager.couponProductData = data ?: CouponOrGiftProductData()
                    dismissLoader()
                    configureAdapter(safeOrder)
                } else {
                    dismissLoader()
                    configureAdapter(safeOrder)
                }
            } ?: run {
                // A null detail shows the retry panel; the error argument is not used.
                dismissLoader()
                showOrderProcess(true)
            }
        }
    }

    private fun getOrderDetailByIOPSOrderID(safeIOPSOrderID: String){
        showLoader()
        OrdersManager.getOrderDetailByIOPS(safeIOPSOrderID) { detailData, error ->
            detailData?.let { safeOrder ->
                if(safeOrder.code?.toIntOrNull() != null){
                    val data = safeOrder.ventaEspecial?.couponProductData
                    data?.couponAmount = safeOrder.ventaEspecial?.couponValue?.value ?: 0.0
                    OrdersManager.couponProductData = data ?: CouponOrGiftProductData()

                    dismissLoader()
                    configureAdapter(safeOrder)
                } else {
                    dismissLoader()
                    configureAdapter(safeOrder)
                }

            } ?: run {
                // The loader stays visible here and getLastPurchase dismisses it on every branch.
                getLastPurchase()
            }
        }
    }

    private fun configureAdapter(safeOrders: OrderDetailResponseDTO) {
        val adapter: OrderDetailAdapter  = OrderDetailAdapter(safeOrders, this, supportFragmentManager)
        // Models are prepared before the adapter is attached, so the first layout pass already has
        // them.
        adapter.prepareModels(isPremium = isPremium, isOrderFinished = isOrderFinished)
        binding.rvOrderDetails.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@DetailsOrderActivity, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

    private fun getLastPurchase() {
        AccountManager.user.uid?.let { safeUid ->
            PaymentManager.getLastPurchase(userID = safeUid, {
                if(!it.orderID.isNullOrEmpty()){
                    dismissLoader()
                    // initService shows the loader again for the second request.
                    it.orderID?.let { initService(it) }
                } else {
                    dismissLoader()
                    showOrderProcess(true)
                }
            }, {
                dismissLoader()
                showOrderProcess(true)
            })
        } ?: run {
            dismissLoader()
            showOrderProcess(true)
        }
    }
    private fun showOrderProcess(isVisible: Boolean) {
        // true hides the list and shows the retry panel; false does the reverse.
        binding.rvOrderDetails.visibility    =  if (isVisible) View.GONE else View.VISIBLE
        binding.mainContraintOrdenDetail.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun onClickEvent() {
        binding.btnRetry.setOnClickListener {
            // The panel is hidden before reloading, so a failed reload shows it again.
            showOrderProcess(false)
            prepareData()
        }
    }


    override fun orderCreated() {
    }

    override fun failedCreatedOrder(message: String) {
    }

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        // Cancelled memberships ("cancelada") are treated as premium too.
        this.isPremium = memberShipInfo?.isActiveMs == true || memberShipInfo?.statusString == "cancelada"
        prepareData()
        // The retry listener is attached here, after loading has started; setOnClickListener
        // replaces any earlier listener if this callback runs again.
        onClickEvent()
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
    }

    override fun updatePaymentData() {
    }
}
