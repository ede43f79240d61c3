/*
 * Dimension resource IDs, marked @DimenRes so lint checks where they are passed.
 */
package app.resourceids;

import androidx.annotation.DimenRes;

public final class DimenIds {
    @DimenRes
    public static int marginSmall = 2131165367;

    @DimenRes
    public static int marginLarge = 2131165536;
}
