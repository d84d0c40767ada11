/*
 * A bottom-sheet dialog that explains permissions and has a collapsible section and an accept
 * button. `onCreate` sets the style, `onCreateDialog` builds an expanded `BottomSheetDialog` with
 * that theme, and `onCreateView` binds the views before wiring the listeners. Accepting removes
 * the fragment and calls `Callback.onAcceptPermissions`, but only after `setCallback` has supplied
 * a callback. Dragging the sheet to its collapsed state stores `serviceGranted` = true in the
 * activity's private preferences and removes the fragment.
 */
package com.lanrelio.officedepot.Common.View

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.R

class PermissionDetailsDialog : DialogFragment() {

    /**
     * Starts as true and is cleared by `collapse`, so the collapse button reacts only once.
     */
    private var isExpanded = true
    private var callback: Callback? = null
    private lateinit var btnAcept: TextView
    private lateinit var collapseBtn: ImageView
    private lateinit var collapsableLinear: LinearLayout
    private lateinit var nestedScrollContainer: NestedScrollView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreate(savedInstanceState)

        val view: View = inflater.inflate(R.layout.dialog_permission_details, container)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Back press and outside touches do not cancel, so the sheet closes through accept,
        // collapse or dragging.
        isCancelable = false
        btnAcept = view.findViewById(R.id.accept_button)
        collapseBtn = view.findViewById(R.id.collapse_btn)
        collapsableLinear = view.findViewById(R.id.container)
        nestedScrollContainer = view.findViewById(R.id.nestedScroll_container)
        // This call must come after the `findViewById` assignments, because the listeners read
        // lateinit fields that would otherwise throw `UninitializedPropertyAccessException`.
        setListeners()

        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the style here, before `onCreateDialog` reads `theme`, means the bottom sheet is
        // built with `DialogTheme_transparent`.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            view.background = ContextCompat.getDrawable(it, R.drawable.rounded_top_corners_background)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismiss()
    }

    private fun setListeners(){
        btnAcept.setOnClickListener {
            dismissAndSave()
        }
        // The button works only while the section is expanded. It collapses the section, shows the
        // down arrow and then takes the same path as accept.
        collapseBtn.setOnClickListener {
            if(isExpanded){
                collapse(collapsableLinear)
                setUpArrow(false, collapseBtn)
                dismissAndSave()
            }
        }
    }

    private fun dismissAndSave(){
        // While no callback is set, nothing is removed or notified. When one is set, the removal
        // is committed before `onAcceptPermissions` runs.
        callback?.let {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
            it.onAcceptPermissions()
        }
    }

    private fun saveData(){
        // `commit` writes synchronously. If the fragment has no activity, nothing is saved and
        // nothing is removed.
        val prefs: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        editor?.putBoolean("serviceGranted", true);
        editor?.commit()
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            theme
        )
        // Only `STATE_COLLAPSED` triggers `saveData`. Other states are ignored, and `onSlide` does
        // nothing.
        bottomSheetDialog.behavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Sheet dragged down to its collapsed state
                if(newState == BottomSheetBehavior.STATE_COLLAPSED) saveData()
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // The sheet opens fully expanded, so it reaches the collapsed state only when the user
        // drags it down.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return bottomSheetDialog
    }

    /**
     * Returns this dialog so calls can be chained, e.g.
     * `PermissionDetailsDialog().setCallback(cb)`.
     */
    fun setCallback(callback: Callback): PermissionDetailsDialog {
        this.callback = callback
        return this
    }

    /**
     * The height is not interpolated. Each frame before the end requests a layout, and the final
     * frame hides the view with `GONE`. The height is set to 8 px right after the animation
     * starts.
     */
    private fun collapse(v: View) {
        isExpanded = false
        val initialHeight: Int = v.measuredHeight
        val animation: Animation = object : Animation() {
            protected override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                if (interpolatedTime == 1f) {
                    v.setVisibility(View.GONE)
                } else {
                    v.requestLayout()
                }
            }
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The duration is 1 ms per dp of measured height: a view 300 px tall at density 2.0 gives
        // 150 ms.
        animation.setDuration((initialHeight / v.context.resources.displayMetrics.density).toInt().toLong())
        v.startAnimation(animation)
        v.layoutParams.height = 8
    }

    private fun setUpArrow(value: Boolean, imageView: ImageView){
        // True shows the up arrow and false shows the down arrow.
        if(value)
            imageView.setImageResource(R.drawable.ic_arrow_up)
        else
            imageView.setImageResource(R.drawable.ic_arrow_down)
    }

    interface Callback {
        /**
         * The method has an empty default body, so implementers do not have to override it.
         */
        fun onAcceptPermissions() {}

    }
}
