package com.lanrelio.officedepot.Modules.BankingPromotion.Views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.databinding.BottomSheetDataBankingBinding

class BottomSheetDataBanking : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            dataHtml: String?
        ) = BottomSheetDataBanking().apply {
            // The HTML goes into the arguments as well as the field, so a sheet the system
            // recreates reads it back in onViewCreated.
            arguments = bundle.apply { putString("dataBanking", dataHtml) }
            dataBanking = dataHtml
        }
    }

    private var _binding: BottomSheetDataBankingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null there.
     */
    private val binding get() = _binding!!
    private var dataBanking: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDataBankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { dataBanking = it.getString("dataBanking") }
        binding.apply {
            // Null or empty content leaves the web view unloaded.
            if (!dataBanking.isNullOrEmpty()) {
                // Styles for the CMS size classes used in the HTML content
                val html =
                    "<style>.ql-size-huge{font-size: 2.5em;}.ql-size-large{font-size: 1.5em;} .ql-size-small{font-size: 0.75em;}</style>" + dataBanking
                // Loaded as it stands with its encoding, so a '#' or '%' in the CMS text is not
                // read as part of a data URL.
                webViewCmsContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
