/*
 * Drives the print-configuration screen, where the user picks color, paper type, paper size,
 * sides, finishing and number of copies for an attached file. Each field opens a bottom sheet or
 * dialog built from ConfigSC lists. Confirming a choice writes it into ConfigurationsFilePrinter
 * and the presenter, and resets the fields that depend on it through clearSpinner. The choices are
 * meant to go in order: color sets the presenter's serviceType, which getPaperType needs, and the
 * chosen paper type is needed by getPaperSize and decides whether two-sided printing is offered.
 * On creation the fragment uploads the attached file if it is not uploaded yet, or shows an upload
 * sheet when there is none. onResume fills the fields again from ConfigurationsFilePrinter.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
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
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.ServiceTypeCompDetailItem
import com.lanrelio.officedepot.Network.Models.Servicenter.serviceTypeCompDetailAcSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.serviceTypeCompSCListDTO
import com.lanrelio.officedepot.R
import java.io.File

/**
 * Keeps the views bound in initUI and works against two shared stores: ConfigurationsFilePrinter,
 * which holds what is shown and restored, and the presenter, which holds what is fetched and sent.
 */
class PrintConfigFragment : BaseFragment() {

    private var textSelectColor: MaterialAutoCompleteTextView? = null
    private var containerSelectColor: TextInputLayout? = null

    private var textSelectPaperType: MaterialAutoCompleteTextView? = null
    private var containerSelectPaperType: TextInputLayout? = null

    private var textSelectPaperSize: MaterialAutoCompleteTextView? = null
    private var containerSelectPaperSize: TextInputLayout? = null

    private var textSelectForm: MaterialAutoCompleteTextView? = null
    private var containerSelectForm: TextInputLayout? = null

    private var textSelectAdditional: MaterialAutoCompleteTextView? = null
    private var containerSelectAdditional: TextInputLayout? = null

    private var addToCartProductSC: MaterialButton? = null
    private var quantityCopies: MaterialTextView? = null
    private var textCounter: MaterialTextView? = null

    var numberOfPages: Int = 1
    private var fileURL: String? = null
    /**
     * Set only by newInstance; used for the screen title, for finishing the activity from the
     * upload sheet, and as the context of that sheet.
     */
    var parentViewContainer: PrintActivity? = null
    var sidedType: String = "onesided"
    var orientationType: String = "landscape"
    private var plusCounter: ShapeableImageView? = null
    private var minusCounter: ShapeableImageView? = null
    var nameFile: String? = null
    var engargolado: serviceTypeCompSCListDTO? = null
    var ring: serviceTypeCompDetailAcSCListDTO? = null
    var pasta: ServiceTypeCompDetailItem? = null
    /**
     * Kept between 1 and 100 by the plus and minus handlers, and copied to presenter.copyQuantity
     * and ConfigurationsFilePrinter.numberOfCopies on every tap.
     */
    private var countOfCopies: Int = 1
    /**
     * Holds the last list fetched by getPaperSize; the SIZE confirm step finds the chosen code in
     * it to get the full DTO.
     */
    private var arrayOfPaperSize = arrayListOf<PaperSizeSCListDTO>()
    var presenter: PrintPresenter? = null

    companion object {
        /**
         * The parent and presenter go straight into fields, not into the empty Bundle, so they are
         * set only when the fragment is built through this factory.
         */
        fun newInstance(parent: PrintActivity, presenter: PrintPresenter):PrintConfigFragment{
            val args = Bundle()
            val fragment = PrintConfigFragment()
            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_print_config, container, false)
    }

