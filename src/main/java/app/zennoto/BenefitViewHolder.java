/*
 * Caches the text and image views of one benefit row so binding needs no further lookups; the
 * layout must hold a TextView txtContent and an ImageView imgBg, or the casts fail.
 */
package app.zennoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinoto.syrirel.R;

import androidx.recyclerview.widget.RecyclerView;

public final class BenefitViewHolder extends RecyclerView.ViewHolder {

    public final ImageView iconView;
    public final TextView titleView;

    public BenefitViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.txtContent);
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.imgBg);
        this.iconView = (ImageView) findViewById2;
    }
}
