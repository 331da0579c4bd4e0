/*
 * Shows a bottom-anchored dialog listing choosable actions, with a title, a hint line and a close
 * button. Callers fill the public fields before the view is created. onCreateView inflates and
 * binds the layout and styles the window; onViewCreated then applies the fields. For each setting,
 * a resource id takes precedence over plain text or a color value, and a built-in default fills
 * anything left unset. The list is driven by a ChooserActionAdapter fed from items, and binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.prinoto.action_popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import resources.ColorResolver;
import resources.DrawableResolver;

import kotlin.jvm.functions.Function1;

import checks.RuntimeChecks;

import java.util.ArrayList;

import app.chooser.ChooserClickHandler;

import databinding.PopUpActionChooserBinding;

import androidx.viewbinding.ViewBindings;

public final class ActionChooserHelper$ActionChooserPopUp extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access goes through
     * RuntimeChecks.checkNotNull, so using it outside that span fails.
     */
    public PopUpActionChooserBinding binding;
    /**
     * Created in onViewCreated, so it is rebuilt each time the view is recreated.
     */
    public ChooserActionAdapter actionChooserAdapter;
    /**
     * Drawable for the container; when null, bg_chooser_pop_up is used.
     */
    public Integer backgroundResId;
    /**
     * Used only when titleResId is null; null or empty text hides the title.
     */
    public String titleText;
    public Integer titleResId;
    /**
     * Takes precedence over titleColor; with both null, the title uses colorDarkGray.
     */
    public Integer titleColorResId;
    public Integer titleColor;
    /**
     * Used only when subtitleResId is null; null or empty text hides the hint line.
     */
    public String subtitleText;
    public Integer subtitleResId;
    /**
     * Takes precedence over subtitleColor; with both null, the hint uses colorGray.
     */
    public Integer subtitleColorResId;
    public Integer subtitleColor;
    /**
     * Submitted to the adapter as its list; each entry is cast to ChooserAction when its row is
     * bound.
     */
    public ArrayList items;
    /**
     * Passed to the adapter together with defaultSelection when the adapter is built in
     * onViewCreated.
     */
    public boolean singleSelect;
    public Integer defaultSelection;
    /**
     * Used only when closeResId is null; null or empty text falls back to the action_close string.
     */
    public String closeText;
    public Integer closeResId;
    /**
     * Drawable for the close button; when null, the layout's own background stays.
     */
    public Integer closeBackgroundResId;
    public Integer closeColorResId;
    /**
     * Used only when closeColorResId is null; with both null, the button uses colorDarkGray.
     */
    public Integer closeColor;
    public Function1<app.chooser.ChooserAction, kotlin.Unit> onItemSelected;

    @Override
    public int getTheme() {
        // Dialog style that DialogFragment applies when it builds the dialog.
        return R.style.ChooserDialogAnimation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter("inflater", inflater);
        // The five required views are looked up one by one. If any is missing, the exception names
        // the first missing id, in the order close button, container, list, hint, title.
        View root = inflater.inflate(R.layout.pop_up_action_chooser, container, false);
        View btnClose = ViewBindings.findChildViewById(root, R.id.btn_close);
        View popUpContainer = ViewBindings.findChildViewById(root, R.id.pop_up_container);
        View recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
        View tvHint = ViewBindings.findChildViewById(root, R.id.tv_hint);
        View tvTitle = ViewBindings.findChildViewById(root, R.id.tv_title);
        if (btnClose == null || popUpContainer == null || recyclerView == null || tvHint == null || tvTitle == null) {
            String resourceName = root.getResources().getResourceName(
                    btnClose == null ? R.id.btn_close : popUpContainer == null ? R.id.pop_up_container : recyclerView == null ? R.id.recycler_view : tvHint == null ? R.id.tv_hint : R.id.tv_title);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new PopUpActionChooserBinding((RelativeLayout) root, (TextView) btnClose, (LinearLayout) popUpContainer, (RecyclerView) recyclerView, (TextView) tvHint, (TextView) tvTitle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Anchors the dialog to the bottom edge, centered horizontally.
                attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                window.setAttributes(attributes);
                // Requested here, before the returned view becomes the dialog's content, because
                // Android rejects requestFeature once content has been added.
                window.requestFeature(STYLE_NO_TITLE);
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    // Touches outside the dialog do not dismiss it.
                    dialog2.setCanceledOnTouchOutside(false);
                }
                // The window paints nothing itself, so only the container's background drawable
                // shows behind the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        PopUpActionChooserBinding binding = this.binding;
        RuntimeChecks.checkNotNull(binding);
        RelativeLayout root2 = binding.root;
        RuntimeChecks.checkNotNullExpressionValue("binding.root", root2);
        return root2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment does not hold views after they are destroyed;
        // a later onCreateView builds a new binding.
        binding = null;
    }

    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. They are
                // applied on every resume, before super.onResume, so the dialog spans the screen
                // width at the bottom.
                window.setLayout(-1, -2);
                window.setGravity(Gravity.BOTTOM);
            }
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RuntimeChecks.checkNotNullParameter("view", view);
        // Each block below resolves one setting in the same order: the resource id field first,
        // then the direct value, then a fixed default.
        Integer resId = backgroundResId;
        if (resId != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.popUpContainer.setBackground(DrawableResolver.getDrawable(requireContext(), resId.intValue()));
        } else {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.popUpContainer.setBackground(DrawableResolver.getDrawable(requireContext(), R.drawable.bg_chooser_pop_up));
        }
        resId = titleResId;
        if (resId != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvTitle.setText(getResources().getString(resId.intValue()));
            PopUpActionChooserBinding binding2 = this.binding;
            RuntimeChecks.checkNotNull(binding2);
            binding2.tvTitle.setVisibility(View.VISIBLE);
        } else {
            String text = titleText;
            // With no resource id and null or empty text, the title is hidden instead of showing
            // an empty line.
            if ((text == null || text.length() <= 0) == true) {
                PopUpActionChooserBinding binding = this.binding;
                RuntimeChecks.checkNotNull(binding);
                binding.tvTitle.setVisibility(View.GONE);
            } else {
                PopUpActionChooserBinding binding = this.binding;
                RuntimeChecks.checkNotNull(binding);
                binding.tvTitle.setText(titleText);
                PopUpActionChooserBinding binding2 = this.binding;
                RuntimeChecks.checkNotNull(binding2);
                binding2.tvTitle.setVisibility(View.VISIBLE);
            }
        }
        Integer colorResId = titleColorResId;
        if (colorResId != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvTitle.setTextColor(ColorResolver.getColor(requireContext(), colorResId.intValue()));
        } else if (titleColor != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvTitle.setTextColor(titleColor.intValue());
        } else {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvTitle.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorDarkGray));
        }
        resId = subtitleResId;
        if (resId != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvHint.setText(getResources().getString(resId.intValue()));
            PopUpActionChooserBinding binding2 = this.binding;
            RuntimeChecks.checkNotNull(binding2);
            binding2.tvHint.setVisibility(View.VISIBLE);
        } else {
            String text = subtitleText;
            // Mirrors the title logic: text is shown only when it is non-empty, otherwise the hint
            // line is hidden.
            if (text != null && text.length() > 0 == true) {
                PopUpActionChooserBinding binding = this.binding;
                RuntimeChecks.checkNotNull(binding);
                binding.tvHint.setText(subtitleText);
                PopUpActionChooserBinding binding2 = this.binding;
                RuntimeChecks.checkNotNull(binding2);
                binding2.tvHint.setVisibility(View.VISIBLE);
            } else {
                PopUpActionChooserBinding binding = this.binding;
                RuntimeChecks.checkNotNull(binding);
                binding.tvHint.setVisibility(View.GONE);
            }
        }
        colorResId = subtitleColorResId;
        if (colorResId != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvHint.setTextColor(ColorResolver.getColor(requireContext(), colorResId.intValue()));
        } else if (subtitleColor != null) {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvHint.setTextColor(subtitleColor.intValue());
        } else {
            PopUpActionChooserBinding binding = this.binding;
            RuntimeChecks.checkNotNull(binding);
            binding.tvHint.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorGray));
        }
        // The adapter captures singleSelect and defaultSelection as they are at this moment, so
        // changing those fields afterwards does not reach the existing adapter.
        actionChooserAdapter = new ChooserActionAdapter(new j_2(4, ActionChooserHelper$ActionChooserPopUp.this), singleSelect, defaultSelection);
        PopUpActionChooserBinding binding = this.binding;
        RuntimeChecks.checkNotNull(binding);
        RecyclerView recyclerView = binding.recyclerView;
        // Tells the RecyclerView that changes in adapter content do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ChooserActionAdapter actionChooserAdapter = this.actionChooserAdapter;
        if (actionChooserAdapter == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("actionChooserAdapter");
            throw null;
        } else {
            // The list is submitted before the adapter is attached; the null argument means no
            // commit callback is run.
            actionChooserAdapter.submitList(items, null);
        }
        recyclerView.setAdapter(actionChooserAdapter);
        resId = closeResId;
        if (resId != null) {
            PopUpActionChooserBinding binding3 = this.binding;
            RuntimeChecks.checkNotNull(binding3);
            binding3.btnClose.setText(getResources().getString(resId.intValue()));
        } else {
            String text = closeText;
            if (text != null && text.length() > 0 == true) {
                PopUpActionChooserBinding binding4 = this.binding;
                RuntimeChecks.checkNotNull(binding4);
                binding4.btnClose.setText(closeText);
            } else {
                PopUpActionChooserBinding binding5 = this.binding;
                RuntimeChecks.checkNotNull(binding5);
                // With neither a resource id nor text, the button still gets a label from
                // action_close.
                binding5.btnClose.setText(getResources().getString(R.string.action_close));
            }
        }
        colorResId = closeColorResId;
        if (colorResId != null) {
            PopUpActionChooserBinding binding9 = this.binding;
            RuntimeChecks.checkNotNull(binding9);
            binding9.btnClose.setTextColor(ColorResolver.getColor(requireContext(), colorResId.intValue()));
        } else {
            if (closeColor != null) {
                PopUpActionChooserBinding binding6 = this.binding;
                RuntimeChecks.checkNotNull(binding6);
                binding6.btnClose.setTextColor(closeColor.intValue());
            } else {
                PopUpActionChooserBinding binding7 = this.binding;
                RuntimeChecks.checkNotNull(binding7);
                binding7.btnClose.setTextColor(ColorResolver.getColor(requireContext(), R.color.colorDarkGray));
            }
        }
        resId = closeBackgroundResId;
        // Without a resource id, the button keeps the background the layout gives it.
        if (resId != null) {
            PopUpActionChooserBinding binding10 = this.binding;
            RuntimeChecks.checkNotNull(binding10);
            binding10.btnClose.setBackground(DrawableResolver.getDrawable(requireContext(), resId.intValue()));
        }
        PopUpActionChooserBinding binding8 = this.binding;
        RuntimeChecks.checkNotNull(binding8);
        // Click handling for the close button is delegated to a ChooserClickHandler created with 0
        // and this fragment.
        binding8.btnClose.setOnClickListener(new ChooserClickHandler(0, ActionChooserHelper$ActionChooserPopUp.this));
    }
}
