package app.util.empty;

import text.Text;
import text.TextProvider;

public final class EmptyTextFactory implements TextProvider {
    @Override
    public Text getText() {
        return new EmptyText();
    }
}
