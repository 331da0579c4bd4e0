/*
 * Supplies a View; HomeTabAction holds its binding as this type.
 */
package app.ui.common;

import android.view.View;

public interface ViewProvider {
    View getView();
}
