/*
 * Models three gender choices, each carrying display text that defaults to a resource-based
 * TextRef.
 */
package feature.selvatec.account

import app.resources3.ResourceIds
import text2.TextRef

sealed interface Gender {
    val displayString: TextRef

    /**
     * Callers may pass a different TextRef in place of the default.
     */
    data class Female(override val displayString: TextRef = TextRef.of(ResourceIds.genderFemale)) : Gender
    data class Male(override val displayString: TextRef = TextRef.of(ResourceIds.genderMale)) : Gender
    data class Diverse(override val displayString: TextRef = TextRef.of(ResourceIds.genderDiverse)) : Gender
}
