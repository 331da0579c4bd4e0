/*
 * Shows benefit texts in a RecyclerView, each row inflated from item_benefit_two and held by a
 * BenefitViewHolder; the icon beside each text is chosen by row position, not by the text, so
 * reordering items changes which icon a text gets.
 */
package app.zennoto;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;

import java.util.ArrayList;


public final class BenefitAdapter extends RecyclerView.Adapter {

    /**
     * Entries are read as CharSequence on bind, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BenefitViewHolder holder = (BenefitViewHolder) viewHolder;
        holder.titleView.setText((CharSequence) this.items.get(i));
        int i2 = R.drawable.ic_benefit_three;
        int i3 = R.drawable.ic_benefit_two;
        int i4 = R.drawable.ic_benefit_one;
        int i5 = R.drawable.ic_benefit_fine;
        int i6 = R.drawable.ic_benefit_four;
        // Positions 0 to 4 map in turn to ic_benefit_one, two, three, four and fine; any other
        // position passes resource id 0.
        holder.iconView.setImageResource(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : i5 : i6 : i2 : i3 : i4);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        fc.i_2.w("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the row itself; the view type is
        // ignored, so every row uses this layout.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_benefit_two, recyclerView, false);
        fc.i_2.v("from(parent.context).inf\u2026nefit_two, parent, false)", inflate);
        return new BenefitViewHolder(inflate);
    }
}
