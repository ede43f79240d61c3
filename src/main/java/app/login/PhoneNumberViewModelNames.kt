package app.login

import app.config2.AirshipSettings
import kotlinx.coroutines.flow.Flow

// The names the phone-number screen uses for the view model's members.

/** The accepted phone number, to open the PIN code screen with. */
internal val PhoneNumberViewModel.pinCodeNavigation: Flow<String> get() = captchaId

/** The US data transfer consent to ask for before sending the number, or null. */
internal val PhoneNumberViewModel.environmentSwitchRequired: AirshipSettings.UsDataTransferDialog? get() = viewModelFactory

internal typealias EnvironmentSwitchApproval = ApprovalStatus
