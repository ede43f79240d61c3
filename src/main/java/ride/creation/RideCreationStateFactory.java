/*
 * Dagger factory that assembles DefaultCreateBookingOptionsAction from a PassengerAndOptionsDao, a
 * UserProfileRepository and a coroutine dispatcher. create wraps the three providers, and
 * newInstance builds the action from ready values. get pulls each provider once per call and
 * forwards the values in constructor order, so every get yields a new action.
 */
package ride.creation;

import app.userprofile.UserProfileRepository;
import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideCreationStateFactory implements Factory<DefaultCreateBookingOptionsAction> {
    private final Provider<PassengerAndOptionsDao> actionsUtilProvider;
    private final Provider<UserProfileRepository> userProfileRepositoryProvider;
    /**
     * Supplies the CoroutineDispatcher passed as the action's third constructor argument.
     */
    private final Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider;

    public RideCreationStateFactory(
            Provider<PassengerAndOptionsDao> actionsUtilProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider
    ) {
        this.actionsUtilProvider = actionsUtilProvider;
        this.userProfileRepositoryProvider = userProfileRepositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static RideCreationStateFactory create(
            Provider<PassengerAndOptionsDao> actionsUtilProvider,
            Provider<UserProfileRepository> userProfileRepositoryProvider,
            Provider<kotlinx.coroutines.CoroutineDispatcher> scopeProvider
    ) {
        return new RideCreationStateFactory(actionsUtilProvider, userProfileRepositoryProvider, scopeProvider);
    }

    public static DefaultCreateBookingOptionsAction newInstance(
            PassengerAndOptionsDao actionsUtil,
            UserProfileRepository userProfileRepository,
            kotlinx.coroutines.CoroutineDispatcher scope
    ) {
        return new DefaultCreateBookingOptionsAction(actionsUtil, userProfileRepository, scope);
    }

    @Override
    public DefaultCreateBookingOptionsAction get() {
        // Providers are read in declaration order, and their values go straight to the constructor
        // with no caching here.
        return newInstance(
                actionsUtilProvider.get(),
                userProfileRepositoryProvider.get(),
                scopeProvider.get()
        );
    }
}
