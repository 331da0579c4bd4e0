package adapters;

import java.util.List;

import app.connection.OverviewAdapter;

/**
 * Hands a new home list to the overview adapter (its routeContext keeps the items and tells the
 * list what changed).
 */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    public static void submitItems(OverviewAdapter adapter, List items) {
        adapter.routeContext.submit(items);
    }
}
