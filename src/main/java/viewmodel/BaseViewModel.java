package viewmodel;

import androidx.lifecycle.ViewModel;

import b5.DispatcherProvider;

import event.LiveEvent;

/**
 * Base of the screens' view models: the dispatchers they run their work on and the one-shot event
 * streams the base screens observe (errors, navigation, dialog results). The other names the code
 * uses for it (o5.BaseViewModel, viewmodels.BaseViewModel) point here.
 */
public abstract class BaseViewModel extends ViewModel {
    public final DispatcherProvider dispatcherProvider;
    public final LiveEvent<Throwable> errorEvents = new LiveEvent<>();
    public final LiveEvent<Object> navEvents = new LiveEvent<>();
    public final LiveEvent<Object> uiEvents = new LiveEvent<>();
    /** AndroidX's viewModelScope (cancelled when the view model is cleared), as a field for Java callers. */
    public final kotlinx.coroutines.CoroutineScope viewModelScope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);

    public BaseViewModel(DispatcherProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The view models' flow-to-LiveData conversion (HomeViewModel, BelmeNixFragmentVM): AndroidX
     * Flow.asLiveData with its defaults (collected while observed, kept 5 s after the last
     * observer leaves).
     */
    public final <T> androidx.lifecycle.LiveData<T> asLiveData(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow);
    }

    /**
     * The name GeneralSettingsFragmentVM uses for the same conversion: its state as a LiveData of
     * the flow (asLiveData).
     */
    public final <T> androidx.lifecycle.LiveData<T> stateOf(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return asLiveData(flow);
    }
}
