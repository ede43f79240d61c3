/*
 * Names the step a Running state is in, which selects its main text.
 */
package com.dormeria.lib.paypal

internal sealed class Operation {
    object LoadingPaypal : Operation()
    object StartingPaypal : Operation()
    object CreatingPaymentMethod : Operation()
}
