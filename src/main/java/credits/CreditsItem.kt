package credits

import com.dormeria.lib.api.models.ApiOfferedCreditPackage
import text2.TextRef

/** One credit package card: the credit it gives ([valueText]) and its price ([youPayText]). */
data class CreditsItem(
    val creditPackage: ApiOfferedCreditPackage,
    val isSelected: Boolean,
    val valueText: TextRef,
    val youPayText: TextRef,
)