    /**
     * initUI must run first, because every later step reads the bound views; onClickListener in
     * particular parses textCounter. With no attached file, the user is asked to upload one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI(view)
        setHintsOfView()
        prepareAttacheFile()
        onClickListener()
        if(presenter?.attachFile == null){
            showUploadFile()
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initUI(view: View){
        textSelectColor = view.findViewById(R.id.spinner_color_print)
        containerSelectColor = view.findViewById(R.id.container_select_color)
        textSelectPaperType = view.findViewById(R.id.spinner_type_paper_print)
        containerSelectPaperType = view.findViewById(R.id.container_select_paper_type)
        textSelectPaperSize = view.findViewById(R.id.spinner_size_print)
        containerSelectPaperSize = view.findViewById(R.id.container_select_paper_size)
        textSelectForm = view.findViewById(R.id.spinner_form_print)
        containerSelectForm = view.findViewById(R.id.container_select_form)
        textSelectPaperSize = view.findViewById(R.id.spinner_size_print)
        containerSelectPaperSize = view.findViewById(R.id.container_select_paper_size)
        textSelectAdditional = view.findViewById(R.id.spinner_additional_print)
        containerSelectAdditional = view.findViewById(R.id.container_select_additional)
        addToCartProductSC = view.findViewById(R.id.materialButton_add_to_cart_product_sc)
        textCounter = view.findViewById(R.id.textView_countCopies)
        plusCounter = view.findViewById(R.id.imageView_plus)
        minusCounter = view.findViewById(R.id.imageView_minus)
    }

    /**
     * Colors the range 0 to 1 of each label, which is its first character, cherry_red in
     * Montserrat; the additional-finishing field gets no hint here.
     */
    private fun setHintsOfView(){
        context?.let {
            val font = ResourcesCompat.getFont(it, R.font.montserrat)
            containerSelectColor?.hint =  this.getString(R.string.print_color_option_label).
            setSpannableColor(0, 1, ContextCompat.getColor(it, R.color.cherry_red),
                    true, font)
            containerSelectPaperType?.hint =  this.getString(R.string.print_type_paper_option_label).
            setSpannableColor(0, 1, ContextCompat.getColor(it, R.color.cherry_red),
                    true, font)
            containerSelectPaperSize?.hint =  this.getString(R.string.print_size_option_label).
            setSpannableColor(0, 1, ContextCompat.getColor(it, R.color.cherry_red),
                    true, font)
            containerSelectForm?.hint =  this.getString(R.string.print_form_option_label).
            setSpannableColor(0, 1, ContextCompat.getColor(it, R.color.cherry_red),
                    true, font)
        }
    }

    /**
     * Applies the selector_box_input_layout color state list as the box stroke; it does nothing
     * while the fragment has no context.
     */
    private fun setLineGreen(currentTextInputLayout: TextInputLayout?){
        context?.let { ctx ->
            ContextCompat.getColorStateList(ctx, R.color.selector_box_input_layout)?.let { color ->
                currentTextInputLayout?.setBoxStrokeColorStateList(color)
            }
        }
    }

    private fun setLineGray(currentTextInputLayout: TextInputLayout?){
        context?.let { ctx ->
            ContextCompat.getColorStateList(ctx, R.color.selector_box_input_layout)?.let { color ->
                currentTextInputLayout?.setBoxStrokeColorStateList(color)
            }
        }
    }

    private fun onClickListener(){
        // Seeds the counter from the layout's text, so that text must be a plain integer or toInt
        // throws; loadValues replaces this value on each onResume.
        countOfCopies = textCounter?.text.toString().toInt()
        textSelectColor?.setOnClickListener {
            showBottomSheetConfigurations(getConfigBlackColor(), ConfigSection.COLOR, false)
        }
        containerSelectColor?.setEndIconOnClickListener {
            showBottomSheetConfigurations(getConfigBlackColor(), ConfigSection.COLOR, false)
        }
        // Opening the paper-type selector resets paper size and form right away, since both depend
        // on the paper type.
        textSelectPaperType?.setOnClickListener { getPaperType()
            clearSpinner("Paper")}
        containerSelectPaperType?.setEndIconOnClickListener {getPaperType()
            clearSpinner("Paper")}

        // Opening the paper-size selector resets only the form field.
        textSelectPaperSize?.setOnClickListener {
            getPaperSize()
        clearSpinner("Sided")}
        containerSelectPaperSize?.setEndIconOnClickListener { getPaperSize()
            clearSpinner("Sided")}

        // The form sheet passes true for isChangeTintIcon, as the size sheet does; color and
        // additional pass false.
        textSelectForm?.setOnClickListener { showBottomSheetConfigurations(getConfigForm(), ConfigSection.FORM, true) }
        containerSelectForm?.setEndIconOnClickListener { showBottomSheetConfigurations(getConfigForm(), ConfigSection.FORM, true) }

        textSelectAdditional?.setOnClickListener { getAdditionalPlugins() }
        containerSelectAdditional?.setEndIconOnClickListener {getAdditionalPlugins() }

        // Caps at 100: at 100 a tap leaves the value at 100 but still rewrites the text and both
        // stored copies.
        plusCounter?.setOnClickListener {
            if (countOfCopies != 100) {
                countOfCopies++
            }
            textCounter?.setText("$countOfCopies")
            presenter?.copyQuantity = countOfCopies.toString()
            ConfigurationsFilePrinter.numberOfCopies = countOfCopies
        }

        // Floor is 1: at 1 a tap keeps 1, so the count never reaches zero.
        minusCounter?.setOnClickListener {
            if (countOfCopies != 1) {
                countOfCopies--
            }
            textCounter?.setText("$countOfCopies")
            presenter?.copyQuantity = countOfCopies.toString()
            ConfigurationsFilePrinter.numberOfCopies = countOfCopies
        }
    }

