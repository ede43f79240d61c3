/*
 * Builds the dialog's initial view model from its ConstraintChange arguments and the item lists
 * that PassengerComponent gathers.
 */
package app.passengers;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class PassengerDialogMapper {
    private final ConstraintChange arguments;

    public PassengerDialogMapper(ConstraintChange passengerDialogArguments) {
        this.arguments = passengerDialogArguments;
    }

    public final ConstraintChange getArguments() {
        return arguments;
    }

    public final PassengerDialogViewModel buildState(Set<List<DialogItem>> items) {
        // Flattens every list into one and sorts it with OptionOrderComparator; sortedWith is
        // stable, so passengers come first and items of one kind keep their flattened order.
        var sortedItems = CollectionsKt.sortedWith(CollectionsKt.flatten(items), new OptionOrderComparator<>());

        // A missing passenger or missing name gives null for both names, which the view model's
        // name Singles turn into empty strings.
        var firstName = arguments.getPassenger() != null && arguments.getPassenger().getName() != null
                ? arguments.getPassenger().getName().getFirstName() : null;
        var lastName = arguments.getPassenger() != null && arguments.getPassenger().getName() != null
                ? arguments.getPassenger().getName().getLastName() : null;

        // This constraint flag becomes the start value for extended mode and name validation.
        var showNameInputFields = arguments.getConstraints().getUserShouldEnterNameIfNoPublicTransportTicket();

        return new PassengerDialogViewModel(sortedItems, firstName, lastName, showNameInputFields);
    }
}
