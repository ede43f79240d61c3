/*
 * Entry point that hands out the outdated-version view model.
 */
package app.update;

interface UpdateInjector {

    AppVersionOutdatedViewModel getComponent();

}
