package app.inject;

import android.content.Context;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module of the device locale (see LocaleFactory): the first locale of the context's current
 * configuration.
 */
public final class LocaleModule {
    public final Locale provideLocale(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
