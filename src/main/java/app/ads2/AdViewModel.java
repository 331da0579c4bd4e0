package app.ads2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AdViewModel extends ViewModel {
    public final MutableLiveData events = new MutableLiveData();

    /**
     * This is the single path for pushing NavigationEvent values into events.
     */
    public final void sendEvent(NavigationEvent event) {
        events.setValue(event);
    }
}
