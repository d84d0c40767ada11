/*
 * Shows a full-screen image viewer for a list of strings passed in the intent, with a counter, a
 * close button and next and previous buttons. An empty list closes the screen; otherwise the
 * presenter loads the images and every button tap is handed to it.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Product.Presenter.ImageZoomPresenter
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityImageZoomBinding

class ImageZoomActivity : BaseActivity(){

    val presenter = ImageZoomPresenter(this)
    /**
     * Assigned before super.onCreate, because getRootLayout reads it and would throw if it were
     * called while the binding is still unset.
     */
    lateinit var binding: ActivityImageZoomBinding
    var images: ArrayList<String>? = null
    var positionInit = 0
    var counting = 1

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        getExtras()
    }

    private fun getExtras(){
        images = intent.getStringArrayListExtra(IMAGES_ZOOM)
        positionInit = intent.getIntExtra(POSITION, 0)

        // Only an empty list closes the screen; a missing extra leaves images null and setup
        // continues.
        if(images!= null && images!!.isEmpty()){
            finish()
            return
        }
        presenter.imagesToGlide()
        initListeners()
    }

    private fun initListeners() {
        binding.numberOfImage.text = String.format(getString(R.string.numbers_image_zoom), counting.toString(), images?.size.toString())
        binding.btnClose.setOnClickListener {
            finish()
        }

        // A null list counts as size 0 and takes the else branch; previous starts hidden because
        // the viewer opens on the first image.
        if((images?.size?:0)==1){
            binding.btnNextImage.visibility = View.GONE
            binding.btnPreviousImage.visibility = View.GONE
        }else{
            binding.btnNextImage.visibility = View.VISIBLE
            binding.btnPreviousImage.visibility = View.GONE
        }
        binding.btnPreviousImage.setOnClickListener {
            presenter.previousImage()
        }

        binding.btnNextImage.setOnClickListener {
            presenter.nextImage()
        }

        // Advance to the initially requested image
        if(positionInit > 0){
            // For example, positionInit 3 makes three nextImage calls, the same path as three taps
            // on next.
            for (i in 0 until positionInit ){
                presenter.nextImage()
            }
        }
    }
}
