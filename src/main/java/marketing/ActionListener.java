/*
 * Runs a block set from outside when startup is reported.
 */
package marketing;

import auth.session.StartupListener;
import kotlin.jvm.functions.Function0;

public final class ActionListener implements StartupListener {
    private Function0<kotlin.Unit> action;

    @Override
    public void onStartup() {
        // Throws NullPointerException if setAction was never called, since action starts null.
        this.action.invoke();
    }

    public final void setAction(Function0<kotlin.Unit> block) {
        this.action = block;
    }
}
