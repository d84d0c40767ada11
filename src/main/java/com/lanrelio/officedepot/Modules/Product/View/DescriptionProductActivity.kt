/*
 * Shows a product's specifications, read from the intent extra SPECIFICATIONS_PRODUCT and handed
 * to DescriptionProductPresenter. The activity finishes itself when the extra is missing or equals
 * EMPTY.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Product.Presenter.DescriptionProductPresenter
import com.lanrelio.officedepot.databinding.ActivityDescriptionProductBinding

class DescriptionProductActivity : BaseActivity() {
    lateinit var binding: ActivityDescriptionProductBinding
    /**
     * Built during construction, before onCreate has run and before binding is assigned.
     */
    var presenter: DescriptionProductPresenter = DescriptionProductPresenter(this)

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because getRootLayout reads this lateinit field.
        binding = ActivityDescriptionProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        getExtra()
    }

    private fun getExtra(){
        val specification = intent.getStringExtra(SPECIFICATIONS_PRODUCT)
        if (specification != null && specification != EMPTY){
            presenter.loadSpecifications(specification)
        }else{
            finish()
        }
    }
}
