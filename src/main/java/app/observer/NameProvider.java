/*
 * Declares a package-private source that supplies names as a string array.
 */
package app.observer;

interface NameProvider {
    String[] getNames();
}
