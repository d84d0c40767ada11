/*
 * A full-screen loading dialog that plays one of two Lottie animations. Which asset plays depends
 * on whether `AccountManager.user` has an active membership. The SC variant also shows a waiting
 * message over a transparent background, and the other variant uses a white background. Every
 * dismissal is forwarded to the optional `onDismiss` listener.
 */
package com.lanrelio.officedepot.Common.View

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R

/**
 * `isLoaderSC` picks the variant that shows the message, and `isFile` only changes which message
 * text that variant shows.
 */
class LoadingDialog(
    private val isLoaderSC: Boolean = false,
    private val isFile: Boolean = false
) : DialogFragment() {

    /**
     * Called with this dialog after `super.onDismiss` on every dismissal, whatever caused it; when
     * null, nothing is notified.
     */
    var onDismiss: ((DialogFragment) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.base_loader, container, false)
        val animationView : LottieAnimationView = view.findViewById(R.id.animation_view)
        val animationViewSC : LottieAnimationView = view.findViewById(R.id.animation_view_sc)
        val chargingView : AppCompatTextView = view.findViewById(R.id.isCharging_view)

        val isMember = AccountManager.user.membershipActive
        // Members get the premium asset in both variants; non-members get `loader_office_depot_sc`
        // in the SC variant and `loader_office_depot` in the other.
        val loader = if(isMember) R.raw.loader_office_depot_premium else R.raw.loader_office_depot_sc
        val loaderNoSC = if(!isMember) R.raw.loader_office_depot else R.raw.loader_office_depot_premium

        // Each branch hides the views the other one uses, so only one animation view is ever
        // visible.
        if(isLoaderSC){
            animationViewSC.setAnimation(loader)
            chargingView.visibility = View.VISIBLE
            animationView.visibility = View.GONE

            // Uses a safe call, so if the dialog does not exist yet the window background is
            // simply left unchanged.
            dialog?.window?.setBackgroundDrawableResource(R.color.transparentLoader)

            chargingView.text = if(isFile)"Espera mientras\ncarga tu archivo..." else "Espera mientras\ncargan tus fotos..."

            animationViewSC.playAnimation()
        }else{
            animationView.setAnimation(loaderNoSC)
            chargingView.visibility = View.GONE
            animationViewSC.visibility = View.GONE

            dialog?.window?.setBackgroundDrawableResource(R.color.whitheLoader)

            animationView.playAnimation()
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(this)
    }

    override fun getTheme(): Int = R.style.DialogFullScreen
}
