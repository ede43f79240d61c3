package app.util.empty;

import text.Text;

/**
 * A Text whose value is always the same empty string.
 */
final class EmptyText implements Text {
    private final String text = "";

    @Override
    public String getValue() {
        return this.text;
    }
}