    /*
    * Get Paper Type
    * */
    private fun getPaperType() {
        // Goes ahead only when a color and a serviceType exist, and both are set by the COLOR
        // confirm step. The dialog opens only if the fetched list is non-null and the fragment is
        // still attached.
        doLet(ConfigurationsFilePrinter.configColor , presenter?.serviceType) { safeConfigColor, safeServiceType ->
            presenter?.getTypePaper(safeServiceType) { paperTypeSCListDTO ->
                paperTypeSCListDTO.paperTypeScList?.let { safePaperType ->
                    context?.let {
                        paperTypeDialog(getConfigPaperType(safePaperType), safePaperType)
                    }
                }
            }
        }
    }

    /*
    * Get Paper Size
    * */
    private fun getPaperSize() {

        // Needs a confirmed paper type; without one the tap does nothing. The callback stores the
        // list so that the SIZE confirm step can map the chosen code back to its DTO.
        ConfigurationsFilePrinter.configPaperType?.let {currentPaperType ->
            showLoader()
            presenter?.getPaperSize(currentPaperType){ listOfPaperSize ->
                arrayOfPaperSize = listOfPaperSize
                dismissLoader()
                showBottomSheetConfigurations(getConfigPaperSize(listOfPaperSize), ConfigSection.SIZE, true)
            }
        }
    }

    /*
    * Get Additional Plugins
    * */
    private fun getAdditionalPlugins() {
        ConfigurationsFilePrinter.configColor?.let { currentPrinterConfig ->
            showLoader()
            // Any color other than "Color", ignoring case, maps to "blackandwhite"; for example
            // "Negro" gives "blackandwhite" and "color" gives "color".
            val typeColor = if (!currentPrinterConfig.equals("Color",true)) "blackandwhite" else "color"
            presenter?.getAdditionalPlugins(typeColor) { listOfAdditionals ->
                dismissLoader()
                showBottomSheetConfigurations(getConfigAdditional(listOfAdditionals), ConfigSection.ADDITIONAL, false)
            }
        }
    }

    /*
    * Get Configurations Additional
    * */
    private fun getConfigAdditional(listOfPluginsAdditional: ArrayList<serviceTypeCompSCListDTO>): ArrayList<ConfigSC> {
        // Turns the fetched finishing options into sheet items, marking as selected the one stored
        // in ConfigurationsFilePrinter and dropping Encuadernado outside its page range.
        val arrayConfig = arrayListOf<ConfigSC>()
        // With no presenter the count is 0, which later filters Encuadernado out.
        val numberOfPages = presenter?.numberOfPages ?: 0
        if(listOfPluginsAdditional.size > 1){
            // Sorts the caller's list in place numerically by code, so "10" comes after "9"; toInt
            // throws on a code that is not a number.
            listOfPluginsAdditional.sortBy { it.code.toInt() }
        }
        listOfPluginsAdditional.forEach { currentAdditionalDTO ->
            val additionalConfig = ConfigSC()
            additionalConfig.code = currentAdditionalDTO.code

            // Only the two known names get a selected state from the stored choice; any other name
            // keeps the icon fallback and whatever selected value ConfigSC starts with.
            when(currentAdditionalDTO.name){
                "Engargolado" ->{
                    additionalConfig.name = currentAdditionalDTO.name
                    additionalConfig.icon = R.drawable.ic_config_item_engargolado
                    additionalConfig.selected = ConfigurationsFilePrinter.configAdditional == "Engargolado"
                }
                "Encuadernado" -> {
                    additionalConfig.name = currentAdditionalDTO.name
                    additionalConfig.icon = R.drawable.ic_config_item_encuadernado
                    additionalConfig.selected = ConfigurationsFilePrinter.configAdditional == "Encuadernado"
                }
                else ->{
                    additionalConfig.name = currentAdditionalDTO.name
                    additionalConfig.icon = R.drawable.ic_config_item_engargolado
                }
            }

            // "10 until 341" covers 10 to 340 pages: with 9 pages Encuadernado is dropped, with
            // 340 it is kept, and with 341 it is dropped.
            when(currentAdditionalDTO.name){
                "Encuadernado" -> {
                    if(numberOfPages in 10 until 341){
                        arrayConfig.add(additionalConfig)
                    }
                }
                else -> arrayConfig.add(additionalConfig)
            }
        }

        return arrayConfig
    }

