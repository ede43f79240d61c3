/*
 * Base for the support view model, which exposes FeedbackEvent items as a Flow.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

public abstract class SupportViewModel extends ViewModel {
    public abstract Flow<FeedbackEvent> getSupportInfoFlow();
}
