/*
 * Keeps push registration in step with the user profile. When the user is registered and the push
 * state is NotRegistered with reason INVALID, start asks the repository to register.
 * recoverFromError turns a current ERROR state into an unregister call.
 */
package app.fcm2;

import android.annotation.SuppressLint;

import app.fcm2.PushRegistrationRepository.PushRegistrationFailureReason;
import app.fcm2.PushRegistrationRepository.PushRegistrationState;
import app.logging.LogLevel;
import app.logging.Logger;

import app.userprofile.UserProfileRepository;
import app.userprofile.UserProfileStreams;

import kotlin.Unit;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

public final class FcmTokenSyncManager implements FcmTokenSync {

    /**
     * Assigned once start has subscribed; while it is non-null, later start calls do nothing.
     */
    private Disposable stateSubscription;
    private final UserProfileRepository userProfileRepository;
    private final PushRegistrationRepository tokenStateRepository;

    public FcmTokenSyncManager(
            UserProfileRepository userProfileRepository,
            PushRegistrationRepository fcmTokenStateRepository) {
        this.userProfileRepository = userProfileRepository;
        this.tokenStateRepository = fcmTokenStateRepository;
    }

    @Override
    @SuppressLint("CheckResult")
    public void recoverFromError() {
        // Looks only at the first emitted state. For any state other than an ERROR failure, the
        // filter completes empty and nothing happens. If the stream ends without emitting any
        // state, the error branch logs a warning.
        tokenStateRepository.getState()
                .firstOrError()
                .filter(ErrorStateFilter.INSTANCE::invoke)
                .subscribe(state -> tokenStateRepository.unregister(), error -> {
                    Logger logger = Logger.INSTANCE;
                    if (logger.isLoggable(LogLevel.WARN)) {
                        logger.w(this, "Cannot recover FCM token error", error);
                    }
                });
    }

    @Override
    public void start() {
        if (stateSubscription != null) {
            return;
        }

        // combineLatest fires once both streams have emitted, and again on every new value from
        // either one, so register can run again each time the pair is rechecked.
        Observable<Unit> combined = Observable.combineLatest(
                UserProfileStreams.streamUserProfile(userProfileRepository),
                tokenStateRepository.getState(),
                (userProfile, pushTokenState) -> {
                    if (userProfile.isRegistered()
                            && pushTokenState instanceof PushRegistrationState.NotRegistered
                            && ((PushRegistrationState.NotRegistered) pushTokenState).getReason()
                            == PushRegistrationFailureReason.INVALID) {
                        tokenStateRepository.register();
                    }
                    return Unit.INSTANCE;
                });
        stateSubscription = combined.subscribe();
    }
}
