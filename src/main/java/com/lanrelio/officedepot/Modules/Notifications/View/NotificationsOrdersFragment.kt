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
import com.lanrelio.officedepot.Modules.Notifications.Presenter.OrdersNotificationAdapter
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentNotificationsOrdersBinding

/**
 * Notificaciones de la pestaña de Pedidos
 * Solicita las notificaciones y se las muestra al cliente
 *
 * @constructor Create empty Notifications orders fragment
 */
class NotificationsOrdersFragment : BaseFragment() {

    /**
     * Backing field for the view binding. It stays null until onCreateView inflates the layout.
     */
    private var _binding: FragmentNotificationsOrdersBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get(): FragmentNotificationsOrdersBinding = _binding!!

    companion object {
        /**
         * Instancia un Fragment de NotificacionesOrdenes
         *
         * @return Retorna el Fragment de notificaciones de pedidos
         */
        fun newInstance(): NotificationsOrdersFragment {
            // The fragment takes no arguments. The empty Bundle only gives it a non-null arguments
            // object.
            val args = Bundle()
            val fragment =
                NotificationsOrdersFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            FragmentNotificationsOrdersBinding.inflate(
                layoutInflater,
                container,
                false
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Draws the list from the notifications AccountManager already holds, before onResume asks
        // for a refresh.
        getNotifications()
    }

    override fun onResume() {
        super.onResume()

        initNotifications()
    }

    /**
     * Cargar las notificaciones
     *
     */
    private fun initNotifications() {
        showLoader()
        // Only a true result redraws the list. Any other result just hides the loader and keeps
        // the current view.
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
                // Only messages whose collapseId contains "Orders" belong to this tab. An inbox
                // with none of them still shows the empty state.
                val notificationList = AccountManager.userNotification?.let { list ->
                    list.filter { message -> message.collapseId?.contains("Orders") == true }
                }

                if (notificationList != null && notificationList.isNotEmpty()) {
                    rvNotificationsOrders.visibility = View.VISIBLE
                    includeNoNotification.root.visibility = View.GONE

                    rvNotificationsOrders.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // Instancia adaptador
                    val adapter = OrdersNotificationAdapter(notificationList)
                    rvNotificationsOrders.adapter = adapter
                    // Evento clikc en elementos de recycler
                    adapter.setOnClickNotificationOrderItem {
                        // Messages with null tags open the dialog without being tagged. Only
                        // messages with tags but no "opened" get that tag first.
                        if (it.tags != null && !it.tags!!.contains("opened")) {
                            this@NotificationsOrdersFragment.showLoader()

                            // Se le adiciona el tag opened a la notificación
                            Emarsys.messageInbox.addTag("opened", it.id)

                            // The dialog opens from the first callback, after the loader has been
                            // dismissed.
                            getUserNotifications({
                                this@NotificationsOrdersFragment.dismissLoader { _ ->
                                    adapter.notifyDataSetChanged()
                                    showNotificationDialog(it)
                                }
                            }) {

                            }
                        } else {
                            showNotificationDialog(it)
                        }
                    }
                    //Evento eleminar en elemento del recycler
                    adapter.setOnDeleteNotificationOrderSwipe {
                        showLoader()
                        // Se le adiciona el tag deleted y es eliminado de la vista del cliente
                        Emarsys.messageInbox.addTag("deleted", it.id)
                        getUserNotifications({
                            this@NotificationsOrdersFragment.dismissLoader {
                                showMessageCustom(getString(R.string.msg_notifications_notifications_delete),
                                    64, 14, 11,
                                    R.color.light_green,
                                    R.color.dark_green
                                )
                                adapter.notifyDataSetChanged()
                                // Detaching and reattaching recreates the view, so onViewCreated
                                // rebuilds the list from AccountManager.
                                reload()
                            }
                        }) {

                        }

                    }
                } else {
                    // Muestra un mensaje que no hay notificacione
                    rvNotificationsOrders.visibility = View.GONE
                    includeNoNotification.root.visibility = View.VISIBLE
                }
            } else {
                // Muestra un mensaje que no hay notificacione
                rvNotificationsOrders.visibility = View.GONE
                includeNoNotification.root.visibility = View.VISIBLE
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
            Bundle(), notification, false
        )
        // The dialog can only be closed through its two callbacks, and both reload the fragment.
        customDialog.isCancelable = false
        customDialog.onClickDismissDialog {
            customDialog.dismiss()
            reload()
        }
        customDialog.onClickEventDialog {
            customDialog.dismiss()
            reload()
            redirect(it)
        }
        customDialog.show(
            childFragmentManager, "CustomDialogNotificationView"
        )
    }

    /**
     * Redireccionar a la actividad con los detales del pedido
     * o, si no hay pedido, a la lista de pedidos
     *
     * @param notification mensaje de la notificación
     */
    private fun redirect(notification: Message) {
        // A missing or empty "iops" property counts as length 0. For example, {"iops": ""} opens
        // the order list instead of the order detail.
        if (notification.properties != null && notification.properties!!["iops"]?.length ?: 0 > 0) {
            val intent = Intent(context, DetailsOrderActivity::class.java)
            intent.putExtra("iOPSOrderId", notification.properties?.get("iops"))
            intent.putExtra("isFromOutApp", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } else {
            val intent = Intent(context, MyOrdersActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * commitNow runs each transaction synchronously, so the view is destroyed and rebuilt before
     * reload returns.
     */
    private fun reload() {
        activity?.supportFragmentManager?.beginTransaction()?.detach(this)?.commitNow()
        activity?.supportFragmentManager?.beginTransaction()?.attach(this)?.commitNow()
    }
}
