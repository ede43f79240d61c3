/*
 * Single entry point of the built login graph; LoginComponent.Builder.build returns this type.
 */
package pincode;

public interface LoginComponentProvider {
    LoginViewModel getViewModel();
}
