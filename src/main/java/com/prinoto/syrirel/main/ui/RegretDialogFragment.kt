/*
 * Shows a dialog with a title and a body message. Once it starts, it widens the dialog window to
 * full width and colors the support address inside the body in the primary color. onCreateView
 * creates the binding that onViewCreated reads to make the title dismiss the dialog and to apply
 * the color span.
 */
package com.prinoto.syrirel.main.ui

import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.binding.TwoTextBaseBinding
import color.ColorResolver
import com.prinoto.syrirel.R

class RegretDialogFragment : DialogFragment() {
    private var binding: TwoTextBaseBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TwoTextBaseBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart, when the dialog window exists. Full width and wrap-content height
        // replace the window's default dialog size.
        dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If onCreateView left no binding, nothing is wired up.
        val b = binding ?: return
        b.titleText.setOnClickListener { dismiss() }
        val bodyView = b.bodyText
        val bodyText = resources.getString(R.string.msg_regret_content)
        val emailColor = ColorResolver.resolve(bodyView.context, R.color.color_primary)

        // SPANNABLE makes the TextView keep a Spannable copy of the text, so the cast below works
        // and spans can be added to the displayed text.
        bodyView.setText(bodyText, TextView.BufferType.SPANNABLE)
        val spannable = bodyView.text as Spannable

        // Highlight the support address inside the message
        val emailStart = bodyText.indexOf("support@app.example")
        val emailEnd = emailStart + "support@app.example".length

        // EXCLUSIVE_EXCLUSIVE keeps the color to exactly the address characters. It does not grow
        // onto text inserted at either edge.
        spannable.setSpan(
                ForegroundColorSpan(emailColor),
                emailStart,
                emailEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

    }

}
