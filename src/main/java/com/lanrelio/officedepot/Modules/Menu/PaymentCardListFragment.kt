/*
 * Shows the user's saved payment cards, fetched through PaymentManager, with a count label, an
 * empty-state container and a RecyclerView list. Once the view exists, the label is drawn with a
 * count of zero and the cards are requested. A successful response replaces the list, switches
 * which of the two views is visible, rebuilds the adapter and redraws the count. Row actions reach
 * the fragment through adapter callbacks, and a delete is confirmed in a dialog, sent to the
 * remove service and followed by a full reload. A loader is shown before each request and
 * dismissed in both of its callbacks.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Modules.Menu.Presenter.PaymentCardListAdapter
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FragmentPaymentCardListBinding

class PaymentCardListFragment : BaseFragment() {

    private lateinit var binding: FragmentPaymentCardListBinding
    private lateinit var cardsAdapter: PaymentCardListAdapter
    /**
     * Set to cardsOfUser.size after each successful load, and 0 until then, so the label first
     * reads 0.
     */
    private var cardsQuantity = 0
    /**
     * Replaced, not merged, by each response; the popup menu handler indexes into it by adapter
     * position.
     */
    private var cardsOfUser = arrayListOf<PaymentMethodDTO>()

    companion object {
        fun newInstance(): PaymentCardListFragment = PaymentCardListFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentCardListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is drawn before the request so it shows a value while the loader is up.
        initViews()
        initCardService()
    }

    private fun initViews() {
        // This guard matters because initViews also runs from network callbacks, which can arrive
        // after the fragment is detached, and getString fails on a detached fragment.
        if (isAdded) {
            binding.tvCardQuantity.text =
                String.format(getString(R.string.label_cards_quantity), cardsQuantity.toString())
        }
    }

    private fun initCardService() {
        showLoader()
        // On success an empty list shows the empty container and hides the RecyclerView. For
        // example, 3 cards hide the container, show the list and set the label to 3. On failure
        // the earlier list and count stay as they were, and only the label is redrawn.
        PaymentManager.getPaymentsMethods(onSuccess = { responsePayment ->
            cardsOfUser = responsePayment.payments
            cardsQuantity = cardsOfUser.size
            binding.containerEmptyPaymentsCards.visibility =
                if (cardsOfUser.isEmpty()) View.VISIBLE else View.GONE
            binding.rvListCards.visibility = if (cardsOfUser.isEmpty()) View.GONE else View.VISIBLE
            initRecyclerCards()
            initViews()
            dismissLoader()
        }, onFailure = { error ->
            dismissLoader()
            initViews()
            showError(error.message)
        })
    }

    private fun initRecyclerCards() {
        // No adapter is created for an empty list; the caller has already hidden the RecyclerView
        // in that case.
        if (cardsOfUser.isNotEmpty()) {
            cardsAdapter = PaymentCardListAdapter(
                requireContext(), cardsOfUser, onDeleteCard = { card ->
                    deleteCard(card)
                }, onFavoriteCard = { card ->
                    addFavoriteCard(card)
                }, onMenuClick = { pos ->
                    configMenuOption(pos)
                }
            )
            binding.rvListCards.apply {
                // A new layout manager and adapter are set on every successful load, so each
                // reload rebuilds the whole list.
                layoutManager = LinearLayoutManager(requireContext())
                adapter = cardsAdapter
            }
        }
    }

    private fun configMenuOption(position: Int) {
        // Only a row that currently has a bound view holder can anchor the popup; if the position
        // has none, the tap is ignored.
        val row = binding.rvListCards.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val popupMenu = PopupMenu(
            requireContext(),
            row.findViewById(R.id.btnOptions)
        )
        popupMenu.inflate(R.menu.delete_menu)
        // setForceShowIcon exists from API 29, so older devices show the menu without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.itemMenuDelete -> {
                    // Picks the card from cardsOfUser by the position captured when the menu
                    // opened, then goes through the same confirmation as the adapter's delete
                    // callback.
                    deleteCard(cardsOfUser[position])
                    true
                }

                else -> {
                    false
                }

            }
        }
        popupMenu.show()
    }

    private fun addFavoriteCard(card: PaymentMethodDTO) {
        //Not implemented
        showSuccessSnackbar(getString(R.string.label_default_card_updated_successful), true)
    }

    private fun deleteCard(card: PaymentMethodDTO) {
        // The delete runs from the negative button, which carries the delete label; the positive
        // button carries cancel and triggers nothing here. A card with a null id closes the dialog
        // without any request.
        showAlertDialog(
            mContext = requireContext(),
            title = requireContext().getString(R.string.label_alert_title_delete_card_data),
            message = requireContext().getString(R.string.label_alert_cannot_undone_action_delete_saved_data),
            positiveBtn = requireContext().getString(R.string.cancel),
            negativeBtn = requireContext().getString(R.string.label_delete),
            onClickNegative = {
                card.id?.let { initServiceDelete(it) }
            }
        )
    }

    private fun initServiceDelete(idCard: String) {
        showLoader()
        // On success a snackbar appears only while the fragment is attached, and then the card
        // list is fetched again rather than the row being removed locally; on failure only the
        // error message is shown.
        PaymentManager.removePaymentMethod(id = idCard, onSuccess = {
            dismissLoader()
            if (isAdded) {
                showSuccessSnackbar(getString(R.string.label_card_deleted_successful), true)
            }
            initCardService()
        }, onFailure = { error ->
            dismissLoader()
            showError(error.message)
        })
    }

}
