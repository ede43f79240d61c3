/*
 * Supplies the IntentHandler for app links by letting DeepLinkParserFactory build a DeepLinkParser
 * from Resources, and fails at once if it returns null.
 */
package app.deeplink;

import android.content.res.Resources;

import app.di7.IntentHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkResourcesFactory {
    public static IntentHandler provideDeepLinkParser(DeepLinkParser.DeepLinkParserFactory deepLinkParserFactory, Resources resources) {
        return Preconditions.checkNotNullFromProvides(deepLinkParserFactory.createParser(resources));
    }
}
