package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.PopupWindow
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Views.BottomSheetCenterPreferences
import com.lanrelio.officedepot.Modules.Account.Views.InterestsActivity
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryDataAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryItem
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.SpecificationsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    internal var countDownTimer: CountDownTimer? = null
    internal var isFlashOffer: Boolean = false
    private var popUpToolTip: PopupWindow? = null
    private lateinit var popUpLayout: View
    private lateinit var popUpText: MaterialTextView
    var cpHeaderView : CPHeader? = null
    private lateinit var icTextBox: ShapeableImageView
    private lateinit var icTextBoxDown: ShapeableImageView

    var isSharedProduct: Boolean = false

    lateinit var binding: ActivityDetailsProductBinding

    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is assigned before super.onCreate because getRootLayout() reads this
        // lateinit property. Reading it while it is still unassigned throws
        // UninitializedPropertyAccessException.
        binding = ActivityDetailsProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The tooltip layout is inflated with no parent. The local shadows the property, so the
        // this@ qualifier below is what assigns the field.
        val popUpLayout: View = layoutInflater.inflate(R.layout.popup_tool_tip, null)
        this@DetailsProductActivity.popUpLayout = popUpLayout
        this@DetailsProductActivity.popUpText = popUpLayout.findViewById(R.id.tvToolTip)
        this@DetailsProductActivity.icTextBox = popUpLayout.findViewById(R.id.icTextBox)
        this@DetailsProductActivity.icTextBoxDown = popUpLayout.findViewById(R.id.icTextBoxDown)

        cpHeaderView = binding.cpHeader

        val title = getString(R.string.detailsProduct)
        initToolbar(title)
        enableBack()
        showLoader()
        ViewsController.setViewControllerProductChangeStatusFavorite(false)
    }

    override fun onResume() {
        super.onResume()
        try {
            membershipPresenter.getMembershipInfo()
            if (AccountManager.haveSession()) {
                if (AccountManager.user.shoppingCart != null) {
                    // Success and failure run the same setup, so the screen is filled in and the
                    // loader dismissed even when the cart reload fails.
                    ShoppingCartManager.reloadShoppingCart({
                        dismissLoader()
                        getExtras()
                        onClickQuantityProduct()
                    initListeners()
                    showItemCount()
                    updateShoppingCount()
                }, {
                    dismissLoader()
                    getExtras()
                    onClickQuantityProduct()
                    initListeners()
                    showItemCount()
                    updateShoppingCount()
                })
                } else {
                    if (AccountManager.user.email != null) {
                        ShoppingCartManager.getShoppingCarts({ shoppingCarts ->
                            dismissLoader()

                            if (shoppingCarts.isNotEmpty()) {
                                // Pick the first cart generated through the "occ" channel
                                val itemCartPickUp: ShoppingCart? = shoppingCarts
                                    .filter { it.channelGenerationTypeData?.code.equals("occ", true) }
                                    .getOrNull(0)
                                itemCartPickUp?.let {
                                    AccountManager.user.shoppingCart = it
                                    showItemCount()
                                    updateShoppingCount()
                                }
                                // This runs whenever the list is non-empty, even if no "occ" cart
                                // was found.
                                getDeliveryTypeContainsOnCart()
                            }
                        }, {
                            dismissLoader()
                            getExtras()
                            onClickQuantityProduct()
                            initListeners()
                            showItemCount()
                        })
                    }
                }
            } else {
                getExtras()
                onClickQuantityProduct()
                initListeners()
                showItemCount()
            }
            // This runs right after the cart requests are started, without waiting for their
            // callbacks.
            initViewCPHeader()

            presenter.getProduct()?.let { product ->
                setPreviewImages(this@DetailsProductActivity, product.images)
            }
            // The preferences sheet is offered only for a shared product, with a session, when the
            // user has no occupation.
            if (isSharedProduct && AccountManager.haveSession() && AccountManager.user.occupation.isNullOrEmpty()) {
                val bottom = BottomSheetCenterPreferences.newInstance(Bundle())
                bottom.isCancelable = true
                bottom.onClickDismissDialog {
                    bottom.dismiss()
                }
                bottom.onClickContinue {
                    startActivity(Intent(this@DetailsProductActivity, InterestsActivity::class.java))
                    bottom.dismiss()
                }
                bottom.show(
                    supportFragmentManager,
                    "BottomSheetCenterPreferences"
                )
                // The flag is cleared so the sheet appears once. onResume runs again after
                // returning from InterestsActivity.
                isSharedProduct = false;
            }
        } catch (e: Exception) {
            // Any exception thrown before onResume returns, including one from a callback invoked
            // synchronously, ends up here and shows the profile-update error.
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    var nameProduct: String? = null
    private var postalCodeDetail: String? = null
    private var postalCodeCart: String? = null
    var isExpress: Boolean = false
    var pickupStoreID: String? = null
    private var isStoreName: Boolean = false
    private var skuProduct: String = getEMPTY()
    var imagePreviewProduct: String? = null
    var imageReviewProduct: String? = null
    var descriptionProduct: String? = null
    var titleReviewProduct: String? = null
    private var specificationsAdapter: SpecificationsAdapter? = null
    var specificationsComplete: ArrayList<SpecificationsProduct> = ArrayList()
    var specificationsShort: ArrayList<SpecificationsProduct> = ArrayList()
    var deliveryAdapter: DeliveryDataAdapter? = null
    var detailProduct: ProductDetailResponseDTO? = null
    private var membershipInfo: MemberShipInfo? = null
    /**
     * Property initializers run at construction, before onCreate. Both presenters therefore
     * receive the activity before any view or binding exists.
     */
    private var membershipPresenter = MembershipPresenter(this)
    var itemsWebView: String? = null
    var deliveryTypes: ArrayList<DeliveryItem> = ArrayList()
    var typeDelivery: DeliveryType = DeliveryType.NORMAL
    var isClickLayoutFastDelivery = true

    var presenter = DetailProductPresenter(this)

}
