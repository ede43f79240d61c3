package app.injection2;

import app.session.SessionViewModel;

public interface RideComponent {

    /**
     * The generated implementation returns a new view model on every call.
     */
    SessionViewModel getRideComponent();

}
