/*
 * Looks up whether booking the product needs a payment method by reading the product's
 * paymentMethodRequiredOnBooking flag, and answers false when loading failed.
 */
package ride.creation

import app.ui.productselection.ProductListProvider
import app.util.result.Result
import com.dormeria.lib.api.models.ApiProduct
import kotlinx.coroutines.flow.first

public class PaymentMethodRequiredCheck(
    private val getSelectedProductAction: ProductListProvider,
) : EnabledChecker {
    override suspend fun checkEnabled(): Boolean {
        // A product that cannot be loaded never requires a payment method
        return when (val allProduct = getSelectedProductAction.products.first()) {
            is Result.Failure -> false
            is Result.Success -> (allProduct.data as ApiProduct).paymentMethodRequiredOnBooking
        }
    }
}
