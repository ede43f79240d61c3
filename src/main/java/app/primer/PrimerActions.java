/*
 * Lists the two operations the store runs, each returning a single Rx result.
 */
package app.primer;

import io.reactivex.Single;

public interface PrimerActions {
  Single<PrivacyPolicyResult> loadPrivacyPolicy();

  Single<SubmitResult> saveTrackingChoice(boolean tracking);
}
