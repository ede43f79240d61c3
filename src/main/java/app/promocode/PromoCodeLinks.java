/*
 * Recognises promo code links in intents and reads the code from them.
 */
package app.promocode;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeLinks {

    public static final String extractCode(Uri uri) {
        return getCodeParameter(uri);
    }

    public static final Uri findPromoUri(Intent intent, String host) {
        return parsePromoUri(intent, host);
    }

    /**
     * Returns the first decoded value of "code", or null when it is absent. For a query of
     * code=SPRING10 the result is "SPRING10".
     */
    private static final String getCodeParameter(Uri uri) {
        return uri.getQueryParameter("code");
    }

    // Accepts only https links to the promo code path on the given host.
    private static final Uri parsePromoUri(Intent intent, String host) {

        Uri data = intent.getData();

        if (data == null) return null;

        // areEqual accepts a null scheme, authority or path and treats it as a mismatch.
        if (!Intrinsics.areEqual(data.getScheme(), "https")) return null;

        // The authority includes any port or user info, so the host written with an explicit port
        // does not match.
        if (!Intrinsics.areEqual(data.getAuthority(), host)) return null;

        // The path must match exactly, so "/promocodes/" with a trailing slash is rejected.
        if (!Intrinsics.areEqual(data.getPath(), "/promocodes")) return null;

        Uri uri = data;
        return uri;
    }
}
