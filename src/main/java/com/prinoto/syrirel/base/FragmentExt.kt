/*
 * Helpers that let a fragment resolve resources and open its pickers and dialogs. Picker and
 * dialog fragments get the fragment's child fragment manager, and their callbacks are set before
 * showing. The two plain Dialog helpers inflate a layout into a borderless window and do nothing
 * when the fragment has no context.
 */
package com.prinoto.syrirel.base

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.chooser.ChooserAction
import com.prinoto.action_popup.`ActionChooserHelper$ActionChooserPopUp`
import com.prinoto.syrirel.R
import com.prinoto.syrirel.main.ui.dialog.BelmeNixDialog
import com.prinoto.syrirel.main.ui.overview.AddressSelectionDialogFragment
import com.prinoto.syrirel.main.ui.overview.ModelSelectionDialogFragment

/**
 * requireContext throws IllegalStateException when the fragment is not attached, so these resource
 * helpers need an attached fragment.
 */
fun Fragment.getMyColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(requireContext(), id)
}

fun Fragment.getMyDrawable(@DrawableRes id: Int): Drawable {
    // The !! turns a null drawable into a NullPointerException rather than a nullable result.
    return ContextCompat.getDrawable(requireContext(), id)!!
}

fun Fragment.getMyString(@StringRes id: Int): String {
    return this.resources.getString(id)
}

fun Fragment.showActionChooser(
    title: String = "",
    actions: List<ChooserAction>,
    singleSelect: Boolean = false,
    action: (ChooserAction) -> Unit
) {
    `ActionChooserHelper$ActionChooserPopUp`().apply {
        backgroundResId = R.drawable.bg_gradient_dialog
        titleText = title
        titleResId = null
        titleColor = R.color.white
        titleColorResId = null
        subtitleText = getString(R.string.msg_content_pick_device)
        subtitleResId = null
        subtitleColor = R.color.c_b5bfbc
        subtitleColorResId = null
        items = ArrayList(actions)
        this.singleSelect = singleSelect
        // The colour fields above take resource ids, but this one takes an already resolved colour
        // value.
        defaultSelection = getMyColor(R.color.white)
        closeText = null
        closeResId = null
        closeBackgroundResId = null
        closeColorResId = R.color.white
        closeColor = null
        onItemSelected = { action(it) }
    }.also {
        // The title doubles as the fragment tag, so calling again with the same title while the
        // popup is still present does nothing.
        if (this.childFragmentManager.findFragmentByTag(title) == null) {
            it.show(this.childFragmentManager, title)
        }
    }
}

fun Fragment.showAirFinderPopup(
    podLeftClick: (ChooserAction) -> Unit,
    podBothClick: (ChooserAction) -> Unit,
    podRightClick: (ChooserAction) -> Unit,
    closeClick: (ChooserAction) -> Unit
) {
    PopUpAirFinderHelper.Builder(this.childFragmentManager)
        .setLeftEvent(podLeftClick)
        .setBothEvent(podBothClick)
        .setRightEvent(podRightClick)
        .setCloseEvent(closeClick)
        .create()
}

fun Fragment.showChoiceMainAddress(
    listAddress: List<ChooserAction>,
    action: (ChooserAction) -> Unit
) {
    // Unlike showActionChooser, this shows the dialog without first looking up its tag.
    AddressSelectionDialogFragment().apply {
        addresses = listAddress
        onAddressSelected = action
    }.show(childFragmentManager, "AddressSelectionDialog")
}

fun Fragment.showChoiceMainModel(
    listModels: List<ChooserAction>,
    action: (ChooserAction) -> Unit
) {
    ModelSelectionDialogFragment().apply {
        models = listModels
        onModelSelected = action
    }.show(childFragmentManager, "ModelSelectionDialog")
}

fun Fragment.showLocationInfoDialog() {
    // Without a context nothing is shown, for example once the fragment is detached.
    context?.let { ctx ->
        val dialog = Dialog(ctx)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The transparent window background replaces the default dialog frame, leaving only the
        // layout visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_permission_ble)

        (dialog.findViewById<View>(R.id.txtDialogClose) as TextView).setOnClickListener {
            // The close text hides the dialog. Because the dialog is cancelable, back press also
            // closes it.
            dialog.hide()
        }

        dialog.show()
    }
}

fun Fragment.showSoundTooLongDialog(soundDuration: Int? = null) {
    context?.let { ctx ->
        val dialog = Dialog(ctx)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(true)
        // The layout must hold a TextView txtDialogClose, because the hard cast below throws
        // otherwise. txtSoundDurationInfo is optional.
        dialog.setContentView(R.layout.dialog_sound_too_long)

        if (soundDuration != null) {
            val durationView = dialog.findViewById<View>(R.id.txtSoundDurationInfo) as? TextView
            // soundDuration is in milliseconds, and integer division drops the remainder, so 45800
            // becomes 45 seconds. The soft cast leaves the text untouched if the view is missing.
            durationView?.text = getString(R.string.msg_sound_too_long_content) +
                    "\n\nSelected sound: ${soundDuration / 1000} seconds"
        }

        (dialog.findViewById<View>(R.id.txtDialogClose) as TextView).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}

fun Fragment.showBelmeNixDialog(
    onCancel: (() -> Unit)? = null,
    onDone: (() -> Unit)? = null,
) {
    BelmeNixDialog().apply {
        // Same as the activity version, but on the child fragment manager so the dialog belongs to
        // this fragment. Only onDone is passed on.
        doneCallback = onDone
    }.show(childFragmentManager, "BelmeNixDialog")
}
