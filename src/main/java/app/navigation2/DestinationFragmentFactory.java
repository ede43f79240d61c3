package app.navigation2;

/**
 * Takes the base Destination type, so one call covers every screen class, singleton or
 * parameterized.
 */
public interface DestinationFragmentFactory {
    androidx.fragment.app.o_2 toFragment(Destination destination);
}
