package app.products;

import com.dormeria.lib.api.models.ApiProduct;

/**
 * Tells whether a listed product is the selected one: the same product id.
 */
public final class ProductMatcher {
    private ProductMatcher() {}

    public static boolean matches(ApiProduct product, ApiProduct selected) {
        return selected != null && product.getId().equals(selected.getId());
    }
}
