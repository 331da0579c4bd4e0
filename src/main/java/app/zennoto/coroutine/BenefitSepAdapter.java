/*
 * Binds a list of text entries into a RecyclerView and gives each of the first four positions its
 * own background drawable. The adapter owns the mutable items list. Callers fill it, and its size
 * drives getItemCount. onCreateViewHolder inflates item_benefit_sep into a BenefitViewHolder, and
 * onBindViewHolder fills that holder's text and image views.
 */
package app.zennoto.coroutine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinoto.syrirel.R;

import java.util.ArrayList;


public final class BenefitSepAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list; onBindViewHolder casts each element to CharSequence, so every entry must be
     * text.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BenefitViewHolder benefitViewHolder = (BenefitViewHolder) holder;
        benefitViewHolder.textContent.setText((CharSequence) this.items.get(position));
        // Positions 0 to 3 map to drawables 1 to 4. Any later position, for example 5, keeps 0 and
        // passes 0 to setImageResource.
        int resId = 0;
        if (position != 0) {
            if (position == 1) {
                resId = R.drawable.ic_benefit_sep_2;
            } else if (position == 2) {
                resId = R.drawable.ic_benefit_sep_3;
            } else if (position == 3) {
                resId = R.drawable.ic_benefit_sep_4;
            }
        } else {
            resId = R.drawable.ic_benefit_sep_1;
        }
        benefitViewHolder.backgroundImage.setImageResource(resId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        fc.i_2.w("parent", parent);
        // attachToRoot is false because RecyclerView attaches rows itself; parent is passed only
        // so the root's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefit_sep, parent, false);
        fc.i_2.v("from(parent.context).inf\u2026nefit_sep, parent, false)", view);
        return new BenefitViewHolder(view);
    }
}
