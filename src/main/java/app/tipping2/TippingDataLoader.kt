/*
 * Builds the data for the tipping screen by loading the tip payment setup and the tipping data of
 * the selected product. The two results are zipped into one Loaded value that holds the tipping
 * data, the preferred payment method and the list of payment methods.
 */
package app.tipping2

import app.payment2.PaymentSetupSource
import app.ui.productselection.ProductListProvider
import app.util.result.Result
import app.util.result.zip
import app.util.result.asSuccess
import connectivity.ConnectivityState
import kotlinx.coroutines.flow.first
import payment2.PaymentMethodCategory

class TippingDataLoader(
    private val getSelectedProductAction: ProductListProvider,
    private val loadPaymentSetupAction: PaymentSetupSource
) : TippingLoader {

    override suspend operator fun invoke() = loadPaymentSetupAction
        .loadPaymentSetup(PaymentMethodCategory.TIP)
        .zip(
            loadTippingData()
        ) { paymentSetup, apiTipping ->
            TippingLoader.Loaded(apiTipping, paymentSetup.preferredPaymentMethod, paymentSetup.paymentMethods)
        }

    /**
     * Reads only the first emission of the product flow. A Failure is passed through as it is. A
     * Success whose tipping is null becomes a ConnectivityState failure, so a missing tip and a
     * failed load both reach the zip as failures.
     */
    private suspend fun loadTippingData() = when (val selectedProductData = getSelectedProductAction
        .getProducts()
        .first()) {
        is Result.Failure -> selectedProductData
        is Result.Success -> selectedProductData.value.tipping
            ?.let { selectedProduct ->
                toTippingData(selectedProduct)
            }
            ?.asSuccess()
            ?: ConnectivityState.failure()
    }

}
