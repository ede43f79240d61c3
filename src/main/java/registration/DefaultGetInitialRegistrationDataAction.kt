/*
 * Turns the bootstrap fetch into the data needed to start registration. A successful fetch maps
 * the client's legal URLs and email requirement, plus the provider's feature flags, into
 * RegistrationData. Each failure kind becomes an Error carrying the API message, null, or a
 * resource text.
 */
package registration

import app.bootstrap.BootstrapSource
import app.resources3.ResourceIds
import registration.RegistrationGateway.RegistrationResult
import text2.TextRef

public class DefaultGetInitialRegistrationDataAction(
    private val bootstrapRepository: BootstrapSource,
) : RegistrationGateway {

    override suspend fun startRegistration(): RegistrationResult {
        // The minimum age is null when the provider has no minimumAgeConfirmation feature.
        return when (val result = bootstrapRepository.fetchBootstrap()) {
            is BootstrapSource.BootstrapResult.Success -> RegistrationResult.RegistrationData(
                result.bootstrap.client.termsOfServiceUrl,
                result.bootstrap.client.privacyPolicyUrl,
                result.bootstrap.client.imprintUrl,
                result.bootstrap.client.userAccount.emailRequired,
                result.bootstrap.provider.features.minimumAgeConfirmation?.minimumAge,
                result.bootstrap.provider.features.newsletterOptIn,
                result.bootstrap.provider.features.receiptsOptIn,
            )
            is BootstrapSource.BootstrapResult.Failure.ApiError -> RegistrationResult.Error(result.message)
            is BootstrapSource.BootstrapResult.Failure.ApiError.Intercepted -> RegistrationResult.Error(null)
            is BootstrapSource.BootstrapResult.Failure.Connectivity -> {
                // Connectivity and generic failures carry a fixed resource text instead of any
                // server message.
                RegistrationResult.Error(TextRef.fromResource(ResourceIds.connectivityError))
            }
            is BootstrapSource.BootstrapResult.Failure.Generic -> {
                RegistrationResult.Error(TextRef.fromResource(ResourceIds.genericError))
            }
        }
    }
}
