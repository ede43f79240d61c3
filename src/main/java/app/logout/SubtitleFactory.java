/*
 * Dagger factory that supplies the subtitle string by reading it from ResourceStrings.
 */
package app.logout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubtitleFactory implements Factory<String> {
    private final ResourceStrings resourceStrings;

    public SubtitleFactory(ResourceStrings resourceStrings) {
        this.resourceStrings = resourceStrings;
    }

    public static SubtitleFactory create(ResourceStrings resourceStrings) {
        return new SubtitleFactory(resourceStrings);
    }

    public static String provideSubtitle(ResourceStrings resourceStrings) {
        return Preconditions.checkNotNullFromProvides(resourceStrings.getSubtitle());
    }

    @Override
    public String get() {
        // The string is looked up through ResourceStrings on every get, not cached; a null result
        // makes checkNotNullFromProvides throw.
        return provideSubtitle(resourceStrings);
    }
}
