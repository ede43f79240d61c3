package registration

/** Kotlin form of [RegistrationRequestMapper.toApiSignUpRequest]. */
internal fun SignUpAction.SignUpDetails.toApiSignUpRequest(): com.dormeria.lib.api.models.ApiSignUpRequest = RegistrationRequestMapper.toApiSignUpRequest(this)
