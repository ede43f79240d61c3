/*
 * Adds every interceptor from a set to an OkHttpClient builder as application interceptors. The
 * builder is changed in place and returned for chaining.
 */
package app.inject;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class InterceptorsKt {
    @org.jetbrains.annotations.NotNull()
    public static final OkHttpClient.Builder addInterceptors(@org.jetbrains.annotations.NotNull()
    OkHttpClient.Builder builder, @org.jetbrains.annotations.NotNull()
    Set interceptors) {
        return addAllInterceptors(builder, interceptors);
    }

    @org.jetbrains.annotations.NotNull()
    private static final OkHttpClient.Builder addAllInterceptors(@org.jetbrains.annotations.NotNull()
    OkHttpClient.Builder builder, @org.jetbrains.annotations.NotNull()
    Set<? extends Interceptor> interceptors) {
        // Added in the set's iteration order, which becomes the order OkHttp runs them for each
        // call.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }
}
