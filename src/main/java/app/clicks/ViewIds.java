package app.clicks;

import com.dormeria.R;

/**
 * View ids of the text field layout.
 */
public final class ViewIds {
    public static int viewId = R.id.viewId;
}
