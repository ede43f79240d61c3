/*
 * Dagger factory for java.util.Locale. On each get it reads an Android Context from its provider
 * and asks LocaleModule.provideLocale for the locale. A fresh Context lookup per call means the
 * locale follows whatever that binding returns at that moment. The static provideLocale takes an
 * existing module and context, and both paths reject a null locale with a NullPointerException.
 */
package app.inject;

import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated()
@java.lang.SuppressWarnings(value = {"nullness:initialization.fields.uninitialized", "nullness:initialization.fields.uninitialized.java"})
public final class LocaleFactory implements dagger.internal.Factory<java.util.Locale> {
    private final app.inject.LocaleModule module;
    
    private final javax.inject.Provider<android.content.Context> contextProvider;
    
    public LocaleFactory(app.inject.LocaleModule module,
                         javax.inject.Provider<android.content.Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    @java.lang.Override()
    public java.util.Locale get() {
        return Preconditions.checkNotNullFromProvides(module.provideLocale(contextProvider.get()));
    }
    
    public static app.inject.LocaleFactory create(app.inject.LocaleModule module,
                                                  javax.inject.Provider<android.content.Context> contextProvider) {
        return new app.inject.LocaleFactory(module, contextProvider);
    }
    
    public static java.util.Locale provideLocale(app.inject.LocaleModule instance,
                                                 android.content.Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocale(context));
    }
}
