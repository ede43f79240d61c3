/*
 * OkHttp interceptor that stops a request before it is sent when its Authorization header carries
 * the "<unauthorized>" placeholder, which UserAuthHeadersKt writes when no access token is stored;
 * any other request is passed on unchanged.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthorizationInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(interceptorChain, "chain");
        Request request = interceptorChain.request();
        String str = request.headers().get("Authorization");
        // The match is case-sensitive: "Bearer <unauthorized>" throws below, while "Bearer abc" or
        // a request without the header proceeds.
        if (str == null || !StringsKt.contains(str, "<unauthorized>", false)) {
            return interceptorChain.proceed(request);
        }
        throw sneakyThrow(new UnauthorizedException("Authorization header cannot be applied to '" + request.url() + "' because the user is not authenticated. Are you calling authenticated API without user being logged in?"));
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
