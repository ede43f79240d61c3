/*
 * Dependency graph entry point that hands out the help view model.
 */
package app.help;

public interface HelpComponent {
    HelpViewModel helpViewModel();
}
