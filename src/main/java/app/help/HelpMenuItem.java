package app.help;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A help menu entry under the name the help screens use.
 */
public final class HelpMenuItem extends BaseHelpItem {

    public HelpMenuItem(int icon, int text, Function0<Unit> onClick) {
        super(icon, text, onClick);
    }
}
