/*
 * Declares one operation that turns a navigation Destination into an AndroidX Fragment.
 */
package app.navigation2;

public interface DestinationFragmentFactory {
    androidx.fragment.app.Fragment toFragment(Destination destination);
}
