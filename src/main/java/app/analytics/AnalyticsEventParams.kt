package app.analytics

/**
 * What a dialog button asks for besides its analytics event: nothing more ([Default]), or a
 * navigation back ([BackPressed]) or home ([HomePressed]).
 */
sealed class AnalyticsEventParams {
    data object Default : AnalyticsEventParams()

    data object BackPressed : AnalyticsEventParams()

    data object HomePressed : AnalyticsEventParams()
}
