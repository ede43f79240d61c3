/*
 * Handles the result that the passenger selection dialog posts under the
 * passenger-selection-bundle key. It reads the chosen Passenger from the bundle and feeds it to
 * the fragment's view model as an addition or a replacement, according to the ConstraintChange the
 * sheet was opened for. A payload of any other type is only logged.
 */
package app.booking.passenger;

import android.os.Bundle;

import app.logging.LogLevel;
import app.logging.Logger;
import app.passengers.ConstraintChange;
import app.ride3.Passenger;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PassengerSelectionListener extends Lambda implements Function2 {
    final ConstraintChange constraintChange;
    final PassengerOptionsFragment fragment;

    PassengerSelectionListener(ConstraintChange constraintChange, PassengerOptionsFragment fragment) {
        super(2);
        this.constraintChange = constraintChange;
        this.fragment = fragment;
    }

    public final void onPassengerSelectionResult(String $noName_0, Bundle bundle) {
        // The request key is ignored, because this listener is registered for one key only.
        Intrinsics.checkNotNullParameter($noName_0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        Serializable serializable = bundle.getSerializable("passenger-selection-passenger");
        // A missing entry reads as null and fails instanceof, so it lands in the logging branch
        // with a null type name.
        if (serializable instanceof Passenger) {
            ConstraintChange change = constraintChange;
            if (change instanceof ConstraintChange.Add) {
                PassengerOptionsFragment.access$getViewModel(fragment).onPassengerSelected((Passenger) serializable);
            } else if (change instanceof ConstraintChange.Edit) {
                PassengerOptionsViewModel viewModel = PassengerOptionsFragment.access$getViewModel(fragment);
                int index = ((ConstraintChange.Edit) constraintChange).getIndex();
                viewModel.updatePassenger(index, (Passenger) serializable);
            }
        } else {
            Logger logger = Logger.INSTANCE;
            // The check avoids building the message when error logging is turned off.
            if (logger.isLoggable(LogLevel.ERROR)) {
                String typeName = serializable != null ? serializable.getClass().getSimpleName() : null;
                logger.logError("PassengerOptionsFragment", "Invalid type of serializable: " + typeName, null);
            }
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        this.onPassengerSelectionResult((String) o1, (Bundle) o2);
        return Unit.INSTANCE;
    }
}
