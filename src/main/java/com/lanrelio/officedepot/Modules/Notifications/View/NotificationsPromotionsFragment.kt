/*
 * Shows the inbox messages cached in AccountManager.userNotification whose collapseId mentions
 * promotions as a list, or an empty-state view when there are none or notification permission is
 * missing. Each resume shows a loader, refreshes the cache through getUserNotifications and then
 * rebuilds the list. Click, delete and pin actions each add or remove an Emarsys inbox tag,
 * refresh the cache again and then re-render, mostly by detaching and reattaching the fragment.
 * Tapping a message opens a non-cancelable dialog whose action button routes, based on the message
 * properties, to a category, a subcategory search or a product detail screen.
 */
package com.lanrelio.officedepot.Modules.Notifications.View

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.Emarsys
import com.emarsys.mobileengage.api.inbox.Message
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Notifications.Presenter.PromotionsNotificationAdapter
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.categories.SubCategoriesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentNotificationsPromotionsBinding

/**
 * Notificaciones de la pestaña de Promotions
 * Solicita las notificaciones y se las muestra al cliente
 *
 * @constructor Create empty Notifications promotions fragment
 */
class NotificationsPromotionsFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading binding before that throws a NullPointerException.
     */
    private var _binding: FragmentNotificationsPromotionsBinding? = null
    private val binding get(): FragmentNotificationsPromotionsBinding = _binding!!

    companion object {
        /**
         * Instancia un Fragment de NotificacionesPromociones
         *
         * @return Retorna el Fragment de notificaciones de promociones
         */
        fun newInstance(): NotificationsPromotionsFragment {
            // An empty Bundle is attached so that arguments is non-null from the start.
            val args = Bundle()
            val fragment =
                NotificationsPromotionsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationsPromotionsBinding.inflate(
            layoutInflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders at once from whatever is already cached, before the refresh started in onResume
        // finishes.
        getNotifications()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes on every resume, so returning from a redirected screen shows up-to-date tags.
        initNotifications()
    }

    /**
     * Cargar las notificaciones
     *
     */
    private fun initNotifications() {
        showLoader()
        // On success the list is rebuilt only after the loader is gone; on failure only the loader
        // is dismissed and the list already shown stays as it was.
        this.getUserNotifications { success, error ->
            if (success == true) {
                this.dismissLoader {
                    getNotifications()
                }

            } else {
                this.dismissLoader()
            }
        }
    }

    /**
     * Validación si tiene notificaciones para mostrarlas
     * al cliente o en caso contrario mostrar un mensaje que no tiene notificaciones
     *
     */
    private fun getNotifications() {
        with(binding) {
            // Setup the RecyclerView if list is not null or not empty
            if (!AccountManager.userNotification.isNullOrEmpty() && haveNotificationPermission()) {
                val notificationList =
                    AccountManager.userNotification?.filter {
                        // Case-sensitive match, and a null collapseId is excluded; for example
                        // "Promotions_12" is kept but "promotion_12" is not.
                        it.collapseId?.contains("Promotion") == true
                    }

                // The cache can be non-empty while this filtered list is empty, for example when
                // every message belongs to orders, which leads to the empty-state view.
                if (notificationList != null && notificationList.isNotEmpty()) {
                    rvNotificationsPromotions.visibility = View.VISIBLE
                    includeNoNotificationPromotion.root.visibility = View.GONE

                    rvNotificationsPromotions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Instancia adaptador
                    val adapter = context?.let {
                            PromotionsNotificationAdapter(
                                notificationList, it
                            )
                        }
                    rvNotificationsPromotions.adapter = adapter

                    // Click en el item del recycler
                    adapter?.setOnClickNotificationPromotionItem {
                        // Only messages with a tag list that lacks "opened" are tagged; messages
                        // whose tags are null go straight to the dialog.
                        if (it.tags != null && !it.tags!!.contains("opened")) {
                            this@NotificationsPromotionsFragment.showLoader()
                            Emarsys.messageInbox.addTag("opened", it.id)
                            // The first lambda is the one that opens the dialog; the trailing
                            // lambda is empty, so nothing is shown unless the first one runs.
                            getUserNotifications({
                                this@NotificationsPromotionsFragment.dismissLoader { _ ->
                                    adapter?.notifyDataSetChanged()
                                    showNotificationDialog(it)
                                }
                            }) {

                            }
                        } else {
                            showNotificationDialog(it)
                        }
                    }
                    // Swipe de eliminar en el recycler
                    adapter?.setOnDeleteNotificationPromotionSwipe {
                        showLoader()
                        // After the "deleted" tag is added and the cache is refreshed, reload
                        // rebuilds the list from the refreshed cache.
                        Emarsys.messageInbox.addTag("deleted", it.id)
                        getUserNotifications({
                            this@NotificationsPromotionsFragment.dismissLoader {
                                showMessageCustom(getString(R.string.msg_notifications_notifications_delete),
                                    64, 14, 11,
                                    R.color.light_green,
                                    R.color.dark_green
                                )
                                adapter?.notifyDataSetChanged()
                                reload()
                            }
                        }) {

                        }

                    }
                    // Anclar la notificación en el recycler
                    adapter?.setPinnedNotificationPromotionSwipe {
                        // Toggles pinning. For example, tags ["opened","pinned"] remove the tag,
                        // while tags ["opened"] or null add it.
                        if (it.tags != null && it.tags!!.contains("pinned")) {
                            showLoader()
                            Emarsys.messageInbox.removeTag("pinned", it.id)
                            getUserNotifications({
                                this@NotificationsPromotionsFragment.dismissLoader {
                                    adapter?.notifyDataSetChanged()
                                    reload()
                                }
                            }) {

                            }
                        } else {
                            showLoader()
                            Emarsys.messageInbox.addTag("pinned", it.id)
                            getUserNotifications({
                                this@NotificationsPromotionsFragment.dismissLoader {
                                    adapter?.notifyDataSetChanged()
                                    reload()
                                }
                            }) {
                            }
                        }
                    }
                } else {
                    // Muestra un mensaje que no hay notificacione
                    rvNotificationsPromotions.visibility = View.GONE
                    includeNoNotificationPromotion.root.visibility = View.VISIBLE
                }
            } else {
                // Muestra un mensaje que no hay notificacione
                rvNotificationsPromotions.visibility = View.GONE
                includeNoNotificationPromotion.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Mostrar el msg de la notificacion en cualquier
     * pestaña de notificaciones
     *
     * @param notification mensaje de la notificación
     */
    private fun showNotificationDialog(notification: Message) {
        val customDialog = CustomDialogNotificationView.newInstance(
            Bundle(), notification, true
        )
        // Because the dialog is not cancelable, it closes only through its two buttons, and both
        // of them reload this list.
        customDialog.isCancelable = false
        customDialog.onClickDismissDialog {
            customDialog.dismiss()
            reload()
        }

        customDialog.onClickEventDialog {
            customDialog.dismiss()
            reload()
            // Runs after reload. Because commitNow is synchronous, the view has already been
            // rebuilt when the new activity starts.
            redirect(it)
        }
        customDialog.show(
            childFragmentManager, "CustomDialogNotificationView"
        )
    }

    /**
     * Redireccionar dependiendo de la data del
     * mensaje de la notificación
     *
     * @param notification mensaje de la notificación
     */
    private fun redirect(notification: Message) {
        // Checks the keys in priority order, codeCategory, nameSubCategory, codeProduct and then
        // ProductDetail, and the first one with a non-empty value wins. The elvis operator binds
        // tighter than the comparison, so a missing key counts as length 0. For example,
        // {"codeProduct":"", "ProductDetail":"A1"} opens productDetail("A1"). With no matching key
        // nothing happens.
        if (notification.properties != null && notification.properties!!["codeCategory"]?.length ?: 0 > 0) {
            openCategory(notification.properties?.get("codeCategory"))
        } else if (notification.properties != null && notification.properties!!["nameSubCategory"]?.length ?: 0 > 0) {
            openSubcategory(notification.properties?.get("nameSubCategory"))
        } else if (notification.properties != null && notification.properties!!["codeProduct"]?.length ?: 0 > 0) {
            productDetail(notification.properties?.get("codeProduct"))
        } else if (notification.properties != null && notification.properties!!["ProductDetail"]?.length ?: 0 > 0) {
            productDetail(notification.properties?.get("ProductDetail"))
        }
    }

    private fun openCategory(category: String?) {
        // The category code is passed under the "uIdCategory" extra; NEW_TASK is added to every
        // redirect intent in this class.
        val intent = Intent(context, SubCategoriesActivity::class.java)
        intent.putExtra("uIdCategory", category)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun openSubcategory(subCategory: String?) {
        // A subcategory opens the search screen rather than a category screen, with the name
        // passed under NAME_SUBCATEGORY.
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(NAME_SUBCATEGORY, subCategory)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun productDetail(sCode: String?) {
        // Both codeProduct and ProductDetail end up here under the same CODE_PRODUCT extra.
        val intent = Intent(context, DetailsProductActivity::class.java)
        intent.putExtra(CODE_PRODUCT, sCode)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Detaching and then reattaching with commitNow destroys and recreates the view synchronously,
     * so onCreateView and onViewCreated run again and getNotifications re-renders from the current
     * cache. When the fragment has no activity, the safe calls make this a no-op.
     */
    private fun reload() {
        activity?.supportFragmentManager?.beginTransaction()?.detach(this)
            ?.commitNow()
        activity?.supportFragmentManager?.beginTransaction()?.attach(this)
            ?.commitNow()
    }
}
