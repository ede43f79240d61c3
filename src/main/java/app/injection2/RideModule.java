/*
 * Holds one SignalSubject created in the constructor and checked for null there, so getSubject
 * returns the same object every time. It also reports the app version from the AppVersionHolder
 * singleton and builds a new DefaultUserUpdater around a given PassengerApiService on each
 * provideRideRepository call.
 */
package app.injection2;

import app.api.PassengerApiService;
import events.AppEvent;
import subjects.SignalSubject;
import app.user.DefaultUserUpdater;
import app.user.UpdateUserUseCase;
import version.AppVersionHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RideModule {

    private final SignalSubject<AppEvent> subject;

    /**
     * Reads the singleton on every call; nothing is cached here.
     */
    public final String getAppVersion() {
        return AppVersionHolder.getInstance().getVersion();
    }

    public final SignalSubject<AppEvent> getSubject() {
        return this.subject;
    }

    /**
     * Throws if the service is null.
     */
    public final UpdateUserUseCase provideRideRepository(PassengerApiService iokiService) {
        Intrinsics.checkNotNullParameter(iokiService, "iokiService");
        return new DefaultUserUpdater(iokiService);
    }

    public RideModule() {
        final SignalSubject<AppEvent> create = SignalSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.subject = create;
    }

}
