package workflow

import app.navigation2.Destination

/**
 * A Detection interface deciding whether custom navigation is required.
 */
internal interface WorkflowDetector {

  /**
   * A [WorkflowResult] which the detector can provide outlining the status of the detection
   */
  sealed class WorkflowResult {
    /**
     * A null destination means nothing needs custom navigation.
     */
    data class Success(val destination: Destination? = null, val isRootWorkflow: Boolean = false) :
        WorkflowResult()

    /**
     * Produced on IOException, without retrying; GenericFailure only once every retry has failed.
     */
    data object ConnectivityFailure : WorkflowResult()
    data object GenericFailure : WorkflowResult()
  }

  /**
   * Runs the detection and returns any [WorkflowResult] if the detection requires custom navigation.
   * If no custom navigation is required null is returned
   */
  suspend fun getResult(): WorkflowResult?
}
