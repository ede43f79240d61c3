package marketing;

import auth.session.LogoutCause;
import auth.session.LogoutListener;
import ez.a_2;

public final class LogoutActionListener implements LogoutListener {
    private a_2<sy.j0_2> action;

    @Override
    public void onLogout(LogoutCause logoutCause) {
        // The logout cause is not used. setAction must run first, or this call throws
        // NullPointerException.
        this.action.a();
    }

    public final void setAction(a_2<sy.j0_2> block) {
        this.action = block;
    }
}
