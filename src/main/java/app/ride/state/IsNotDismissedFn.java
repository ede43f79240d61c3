/*
 * Passes a Ready state only while its ticket-dialog-displayed flag is false; handleTicketDialog
 * filters with it so rides already showing the dialog stop there.
 */
package app.ride.state;

import app.ride2.RideState2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsNotDismissedFn extends Lambda<Boolean> implements Function1<RideState2.Ready, Boolean> {
    public static final IsNotDismissedFn INSTANCE = new IsNotDismissedFn();

    IsNotDismissedFn() {
        super(1);
    }

    @Override
    public final Boolean invoke(RideState2.Ready it) {
        return !it.getTicketDialogDisplayed();
    }
}
