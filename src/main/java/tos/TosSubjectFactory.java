/*
 * Dependency-injection factory for the terms subject.
 */
package tos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TosSubjectFactory implements Factory<TosNotAcceptedSubject> {
    private final TosModule module;

    public TosSubjectFactory(TosModule module) {
        this.module = module;
    }

    public static TosSubjectFactory create(TosModule module) {
        return new TosSubjectFactory(module);
    }

    public static TosNotAcceptedSubject providesSubject(TosModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideSubject());
    }

    @Override
    public TosNotAcceptedSubject get() {
        // Creates a new subject on every call, since provideSubject constructs one each time.
        // Whether consumers share one depends on how this factory is wrapped.
        return providesSubject(this.module);
    }
}
