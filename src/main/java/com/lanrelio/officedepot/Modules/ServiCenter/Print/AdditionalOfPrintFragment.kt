/*
 * Lets the user set up one extra finishing option for a print order, either CRIMPED or SPINE as
 * picked by typeAdditional, along with a piece count and a free-text note. Each picker click asks
 * the PrintPresenter for a list through a callback and turns those DTOs into ConfigSC rows,
 * marking as selected the one that matches what ConfigurationsFilePrinter already holds. It then
 * shows a CustomAlertDialog or a bottom sheet and writes the chosen DTO back into
 * ConfigurationsFilePrinter, which is the state shared with the rest of the print flow.
 * newInstance must set presenter and typeAdditional before the view is created. The paste colour
 * list can only be fetched after a ring type has been chosen in this same fragment instance.
 */
package com.lanrelio.officedepot.Modules.ServiCenter.Print

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Extension.setSpannableColor
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.Network.Models.Servicenter.CoverTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CrimpedTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PastaColorTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.SpineTypeSCListDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.orientationTypeSCListDTO
import com.lanrelio.officedepot.R

/**
 * One instance serves either section; everything it picks is written to ConfigurationsFilePrinter,
 * not kept in the fragment, apart from the piece counter and the chosen ring code.
 */
class AdditionalOfPrintFragment : BaseFragment() {

    /**
     * Read in configUI to decide which container is shown, and in the note watcher to decide which
     * note field receives the text; a null value skips both.
     */
    var typeAdditional: AdditionalViewType? = null

