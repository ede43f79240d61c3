package app.primer;

import nx.u_2;

/**
 * The view model reads each outcome as a Success or Error result.
 */
public interface PrimerActions {
  u_2<PrivacyPolicyResult> loadPrivacyPolicy();

  u_2<SubmitResult> saveTrackingChoice(boolean tracking);
}
