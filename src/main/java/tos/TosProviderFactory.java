/*
 * Dependency-injection factory that hands out the subject through its TosProvider view, taking the
 * subject from a provider.
 */
package tos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TosProviderFactory implements Factory<TosProvider> {
    private final TosModule module;
    private final Provider<TosNotAcceptedSubject> subjectProvider;

    public TosProviderFactory(TosModule module, Provider<TosNotAcceptedSubject> subjectProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
    }

    public static TosProviderFactory create(TosModule module, Provider<TosNotAcceptedSubject> subjectProvider) {
        return new TosProviderFactory(module, subjectProvider);
    }

    public static TosProvider providesTosProvider(TosModule module, TosNotAcceptedSubject tosNotAcceptedSubject) {
        // The module returns its argument unchanged, so this check throws NullPointerException
        // only if the provider supplied null.
        return Preconditions.checkNotNullFromProvides(module.asTosProvider(tosNotAcceptedSubject));
    }

    @Override
    public TosProvider get() {
        // Events reach these observers only if this subject is the same one the signaler factory
        // receives.
        return providesTosProvider(this.module, this.subjectProvider.get());
    }
}
