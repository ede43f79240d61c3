/*
 * Factory that returns the module's AuthorizationInterceptor, typed as a plain OkHttp Interceptor.
 */
package userauth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.Interceptor;

public final class AuthorizationInterceptorFactory implements Factory<Interceptor> {
    private final UserAuthModule module;

    public AuthorizationInterceptorFactory(UserAuthModule userAuthModule) {
        this.module = userAuthModule;
    }

    public static AuthorizationInterceptorFactory create(UserAuthModule userAuthModule) {
        return new AuthorizationInterceptorFactory(userAuthModule);
    }

    /**
     * Rejects a null interceptor from the module via checkNotNullFromProvides.
     */
    public static Interceptor proxyProvideAuthorizationInterceptor(UserAuthModule userAuthModule) {
        return (Interceptor) Preconditions.checkNotNullFromProvides(userAuthModule.provideAuthorizationInterceptor());
    }

    /**
     * Needs no dependencies; each call asks the module, which builds a new interceptor.
     */
    @Override
    public Interceptor get() {
        return proxyProvideAuthorizationInterceptor(module);
    }
}
