/*
 * Supplies a fixed four-page connection guide to a RecyclerView. Every page inflates the same
 * layout into a GuideStepViewHolder, and onBindViewHolder fills the title, step label and
 * description image by position. Only the first page shows the content text and privacy group; its
 * content sets the step 1 to 3 labels in a semi-bold font and underlines the link text. Every page
 * gets a ChooserClickHandler built with this adapter on that link.
 */
package app.connection;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;

import pc.BaseObject;
import app.chooser.ChooserClickHandler;
import app.util.Intrinsics;

public final class ConnectionGuideAdapter extends RecyclerView.Adapter {

    /**
     * Public reference to the guide dialog wrapper; it is assigned from outside and not read by
     * this class's own methods.
     */
    public ConnectionGuideFragmentRef holder;

    @Override
    public int getItemCount() {
        // The page count is fixed at four, matching positions 0 to 3 in onBindViewHolder; a higher
        // count would bind later positions with no text set.
        return 4;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GuideStepViewHolder viewHolder = (GuideStepViewHolder) holder;
        TextView txtPrivacy = viewHolder.howToConnectText;
        View descriptionImage = viewHolder.descriptionImage;
        Group groupPrivacy = viewHolder.stepGroup;
        TextView txtStep = viewHolder.stepText;
        TextView txtTitle = viewHolder.titleText;
        TextView txtContent = viewHolder.contentText;
        View view = viewHolder.itemView;
        // Pages 1 to 3 set the content text and privacy group to 8 (GONE), and page 0 sets them to
        // 0 (VISIBLE). Because views are recycled, every branch sets both explicitly, or a reused
        // page-0 view would keep its content showing.
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        txtTitle.setText(view.getResources().getString(R.string.msg_guide_four_title));
                        txtStep.setText(view.getResources().getString(R.string.msg_step_4));
                        Intrinsics.checkNotNullExpressionValue("txtContent", txtContent);
                        txtContent.setVisibility(8);
                        Intrinsics.checkNotNullExpressionValue("groupPrivacy", groupPrivacy);
                        groupPrivacy.setVisibility(8);
                        descriptionImage.setBackgroundResource(R.drawable.ic_guide_four_description);
                    }
                } else {
                    txtTitle.setText(view.getResources().getString(R.string.msg_guide_three_title));
                    txtStep.setText(view.getResources().getString(R.string.msg_step_3));
                    Intrinsics.checkNotNullExpressionValue("txtContent", txtContent);
                    txtContent.setVisibility(8);
                    Intrinsics.checkNotNullExpressionValue("groupPrivacy", groupPrivacy);
                    groupPrivacy.setVisibility(8);
                    descriptionImage.setBackgroundResource(R.drawable.ic_guide_three_description);
                }
            } else {
                txtTitle.setText(view.getResources().getString(R.string.msg_guide_two_title));
                txtStep.setText(view.getResources().getString(R.string.msg_step_2));
                Intrinsics.checkNotNullExpressionValue("txtContent", txtContent);
                txtContent.setVisibility(8);
                Intrinsics.checkNotNullExpressionValue("groupPrivacy", groupPrivacy);
                groupPrivacy.setVisibility(8);
                descriptionImage.setBackgroundResource(R.drawable.ic_guide_two_description);
            }
        } else {
            txtTitle.setText(view.getResources().getString(R.string.msg_guide_one_title));
            txtStep.setText(view.getResources().getString(R.string.msg_step_1));
            Intrinsics.checkNotNullExpressionValue("txtContent", txtContent);
            txtContent.setVisibility(0);
            Intrinsics.checkNotNullExpressionValue("groupPrivacy", groupPrivacy);
            groupPrivacy.setVisibility(0);
            descriptionImage.setBackgroundResource(R.drawable.ic_guide_one_description);
            // Page 0 builds its content from msg_guide_one_content, then makes the step 1, 2 and 3
            // labels inside it semi-bold with applyFontSpan.
            String string = view.getResources().getString(R.string.msg_guide_one_content);
            Intrinsics.checkNotNullExpressionValue("view.resources.getString\u2026ng.msg_guide_one_content)", string);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
            Context context = txtContent.getContext();
            Intrinsics.checkNotNullExpressionValue("txtContent.context", context);
            BaseObject.applyFontSpan(spannableStringBuilder, context, R.font.sf_pro_display_semi_bold, view.getResources().getString(R.string.msg_step_1));
            Context context2 = txtContent.getContext();
            Intrinsics.checkNotNullExpressionValue("txtContent.context", context2);
            BaseObject.applyFontSpan(spannableStringBuilder, context2, R.font.sf_pro_display_semi_bold, view.getResources().getString(R.string.msg_step_2));
            Context context3 = txtContent.getContext();
            Intrinsics.checkNotNullExpressionValue("txtContent.context", context3);
            BaseObject.applyFontSpan(spannableStringBuilder, context3, R.font.sf_pro_display_semi_bold, view.getResources().getString(R.string.msg_step_3));
            txtContent.setText(spannableStringBuilder);
            if (txtPrivacy != null) {
                // OR-ing paint flag 8 (Paint.UNDERLINE_TEXT_FLAG) underlines the link text while
                // keeping the existing flags.
                txtPrivacy.setPaintFlags(txtPrivacy.getPaintFlags() | 8);
            }
        }
        // The click handler is attached on every page, but only when the holder has this text
        // view.
        if (txtPrivacy != null) {
            txtPrivacy.setOnClickListener(new ChooserClickHandler(5, this));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter("parent", parent);
        // Logs each view type at error level; this has no effect on the view created.
        Log.e("ConnectionGuideAdapter", "viewType: " + viewType);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // One layout serves every position, so viewType never changes the inflated view.
        int layout_resource_id = R.layout.item_connection_guide_one;
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = from.inflate(layout_resource_id, parent, false);
        Intrinsics.checkNotNullExpressionValue("from(parent.context).inf\u2026guide_one, parent, false)", view);
        return new GuideStepViewHolder(view);
    }
}
