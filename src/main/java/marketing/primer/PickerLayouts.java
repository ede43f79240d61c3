/*
 * Holds the product picker's layout resource id in one static field.
 */
package marketing.primer;

import com.dormeria.R;

/**
 * Layout resource ids.
 */
public final class PickerLayouts {
    public static int layoutId = R.layout.product_picker;
}
