package app.session2;

import com.dormeria.lib.api.models.ApiEmail;

/** Maps an e-mail address to an ApiEmail, or to null when there is none. */
public final class EmailMapperKt {
    public static final ApiEmail toApiEmail(String str) {
        return toApiEmailOrNull(str);
    }

    /**
     * Only the address is filled in and the other ApiEmail fields are null. Null input gives null.
     */
    private static final ApiEmail toApiEmailOrNull(String str) {
        if (str != null) {
            return new ApiEmail(str, null, null, null);
        }
        return null;
    }
}
