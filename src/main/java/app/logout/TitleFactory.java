package app.logout;

import lx.Factory;
import lx.Preconditions;

public final class TitleFactory implements Factory<String> {

    /**
     * Reads the title again on every call; nothing is cached here.
     */
    public static String provideTitle(ResourceStrings resourceStrings) {
        return Preconditions.e(resourceStrings.getTitle());
    }
}
