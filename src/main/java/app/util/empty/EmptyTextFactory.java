/*
 * A TextProvider that returns a new EmptyText on every createService call.
 */
package app.util.empty;

import services.Text;
import services.TextProvider;

public final class EmptyTextFactory implements TextProvider {
    @Override
    public Text createService() {
        return new EmptyText();
    }
}
