/*
 * Screen where the user sets up a photo print job by picking a paper type and then a paper size,
 * with bottom sheets for adding photos. Choices are written to the shared
 * ConfigurationsPhotography object, and onResume reads it back to refill both fields. A paper type
 * must be chosen first, because getPaperSize does nothing while configPaperType is null and asks
 * the presenter for sizes of that type. Both lists come back through presenter callbacks, are
 * sorted by numeric code and turned into ConfigSC rows flagged selected when they match the stored
 * choice. The presenter and parent activity are only assigned in newInstance, and every use goes
 * through a null check.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Photography

import android.Manifest
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Models.Servicentro.ServiceType
import com.lanrelio.officedepot.Modules.ServiCenter.Print.ConfigurationsBottomSheetSCAdapter
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO
import com.lanrelio.officedepot.R

class PhotographyConfigFragment : BaseFragment() {

    private var textSelectPaperType: MaterialAutoCompleteTextView? = null
    private var containerSelectPaperType: TextInputLayout? = null
    private var textSelectPaperSize: MaterialAutoCompleteTextView? = null
    private var containerSelectPaperSize: TextInputLayout? = null
    private var textAddMorePhotos: MaterialTextView? = null
    /**
     * Last size list received from the presenter, kept so a tapped ConfigSC row can be matched
     * back to its DTO by code.
     */
    private var arrayOfPaperSize: ArrayList<PaperSizeSCListDTO> = arrayListOf()
    var parentViewContainer: PhotographyActivity? = null
    var presenter: PhotographyPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photography_config, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUI must run first, because loadHint and onClickListener read the view fields it
        // assigns.
        initUI(view)
        loadHint()
        textAddMorePhotos?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        onClickListener()
        // The first upload sheet appears only when attachFiles is a non-null empty list; a null
        // list compares unequal to true, so nothing is shown.
        presenter?.let {
            if (it.attachFiles?.isEmpty() == true) showUploadPhotos()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    private fun loadHint() {
        context?.let {
            val montserrat = ResourcesCompat.getFont(it, R.font.montserrat)

            // Both hints pass the span 0 to 1 to setSpannableColor with cherry red and Montserrat,
            // so the two labels get the same styling.
            containerSelectPaperType?.hint =
                getString(R.string.print_type_paper_option_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(it, R.color.cherry_red),
                    true,
                    montserrat
                )
            containerSelectPaperSize?.hint =
                getString(R.string.print_size_option_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(it, R.color.cherry_red),
                    true,
                    montserrat
                )
        }
    }

    override fun onResume() {
        // Runs on every resume, for example after returning from the image picker, so the fields
        // always show what the shared configuration holds.
        loadValues()
        super.onResume()
    }

    private fun loadValues() {
        ConfigurationsPhotography.configPaperType?.let {
            textSelectPaperType?.setText(it.name)
        }
        ConfigurationsPhotography.configSize?.let {
            // configSize is the display name saved by the size sheet's Continue button, not the
            // DTO.
            textSelectPaperSize?.setText(it)
        }
    }

    private fun setLineGreen(currentTextInputLayout: TextInputLayout?) {
        // Does nothing when the fragment has no context or the selector resource resolves to null.
        context?.let {
            val csl: ColorStateList? =
                ContextCompat.getColorStateList(it, R.color.selector_box_input_layout)
            if (csl != null) {
                currentTextInputLayout?.setBoxStrokeColorStateList(csl)
            }
        }
    }

    private fun showUploadMorePhotos() {
        // Dismissable sheet for adding photos. Unlike showUploadPhotos it sets no cancel listener,
        // so closing it keeps the screen open.
        doLet(context, presenter) { context, presenter ->
            val montserratBold =
                ResourcesCompat.getFont(context, R.font.montserrat_bold)
            val view = layoutInflater.inflate(R.layout.bottom_sheet_upload_photo, null)
            val btnContinue: MaterialButton = view.findViewById(R.id.btn_continue)
            val dialog = BottomSheetDialog(context)
            val closeButton = view.findViewById<ShapeableImageView>(R.id.close)
            val message = getString(R.string.bottom_sheet_upload_photo_message)
                .setSpannableColor(
                    37,
                    43,
                    ContextCompat.getColor(context, R.color.black),
                    true,
                    montserratBold
                ).setSpannableColor(
                    71,
                    90,
                    ContextCompat.getColor(context, R.color.black),
                    true,
                    montserratBold
                )
            view.findViewById<MaterialTextView>(R.id.tv_message_upload_photo).text = message
            btnContinue.setOnClickListener {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                // The picker result is delivered with the presenter's request code, and the sheet
                // is dismissed at once, without waiting for the result.
                startActivityForResult(intent, presenter.PICKFILE_REQUEST_CODE)
                dialog.dismiss()
            }
            closeButton.setOnClickListener {
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    private fun showUploadPhotos() {
        // Blocking sheet shown when no photos are attached yet. It opens expanded and cannot be
        // hidden by dragging, and closing it finishes the parent activity.
        doLet(context, presenter, parentViewContainer) { context, presenter, sPrint->
            val montserratBold =
                ResourcesCompat.getFont(context, R.font.montserrat_bold)
            val view = layoutInflater.inflate(R.layout.bottom_sheet_upload_photo, null)
            val btnContinue: MaterialButton = view.findViewById(R.id.btn_continue)
            val dialog = BottomSheetDialog(context)
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = false
            dialog.behavior.isHideable = false
            // Without photos there is nothing to configure, so cancelling leaves the screen
            dialog.setOnCancelListener {
                parentViewContainer?.finish()
            }
            val closeButton = view.findViewById<ShapeableImageView>(R.id.close)
            val message = getString(R.string.bottom_sheet_upload_photo_message)
                .setSpannableColor(
                    37,
                    43,
                    ContextCompat.getColor(context, R.color.black),
                    true,
                    montserratBold
                ).setSpannableColor(
                    71,
                    90,
                    ContextCompat.getColor(context, R.color.black),
                    true,
                    montserratBold
                )
            view.findViewById<MaterialTextView>(R.id.tv_message_upload_photo).text = message
            btnContinue.setOnClickListener {
                // Only asks for storage permission; the sheet stays open and nothing else happens
                // here.
                requestPermissionManageFiles()
            }
            closeButton.setOnClickListener {
                parentViewContainer?.finish()
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    private fun requestPermissionManageFiles() {
        // The request code 124 identifies this request in the permission result callback.
        requestPermissions(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            124
        )
    }

    private fun initUI(v: View) {
        textSelectPaperType = v.findViewById(R.id.spinner_type_paper_print)
        containerSelectPaperType = v.findViewById(R.id.container_select_paper_type)
        textSelectPaperSize = v.findViewById(R.id.spinner_size_print)
        containerSelectPaperSize = v.findViewById(R.id.container_select_paper_size)
        textAddMorePhotos = v.findViewById(R.id.add_more_photos)
    }


    private fun onClickListener() {
        // The text field and its end icon both start the same fetch, so either tap opens the list.
        textAddMorePhotos?.setOnClickListener {
            showUploadMorePhotos()
        }
        textSelectPaperType?.setOnClickListener {
            getPaperType()
        }
        containerSelectPaperType?.setEndIconOnClickListener {
            getPaperType()
        }
        textSelectPaperSize?.setOnClickListener {
            getPaperSize()
        }
        containerSelectPaperSize?.setEndIconOnClickListener {
            getPaperSize()
        }
    }

    private fun getPaperType() {
        // The loader is dismissed inside the callback. If paperTypeScList is null, or the fragment
        // has lost its context, no dialog appears.
        showLoader()
        presenter?.getTypePaper(ServiceType.PHOTO) {
            dismissLoader()
            it.paperTypeScList?.let { paper ->
                context?.let { _ ->
                    paperTypeDialog(getConfigPaperType(paper), paper)
                }
            }
        }
    }

    private fun getPaperSize() {
        // Silently ignored until a paper type has been stored, because sizes are fetched per type.
        ConfigurationsPhotography.configPaperType?.let { paperType ->
            showLoader()
            presenter?.getPaperSize(paperType) { paperSize ->
                dismissLoader()
                // Caches the list before building rows, so the selection listener can find the DTO
                // for a tapped code.
                arrayOfPaperSize = paperSize
                showBottomSheetConfigurations(getConfigPaperSize(paperSize))
            }
        }
    }

    private fun getConfigPaperType(paperTypes: ArrayList<PaperTypeSCListDTO>): ArrayList<ConfigSC> {
        val arrayConfigs: ArrayList<ConfigSC> = arrayListOf()
        // Sorts the caller's list in place by integer value of the code, so codes must be numeric
        // strings or toInt throws. For example "019","017","018" become 017, 018, 019, and "9"
        // sorts before "010".
        if (paperTypes.size > 1) paperTypes.sortBy { it.code.toInt() }
        paperTypes.forEach { scConfig ->
            val configurations = ConfigSC()
            configurations.name = scConfig.name
            configurations.code = scConfig.code
            // Only the row whose code equals the stored type's code is preselected; with no stored
            // type every row compares against null and stays unselected.
            configurations.selected =
                scConfig.code == ConfigurationsPhotography.configPaperType?.code
            arrayConfigs.add(configurations)
        }
        return arrayConfigs
    }

    private fun getConfigPaperSize(paperSize: ArrayList<PaperSizeSCListDTO>): ArrayList<ConfigSC> {
        val arrayPaperSize: ArrayList<ConfigSC> = arrayListOf()
        if (paperSize.size > 1) paperSize.sortBy { it.code.toInt() }
        paperSize.forEach { scPaperSize ->
            val size = ConfigSC()
            size.code = scPaperSize.code
            // Codes 017, 018 and 019 get fixed metric names, inch descriptions that start with a
            // newline, and their own icons. Any other code uses the server name, an empty
            // description and the 4 x 6 icon, and leaves selected at its default.
            when (scPaperSize.code) {
                "017" -> {
                    size.name = "10.1 x 15.2 cm"
                    size.descrition = "\n(4 x 6 pulgadas)"
                    size.icon = R.drawable.ic_paper_size_photo_4_x_6
                    // The safe calls plus ?: false keep the flag false when no size has been
                    // stored yet.
                    size.selected =
                        ConfigurationsPhotography.configPaperSize?.code?.equals("017") ?: false
                }
                "018" ->{
                    size.name = "15.2 x 20.3 cm"
                    size.descrition = "\n(6 x 8 pulgadas)"
                    size.icon = R.drawable.ic_paper_size_photo_6_x_8
                    size.selected =
                        ConfigurationsPhotography.configPaperSize?.code?.equals("018") ?: false
                }
                "019" ->{
                    size.name = "20.3 x 25.4 cm"
                    size.descrition = "\n(8 x 10 pulgadas)"
                    size.icon = R.drawable.ic_paper_size_photo_8_x_10
                    size.selected =
                        ConfigurationsPhotography.configPaperSize?.code?.equals("019") ?: false
                }
                else -> {
                    size.name = scPaperSize.name
                    size.descrition = ""
                    size.icon = R.drawable.ic_paper_size_photo_4_x_6
                }
            }
            arrayPaperSize.add(size)
        }
        return arrayPaperSize
    }

    /**
     * Single-choice sheet for paper size. The tapped row updates configPaperSize at once, while
     * the field text and summary are only written when Continue is pressed.
     */
    private fun showBottomSheetConfigurations(configuration: ArrayList<ConfigSC>) {
        context?.let {
            val view = layoutInflater.inflate(R.layout.bottom_sheet_configurations, null)
            val dialog = BottomSheetDialog(it)
            val recyclerView: RecyclerView =
                view.findViewById(R.id.recyclerConfigurationsVertical)
            val titleConfig: MaterialTextView =
                view.findViewById(R.id.title_bottom_sheet_config)
            val btnContinue: MaterialButton = view.findViewById(R.id.btn_continue)
            // Shared by both listeners below and empty until a row is tapped, so pressing Continue
            // without a tap stores empty strings.
            var configuredName = ""
            var configuredResume = ""
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            titleConfig.text = getString(R.string.tamano)
            val configurationsBottomSheetSCAdapter =
                ConfigurationsBottomSheetSCAdapter(configuration, it, true, true)
            recyclerView.visibility = View.VISIBLE
            recyclerView.adapter = configurationsBottomSheetSCAdapter
            configurationsBottomSheetSCAdapter.setOnClickItemConfig { item ->
                configuration.forEach { conf ->
                    conf.selected = false
                }
                item.selected = true
                btnContinue.isEnabled = true
                val paperSize = arrayOfPaperSize.find { psDto ->  psDto.code == item.code}
                // Stored on tap, before Continue; if no cached DTO has that code, the previous
                // size is kept.
                paperSize?.let { p -> ConfigurationsPhotography.configPaperSize = p }
                configuredName = item.name ?: ""
                // Strips the newline and parentheses from the description and appends the name.
                // For example "\n(4 x 6 pulgadas)" with "10.1 x 15.2 cm" gives "4 x 6 pulgadas
                // (10.1 x 15.2 cm) " with a trailing space.
                configuredResume = "${item.descrition.replace("\n", "").replace("(", "").replace(")", "")} ($configuredName) "
                configurationsBottomSheetSCAdapter.notifyDataSetChanged()
            }
            btnContinue.setOnClickListener {
                // Highlights the size box, then saves the display name and summary and shows the
                // name in the field.
                setLineGreen(containerSelectPaperSize)
                ConfigurationsPhotography.configSize = configuredName
                ConfigurationsPhotography.configSizeResume = configuredResume
                textSelectPaperSize?.setText(configuredName)
                dialog.dismiss()
            }
            dialog.setContentView(view)
            dialog.show()
        }
    }

    /**
     * Choose paper type dialog function.
     * @param[items] - A list of papers types.
     */
    private fun paperTypeDialog(items: ArrayList<ConfigSC>, safePaperType: ArrayList<PaperTypeSCListDTO>) {
        val dialog = CustomAlertDialog(requireContext())
        // Cancel resets the field to the prompt text and clears the stored paper type, which also
        // blocks size selection until a type is picked again.
        dialog.set(
            PAPER_TYPE,
            negativeButtonText = getString(R.string.cancel),
            negativeButtonListener = {
                textSelectPaperType?.setText(R.string.choosePaperType)
                ConfigurationsPhotography.configPaperType = null
                dialog.dismiss()
            },
            positiveButtonText = getString(R.string.label_ok),
            positiveButtonListener = {
                if(it != null){
                    // The chosen ConfigSC carries only name and code, so the DTO is found again by
                    // name; if several types share a name, the first match is stored.
                    textSelectPaperType?.setText(it.name.toString())
                    setLineGreen(containerSelectPaperType)
                    val paperType = safePaperType.find { pType ->
                        pType.name == it.name.toString()
                    }
                    paperType?.let { p -> ConfigurationsPhotography.configPaperType = p }
                }else{
                    // With no item chosen the field shows the prompt again, but the stored paper
                    // type is left unchanged.
                    textSelectPaperType?.setText(R.string.choosePaperType)
                }
                dialog.dismiss()
            },
            items = items,
            context = requireContext()
        )
        dialog.show()
    }

    companion object {
        fun newInstance(parent: PhotographyActivity, presenter: PhotographyPresenter): PhotographyConfigFragment {
            // The arguments bundle is empty; parent and presenter are assigned as plain
            // properties, not saved in the bundle.
            val args = Bundle()
            val fragment = PhotographyConfigFragment()
            fragment.arguments = args
            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            return fragment
        }
    }
}
