/*
 * Shows a fixed list of three extra reward benefits in a vertical RecyclerView, and opens
 * MyRewardsActivity when the rewards card is tapped. onCreate inflates the binding, sets up the
 * toolbar, fills the list through DetailBenefitsAdapter and then wires the card click. The list is
 * rebuilt each time the activity is created.
 */
package com.lanrelio.officedepot.Modules.Rewards.View

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Rewards.Model.AdditionalBenefitsDetail
import com.lanrelio.officedepot.Modules.Rewards.Presenter.DetailBenefitsAdapter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityAdditionalBenefitsBinding

class AdditionalBenefitsActivity: BaseActivity() {

    override fun getRootLayout(): View = binding.root
    private lateinit var binding : ActivityAdditionalBenefitsBinding
    /**
     * The binding is created before super.onCreate because getRootLayout reads binding.root, so
     * the lateinit field must already be set when BaseActivity.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAdditionalBenefitsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        setUpRecyclerView()
        onClickCard()
    }

    private fun onClickCard() {
        binding.cardRewards.setOnClickListener {
            val myRewardsIntent = Intent(this, MyRewardsActivity::class.java)
            startActivity(myRewardsIntent)
        }
    }

    private fun setUpRecyclerView() {
        // The adapter gets this activity as its context. The order of entries in the list is the
        // order shown from top to bottom.
        val adapter = DetailBenefitsAdapter(getArrayBenefitsDetail(), this)
        binding.rvDetailBenefits.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvDetailBenefits.adapter = adapter
    }

    /**
     * Builds a new list of three entries in a fixed order: warranty, service center, own brand.
     * The first two use literal text, while the third reads its name and message from string
     * resources, so only the third follows the app's resource locale.
     */
    private fun getArrayBenefitsDetail(): ArrayList<AdditionalBenefitsDetail> {
        val arDetail = ArrayList<AdditionalBenefitsDetail>()
        val warranty = AdditionalBenefitsDetail()
        warranty.name = "Garantía"
        warranty.message = "15% de descuento en garantía extendida y otras garantías"
        warranty.icon = R.drawable.ic_benefit_warranty
        val servicenter = AdditionalBenefitsDetail()
        servicenter.name = "Servicentro"
        // The embedded newline puts the per-ticket limit on a second line of the message.
        servicenter.message = "Cupón de 25% en servicentro al comprar $1,500.00 o mas \n(1 por ticket)"
        servicenter.icon = R.drawable.ic_benefit_servicenter
        val own_brand = AdditionalBenefitsDetail()
        own_brand.name = getString(R.string.benefit_marca_propia)
        own_brand.message = getString(R.string.benefit_marca_propia_description)
        own_brand.icon = R.drawable.ic_benefit_brand
        arDetail.add(warranty)
        arDetail.add(servicenter)
        arDetail.add(own_brand)
        return arDetail
    }
}
