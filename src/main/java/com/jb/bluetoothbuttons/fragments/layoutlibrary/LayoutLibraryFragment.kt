/*
 * Shows the library of layouts and previews the selected one. The view models are activity-scoped,
 * so their state is shared with other fragments of the same activity. onCreateView binds them,
 * attaches four LayoutSearchObserver callbacks to the view lifecycle, and hands one
 * LayoutLibraryAdapter to both the binding and the render view model. onViewCreated then loads
 * layouts. applyLayoutState, clearLayoutState and refreshLayouts all act on the binding, so they
 * only work after onCreateView.
 */
package com.jb.bluetoothbuttons.fragments.layoutlibrary

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.activity.CallbackAdapter
import app.activity.DialogClickListener
import app.adapters.LayoutLibraryAdapter
import app.ble.ButtonViewGenerator
import app.ble.FirestoreSender
import app.ble.FirestoreUtils
import app.ble.LayoutItem
import app.controls.BaseControlButton
import app.controls.ControllerType
import app.databinding.LayoutLibraryBindingBase
import app.fragments.HiltBaseFragment
import app.layoutsearch.LayoutSearchObserver
import com.jb.bluetoothbuttons.viewmodels.LayoutRenderViewModel
import com.jb.bluetoothbuttons.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LayoutLibraryFragment : HiltBaseFragment(1) {

    /**
     * Set in onCreateView; the public methods below throw UninitializedPropertyAccessException if
     * called before that.
     */
    private lateinit var binding: LayoutLibraryBindingBase

    @Inject lateinit var layoutHelper: FirestoreUtils

    @Inject lateinit var buttonViewGenerator: ButtonViewGenerator

    @Inject lateinit var analyticsUtil: FirestoreSender

    val layoutLibraryViewModel by activityViewModels<LayoutLibraryViewModel>()

    val layoutRenderViewModel by activityViewModels<LayoutRenderViewModel>()

    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onStart() {
        super.onStart()
        analyticsUtil.log(62)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the fragment reloads the list.
        layoutLibraryViewModel.loadLayouts("")
        analyticsUtil.log(61)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        binding = LayoutLibraryBindingBase.inflate(LayoutInflater.from(this.context)).apply {
            layoutLibraryViewModel = this@LayoutLibraryFragment.layoutLibraryViewModel
            mainViewModel = this@LayoutLibraryFragment.mainViewModel
            lifecycleOwner = viewLifecycleOwner
            // Observers use viewLifecycleOwner, so they detach when the view is destroyed and do
            // not pile up when it is recreated.
            layoutLibraryViewModel.shortcutsState.observe(
                    viewLifecycleOwner,
                    CallbackAdapter(8, LayoutSearchObserver(this@LayoutLibraryFragment, 0))
            )
            layoutLibraryViewModel.layoutCount.observe(
                    viewLifecycleOwner,
                    CallbackAdapter(8, LayoutSearchObserver(this@LayoutLibraryFragment, 1))
            )
            mainViewModel.layoutState.observe(
                    viewLifecycleOwner,
                    CallbackAdapter(8, LayoutSearchObserver(this@LayoutLibraryFragment, 2))
            )
            layoutLibraryViewModel.selectedLayout.observe(
                    viewLifecycleOwner,
                    CallbackAdapter(8, LayoutSearchObserver(this@LayoutLibraryFragment, 3))
            )
        }
        binding.apply {
            val adapter = LayoutLibraryAdapter(
                    layoutLibraryViewModel.fireStoreUtils,
                    layoutLibraryViewModel,
                    layoutLibraryViewModel.bitmapUtils
            )
            this.layoutAdapter = adapter
            // The activity-scoped render view model keeps this adapter, so the reference outlives
            // this fragment's view.
            layoutRenderViewModel.renderer = adapter
            searchView.setOnQueryTextListener(layoutLibraryViewModel.searchHelper)
            imageButton.setOnClickListener(DialogClickListener(this@LayoutLibraryFragment, 1))
        }
        return binding.root
    }

    /**
     * Picks the orientation by comparing profile.sortIndex with profile.position. For example,
     * sortIndex 1920 against position 1080 gives portrait, while equal values or a smaller
     * sortIndex give sensor landscape.
     */
    fun applyLayoutState(layoutItem: LayoutItem) {
        layoutItem.profile.let { profile ->
            layoutItem.apply {
                if (profile.sortIndex > profile.position) {
                    activity?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                // Each button is built in DISPLAY mode; the cast throws if the view is not a
                // BaseControlButton. It is sized with sortIndex as editorHeight and position as
                // editorWidth, then appended to display without removing earlier views, so
                // previews stack unless clearLayoutState ran first.
                buttons.forEach { b ->
                    buttonViewGenerator.createButtonView(
                            LayoutInflater.from(context),
                            b.shortcutData,
                            ControllerType.DISPLAY
                    ).also { view ->
                        (view as BaseControlButton).apply {
                            editorHeight = profile.sortIndex.toFloat()
                            editorWidth = profile.position.toFloat()
                            binding.display.addView(this)
                        }
                    }
                }
            }
            // Hints turn on only after all buttons are added; clearLayoutState turns them off
            // again.
            layoutLibraryViewModel.showHints.setValue(
                    true
            )
        }
    }

    /** Clears the preview of the selected layout. */
    fun clearLayoutState() {
        binding.display.removeAllViews()
        layoutLibraryViewModel.showHints.setValue(false)
    }

    /** Redraws the library's cards, e.g. once a layout was added to the user's layouts. */
    fun refreshLayouts() {
        binding.layoutAdapter?.notifyDataSetChanged()
        // The added layout's downloaded flag is no live data: rebind so its add button gives way to the added mark.
        binding.invalidateAll()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
