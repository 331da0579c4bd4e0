/*
 * Click listener that runs the item's onConnectRequest callback on every click.
 */
package app.home.items;

import android.view.View;

public final class ConnectRequestClickListener implements View.OnClickListener {
    public final int position;
    public final ConnectRequestItem item;

    public ConnectRequestClickListener(final ConnectRequestItem connectRequestItem, int position) {
        this.position = position;
        this.item = connectRequestItem;
    }

    @Override
    public final void onClick(final View view) {
        // Position 0 and every other value take identical branches, so the stored position never
        // changes the outcome.
        switch (position) {
            case 0: {
                this.item.onConnectRequest.invoke();
                return;
            }
            default: {
                this.item.onConnectRequest.invoke();
                return;
            }
        }
    }
}
