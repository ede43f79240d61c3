package app.ui.base;

/**
 * No default is supplied here, so each implementor must answer this itself.
 */
public interface Dismissible {

    /**
     * Whether this screen can be dismissed.
     */
    boolean isDismissible();
}
