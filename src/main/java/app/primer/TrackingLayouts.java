/*
 * Exposes two layout resource ids through non-final static fields.
 */
package app.primer;

import com.dormeria.R;

/**
 * Generated layout resource id.
 */
public final class TrackingLayouts {
  public static int trackingLayout = 0x7f0c0066;

  public static int layoutId = R.layout.product_sheet;
}
