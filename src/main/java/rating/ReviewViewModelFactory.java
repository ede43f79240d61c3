/*
 * Single shared ViewModelProvider factory that builds only the review view model, wiring it to the
 * Android main-thread scheduler.
 */
package rating;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

public final class ReviewViewModelFactory implements ViewModelProvider.Factory {
    public static final ReviewViewModelFactory INSTANCE = new ReviewViewModelFactory();

    private ReviewViewModelFactory() {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom also accepts supertypes, so a request for ViewModel or ScopedViewModel
        // also yields a ReviewFlowViewModel, cast to the requested type.
        if (cls.isAssignableFrom(ReviewFlowViewModel.class)) {
            Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread(...)");
            return (T) cls.cast(new ReviewFlowViewModel(scheduler));
        }
        // Any other requested class fails with an IllegalStateException that names it.
        throw new IllegalStateException(("Unknown ViewModel class " + cls).toString());
    }
}
