/*
 * Supplies the default LockControl, a new LockController on each call.
 */
package app.core;

public final class AppModule {

    public final LockControl provideDefault() {
        return new LockController();
    }
}
