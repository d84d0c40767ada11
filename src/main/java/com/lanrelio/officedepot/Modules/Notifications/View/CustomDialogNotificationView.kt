/*
 * Shows one inbox Message in a dialog sized to 85% of the screen width, with its title, body,
 * button text and optional pop-up description, plus an image when the dialog is marked as a
 * promotion. A caller builds it with newInstance, which fills the plain fields, registers the
 * close and action callbacks through the two setter methods, and then shows it. onViewCreated
 * reads those fields to fill the layout and then wires the buttons. Neither button closes the
 * dialog or acts on its own; each only forwards to its registered callback.
 */
package com.lanrelio.officedepot.Modules.Notifications.View

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.emarsys.mobileengage.api.inbox.Message
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.CustomDialogNotificationViewBinding

class CustomDialogNotificationView : DialogFragment() {
    private var _binding: CustomDialogNotificationViewBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout, so all view access here happens
     * from onViewCreated onward.
     */
    private val binding get() = _binding!!
    /**
     * Both callbacks are read when a button is tapped, not when the listeners are set, so they can
     * be registered before or after the view exists.
     */
    private var onClickDismissDialog: (() -> Unit)? = null
    private var onClickEvent: ((notification: Message) -> Unit)? = null
    var isPromotionNotification: Boolean = false
    var notification: Message? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CustomDialogNotificationViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog the system rebuilt (after a rotation, say) has neither its message nor its
        // callbacks, and cannot be cancelled, so it closes itself; the list opens the message
        // again.
        if (notification == null) { dismiss(); return }
        try {
            // Example: a 1080-pixel-wide screen gives 1080 × 0.85 = 918 pixels, and the height
            // follows the content.
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            dialog!!.window?.setBackgroundDrawableResource(R.drawable.rounded_custom_dialog)
            dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)//establecer ancho y alto

            if (isPromotionNotification) {
                binding.notificationImage.visibility = View.VISIBLE

                // When the fragment has no context, no image is requested, and the image view
                // stays visible but empty.
                context?.let {
                    Glide.with(it).asBitmap()
                        .load(notification?.imageUrl)
                        .error(R.drawable.banner_blanco)
                        .into(object : CustomTarget<Bitmap>() {
                            // Nothing happens on clear, so a bitmap that was already set stays in
                            // the image view.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                binding.notificationImage.setImageBitmap(resource)
                            }
                        })
                }

            } else {
                binding.notificationImage.visibility = View.GONE
            }
            // A missing title, body or "button_text" property yields null text, which the views
            // show as empty.
            binding.notificationTitleView.text = notification?.title
            binding.notificationSubtitleView.text = notification?.body
            binding.btnNotificationAction.text = notification?.properties?.get("button_text")

            val description = notification?.properties?.get("descriptionPop")
            // When "descriptionPop" is absent or empty, the body view keeps the text the layout
            // gives it.
            if (description != null && description.isNotEmpty()) {
                binding.notificationBodyView.text = notification?.properties?.get("descriptionPop")
            }

            // Listeners are set only after the content is filled. If any step above throws, the
            // catch shows the exception message in a toast and neither button gets a listener.
            onClickEvents()
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onClickEvents() {
        try {
            binding.closeNotificationDialog.setOnClickListener {
                // The tap never closes the dialog itself. Closing depends on the registered
                // callback, and without one the tap does nothing.
                onClickDismissDialog?.invoke()
            }
            binding.btnNotificationAction.setOnClickListener {
                // Does nothing when no action callback is registered, and the dialog stays open
                // after the callback runs unless the callback dismisses it.
                onClickEvent?.let { callback -> notification?.let { message -> callback(message) } }
            }
        } catch (e: Exception) {
            Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    fun onClickEventDialog(onClick: (notification: Message) -> Unit) {
        onClickEvent = onClick
    }

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            notification: Message,
            isPromotionNotification: Boolean
        ): CustomDialogNotificationView {
            // Only the given bundle goes into arguments. The notification and the promotion flag
            // are stored in plain fields, so a dialog the system rebuilds closes in onViewCreated.
            val customDialogNotificationView = CustomDialogNotificationView()
            // The bundle becomes the arguments unchanged, and nothing shown here reads it.
            customDialogNotificationView.arguments = bundle
            customDialogNotificationView.isPromotionNotification = isPromotionNotification
            customDialogNotificationView.notification = notification
            return customDialogNotificationView
        }
    }
}
