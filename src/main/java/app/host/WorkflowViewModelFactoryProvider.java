package app.host;

import app.di7.IntentHandler;
import dagger.internal.Preconditions;
import marketing.MarketingStatusSource;
import workflow.WorkflowDetector;

/**
 * Provides the workflow view model factory through the Creator, from the workflow detection, the
 * intent handler and the marketing status source.
 */
public final class WorkflowViewModelFactoryProvider {
    private WorkflowViewModelFactoryProvider() {
    }

    public static WorkflowViewModel.ViewModelFactory provideFactory(WorkflowViewModel.ViewModelFactory.Creator creator, WorkflowDetector detectWorkflow, IntentHandler deepLinkParser, MarketingStatusSource messageCenterStreamer) {
        return Preconditions.checkNotNullFromProvides(creator.create(detectWorkflow, deepLinkParser, messageCenterStreamer));
    }
}
