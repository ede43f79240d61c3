/*
 * Declares a single refresh call that takes nothing and returns nothing.
 */
package app.payment2;

public interface Refresher {
    public abstract void refresh();
}
