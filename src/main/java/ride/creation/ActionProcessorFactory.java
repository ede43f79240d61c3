/*
 * Dagger factory that builds SaveDefaultPassengerAction from a PassengerAndOptionsDao and a
 * coroutine dispatcher. create wraps the two providers, and newInstance constructs the action
 * directly from ready values. get reads both providers and forwards the values to newInstance.
 */
package ride.creation;

import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionProcessorFactory implements Factory<SaveDefaultPassengerAction> {
    private final Provider<PassengerAndOptionsDao> actionHelperProvider;
    /**
     * Supplies the CoroutineDispatcher passed as the action's second constructor argument.
     */
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;

    public ActionProcessorFactory(Provider<PassengerAndOptionsDao> actionHelperProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        this.actionHelperProvider = actionHelperProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ActionProcessorFactory create(Provider<PassengerAndOptionsDao> actionHelperProvider, Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider) {
        return new ActionProcessorFactory(actionHelperProvider, scopeProvider);
    }

    public static SaveDefaultPassengerAction newInstance(PassengerAndOptionsDao actionHelper, kotlinx.coroutines.CoroutineDispatcher scope) {
        return new SaveDefaultPassengerAction(actionHelper, scope);
    }

    @Override
    public SaveDefaultPassengerAction get() {
        // Each call queries both providers anew and builds a fresh action.
        return newInstance(actionHelperProvider.get(), scopeProvider.get());
    }
}
