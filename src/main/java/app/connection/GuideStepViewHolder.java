/*
 * Holds the views of one guide step row, looked up by id once when the holder is built, so binding
 * does not search the view tree again.
 */
package app.connection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.prinoto.syrirel.R;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideStepViewHolder extends RecyclerView.ViewHolder {
    /**
     * Refers to the same view as the inherited itemView.
     */
    public final View itemView;
    public final TextView stepText;
    public final TextView titleText;
    public final TextView contentText;
    public final TextView howToConnectText;
    public final ImageView descriptionImage;
    public final Group stepGroup;

    public GuideStepViewHolder(View view) {
        super(view);
        this.itemView = view;
        // findViewById returns null for an id absent from the layout, so any of these fields may
        // be null.
        this.stepText = (TextView) view.findViewById(R.id.txtGuideOneStep);
        this.titleText = (TextView) view.findViewById(R.id.txtGuideOneTitle);
        this.contentText = (TextView) view.findViewById(R.id.txtGuideOneContent);
        this.howToConnectText = (TextView) view.findViewById(R.id.txtGuideOneHowToConnect);
        this.descriptionImage = (ImageView) view.findViewById(R.id.imgGuideOneDescription);
        this.stepGroup = (Group) view.findViewById(R.id.group);
    }
}
