/*
 * Holds two text references that are created from resource ids once, when the class is
 * initialized. It also decides whether an ApiProduct offers sharing options, from its passenger
 * types and options.
 */
package app.passenger;

import app.resources3.ResourceIds;
import com.dormeria.lib.api.models.ApiProduct;
import text2.TextRef;

public final class ProductsFilters {
    private static final TextRef defaultProductFilter = TextRef.CREATOR.ofResource(ResourceIds.defaultProductFilter);
    private static final TextRef alternateProductFilter = TextRef.CREATOR.ofResource(ResourceIds.alternateProductFilter);

    public static final TextRef getDefaultProductFilter() {
        return defaultProductFilter;
    }

    public static final TextRef getAlternateProductFilter() {
        return alternateProductFilter;
    }

    public static final boolean isSharedProduct(ApiProduct apiProduct) {
        return hasSharingOptions(apiProduct);
    }

    /**
     * Returns true when the product lists more than one passenger type or at least one passenger
     * option. For example, one type with no options gives false; two types give true whatever the
     * options are.
     */
    private static boolean hasSharingOptions(ApiProduct apiProduct) {
        return apiProduct.getPassengerTypes().size() > 1 || !apiProduct.getPassengerOptions().isEmpty();
    }
}