    /**
     * Builds the finishing list from fixed names instead of the server list, using the same 10 to
     * 340 page rule for Encuadernado and always including Engargolado.
     */
    private fun getConfigAdditionalLocal(): ArrayList<ConfigSC> {
        val listItems = arrayListOf<ConfigSC>()

        val engargolado = ConfigSC()
        engargolado.name = "Engargolado"
        engargolado.icon = R.drawable.ic_config_item_engargolado
        engargolado.selected = ConfigurationsFilePrinter.configAdditional == "Engargolado"

        val encuadernado = ConfigSC()
        encuadernado.name = "Encuadernado"
        encuadernado.icon = R.drawable.ic_config_item_encuadernado
        encuadernado.selected = ConfigurationsFilePrinter.configAdditional == "Encuadernado"

        val numberOfPages = presenter?.numberOfPages ?: 0
        if(numberOfPages in 10 until 341){
            listItems.add(engargolado)
            listItems.add(encuadernado)
        }else{
            listItems.add(engargolado)
        }

        return listItems
    }

    /*
    * Get Configurations Size
    * */
    private fun getConfigPaperSize(paperSize: ArrayList<PaperSizeSCListDTO>): ArrayList<ConfigSC> {
        // Maps the fetched paper sizes to sheet items with display names, dimensions and icons,
        // sorted by numeric code as the other builders do.
        val arrayConfig = arrayListOf<ConfigSC>()

        if(paperSize.size > 1){
            paperSize.sortBy { it.code.toInt() }
        }

        paperSize.forEach {
            val paperSizeConfig = ConfigSC()
            paperSizeConfig.code = it.code

            // Server names become display names. "DobleCarta" is shown as "Doble carta" and counts
            // as selected when the stored name is "Doble carta" or "Doblecarta", ignoring case.
            // Each description starts with a newline, which the SIZE click handler removes when it
            // builds the field text.
            when(it.name){
                "Oficio" -> {
                    paperSizeConfig.name = "Oficio"
                    paperSizeConfig.descrition = "\n(21.5 x 34.2 cm)"
                    paperSizeConfig.icon = R.drawable.ic_paper_size_legal
                    paperSizeConfig.selected = ConfigurationsFilePrinter.configPaperSize?.name.equals("Oficio",true)
                }
                "DobleCarta" -> {
                    paperSizeConfig.name = "Doble carta"
                    paperSizeConfig.descrition = "\n(27.9 x 43.1 cm)"
                    paperSizeConfig.icon = R.drawable.ic_paper_size_double_letter
                    paperSizeConfig.selected =  ConfigurationsFilePrinter.configPaperSize?.name.equals("Doble carta",true) || ConfigurationsFilePrinter.configPaperSize?.name.equals("Doblecarta",true)
                }
                "Carta" -> {
                    paperSizeConfig.name = "Carta"
                    paperSizeConfig.descrition = "\n(21.5 x 27.9 cm)"
                    paperSizeConfig.icon = R.drawable.ic_paper_size_letter
                    paperSizeConfig.selected = ConfigurationsFilePrinter.configPaperSize?.name.equals("Carta",true)
                }
                else -> {
                    paperSizeConfig.name = it.name
                    paperSizeConfig.icon = R.drawable.ic_paper_size_letter
                }
            }
            arrayConfig.add(paperSizeConfig)
        }

        return arrayConfig
    }

