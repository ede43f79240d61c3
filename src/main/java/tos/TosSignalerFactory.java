/*
 * Dependency-injection factory that hands out the subject through its signaler view.
 */
package tos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TosSignalerFactory implements Factory<TosNotAcceptedSignaler> {
    private final TosModule module;
    private final Provider<TosNotAcceptedSubject> subjectProvider;

    public TosSignalerFactory(TosModule module, Provider<TosNotAcceptedSubject> subjectProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
    }

    public static TosSignalerFactory create(TosModule module, Provider<TosNotAcceptedSubject> subjectProvider) {
        return new TosSignalerFactory(module, subjectProvider);
    }

    public static TosNotAcceptedSignaler providesSignaler(TosModule module, TosNotAcceptedSubject tosNotAcceptedSubject) {
        // The module returns the same subject object, so NullPointerException arises only when the
        // provider gave null.
        return Preconditions.checkNotNullFromProvides(module.asSignaler(tosNotAcceptedSubject));
    }

    @Override
    public TosNotAcceptedSignaler get() {
        // Signals sent through a different subject from the one TosProviderFactory received never
        // reach that factory's observers.
        return providesSignaler(this.module, this.subjectProvider.get());
    }
}
