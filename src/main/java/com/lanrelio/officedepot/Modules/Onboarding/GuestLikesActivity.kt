/*
 * Runs a guest onboarding screen with interest chips and a continue button. Each chip recolours
 * itself whenever its checked state changes, using its own accent colour. The continue button
 * opens HomeActivity and closes this screen.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityGuestBinding

class GuestLikesActivity : BaseActivity() {
    private lateinit var binding: ActivityGuestBinding

    /**
     * binding is a lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getRootLayout(): View = binding.root
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate, so getRootLayout already works if the
        // base class calls it during creation.
        binding = ActivityGuestBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        paintChips()
        initListeners()
    }

    private fun initListeners(){
        binding.btnGuessContiune.setOnClickListener {
            val homeActivity = Intent(this, HomeActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity forward and removes the
            // activities above it. finish() then removes this screen, so Back does not return to
            // it.
            homeActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(homeActivity)
            finish()
        }
    }

    /**
     * Every chip follows the same pattern. When checked it shows white text on its accent colour;
     * when unchecked it shows accent-coloured text on white. The listeners fire only on changes,
     * so until the first toggle each chip looks as the layout defines it.
     */
    private fun paintChips() {
        binding.chipComputo.setOnCheckedChangeListener{
            _, isChecked ->
            binding.chipComputo.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.watermelon
                    )
                )
                // The condition is written inverted, but it gives the same mapping as the text
                // colour: checked means a watermelon background, unchecked means white.
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.watermelon)
            }
        }

        // Same pattern with marigold as the accent.
        binding.chipElectronica.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipElectronica.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.marigold
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.marigold)
            }
        }

        // Same pattern with tangerine as the accent.
        binding.chipEscolaresArteDis.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipEscolaresArteDis.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.tangerine
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.tangerine)
            }
        }

        // Same pattern with bright_cyan as the accent.
        binding.chipImpresion.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipImpresion.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.bright_cyan
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.bright_cyan)
            }
        }

        // Same pattern with light_eggplant as the accent.
        binding.chipLibrosViajes.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipLibrosViajes.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.light_eggplant
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.light_eggplant)
            }
        }

        // Same pattern with dark_lime_green as the accent.
        binding.chipMueblesDecoracion.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipMueblesDecoracion.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.dark_lime_green
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.dark_lime_green)
            }
        }

        // Same pattern with aqua_marine as the accent.
        binding.chipOficinas.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipOficinas.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.aqua_marine
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.aqua_marine)
            }
        }

        // Same pattern with cherry_red as the accent, repeating the white-versus-accent swap.
        binding.chipPapeleria.setOnCheckedChangeListener{
                _, isChecked ->
            binding.chipPapeleria.apply{
                setTextColor(
                    if (isChecked) Color.WHITE else ContextCompat.getColor(
                        this@GuestLikesActivity, R.color.cherry_red
                    )
                )
                setChipBackgroundColorResource(if (!isChecked) R.color.white else R.color.cherry_red)
            }
        }
    }
}
