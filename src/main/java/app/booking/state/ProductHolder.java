/*
 * Declares a HasProduct subtype that exposes its ApiProduct through getProduct.
 */
package app.booking.state;

import com.dormeria.lib.api.models.ApiProduct;

public interface ProductHolder extends HasProduct {
    ApiProduct getProduct();
}
