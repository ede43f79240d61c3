/*
 * Stateless function that unwraps a SetActions event into its list of icon-text items; the view
 * model maps SetActions events through the shared instance.
 */
package app.sepa;

import app.widget.IconTextItem;
import kotlin.jvm.functions.Function1;

import java.util.List;

final class ActionsMapper implements Function1<SepaAction.SetActions, List<IconTextItem>> {
    static final ActionsMapper INSTANCE = new ActionsMapper();

    private ActionsMapper() {
    }

    @Override
    public List<IconTextItem> invoke(SepaAction.SetActions setAction) {
        return setAction.getActions();
    }
}
