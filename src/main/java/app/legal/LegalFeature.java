/*
 * Single entry point to the legal feature; LegalComponent's builder returns an implementation.
 */
package app.legal;

public interface LegalFeature {
    public abstract LegalPresenter getPresenter();
}
