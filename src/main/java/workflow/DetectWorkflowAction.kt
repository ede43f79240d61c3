package workflow

import app.logging.LogLevel
import app.logging.LogUtils
import app.logging.Logger
import app.navigation2.Destination
import coroutine.utils.retryDelays
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import workflow.WorkflowDetector.WorkflowResult
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The action is responsible for running its detection blocks in order. A block will have the
 * following behaviour: [WorkflowResult.ConnectivityFailure] upon [IOException]s,
 * [WorkflowResult.GenericFailure] upon any other errors once all retries are used up,
 * [WorkflowResult.Success] if no error occurs. If success is the only result given with no
 * destination then nothing happened.
 */
internal class DetectWorkflowAction {

  private val blocks: MutableList<suspend () -> Result?> = mutableListOf()

  /**
   * Adds a block to be run. A block should return null if nothing was determined, or a result if
   * some kind of navigation should be used
   */
  fun addBlock(block: suspend () -> Result?) {
    blocks += block
  }

  /**
   * Returns the first non-null result, or an empty [WorkflowResult.Success] if there is none
   */
  suspend fun execute(): WorkflowResult {
    // Blocks run lazily in the order they were added and stop at the first non-null result.
    // Failures are non-null, so a failing block also stops later blocks.
    return blocks
        .asFlow()
        .mapNotNull { getResult(it) }
        .firstOrNull()
        ?: WorkflowResult.Success()
  }

  /**
   * Runs the given block after the first of [delays] in seconds, retrying with the remaining delays
   * upon errors, and returns a non-null result if needed
   */
  private suspend fun getResult(
      block: suspend () -> Result?,
      delays: Sequence<Long> = retryDelays()
  ): WorkflowResult? {
    try {
      // Delays are in seconds, and the first one is waited even before the first attempt.
      delay(delays.first() * 1000)
      return block()?.let { result ->
        WorkflowResult.Success(result.destination, result.isRootWorkflow)
      }
    } catch (error: IOException) {
      if (Logger.isLoggable(LogLevel.WARN)) {
        Logger.logWarning(block, "Could not determine result", error)
      }
      // Connectivity errors are returned at once rather than retried.
      return WorkflowResult.ConnectivityFailure
    } catch (error: CancellationException) {
      LogUtils.logCancellation(block, error)
      throw error
    } catch (error: Exception) {
      if (Logger.isLoggable(LogLevel.ERROR)) {
        Logger.logError(block, "Could not determine result", error)
      }
    }
    // Each retry drops the delay just used. Once the sequence is empty, first() throws and
    // GenericFailure is returned.
    return if (delays.iterator().hasNext()) {
      getResult(block, delays.drop(1))
    } else {
      WorkflowResult.GenericFailure
    }
  }

  /**
   * A result given from an individual block. [destination] being the [Destination] to travel to.
   * [isRootWorkflow] being whether this [Destination] should be a root Workflow.
   */
  data class Result(val destination: Destination, val isRootWorkflow: Boolean = false)
}
