/*
 * Contract the fragment relies on. It gives state and error streams to render, input and save
 * calls that take user actions, and a done stream whose emissions close the screen.
 */
package editname;

import androidx.lifecycle.ViewModel;

import event.ValueFetcher;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import text2.TextRef;

public abstract class EditNameViewModel extends ViewModel {
    public abstract Flow<Unit> getDoneEvents();

    public abstract void onNameChanged(String name);

    public abstract void onLastNameChanged(String lastName);

    public abstract void onSave();

    public abstract StateFlow<EditNameState> getState();

    public abstract Flow<ValueFetcher<TextRef>> getErrors();
}