    /*
    * Get Configurations Forms
    * */
    private fun getConfigForm(): ArrayList<ConfigSC> {
        // Two-sided printing is offered only when the file has at least 2 pages and the stored
        // paper type has twosided set. For example, 1 page gives only Frente, and 5 pages on paper
        // without twosided also give only Frente.
        var listItems = arrayListOf<ConfigSC>()

        val frente = ConfigSC()
        frente.name = "Frente"
        frente.icon = R.drawable.ic_form_front
        frente.selected = ConfigurationsFilePrinter.configForm == "Frente"

        val frenteVuelta = ConfigSC()
        frenteVuelta.name = "Frente y vuelta"
        frenteVuelta.icon = R.drawable.ic_form_front_back
        frenteVuelta.selected = ConfigurationsFilePrinter.configForm == "Frente y vuelta"
        val pages = presenter?.numberOfPages ?: 0
        if (pages >= 2) {
            val paper = ConfigurationsFilePrinter.configPaperType
            if(paper != null && paper.twosided){
                listItems = arrayListOf(frente,frenteVuelta)
            } else{
                listItems = arrayListOf(frente)
            }

        } else {
            listItems = arrayListOf(frente)
        }

        return listItems
    }

    /*
    * Get Configurations Color
    * */
    private fun getConfigBlackColor(): ArrayList<ConfigSC> {
        // Always returns Negro then Color; an entry is selected only when the stored color matches
        // its name exactly.
        val listItems = arrayListOf<ConfigSC>()

        val blackAndWhite = ConfigSC()
        blackAndWhite.name = "Negro"
        blackAndWhite.icon = R.drawable.ic_black_config_print
        blackAndWhite.selected = ConfigurationsFilePrinter.configColor == "Negro"

        val color = ConfigSC()
        color.name = "Color"
        color.icon = R.drawable.ic_color_config_print
        color.selected = ConfigurationsFilePrinter.configColor == "Color"
        listItems.add(blackAndWhite)
        listItems.add(color)
        return listItems
    }

    /*
    * Get Configurations Paper Type
    * */
    private fun getConfigPaperType(paperTypes: ArrayList<PaperTypeSCListDTO>): ArrayList<ConfigSC> {
        // Marks as selected the paper type whose code equals the stored paper type's code.
        val arrayConfig = arrayListOf<ConfigSC>()

        if(paperTypes.size > 1){
            paperTypes.sortBy { it.code.toInt() }
        }

        paperTypes.forEach {
            val paperTypeConfig = ConfigSC()
            paperTypeConfig.name = it.name
            paperTypeConfig.code = it.code
            paperTypeConfig.selected = it.code == ConfigurationsFilePrinter.configPaperType?.code

            arrayConfig.add(paperTypeConfig)
        }

        return arrayConfig
    }

    /**
     * Cancel puts the placeholder text back and clears presenter.paperType. OK takes the selected
     * item, or resets the placeholder when nothing was picked.
     */
    private fun paperTypeDialog(items: ArrayList<ConfigSC>, safePaperType: ArrayList<PaperTypeSCListDTO>) {
        val dialog = CustomAlertDialog(requireContext())
        dialog.set(
                PAPER_TYPE,
                null,
                this.getString(R.string.cancel),
                {
                    textSelectPaperType?.setText(R.string.choosePaperType)
                    presenter?.paperType = null
                    dialog.dismiss()
                },
                this.getString(R.string.label_ok),
                { configCurrent ->
                    configCurrent?.let {currentSelected ->
                        val name = currentSelected.name
                        setLineGreen(containerSelectPaperType)
                        textSelectPaperType?.setText(name.toString())
                        // Matches the chosen display name back to its DTO, ignoring case; if
                        // nothing matches, presenter.paperType becomes null and
                        // ConfigurationsFilePrinter keeps its earlier paper type.
                        val paperSelectedObject = safePaperType.firstOrNull{ it.name.equals(name.toString(), ignoreCase = true) }
                        presenter?.paperType = paperSelectedObject
                        paperSelectedObject?.let {
                            ConfigurationsFilePrinter.configPaperType = it
                        }
                    } ?: run {
                        textSelectPaperType?.setText(R.string.choosePaperType)
                    }
                    dialog.dismiss()
                },
                items,
                requireContext())
        dialog.show()
    }

