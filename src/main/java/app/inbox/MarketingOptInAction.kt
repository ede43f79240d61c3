package app.inbox

/**
 * Holds a single case, the request to opt in to marketing.
 */
private sealed class MarketingOptInAction {
    data object OptInToMarketing : MarketingOptInAction()
}
