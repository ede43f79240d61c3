@file:JvmName("ErrorChange")

package promo.servicecredit

/** A service-credit code has 16 letters or digits, shown in groups of four. */
private const val PROMO_CODE_LENGTH = 16
private const val GROUP_LENGTH = 4

/** Keeps the letters and digits of what was typed, at most 16. */
fun filterPromoCodeInput(input: String): String =
    input.filter { it.isLetterOrDigit() }.take(PROMO_CODE_LENGTH)

/** The code as it is sent to the server: upper case. */
fun normalizePromoCode(code: String): String = code.uppercase()

/** "ABCD1234EFGH5678" as "ABCD-1234-EFGH-5678"; PromoCodeOffsetMapping maps the offsets. */
fun format(code: String): String = code.chunked(GROUP_LENGTH).joinToString("-")
