/*
 * Adds nothing to ScopedViewModel; subclasses inherit its disposables container and its clearing.
 */
package app.ui.base;

public abstract class BaseViewModel extends ScopedViewModel {
}
