/*
 * Shows a dialog announcing new terms, with links to the terms of service, privacy policy and
 * imprint, plus a dismiss button, and shows each error from the errors flow as a long toast. Every
 * tap is reported through onClick as a RegistrationAction. A link tap first logs its analytics
 * event, then sends OpenUrl with the matching URL from LegalState.Ready. While the state is
 * Loading, each link gets a null handler and a shimmer, and Crossfade animates the switch between
 * the two states.
 */
package app.legal

import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.DialogueNewTosImprintCtaTap
import app.analytics.events.DialogueNewTosPrivacyCtaTap
import app.analytics.events.DialogueNewTosTosCtaTap
import analytics.logEvent
import composables.Link
import composables.TextButtonInDialog
import app.resources3.ResourceIds
import app.shimmer.loadingShimmer
import kotlinx.coroutines.flow.Flow
import text2.TextRef

@Composable
fun NewTermsDialogContent(
  state: LegalState,
  errors: Flow<TextRef>,
  onClick: (RegistrationAction) -> Unit,
) {
  val context = LocalContext.current

  // Keyed on onClick, so the dismiss lambda is rebuilt only when the caller passes a new onClick,
  // and TextButtonInDialog gets the same instance across recompositions.
  val onDismiss = remember<() -> Unit>(onClick) { { onClick(RegistrationAction.Dismiss) } }

  Column(
    modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(ResourceIds.new_terms_title),
      style = MaterialTheme.typography.headlineSmall,
    )

    Spacer(Modifier.height(16.dp))

    Text(
      text = stringResource(ResourceIds.new_terms_message),
      style = MaterialTheme.typography.bodyMedium,
    )

    Spacer(Modifier.height(24.dp))

    // Inside the block use currentState rather than state: during the fade the outgoing and
    // incoming content each render with their own state, so an old Ready frame still holds its own
    // URLs.
    Crossfade(targetState = state) { currentState ->
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The handler is built from the state: Ready captures that state's termsOfServiceUrl, and
        // Loading passes null because no URL exists yet.
        Link(
          text = stringResource(ResourceIds.new_terms_terms_of_service),
          onClick = when (currentState) {
            is LegalState.Ready -> {
              {
                logEvent(DialogueNewTosTosCtaTap)
                onClick(RegistrationAction.OpenUrl(currentState.termsOfServiceUrl))
              }
            }

            is LegalState.Loading -> null
          },
          modifier = Modifier.loadingShimmer {
            // The shimmer predicate is a lambda over the captured currentState, so it is true only
            // for frames rendered with Loading.
            currentState is LegalState.Loading
          },
        )

        Spacer(Modifier.height(16.dp))

        // Follows the same Ready/Loading pattern as the link above, but uses privacyPolicyUrl and
        // its own analytics event.
        Link(
          text = stringResource(ResourceIds.new_terms_privacy_policy),
          onClick = when (currentState) {
            is LegalState.Ready -> {
              {
                logEvent(DialogueNewTosPrivacyCtaTap)
                onClick(RegistrationAction.OpenUrl(currentState.privacyPolicyUrl))
              }
            }

            is LegalState.Loading -> null
          },
          modifier = Modifier.loadingShimmer {
            currentState is LegalState.Loading
          },
        )

        Spacer(Modifier.height(16.dp))

        // Follows the same pattern for the imprint, using imprintUrl.
        Link(
          text = stringResource(ResourceIds.new_terms_imprint),
          onClick = when (currentState) {
            is LegalState.Ready -> {
              {
                logEvent(DialogueNewTosImprintCtaTap)
                onClick(RegistrationAction.OpenUrl(currentState.imprintUrl))
              }
            }

            is LegalState.Loading -> null
          },
          modifier = Modifier.loadingShimmer {
            currentState is LegalState.Loading
          },
        )
      }
    }

    Spacer(Modifier.height(24.dp))

    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.End,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      TextButtonInDialog(
        text = stringResource(ResourceIds.new_terms_dismiss),
        onClick = onDismiss,
      )
    }
  }

  // Keyed on Unit, so collection starts once when the dialog enters composition and is cancelled
  // when it leaves. A different errors flow passed in later is not collected, and the context
  // captured at the first composition is the one used to resolve and show each TextRef.
  LaunchedEffect(Unit) {
    errors.collect { error ->
      Toast.makeText(context, error.resolve(context), Toast.LENGTH_LONG).show()
    }
  }
}