    /**
     * Shows one reusable sheet for the four sections: it picks the layout and title, tracks a
     * single selection, and applies it on Continue.
     */
    private fun showBottomSheetConfigurations(configurations: ArrayList<ConfigSC>,
                                              typeConfig: ConfigSection, isChangeTintIcon: Boolean) {
        context?.let { mContext ->

            val view = layoutInflater.inflate(R.layout.bottom_sheet_configurations, null)
            val mBottomSheetDialog = BottomSheetDialog(mContext)
            val recyclerConfigurationsBottomSheet = view.findViewById<RecyclerView>(R.id.recyclerConfigurations)
            val recyclerConfigurationsBottomSheetVertical = view.findViewById<RecyclerView>(R.id.recyclerConfigurationsVertical)
            val titleConfig = view.findViewById<MaterialTextView>(R.id.title_bottom_sheet_config)
            val btnContinueConfig = view.findViewById<MaterialButton>(R.id.btn_continue)
            val icCloseBottomSheet = view.findViewById<ShapeableImageView>(R.id.close)
            // Only the finishing sheet can be closed without confirming; the other sheets have no
            // close icon.
            icCloseBottomSheet.visibility = if (typeConfig == ConfigSection.ADDITIONAL) View.VISIBLE else View.GONE
            icCloseBottomSheet.setOnClickListener {
                mBottomSheetDialog.dismiss()
            }

            mBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Color uses a two-column grid and size a vertical list; form and finishing use one
            // column when there is a single item and two otherwise.
            when (typeConfig) {
                ConfigSection.COLOR -> {
                    recyclerConfigurationsBottomSheet.layoutManager = GridLayoutManager(context, 2)
                    titleConfig.text = getString(R.string.bottom_sheet_title_select_color)
                }
                ConfigSection.SIZE -> {
                    recyclerConfigurationsBottomSheetVertical.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    titleConfig.text = getString(R.string.bottom_sheet_title_select_size)
                }
                ConfigSection.FORM -> {
                    recyclerConfigurationsBottomSheet.layoutManager = GridLayoutManager(context, if (configurations.size <= 1) 1 else 2)
                    titleConfig.text = getString(R.string.bottom_sheet_title_select_form)
                }
                ConfigSection.ADDITIONAL -> {
                    recyclerConfigurationsBottomSheet.layoutManager = GridLayoutManager(context, if (configurations.size <= 1) 1 else 2)
                    titleConfig.text = getString(R.string.bottom_sheet_title_select_additional)
                }
            }
            // The third argument is true only for the size sheet, the only one that lists
            // descriptions.
            val adapter = ConfigurationsBottomSheetSCAdapter(configurations, mContext, typeConfig == ConfigSection.SIZE,isChangeTintIcon)

            recyclerConfigurationsBottomSheet.visibility = if (typeConfig == ConfigSection.SIZE) View.GONE else View.VISIBLE
            recyclerConfigurationsBottomSheetVertical.visibility = if (typeConfig == ConfigSection.SIZE) View.VISIBLE else View.GONE

            if (typeConfig == ConfigSection.SIZE) recyclerConfigurationsBottomSheetVertical.adapter = adapter
            else recyclerConfigurationsBottomSheet.adapter = adapter

            // The item click handler writes these locals and the Continue handler reads them; they
            // stay empty until an item is tapped.
            var nameSelected = ""
            var codeSelected = ""
            var nameInDescriptionSelected = ""
            adapter.setOnClickItemConfig { itemConfigSelected ->

                configurations.forEach {
                    it.selected = false
                }
                itemConfigSelected.selected = true
                btnContinueConfig.isEnabled = true
                nameSelected = itemConfigSelected.name ?: ""
                codeSelected = itemConfigSelected.code ?: ""
                val name = itemConfigSelected.name ?: ""
                val descrition = itemConfigSelected.descrition
                // For sizes, the name and description are joined without the newline; for example
                // "Carta" and "\n(21.5 x 27.9 cm)" give "Carta (21.5 x 27.9 cm)".
                nameInDescriptionSelected = if(typeConfig == ConfigSection.SIZE) "$name ${descrition.replace("\n","")}" else ""
                adapter.notifyDataSetChanged()
            }

            btnContinueConfig.setOnClickListener {
                when (typeConfig) {
                    ConfigSection.COLOR -> {
                        ConfigurationsFilePrinter.configColor = nameSelected
                        setLineGreen(containerSelectColor)
                        textSelectColor?.setText(nameSelected)
                        // "Negro" maps to PRINT_BN and "blackandwhite"; any other name maps to
                        // PRINT_COLOR and "color".
                        presenter?.serviceType = if (nameSelected == "Negro") ServiceType.PRINT_BN else ServiceType.PRINT_COLOR
                        presenter?.printerType = if (nameSelected == "Negro") "blackandwhite" else "color"
                        containerSelectColor?.isSelected = true
                        // A new color changes the service type, so paper type, size and form are
                        // reset in the fields and in the presenter.
                        clearSpinner("All")
                    }
                    ConfigSection.SIZE -> {
                        ConfigurationsFilePrinter.configSize = nameInDescriptionSelected
                        // Finds the chosen code in the latest fetched list; if it is missing, both
                        // the presenter and ConfigurationsFilePrinter get null.
                        val currentPaperSizeObject = arrayOfPaperSize.firstOrNull{ it.code == codeSelected}
                        textSelectPaperSize?.setText(nameInDescriptionSelected)
                        presenter?.paperSize = currentPaperSizeObject
                        setLineGreen(containerSelectPaperSize)
                        ConfigurationsFilePrinter.configPaperSize = currentPaperSizeObject
                    }
                    ConfigSection.FORM -> {
                        ConfigurationsFilePrinter.configForm = nameSelected
                        textSelectForm?.setText(nameSelected)
                        setLineGreen(containerSelectForm)
                        // "Frente" maps to onesided; any other name maps to twosided.
                        presenter?.sidedType = if (nameSelected == "Frente") "onesided" else "twosided"
                    }
                    ConfigSection.ADDITIONAL -> {
                        ConfigurationsFilePrinter.configAdditional = nameSelected
                        textSelectAdditional?.setText(nameSelected)
                        setLineGreen(containerSelectAdditional)
                        // Engargolado opens the CRIMPED view; any other finishing opens SPINE.
                        presenter?.openAdditionalOfPrint(if (nameSelected == "Engargolado") AdditionalViewType.CRIMPED else AdditionalViewType.SPINE)
                    }
                }
                mBottomSheetDialog.dismiss()
            }

            mBottomSheetDialog.setContentView(view)
            mBottomSheetDialog.show()
        }
    }

