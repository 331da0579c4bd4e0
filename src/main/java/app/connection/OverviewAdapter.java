/*
 * A composite list adapter whose items live in a RouteContext. The constructor registers a header
 * adapter over the item list, plus one FilteredItemAdapter per item class, each pairing an
 * ItemTypeFilter mode with the layout for items of that class. The item count is the size of the
 * RouteContext list.
 */
package app.connection;

import java.util.List;

import app.list.CompositeAdapter;
import app.delegates.FilteredItemAdapter;
import app.delegates.HeaderItemAdapter;
import app.bindings.ItemLayouts;
import app.route.RouteContext;

public final class OverviewAdapter extends CompositeAdapter {
    /**
     * Created during field initialisation, which runs before the constructor body, so the
     * constructor's getItems() call already finds the RouteContext.
     */
    public final RouteContext routeContext = new RouteContext(this);

    // Constructs the adapter with header and section sub-adapters for each item type filter.
    public OverviewAdapter() {
        // Sub-adapters are held in this order of registration. Mode 10 falls to ItemTypeFilter's
        // default case and matches ConnectRequestAltItem.
        this.adapters.add(new HeaderItemAdapter(getItems()));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 5), ItemLayouts.DEVICE_ROW));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 7), ItemLayouts.CONNECTION_STATUS));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 8), ItemLayouts.AUDIO_DEVICE));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 9), ItemLayouts.BATTERY_DEVICE));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 10), ItemLayouts.CONNECT_REQUEST_ALT));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 0), ItemLayouts.SETTINGS));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 1), ItemLayouts.CONNECT_REQUEST));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 2), ItemLayouts.GENERIC_DEVICE));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 3), ItemLayouts.DEVICES_FOUND));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 4), ItemLayouts.NATIVE_AD_ALT));
        this.adapters.add(new FilteredItemAdapter(new ItemTypeFilter(this, 6), ItemLayouts.NATIVE_AD));
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    public List getItems() {
        RouteContext routeContext = this.routeContext;
        List list;
        // The lock on the list object is held only while reading the reference. The same list
        // object held by RouteContext is returned, not a copy.
        synchronized ((List) routeContext.items) {
            list = (List) routeContext.items;
        }
        return list;
    }
}
