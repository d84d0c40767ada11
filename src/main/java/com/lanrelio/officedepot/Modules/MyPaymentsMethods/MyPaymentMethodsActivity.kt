/*
 * Shows the signed-in user's saved payment methods as a list, or a login prompt when there is no
 * session. Each time the screen resumes it checks the session. With a session it fetches the
 * methods from PaymentManager and builds a list: a section header, one row per method, then an add
 * row. It then hands that list to a BaseAdapter. The adapter's callbacks set the default method
 * when a row is tapped, confirm and then remove a method on delete, or open the card form from the
 * add row. Each request is preceded by showLoader, and its callbacks run inside dismissLoader.
 */
package com.lanrelio.officedepot.Modules.MyPaymentsMethods

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Items.BaseAdapter
import com.lanrelio.officedepot.Common.Items.ItemGG
import com.lanrelio.officedepot.Common.Items.ItemViewType
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter.PaymentMethodAdd
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.Presenter.PaymentMethodGG
import com.lanrelio.officedepot.Modules.MyPaymentsMethods.View.AddCreditCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityMyPaymentsMethodsBinding

class MyPaymentMethodsActivity : BaseActivity() {

    private lateinit var binding: ActivityMyPaymentsMethodsBinding
    override fun getRootLayout(): View = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads binding, so binding is inflated before super.onCreate to keep the
        // lateinit ready in case the base class asks for the root layout.
        binding = ActivityMyPaymentsMethodsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initToolbar(getString(R.string.payments_methods))
        enableBack()
    }

    override fun onResume() {
        super.onResume()
        // Reloading here rather than in onCreate means coming back from LoginActivity or
        // AddCreditCartActivity refreshes both the session state and the list.
        loadSession()
    }

    private fun loadSession() {
        // Without a session no request is made; only the login prompt is shown and wired.
        if (AccountManager.haveSession()) {
            binding.bilNotSession.visibility = View.GONE
            binding.rvPaymentsMethods.visibility = View.VISIBLE
            initPaymentsMethods()
        } else {
            binding.bilNotSession.visibility = View.VISIBLE
            binding.rvPaymentsMethods.visibility = View.GONE
            onClick()
        }
    }

    private fun onClick() {
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        // Without a session the empty-state add button gets a no-op listener, which replaces the
        // listener a previous load may have set.
        binding.includeEmpty.addDataPayment.setOnClickListener {
            // No action assigned
        }
    }

    private fun initPaymentsMethods() {
        with(binding) {
            showLoader()
            // The first lambda handles success and the second handles failure; both do their UI
            // work inside dismissLoader so the loader is closed first.
            PaymentManager.getPaymentsMethods({ response ->
                dismissLoader {
                    // An empty result shows the empty state and wires its add button to the card
                    // form; the existing adapter is not replaced, only hidden.
                    if (response.payments.isEmpty()) {
                        binding.includeEmpty.root.visibility = View.VISIBLE
                        rvPaymentsMethods.visibility = View.GONE
                        binding.includeEmpty.addDataPayment.setOnClickListener {
                            startActivity(Intent(this@MyPaymentMethodsActivity, AddCreditCartActivity::class.java))
                        }
                    } else {
                        binding.includeEmpty.root.visibility = View.GONE
                        rvPaymentsMethods.visibility = View.VISIBLE
                        val itemsToSend = arrayListOf<ItemGG>()
                        // For two saved cards the list becomes [section, card, card, add], so four
                        // items with the header at position 0.
                        itemsToSend.add(ItemGG(ItemViewType.SECTION, "Disponibles", ""))
                        response.payments.forEach {
                            // A null card type falls back to the generic card icon, and a null
                            // defaultPayment counts as not selected, so the radio follows the
                            // server's default flag.
                            itemsToSend.add(
                                PaymentMethodGG(
                                    ItemViewType.PAYMENTMETHOD,
                                    it.accountHolderName ?: "",
                                    it.cardNumber ?: "",
                                    it.cardType?.iconRef ?: R.drawable.ic_debit_credit_card,
                                    it
                                ).apply { this.isSelected = it.defaultPayment ?: false }
                            )
                        }
                        // The add row opens the card form (onClickBaseItem below).
                        itemsToSend.add(PaymentMethodAdd(ItemViewType.PAYMENTADDMETHOD, getString(R.string.add_credit_cart), "", R.drawable.ic_debit_credit_card))

                        // A new adapter is built on every successful non-empty load, for example
                        // after a delete triggers a refetch.
                        initAdapter(itemsToSend)
                    }
                }
            }, { error ->
                dismissLoader {
                    showError(error.message)
                }
            })


        }
    }


    fun initAdapter(items: ArrayList<ItemGG>) {
        val adapter = BaseAdapter(this, items)
        adapter.onClickDeletItem {
            if (it is PaymentMethodGG) {
                // Delete only reacts to payment rows with a non-null model, and it asks for
                // confirmation before any request is sent.
                it.model?.let { it -> showConfirmDelet(it) }
            }
        }

        adapter.onClickBaseItem {
            when (it) {
                is PaymentMethodAdd -> {
                    // The add row built in initPaymentsMethods always carries
                    // ic_debit_credit_card, so it matches this branch; any other icon ref does
                    // nothing.
                    when (it.inconRef) {
                        R.drawable.ic_debit_credit_card -> {
                            startActivity(Intent(this, AddCreditCartActivity::class.java))
                        }
                    }
                }
            }
        }

        // Selection is updated locally first: every item is cleared, the tapped one is set, and
        // the whole list is redrawn.
        adapter.onClickPaymentContainer { paymentSelected ->
            items.forEach { it.isSelected = false }
            paymentSelected.isSelected = true
            adapter.notifyDataSetChanged()

            // initDefaultService dismisses this loader in both its success and error callbacks.
            showLoader()
            if (paymentSelected is PaymentMethodGG) {
                initDefaultService(paymentSelected.model)
            }
        }

        with(binding.rvPaymentsMethods) {
            layoutManager = LinearLayoutManager(this@MyPaymentMethodsActivity)
            this.adapter = adapter
        }
    }

    private fun initDefaultService(paymentMethod: PaymentMethodDTO?) {
        PaymentManager.defaultPayment(paymentMethod?.id, {
            dismissLoader { }
        }, { error ->
            dismissLoader {
                showError(error.message)
            }
        })
    }


    private fun deletPaymentMethod(paymentMethod: PaymentMethodDTO) {
        showLoader()
        // A null id is sent as an empty string; on success the list is refetched, and that refetch
        // shows its own loader.
        PaymentManager.removePaymentMethod(paymentMethod.id ?: "", {
            dismissLoader {
                initPaymentsMethods()
            }
        }, { error ->
            dismissLoader {
                showError(error.message)
            }
        })
    }

    private fun showConfirmDelet(paymentMethod: PaymentMethodDTO) {
        MaterialDialog(this).show {
            cornerRadius(10F)
            title(R.string.payments_methods_delet_title)
            message(R.string.payments_methods_delet_messaje)


            // The button text and its click handler are set in separate calls, and the handler
            // closes the dialog before starting the delete.
            positiveButton(R.string.payments_methods_delet_delet)
            positiveButton {
                it.dismiss()
                deletPaymentMethod(paymentMethod)
            }

            negativeButton(R.string.payments_methods_delet_cancel)
            negativeButton {
                it.dismiss()
            }
        }
    }
}
