/*
 * Payment screen state: selvaTecUrl, null until set, and a progress percentage that starts at 0.
 */
package app.selvatec

data class PaymentState(
    val selvaTecUrl: String? = null,
    val progressPercent: Int = 0
)
