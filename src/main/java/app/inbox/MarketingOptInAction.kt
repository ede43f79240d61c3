/*
 * Lists opt-in requests, with opting into marketing as the only one.
 */
package app.inbox

internal sealed class MarketingOptInAction {
    data object OptInToMarketing : MarketingOptInAction()
}
