/*
 * Confirmation dialog for throwing away the whole express basket. Cancel only dismisses it.
 * Discard clears the shared basket list and starts HomeActivity with a "finish" extra and
 * FLAG_ACTIVITY_CLEAR_TOP, which removes any activities stacked above an existing HomeActivity.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.View

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.databinding.DialogDeleteBoxExpressBinding

class DeleteExpressBoxDialog : DialogFragment() {

    private var _binding: DialogDeleteBoxExpressBinding? = null
    /**
     * This non-null accessor is valid only after onCreateView sets _binding; reading it earlier
     * throws.
     */
    private val binding: DialogDeleteBoxExpressBinding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDeleteBoxExpressBinding.inflate(layoutInflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnDiscardBox.setOnClickListener {
            deleteBox()
        }
    }

    private fun deleteBox() {
        // context is null when the fragment is detached, and then nothing is cleared or started.
        context?.let { currentContext ->
            ProductsManager.boxExpress.arrayProductsBoxExpress.clear()

            val mainActivity = Intent(currentContext, HomeActivity::class.java)
            mainActivity.putExtra("finish", true)
            mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            currentContext.startActivity(mainActivity)
        }
    }
}
