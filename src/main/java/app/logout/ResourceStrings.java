package app.logout;

import android.content.Context;

import app.resources2.StyleIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides access to string resources.
 */
public final class ResourceStrings {
    
    private final Context context;
    
    public ResourceStrings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
    
    /**
     * Gets the title string.
     * @return The title string.
     */
    public String getTitle() {
        // Reads through the stored context on each call, so the text follows that context's
        // current configuration, such as its locale.
        String string = context.getString(StyleIds.styleIdB);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
    
    /**
     * Gets the subtitle string.
     * @return The subtitle string.
     */
    public String getSubtitle() {
        String string = context.getString(StyleIds.styleIdE);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
