package app.injection2;

import app.session.SessionViewModel;

public interface RideComponent {

    /**
     * The generated implementation returns a new view model on every call.
     */
    SessionViewModel getRideComponent();

    /** The view model of the privacy screen, as the Kotlin view model factory asks for it. */
    default SessionViewModel sessionViewModel() {
        return getRideComponent();
    }

}
