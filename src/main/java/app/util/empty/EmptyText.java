/*
 * A Text whose identifier is always the empty string.
 */
package app.util.empty;

import services.Text;

final class EmptyText implements Text {
    private final String text = "";

    @Override
    public String getIdentifier() {
        return this.text;
    }
}
