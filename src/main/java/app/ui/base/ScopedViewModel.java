package app.ui.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Gives subclasses one container, created with the view model and never replaced, which is cleared
 * when the view model is cleared.
 */
public abstract class ScopedViewModel extends ViewModel {
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    protected void onCleared() {
        // Clears the container before super.onCleared(), so it runs while the view model is
        // still in the clearing call.
        getDisposables().clear();
        super.onCleared();
    }
}
