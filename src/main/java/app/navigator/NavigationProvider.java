/*
 * Exposes one FragmentHost, which carries the fragment display and navigation calls.
 */
package app.navigator;

public interface NavigationProvider {
    FragmentHost getNavigation();
}
