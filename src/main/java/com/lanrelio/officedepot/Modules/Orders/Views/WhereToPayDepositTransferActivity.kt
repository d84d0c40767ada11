/*
 * Shows where to pay an order by deposit or transfer: a horizontal list of banks, the chosen
 * bank's name, CLABE and account number, and buttons to copy them or open the bank's app.
 * bankSelected is the state that all the handlers share. setInformationOfBank is the only shown
 * code that changes it after start-up, so the copy and pay buttons act on the bank on screen.
 * onCreate wires the list and listeners first, then shows the default bank.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Orders.Presenter.OpenBankAppAdapter
import com.lanrelio.officedepot.Modules.Payment.Model.BankInformation
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityWhereToPayDepositTransferBinding

class WhereToPayDepositTransferActivity : BaseActivity() {

    private lateinit var binding: ActivityWhereToPayDepositTransferBinding
    /**
     * Defaults to the bankSantander entry so the screen has a bank before any tap;
     * setInformationOfBank replaces it.
     */
    var bankSelected: BankInformation = BankInformation().bankSantander

    override fun getRootLayout() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads the lateinit binding, so inflating before super.onCreate keeps any
        // call to it during BaseActivity's setup from throwing
        // UninitializedPropertyAccessException.
        binding = ActivityWhereToPayDepositTransferBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        initRecyclerView()
        setOnClickListeners()
        // Fills the fields for the default bank; containerSerfin keeps its layout-defined
        // visibility until a bank is tapped.
        setInformationOfBank(bankSelected)
    }

    private fun setOnClickListeners() = with(binding) {
        iconCopyClipboardNumberAccount.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Both copy handlers read bankSelected when tapped, not when wired, so they follow
            // later bank changes.
            val clip = ClipData.newPlainText("CLABE", bankSelected.numberAccount)
            clipboard.setPrimaryClip(clip)
            showMessageCustom("CLABE interbancaria copiada", 64, 14, 11, R.color.background_add_to_cart, R.color.action_add_to_cart)
        }
        iconCopyClipboardClabe.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("CLABE", bankSelected.clabe)
            clipboard.setPrimaryClip(clip)
            showMessageCustom("CLABE interbancaria copiada", 64, 14, 11, R.color.background_add_to_cart, R.color.action_add_to_cart)
        }
        btnPayNow.setOnClickListener {
            // Open the bank app if installed, otherwise its store page
            val launchIntent = packageManager.getLaunchIntentForPackage(bankSelected.packageName)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                // A market: URI needs a store app; when none can handle it, startActivity throws
                // ActivityNotFoundException and the same package id is opened as a web page
                // instead.
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + bankSelected.packageName
                        ))
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" + bankSelected.packageName
                        ))
                    )
                }
            }

        }
    }

    private fun initRecyclerView() = with(binding) {
        val arrayOfBanks = BankInformation().arrayOfBanks
        recyclerViewBanks.layoutManager = LinearLayoutManager(this@WhereToPayDepositTransferActivity, LinearLayoutManager.HORIZONTAL, false)

        val adapter = OpenBankAppAdapter(arrayOfBanks)

        recyclerViewBanks.adapter = adapter

        adapter.setOnOpenItem {
            containerSerfin.visibility = if (it.name == "Santander") View.VISIBLE else View.GONE
            setInformationOfBank(it)
            // map runs only for its side effect of clearing every flag in arrayOfBanks; afterwards
            // the tapped bank, the outer it, is flagged, and notifyDataSetChanged redraws every
            // row because any of them may have changed.
            arrayOfBanks.map {
                it.isSelected = false
            }
            it.isSelected = true
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Updates the shown text and bankSelected together, so the copy and pay buttons never act on a
     * bank other than the one displayed.
     */
    private fun setInformationOfBank(bank: BankInformation) = with(binding) {
        nameBank.text = bank.name
        bankSelected = bank

        bankClabe.text = bank.clabe
        numberAccountBank.text = bank.numberAccount
    }
}
