/*
 * Returns the module's single SignalSubject and rejects null, so every caller holding the same
 * module gets the same subject.
 */
package app.injection2;

import events.AppEvent;
import subjects.SignalSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideModuleSubjectFactory {

    public static SignalSubject<AppEvent> provideSubject(RideModule rides) {
        return Preconditions.checkNotNullFromProvides(rides.getSubject());
    }

}
