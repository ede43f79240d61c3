package marketing;

import auth.session.StartupListener;
import ez.a_2;

public final class ActionListener implements StartupListener {
    private a_2<sy.j0_2> action;

    @Override
    public void onStartup() {
        // setAction must run first. While the field is still null, this call throws
        // NullPointerException.
        this.action.a();
    }

    public final void setAction(a_2<sy.j0_2> block) {
        this.action = block;
    }
}
