package app.analytics

/**
 * What a dialog button asks for besides its analytics event: a navigation back ([BackPressed]) or
 * home ([HomePressed]).
 */
sealed class AnalyticsEventParams {
    data object BackPressed : AnalyticsEventParams()

    data object HomePressed : AnalyticsEventParams()
}
