/*
 * Holds the text view and background image view of one benefit row, found once at construction so
 * each bind skips the findViewById search.
 */
package app.zennoto.coroutine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinoto.syrirel.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {
    public final TextView textContent;
    public final ImageView backgroundImage;

    public BenefitViewHolder(View view) {
        super(view);
        textContent = (TextView) view.findViewById(R.id.txtContent);
        backgroundImage = (ImageView) view.findViewById(R.id.imgBg);
    }
}
