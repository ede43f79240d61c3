package com.dormeria.ui.navigation

import android.content.Intent

import androidx.lifecycle.SavedStateHandle

import com.dormeria.lib.navigator.Navigator
import com.dormeria.lib.navigator.deeplink.DeepLinkParser
import com.dormeria.ui.navigation.actions.DetectWorkflowAction
import com.dormeria.ui.screens.AutoDisposingViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

/**
 * The view model is itself the Navigator handed out to callers. It queues commands and relays them
 * to whichever processor is attached between start and stop.
 */
abstract class NavigationViewModel :
    AutoDisposingViewModel(),
    Navigator {

    /**
     * Whether to show an error dialog indicating that the workflow fragment could not be loaded
     */
    abstract val workflowConnectivityError: Observable<Boolean>

    /**
     * Start relaying [commands][NavigationProcessor.Command] to [navigationProcessor], which is typically managed by an
     * activity or fragment. Should be called when the processor can process [NavigationProcessor.Command] elements,
     * e.g. during `onStart`.
     */
    abstract fun start(navigationProcessor: NavigationProcessor)

    /**
     * Handles an incoming [intent].
     */
    abstract fun onIntent(intent: Intent)

    /**
     * Retries detecting the workflow after a connectivity error.
     */
    abstract fun retryDetectWorkflow()

    /**
     * Stop relaying commands. Commands that are received while not active will be cached and replayed when the
     * processing is resumed.
     */
    abstract fun stop()

    /**
     * Holds the injected dependencies. The SavedStateHandle is passed in for each view model
     * instance instead.
     */
    class Factory(
        private val detectWorkflow: DetectWorkflowAction,
        private val deepLinkParser: DeepLinkParser
    ) {
        fun create(savedStateHandle: SavedStateHandle): DefaultNavigationViewModel =
            DefaultNavigationViewModel(detectWorkflow, deepLinkParser, savedStateHandle)

        // Dagger module that builds the Factory from dependencies in the graph.
        @Module
        class Provider {
            @Provides
            fun provideFactory(
                detectWorkflow: DetectWorkflowAction,
                deepLinkParser: DeepLinkParser
            ) = Factory(detectWorkflow, deepLinkParser)
        }
    }
}
