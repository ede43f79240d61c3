/*
 * Internal steps of the add-card flow, from readiness and card creation through saving an activity
 * result to failure or completion.
 */
package com.dormeria.feature.payment.stripe.addcard

import android.content.Intent
import androidx.fragment.app.Fragment
import com.dormeria.textref.TextRef
import com.stripe.android.model.CardParams

internal sealed class Change {

    object Ready : Change()

    data class Create(
        val cardParams: CardParams
    ) : Change() {

        /**
         * Nested under Create but extends Change directly, carrying the confirm callback that runs
         * with a fragment.
         */
        data class Success(
            val confirmSetup: (Fragment) -> Unit
        ) : Change()
    }

    data class Save(
        val requestCode: Int,
        val data: Intent?
    ) : Change()

    data class Failure(
        val error: TextRef? = null
    ) : Change()

    object Complete : Change()
}
