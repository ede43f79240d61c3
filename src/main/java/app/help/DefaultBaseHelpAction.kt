package app.help

import app.bootstrap.BootstrapSource
import app.bootstrap.bootstrapOrNull
import app.logging.LogLevel
import app.logging.Logger
import app.ui.productselection.ProductListProvider
import app.util.result.dataOrNull
import kotlinx.coroutines.flow.first

internal class DefaultBaseHelpAction(
    private val bootstrapRepository: BootstrapSource,
    private val getSelectedProductAction: ProductListProvider
) : BaseHelpAction {

    override suspend fun loadHelpData(): HelpData {
        val bootstrap = bootstrapRepository.bootstrapOrNull()

        // Loading continues with a null bootstrap; this is only a warning.
        if (bootstrap == null && Logger.isLoggable(LogLevel.WARN)) {
            Logger.logWarning(this, "Bootstrap is null! Help wont have any content!", null)
        }

        val clientInfo = bootstrap?.clientInfo
        val provinceSettings = bootstrap?.provider

        // Waits for just the first value of the products flow, so later selection changes are not
        // picked up.
        val selectedProduct = getSelectedProductAction.getProducts().first().dataOrNull()
        // When no product is selected its id is null, so only an entry whose productId is null can
        // match.
        val additionalContacts = bootstrap?.productSupportUris
            ?.firstOrNull { it.productId == selectedProduct?.id }
        // Values of the selected product take precedence over the client-wide ones
        return HelpData(
            onDemandCopyright = clientInfo?.copyright ?: "",
            onDemandMessagingInfo = clientInfo?.messagingInfo ?: "",
            onDemandPrivacyPolicyUrl = selectedProduct?.privacyPolicyUrl.nullIfBlank() ?: clientInfo?.privacyPolicyUrl,
            onDemandSupportPhoneNumber = additionalContacts?.uri.nullIfBlank()
                ?: selectedProduct?.supportPhoneNumber.nullIfBlank()
                ?: clientInfo?.supportPhoneNumber,
            tncEn = selectedProduct?.supportEmail.nullIfBlank() ?: clientInfo?.supportEmail,
            tncJa = selectedProduct?.termsUrl.nullIfBlank() ?: clientInfo?.termsUrl,
            appInfoUrl = clientInfo?.appInfoUrl,
            latestTncUploadTimestamp = provinceSettings?.latestTncUploadTimestamp
        )
    }
}