    private var containerSelectCrimpedType: TextInputLayout? = null
    private var textSelectCrimpedType: MaterialAutoCompleteTextView? = null
    private var containerSelectPastaColor: TextInputLayout? = null
    private var textSelectPastaColor: MaterialAutoCompleteTextView? = null
    private var containerSelectOrientation: TextInputLayout? = null
    private var textSelectOrientation: MaterialAutoCompleteTextView? = null
    var presenter: PrintPresenter? = null
    var parentViewContainer: PrintActivity? = null
    /**
     * Holds the last orientation DTOs from the presenter, so the bottom sheet's Accept button can
     * turn the chosen code back into a DTO.
     */
    private var arrayOrientation = ArrayList<orientationTypeSCListDTO>()
    var containerCrimped: LinearLayout? = null
    var containerSpine: LinearLayout? = null
    private var containerSelectSpineCover: TextInputLayout? = null
    private var containerSelectSpineType: TextInputLayout? = null
    private var containerSelectSpecificationsAdditional: TextInputLayout? = null
    private var textSelectSpineCover: MaterialAutoCompleteTextView? = null
    private var textSelectSpineType: MaterialAutoCompleteTextView? = null
    private var textInputSpecificationsAdditional: TextInputEditText? = null
    private var countingOfAdditional: MaterialTextView? = null
    private var textMessageWarning: MaterialTextView? = null
    /**
     * Local piece counter shown in textCounter; it starts at 1 for every new fragment instance and
     * is kept between 1 and ConfigurationsFilePrinter.numberOfCopies by the plus and minus
     * handlers.
     */
    private var countOfCopies = 1
    private var plusCounter: ShapeableImageView? = null
    private var minusCounter: ShapeableImageView? = null
    private var textCounter: MaterialTextView? = null
    private var textInputSpace: TextInputEditText? = null
    /**
     * Code of the ring type picked in crimpedTypeDialog; getPastaColor does nothing while this is
     * empty, so the paste colour list depends on a ring type being chosen first.
     */
    private var crimpedSelectedCode = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_additional_of_print, container, false)
    }

    /**
     * Order matters: initUI must bind the views first, because the hint, visibility and listener
     * steps all reach them through nullable fields and would silently do nothing if they were
     * still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUI(view)
        setHintsOfView()
        configUI()
        onClickListener()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Only looks up view references; each field stays null if its id is missing from the inflated
     * layout, and every later use goes through a safe call.
     */
    private fun initUI(view: View) {
        containerCrimped = view.findViewById(R.id.container_crimped)
        containerSpine = view.findViewById(R.id.container_spine)
        containerSelectCrimpedType = view.findViewById(R.id.container_select_type_ring)
        textSelectCrimpedType = view.findViewById(R.id.spinner_type_ring)
        containerSelectPastaColor = view.findViewById(R.id.container_select_paste_color)
        textSelectPastaColor = view.findViewById(R.id.spinner_paste_color)
        containerSelectOrientation = view.findViewById(R.id.container_orientation_crimped)
        textSelectOrientation = view.findViewById(R.id.spinner_orientation_crimped)

        containerSelectSpineCover = view.findViewById(R.id.container_select_type_paste)
        textSelectSpineCover = view.findViewById(R.id.spinner_type_paste)
        containerSelectSpineType = view.findViewById(R.id.container_select_loin)
        textSelectSpineType = view.findViewById(R.id.spinner_loin)
        textInputSpecificationsAdditional = view.findViewById(R.id.add_specifications_additionals)
        containerSelectSpecificationsAdditional =
            view.findViewById(R.id.container_add_specifications_)
        countingOfAdditional = view.findViewById(R.id.counting_textView)
        textMessageWarning = view.findViewById(R.id.message_warning)
        textCounter = view.findViewById(R.id.textView_countCopies)
        plusCounter = view.findViewById(R.id.imageView_plus)
        minusCounter = view.findViewById(R.id.imageView_minus)
        textInputSpace = view.findViewById(R.id.text_print_space)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun loadValues() {
        val crimpedType = ConfigurationsFilePrinter.crimpedType
        if (crimpedType != null) {
            setLineGreen(containerSelectCrimpedType)
            textSelectCrimpedType?.setText(crimpedType.name)
        }
        val crimpedPastaColor = ConfigurationsFilePrinter.crimpedPastaColor
        if (crimpedPastaColor != null) {
            setLineGreen(containerSelectPastaColor)
            textSelectPastaColor?.setText(crimpedPastaColor.name)
        }
        val crimpedOrientation = ConfigurationsFilePrinter.crimpedOrientation
        if (crimpedOrientation != null) {
            setLineGreen(containerSelectOrientation)
            textSelectOrientation?.setText(
                if (crimpedOrientation.name.equals(
                        "portait",
                        true
                    )
                ) "Lado largo" else "Lado corto"
            )
        }

        val spineType = ConfigurationsFilePrinter.spineType
        if (spineType != null) {
            setLineGreen(containerSelectSpineCover)
            textSelectSpineType?.setText(spineType.spineTypeSc?.name)
        }
        val spineCover = ConfigurationsFilePrinter.spineCover
        if (spineCover != null) {
            setLineGreen(containerSelectSpineType)
            textSelectSpineCover?.setText(spineCover.name)
        }

        val copyQuantityAdditional = ConfigurationsFilePrinter.copyQuantityAdditional
        textCounter?.setText("$copyQuantityAdditional")

        val spineNote = ConfigurationsFilePrinter.spineNote
        if (spineNote != null) {
            textInputSpecificationsAdditional?.setText(spineNote)
        }

        val crimpedNote = ConfigurationsFilePrinter.crimpedNote
        if (crimpedNote != null) {
            textInputSpecificationsAdditional?.setText(crimpedNote)
        }

    }

    /**
     * Runs only while the fragment is attached to a context. The five selector hints all get the
     * same colour and font treatment over the same offsets, so changing the text of these string
     * resources means checking the 0 and 1 arguments again.
     */
    private fun setHintsOfView() {
        context?.let { baseContext ->
            val font = ResourcesCompat.getFont(baseContext, R.font.montserrat)
            containerSelectCrimpedType?.hint =
                getString(R.string.ring_crimped_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(baseContext, R.color.cherry_red),
                    true,
                    font
                )
            containerSelectPastaColor?.hint =
                getString(R.string.paste_color_crimped_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(baseContext, R.color.cherry_red),
                    true,
                    font
                )

            containerSelectOrientation?.hint =
                getString(R.string.orientation_crimped_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(baseContext, R.color.cherry_red),
                    true,
                    font
                )
            containerSelectSpineCover?.hint =
                getString(R.string.select_paste_spine_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(baseContext, R.color.cherry_red),
                    true,
                    font
                )

            containerSelectSpineType?.hint =
                getString(R.string.select_spine_loin_label).setSpannableColor(
                    0,
                    1,
                    ContextCompat.getColor(baseContext, R.color.cherry_red),
                    true,
                    font
                )

        }
    }

    /**
     * Gives a layout's box outline the selector_box_input_layout colour state list, used here to
     * mark a field as filled; does nothing when detached or when the layout is null.
     */
    private fun setLineGreen(currentTextInputLayout: TextInputLayout?) {
        context?.let { baseContext ->
            ContextCompat.getColorStateList(baseContext, R.color.selector_box_input_layout)
                ?.also {
                    if (currentTextInputLayout != null) {
                        currentTextInputLayout.setBoxStrokeColorStateList(it)
                    }
                }
        }
    }

    /**
     * Nothing happens unless doLet gets both the context and typeAdditional. Exactly one of the
     * two containers is made visible, and any other type value hides both.
     */
    private fun configUI() {
        doLet(
            context,
            typeAdditional
        ) { safeContext, safeAdditional ->
            containerCrimped?.visibility =
                if (safeAdditional == AdditionalViewType.CRIMPED) View.VISIBLE else View.GONE
            containerSpine?.visibility =
                if (safeAdditional == AdditionalViewType.SPINE) View.VISIBLE else View.GONE

            val font =
                ResourcesCompat.getFont(
                    safeContext,
                    R.font.montserrat_bold
                )
            // The numeric pairs passed to setSpannableColor here and below are offsets into the
            // text of the string resources, so they must be changed whenever that text changes.
            val boundWarning = getString(R.string.warning_bound_from).setSpannableColor(
                40,
                48,
                ContextCompat.getColor(safeContext, R.color.action_add_to_cart),
                true,
                font
            )

            // For SPINE a second span is added on top of the already styled boundWarning; any
            // other type uses the separate crimped-limit string with its own offsets.
            val warning: CharSequence = if (safeAdditional == AdditionalViewType.SPINE) {
                boundWarning.setSpannableColor(
                    59,
                    75,
                    ContextCompat.getColor(safeContext, R.color.action_add_to_cart),
                    true,
                    font
                )
            } else {
                getString(R.string.warning_crimped_limit).setSpannableColor(
                    20,
                    29,
                    ContextCompat.getColor(safeContext, R.color.action_add_to_cart),
                    true,
                    font
                )
            }
            textMessageWarning?.text = warning
            countingOfAdditional?.text =
                if (safeAdditional == AdditionalViewType.SPINE) getString(R.string.add_additional_bounds_number_of_pieces) else getString(
                    R.string.add_additional_engargolado_number_of_pieces
                )

            // setMinHeight takes pixels, so this is 150 px rather than dp and will look different
            // across screen densities.
            if (safeAdditional == AdditionalViewType.SPINE) {
                textInputSpace?.minHeight = 150
            }
        }
    }

    /**
     * Each picker is wired three times (the layout, its end icon and the inner text view) so that
     * a tap anywhere on the field opens the same flow.
     */
    private fun onClickListener() {
        containerSelectCrimpedType?.setOnClickListener { getCrimpedType() }
        containerSelectCrimpedType?.setEndIconOnClickListener { getCrimpedType() }
        textSelectCrimpedType?.setOnClickListener { getCrimpedType() }

        containerSelectPastaColor?.setOnClickListener { getPastaColor() }
        containerSelectPastaColor?.setEndIconOnClickListener { getPastaColor() }
        textSelectPastaColor?.setOnClickListener { getPastaColor() }

        containerSelectOrientation?.setOnClickListener { getOrientation() }
        containerSelectOrientation?.setEndIconOnClickListener { getOrientation() }
        textSelectOrientation?.setOnClickListener { getOrientation() }

        containerSelectSpineCover?.setOnClickListener { getCoverType() }
        containerSelectSpineCover?.setEndIconOnClickListener { getCoverType() }
        textSelectSpineCover?.setOnClickListener { getCoverType() }
        containerSelectSpineType?.setOnClickListener { getSpineType() }
        containerSelectSpineType?.setEndIconOnClickListener { getSpineType() }
        textSelectSpineType?.setOnClickListener { getSpineType() }

        // Increments only while the counter is below ConfigurationsFilePrinter.numberOfCopies. For
        // example, with 3 copies and the counter at 1, two taps give 3 and a third tap changes
        // nothing. The new value is written both as a string to the presenter and as an Int to the
        // shared configuration.
        plusCounter?.setOnClickListener {
            val countOfPrints = ConfigurationsFilePrinter.numberOfCopies
            if (countOfPrints > countOfCopies) {
                countOfCopies += 1
                textCounter?.setText("$countOfCopies")
                presenter?.copyQuantityAdditional = "$countOfCopies"
                ConfigurationsFilePrinter.copyQuantityAdditional = countOfCopies
            }
        }

        // The counter never goes below 1. At 1 a tap leaves it at 1, but the value is still shown
        // again and written back to the presenter and ConfigurationsFilePrinter.
        minusCounter?.setOnClickListener {
            if (countOfCopies != 1) {
                countOfCopies -= 1
            }
            textCounter?.setText("$countOfCopies")
            presenter?.copyQuantityAdditional = "$countOfCopies"
            ConfigurationsFilePrinter.copyQuantityAdditional = countOfCopies
        }

        // Only afterTextChanged is used. Text goes to spineNote for SPINE and to crimpedNote for
        // any other non-null type. An empty field stores nothing, so clearing it leaves the last
        // non-empty note in place.
        textInputSpecificationsAdditional?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if ("${textInputSpecificationsAdditional?.text}".isNotEmpty()) {
                    setLineGreen(containerSelectSpecificationsAdditional)
                    typeAdditional?.let {
                        val textSpinner = textInputSpecificationsAdditional
                        if (it == AdditionalViewType.SPINE) {
                            ConfigurationsFilePrinter.spineNote = "${textSpinner?.text}"
                        } else {
                            ConfigurationsFilePrinter.crimpedNote = "${textSpinner?.text}"
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * The loader is dismissed on the first line of the callback, before the data is checked, so it
     * closes even when doLet skips the dialog.
     */
    private fun getCrimpedType() {
        showLoader()
        presenter?.getCrimpedType { crimpedTypes ->
            dismissLoader()
            doLet(
                context, crimpedTypes.crimpedTypeScList
            ) { safeContext, safeCrimpedTypes ->
                val crimpedTypeOptions = getConfigCrimpedType(safeCrimpedTypes)
                // Rows named "vacio" (case-insensitive) are hidden from the dialog, but the full
                // unfiltered list is still passed along for the name lookup after a choice.
                val filteredCrimpedTypeOptions =
                    crimpedTypeOptions.filter { !it.name.equals("vacio", true) }

                crimpedTypeDialog(ArrayList(filteredCrimpedTypeOptions), safeCrimpedTypes)
            }
        }
    }

    /**
     * Copies name and code across and marks selected by comparing against the stored crimped
     * type's code. Because ?: binds tighter than ==, the right-hand side is the stored code or "",
     * so with nothing stored only a row whose own code equals "" would be marked.
     */
    private fun getConfigCrimpedType(crimpedTypes: ArrayList<CrimpedTypeSCListDTO>): ArrayList<ConfigSC> {
        val configurations = ArrayList<ConfigSC>()
        for (type in crimpedTypes) {
            val config = ConfigSC()
            config.name = type.name
            config.code = type.code
            config.selected = type.code == ConfigurationsFilePrinter.crimpedType?.code ?: ""
            configurations.add(config)
        }
        return configurations
    }

    /**
     * Does nothing without crimpedSelectedCode, and no loader or message is shown in that case.
     * Otherwise it fetches the colours for that ring code and either opens the dialog or shows an
     * error when the mapped list is empty.
     */
    private fun getPastaColor() {
        if (crimpedSelectedCode.isNotEmpty()) {
            showLoader()
            presenter?.getPastaColor(crimpedSelectedCode) { pasta ->
                dismissLoader()
                doLet(
                    context, pasta.serviceTypeCompDetailScList
                ) { safeContext, safePastaColor ->
                    val pastaColor = getConfigPastaColor(safePastaColor)
                    if (pastaColor.isNotEmpty()) pastaColorDialog(pastaColor, safePastaColor)
                    else showError(
                        "No existen tipos de pasta y color"
                    )
                }
            }
        }
    }

    /**
     * Same mapping as getConfigCrimpedType, with the selected flag checked against
     * ConfigurationsFilePrinter.crimpedPastaColor's code or "" when none is stored.
     */
    private fun getConfigPastaColor(pastaColors: ArrayList<PastaColorTypeSCListDTO>): ArrayList<ConfigSC> {
        val pastaColorOptions = ArrayList<ConfigSC>()
        for (pastaColor in pastaColors) {
            val config = ConfigSC()
            config.name = pastaColor.name
            config.code = pastaColor.code
            config.selected = pastaColor.code == ConfigurationsFilePrinter.crimpedPastaColor?.code ?: ""
            pastaColorOptions.add(config)
        }
        return pastaColorOptions
    }

    /**
     * The fetched list is cached in arrayOrientation before the sheet opens, because the sheet's
     * Accept handler resolves the chosen code against that field and not against the ConfigSC
     * rows.
     */
    private fun getOrientation() {
        showLoader()
        presenter?.getOrientation { orientationWrapper ->
            dismissLoader()
            doLet(
                context, orientationWrapper?.orientationTypeScList
            ) { safeContext, safeOrientation ->

                arrayOrientation = orientationWrapper?.orientationTypeScList ?: arrayListOf()
                val orientationStyle = getConfigOrientation(safeOrientation)

                showBottomSheetOrientation(orientationStyle)
            }
        }
    }

    /**
     * The label and icon depend only on whether the code is exactly "portrait" (case-sensitive).
     * Any other code, including a differently cased "Portrait", gets the long-side label and icon.
     * selected is true only when the stored orientation has the same code.
     */
    private fun getConfigOrientation(orientationList: ArrayList<orientationTypeSCListDTO>): ArrayList<ConfigSC> {
        val orientationOptions = ArrayList<ConfigSC>()
        for (orientation in orientationList) {
            val config = ConfigSC()
            config.code = orientation.code
            if (orientation.code == "portrait") {
                config.name = "Lado corto"
                config.icon = R.drawable.ic_sided_short
                config.selected = ConfigurationsFilePrinter.crimpedOrientation?.code == orientation.code
            } else {
                config.name = "Lado largo"
                config.icon = R.drawable.ic_sided_large
                config.selected = ConfigurationsFilePrinter.crimpedOrientation?.code == orientation.code
            }
            orientationOptions.add(config)
        }
        return orientationOptions
    }

    /**
     * Unlike the crimped pickers, this one and getSpineType show no loader while the request runs.
     */
    private fun getCoverType() {
        presenter?.getCoverType { cover ->
            doLet(context, cover.coverTypeScList) { safeContext, safeSpineCovers ->
                coverTypeDialog(getConfigCoverType(safeSpineCovers), safeSpineCovers)
            }
        }
    }

    /**
     * Here the comparison has no ?: fallback, so with no stored cover nothing is marked unless a
     * row's code is itself null.
     */
    private fun getConfigCoverType(coverTypes: ArrayList<CoverTypeSCListDTO>): ArrayList<ConfigSC> {
        val covers = ArrayList<ConfigSC>()
        for (cover in coverTypes) {
            val config = ConfigSC()
            config.name = cover.name
            config.code = cover.code
            config.selected = cover.code == ConfigurationsFilePrinter.spineCover?.code
            covers.add(config)
        }
        return covers
    }

    private fun getSpineType() {
        presenter?.getSpineType { spine ->
            doLet(
                context, spine.serviceTypeCompDetailScList
            ) { safeContext, safeSpineTypes ->
                spineTypeDialog(getConfigSpineType(safeSpineTypes), safeSpineTypes)
            }
        }
    }

    /**
     * The name and code shown come from the nested spineTypeSc, but selected is decided by the
     * outer DTO's code against the stored spineType's code, or "" when none is stored.
     */
    private fun getConfigSpineType(spineTypes: ArrayList<SpineTypeSCListDTO>): ArrayList<ConfigSC> {
        val spineTypeOptions = ArrayList<ConfigSC>()
        for (spineType in spineTypes) {
            val config = ConfigSC()
            config.name = spineType.spineTypeSc?.name
            config.code = spineType.spineTypeSc?.code
            config.selected = spineType.code == ConfigurationsFilePrinter.spineType?.code ?: ""
            spineTypeOptions.add(config)
        }
        return spineTypeOptions
    }

    // ------ CustomDialog
    private fun crimpedTypeDialog(
        items: ArrayList<ConfigSC>,
        safeCrimpedType: ArrayList<CrimpedTypeSCListDTO>
    ) {
        // Cancel puts the placeholder label back in the field but leaves
        // ConfigurationsFilePrinter.crimpedType as it was.
        requireContext().let { context ->
            val dialog = CustomAlertDialog(context)
            dialog.set(
                title = "Tipo de arillo",
                negativeButtonText = getString(R.string.cancel),
                negativeButtonListener = {
                    textSelectCrimpedType?.setText(R.string.select_option_label)
                    presenter?.paperType = null
                    dialog.dismiss()
                },
                positiveButtonText = getString(R.string.label_ok),
                positiveButtonListener = { configSC ->
                    if (configSC != null) {
                        // The chosen row is matched back to its DTO by a case-insensitive name
                        // comparison, taking the first match, so two types with the same name
                        // resolve to the earlier one.
                        setLineGreen(containerSelectCrimpedType)
                        val name = configSC.name
                        textSelectCrimpedType?.setText("$name")
                        val crimpedType =
                            safeCrimpedType.firstOrNull { item ->
                                item.name.equals(
                                    "$name",
                                    true
                                )
                            }
                        // Set even when no DTO matched; in that case it becomes "" and
                        // getPastaColor is blocked again until a match is picked.
                        crimpedSelectedCode = crimpedType?.code ?: ""
                        if (crimpedType != null) {
                            ConfigurationsFilePrinter.crimpedType = crimpedType
                        }
                    } else {
                        textSelectCrimpedType?.setText(R.string.select_option_label)
                    }
                    dialog.dismiss()
                },
                items = items,
                context = requireContext()
            )
            dialog.show()
        }
    }

    /**
     * Works like crimpedTypeDialog: the chosen row is mapped back by case-insensitive name to the
     * first matching colour DTO, and only a match overwrites crimpedPastaColor.
     */
    private fun pastaColorDialog(
        items: ArrayList<ConfigSC>,
        safePastaColor: ArrayList<PastaColorTypeSCListDTO>
    ) {
        requireContext().let { context ->
            val dialog = CustomAlertDialog(context)
            dialog.set(
                title = "Tipo de pasta y color",
                negativeButtonText = getString(R.string.cancel),
                negativeButtonListener = {
                    textSelectPastaColor?.setText(R.string.select_option_label)
                    presenter?.paperType = null
                    dialog.dismiss()
                },
                positiveButtonText = getString(R.string.label_ok),
                positiveButtonListener = { configSC ->
                    if (configSC != null) {
                        val name = configSC.name
                        textSelectPastaColor?.setText("$name")

                        setLineGreen(containerSelectPastaColor)
                        // Searches the unfiltered list the presenter returned, so a row whose name
                        // appears more than once maps to the first DTO with that name.
                        val pastaColor = safePastaColor.firstOrNull { item ->
                            item.name.equals("$name", true)
                        }
                        if (pastaColor != null) {
                            ConfigurationsFilePrinter.crimpedPastaColor = pastaColor
                        }
                    } else {
                        textSelectPastaColor?.setText(R.string.select_option_label)
                    }
                    dialog.dismiss()
                },
                items = items,
                context = requireContext()
            )
            dialog.show()
        }
    }

    /**
     * The chosen row is matched against the nested spineTypeSc name, the same field
     * getConfigSpineType used for the label, and only a match replaces
     * ConfigurationsFilePrinter.spineType.
     */
    private fun spineTypeDialog(
        items: ArrayList<ConfigSC>,
        safeSpineType: ArrayList<SpineTypeSCListDTO>
    ) {
        requireContext().let { context ->
            val dialog = CustomAlertDialog(context)
            dialog.set(
                title = "Tipo de lomo",
                negativeButtonText = getString(R.string.cancel),
                negativeButtonListener = {
                    textSelectSpineType?.setText(R.string.select_option_label)
                    presenter?.paperType = null
                    dialog.dismiss()
                },
                positiveButtonText = getString(R.string.label_ok),
                positiveButtonListener = { configSC ->
                    if (configSC != null) {
                        val name = configSC.name
                        textSelectSpineType?.setText("$name")
                        val spineType =
                            safeSpineType.firstOrNull { it.spineTypeSc?.name.equals("$name", true) }
                        setLineGreen(containerSelectSpineCover)
                        if (spineType != null) {
                            ConfigurationsFilePrinter.spineType = spineType
                        }
                    } else {
                        textSelectSpineType?.setText(R.string.select_option_label)
                    }
                    dialog.dismiss()
                },
                items = items,
                context = requireContext()
            )
            dialog.show()
        }
    }

    /**
     * Matches the chosen row to the first cover DTO with the same name, ignoring case; with no
     * match the label still changes but spineCover keeps its previous value.
     */
    private fun coverTypeDialog(
        items: ArrayList<ConfigSC>,
        safeCoverType: ArrayList<CoverTypeSCListDTO>
    ) {
        requireContext().let { context ->
            val dialog = CustomAlertDialog(context)
            dialog.set(
                title = "Tipo de pasta",
                negativeButtonText = getString(R.string.cancel),
                negativeButtonListener = {
                    textSelectSpineCover?.setText(R.string.select_option_label)
                    presenter?.paperType = null
                    dialog.dismiss()
                },
                positiveButtonText = getString(R.string.label_ok),
                positiveButtonListener = { configSC ->
                    if (configSC != null) {
                        val name = configSC.name
                        textSelectSpineCover?.setText("$name")
                        setLineGreen(containerSelectSpineType)
                        val cover = safeCoverType.firstOrNull { it.name.equals("$name", true) }
                        if (cover != null) {
                            ConfigurationsFilePrinter.spineCover = cover
                        }
                    } else {
                        textSelectSpineCover?.setText(R.string.select_option_label)
                    }
                    dialog.dismiss()
                },
                items = items,
                context = requireContext()
            )
            dialog.show()
        }
    }

    // ------ BottomSheet
    private fun showBottomSheetOrientation(
        configuration: ArrayList<ConfigSC>
    ) {
        // Builds a fresh sheet each time and does nothing when the fragment has no context. The
        // items appear in a two-column grid, with flags set so the adapter uses its horizontal,
        // tinted-icon presentation.
        context?.let { safeContext ->
            val sheetView =
                layoutInflater.inflate(R.layout.bottom_sheet_configurations, null)
            val modalBottomSheetConfigurations = BottomSheetDialog(safeContext)
            val recyclerConfiguration =
                sheetView.findViewById<RecyclerView>(R.id.recyclerConfigurations)
            val labelBottomSheet =
                sheetView.findViewById<MaterialTextView>(R.id.title_bottom_sheet_config)
            val btnAccept = sheetView.findViewById<MaterialButton>(R.id.btn_continue)
            recyclerConfiguration.layoutManager = GridLayoutManager(
                safeContext,
                2
            )
            labelBottomSheet.text = getString(R.string.bottom_sheet_title_select_orientation)
            val adapterConfigurationScreen = ConfigurationsBottomSheetSCAdapter(
                configuration,
                safeContext,
                isConfigVertical = false,
                isChangeTintIcon = true
            )
            recyclerConfiguration.adapter = adapterConfigurationScreen

            // These locals are captured by both the item listener and the Accept button, which is
            // how the tapped item reaches the Accept handler.
            var code = ""
            var name = ""
            adapterConfigurationScreen.setOnClickItemConfig {
                // map is used only for its side effect of clearing every flag, so after the tap
                // exactly one row is marked selected before the whole list is redrawn.
                configuration.map { config -> config.selected = false }
                it.selected = true
                btnAccept.isEnabled = true

                name = it.name ?: ""
                code = it.code ?: ""

                adapterConfigurationScreen.notifyDataSetChanged()
            }
            btnAccept.setOnClickListener {
                textSelectOrientation?.setText(name)
                setLineGreen(containerSelectOrientation)
                // Resolves the code against the cached DTO list; when nothing matches, null is
                // stored as the orientation.
                val orientation = arrayOrientation.firstOrNull { it.code == code }
                ConfigurationsFilePrinter.crimpedOrientation = orientation
                modalBottomSheetConfigurations.dismiss()
            }
            modalBottomSheetConfigurations.setContentView(sheetView)
            modalBottomSheetConfigurations.show()
        }
    }

    /**
     * Wires the fragment through fields rather than the arguments Bundle, which stays empty. A
     * fragment the framework rebuilds from its arguments therefore comes back with presenter,
     * parent and typeAdditional all null, and the safe calls on them then do nothing.
     */
    companion object {
        fun newInstance(
            parent: PrintActivity,
            presenter: PrintPresenter,
            typeAdditional: AdditionalViewType
        ): AdditionalOfPrintFragment {
            val args = Bundle()
            val fragment = AdditionalOfPrintFragment()
            fragment.arguments = args

            fragment.parentViewContainer = parent
            fragment.presenter = presenter
            fragment.typeAdditional = typeAdditional

            return fragment
        }
    }
}
