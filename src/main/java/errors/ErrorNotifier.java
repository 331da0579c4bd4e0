package errors;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows an error to the user: a short toast with the error's message (as viewmodel.EventHandler
 * shows Fragment3's errors). BottomSheetResultHandler calls create(context, error).show().
 */
public final class ErrorNotifier {
    private ErrorNotifier() {
    }

    public static Toast create(Context context, Throwable error) {
        return Toast.makeText(context, String.valueOf(error.getLocalizedMessage()), Toast.LENGTH_SHORT);
    }
}
