package composables;

import q0.c1_2;
import q0.s2_2;

/**
 * title starts null and visible starts true. getTitle returns null until setTitle is called.
 */
public final class TopAppBarState {
    private final c1_2 title = s2_2.j(null, null, 2, null);
    private final c1_2 visible = s2_2.j(Boolean.TRUE, null, 2, null);

    public final String getTitle() {
        return (String) title.getValue();
    }

    public final boolean getVisible() {
        return (Boolean) visible.getValue();
    }

    public final void setVisible(boolean visible) {
        this.visible.setValue(visible);
    }

    public final void setTitle(String title) {
        this.title.setValue(title);
    }
}