    /**
     * Runs each time the screen comes back: it sets the title, restores the saved choices, and
     * shows the finishing field only for an attached file of 5 to 340 pages.
     */
    override fun onResume() {
        parentViewContainer?.setTitle(parentViewContainer?.getString(R.string.imp_bn_color))

        loadValues()
        presenter?.let {
            if(it.attachFile != null) {
                containerSelectAdditional?.visibility =
                        if(it.numberOfPages in 5..340) View.VISIBLE else View.GONE
            }
        }

        super.onResume()
    }

    /*
    * Show Upload File
    * */
    private fun showUploadFile(){
        // Uses the activity as the context. The sheet cannot be hidden by dragging, and cancelling
        // it finishes the activity, so the screen is not used without a file.
        parentViewContainer?.let { context ->
            val font = ResourcesCompat.getFont(context, R.font.montserrat_bold)
            val view = layoutInflater.inflate(R.layout.bottom_sheet_upload_file, null)
            val bottomSheetDialog = BottomSheetDialog(context)
            with(bottomSheetDialog){
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = false
                behavior.isHideable = false
                setOnCancelListener {
                    parentViewContainer?.finish()
                }
            }
            // Makes three fixed character ranges of the message bold and black.
            val message = getString(R.string.bottom_sheet_upload_file_message)
                .setSpannableColor(15, 27, ContextCompat.getColor(context, R.color.black), true, font)
                .setSpannableColor(40, 56, ContextCompat.getColor(context, R.color.black), true, font)
                .setSpannableColor(79, 85, ContextCompat.getColor(context, R.color.black), true, font)
            view.findViewById<MaterialTextView>(R.id.tv_message_upload_file).text = message
            // Continue only asks for the storage permissions; the sheet stays open.
            view.findViewById<MaterialButton>(R.id.btn_continue).setOnClickListener {
                requestPermissionManageFiles()
            }
            view.findViewById<ShapeableImageView>(R.id.close).setOnClickListener {
                parentViewContainer?.finish()
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(view)
            bottomSheetDialog.show()
        }
    }

    /*
    * Request Permissions For App
    * */
    private fun requestPermissionManageFiles() {
        // Any exception from the permission request is caught and ignored.
        try {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), 124)
        }catch (e: Exception){
        }
    }

    /*
    * Get File to Print
    * */
    fun prepareAttacheFile(){
        // Works only when the file, the context and the upload flag are all non-null and the flag
        // is false. After a successful upload the flag is set to true, so the recursive call below
        // returns without uploading again.
        doLet(presenter?.attachFile, context,presenter?.uploadFileSuccess){ safeFile,safeContext,uploadFileSuccess ->
            if(!uploadFileSuccess){//validate upload file
                showLoader(true,true)

                presenter?.uploadFile(safeFile, { url ->
                    presenter?.uploadFileSuccess = true
                    showMessageCustom(safeContext.getString(R.string.file_upload_success_message),74,26,26,R.color.background_add_to_cart,R.color.action_add_to_cart)
                    prepareAttacheFile()
                    // The check is case-sensitive: "pdf" keeps the loader path here, while "PDF"
                    // or any other extension goes to loadFileConverted.
                    if(safeFile.extension == "pdf"){ //check if file is PDF
                        dismissLoader()
                            containerSelectAdditional?.visibility =
                                if(presenter?.numberOfPages in 5..340) View.VISIBLE else View.GONE
                    }else{
                        loadFileConverted(url)
                    }
                }
                ){
                    // On failure the attached file is cleared after the loader closes, so onResume
                    // and later checks treat the screen as having no file.
                    dismissLoader{ presenter?.attachFile = null }
                }
            }
        }
    }

    private fun loadFileConverted(url: String){
        parentViewContainer?.let{ contex ->
            File(contex.cacheDir, presenter?.nameFile ?: "")
        }
    }

    /**
     * Copies every stored choice back into its field and marks the field green; a null choice
     * leaves its field unchanged. The copy count is taken from ConfigurationsFilePrinter.
     */
    private fun loadValues(){
        ConfigurationsFilePrinter.configColor?.let {
            setLineGreen(containerSelectColor)
            textSelectColor?.setText(it)
        }
        ConfigurationsFilePrinter.configPaperType?.let {
            setLineGreen(containerSelectPaperType)
            textSelectPaperType?.setText(it.name)
        }
        ConfigurationsFilePrinter.configSize?.let {
            setLineGreen(containerSelectPaperSize)
            textSelectPaperSize?.setText(it)
        }
        ConfigurationsFilePrinter.configForm?.let {
            setLineGreen(containerSelectForm)
            textSelectForm?.setText(it)
        }
        ConfigurationsFilePrinter.configAdditional?.let {
            setLineGreen(containerSelectAdditional)
            textSelectAdditional?.setText(it)
        }
        val numberOfCopies = ConfigurationsFilePrinter.numberOfCopies
        textCounter?.text = numberOfCopies.toString()
        countOfCopies = numberOfCopies
    }

    /**
     * Resets fields in cascade: "All" resets paper type, size and form; "Paper" resets size and
     * form; "Sided" resets form; any other string does nothing. Only the field text and the
     * presenter values are reset, not ConfigurationsFilePrinter.
     */
    private fun clearSpinner(type: String){
        when(type){
            "All" ->{
                textSelectPaperType?.setText(R.string.select_option_label)
                presenter?.paperType = null
                textSelectPaperSize?.setText(R.string.select_option_label)
                presenter?.paperSize = null
                textSelectForm?.setText(R.string.select_option_label)
                presenter?.sidedType = null
            }
            "Paper" ->{
                textSelectPaperSize?.setText(R.string.select_option_label)
                presenter?.paperSize = null
                textSelectForm?.setText(R.string.select_option_label)
                presenter?.sidedType = null
            }
            "Sided" ->{
                textSelectForm?.setText(R.string.select_option_label)
                presenter?.sidedType = null
            }
            else ->{
            }
        }
    }
}
