package welsavik;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

/**
 * Subclasses must supply stateFlow, the source of WelsaVikState values.
 */
public abstract class WelsaVikViewModel extends ViewModel {
    public abstract MutableStateFlow<WelsaVikState> stateFlow();
}
