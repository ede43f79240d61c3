/*
 * Holds the top app bar's title and visibility as Compose snapshot state, so composables that read
 * them recompose when a setter assigns a different value. The url is a plain field, so changing it
 * is not observed.
 */
package composables;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TopAppBarState {
    /**
     * Starts as null. Structural equality means that assigning an equal string triggers no
     * recomposition.
     */
    private final MutableState title = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Visible until setVisible(false) is called; it is always set from a boolean, so getVisible
     * unboxes a non-null value.
     */
    private final MutableState visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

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

    /** The page the web view shows (set by WebViewKt.rememberWebViewState). */
    private String url;

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
