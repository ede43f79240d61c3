/*
 * Static provide method that returns the title string from ResourceStrings and throws if it is
 * null.
 */
package app.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleFactory {

    public static String provideTitle(ResourceStrings resourceStrings) {
        return Preconditions.checkNotNullFromProvides(resourceStrings.getTitle());
    }
}
