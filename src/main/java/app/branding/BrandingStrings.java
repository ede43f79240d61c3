package app.branding;

import com.dormeria.R;

/**
 * String resources that name the brand. The service the texts name is the app itself.
 */
public final class BrandingStrings {
    public static int serviceName = R.string.app_name;

    private BrandingStrings() {
    }
}
