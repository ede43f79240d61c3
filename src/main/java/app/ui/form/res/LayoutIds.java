/*
 * Exposes the activity_form layout id through a static field.
 */
package app.ui.form.res;

import com.dormeria.R;

/**
 * Layout resource ids.
 */
public final class LayoutIds {
    public static int activity_form = R.layout.activity_form;
}
