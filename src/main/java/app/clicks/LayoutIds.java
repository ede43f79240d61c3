package app.clicks;

import com.dormeria.R;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static int layoutId = R.layout.text_field;
}
