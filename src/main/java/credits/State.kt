/*
 * Immutable state for buying credits, combining package, payment-method and purchase statuses;
 * getters read the loaded packages and selection, or report loading.
 */
package credits

import com.dormeria.lib.api.models.ApiOfferedCreditPackage

data class State(
    val packages: PackagesState = PackagesState.Empty,
    val paymentMethods: PaymentMethodsState = PaymentMethodsState.Empty,
    val purchase: CreditsLoadingStatus = CreditsLoadingStatus.None,
) {
    val offeredPackages: List<ApiOfferedCreditPackage> get() = packages.let { it as? PackagesState.Loaded }?.packages ?: emptyList()

    val selectedPackage: ApiOfferedCreditPackage? get() = packages.let { it as? PackagesState.Loaded }?.selected

    /**
     * True if any part is Loading, e.g. packages Loaded but purchase Loading still gives true.
     */
    val isLoading get(): Boolean = packages == PackagesState.Loading || paymentMethods == PaymentMethodsState.Loading || purchase == CreditsLoadingStatus.Loading
}
