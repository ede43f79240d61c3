/*
 * Declares the bootstrap load and the closed set of outcomes it can report. fetchBootstrap takes a
 * Kotlin coroutine Continuation that receives a BootstrapResult. Success carries the
 * ApiBootstrapResponse, and Failure splits into four kinds: the stateless Generic and Connectivity
 * singletons, ApiError with a TextRef message, and Intercepted with an HTTP status code. The
 * sealed permits lists let a switch over these types cover every case without a default, and each
 * type compares by value.
 */
package app.bootstrap;

import com.dormeria.lib.api.models.ApiBootstrapResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

/** A Bootstrap Loader that loads the bootstrap */
public interface BootstrapSource {

    /** Loads the bootstrap. */
    Object fetchBootstrap(Continuation<? super BootstrapResult> continuation);

    /** Wrapper class for the BootstrapResult. */
    sealed interface BootstrapResult permits BootstrapResult.Success, BootstrapResult.Failure {
        /** Action was successful. */
        final class Success implements BootstrapResult {
            /**
             * The loaded response; equals and hashCode depend only on it.
             */
            private final ApiBootstrapResponse bootstrap;

            public Success(ApiBootstrapResponse bootstrap) {
                this.bootstrap = bootstrap;
            }

            public final ApiBootstrapResponse getBootstrap() {
                return bootstrap;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Success)) {
                    return false;
                }
                Success other = (Success) o;
                // areEqual is null-safe: two Successes with null bootstraps are equal, otherwise
                // bootstrap.equals decides.
                return Intrinsics.areEqual(bootstrap, other.bootstrap);
            }

            @Override
            public int hashCode() {
                return bootstrap.hashCode();
            }

            @Override
            public String toString() {
                return "Success(bootstrap=" + bootstrap + ")";
            }
        }

        /** Action has failed. */
        sealed interface Failure extends BootstrapResult permits Failure.Generic, Failure.Connectivity, Failure.ApiError, Failure.ApiError.Intercepted {
            final class Generic implements Failure {
                /**
                 * Generic has no state, so this single instance stands for every generic failure;
                 * the private constructor keeps it the only one.
                 */
                public static final Generic INSTANCE = new Generic();

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Generic)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    // A fixed hash agrees with equals, which treats every Generic as equal.
                    return 1349053052;
                }

                @Override
                public String toString() {
                    return "Generic";
                }

                private Generic() {}
            }

            final class Connectivity implements Failure {
                /**
                 * Single shared instance, as with Generic.
                 */
                public static final Connectivity INSTANCE = new Connectivity();

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof Connectivity)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public int hashCode() {
                    return 1508845618;
                }

                @Override
                public String toString() {
                    return "Connectivity";
                }

                private Connectivity() {}
            }

            final class ApiError implements Failure {
                /**
                 * May be null; equals and hashCode both handle that case.
                 */
                private final TextRef message;

                public ApiError(TextRef message) {
                    this.message = message;
                }

                public final TextRef getMessage() {
                    return message;
                }

                @Override
                public boolean equals(Object o) {
                    if (this == o) {
                        return true;
                    }
                    if (!(o instanceof ApiError)) {
                        return false;
                    }
                    ApiError other = (ApiError) o;
                    return Intrinsics.areEqual(message, other.message);
                }

                @Override
                public int hashCode() {
                    TextRef text = message;
                    // A null message hashes to 0, matching equals, where two null messages are
                    // equal.
                    return text == null ? 0 : text.hashCode();
                }

                @Override
                public String toString() {
                    // The text begins with "Api" rather than the class name, so logs show
                    // Api(message=...).
                    return "Api(message=" + message + ")";
                }

                /**
                 * Nested in ApiError but implements Failure directly, so an Intercepted is never
                 * an instance of ApiError and needs its own branch.
                 */
                public static final class Intercepted implements Failure {
                    private final int httpStatusCode;

                    public Intercepted(int httpStatusCode) {
                        this.httpStatusCode = httpStatusCode;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (this == o) {
                            return true;
                        }
                        if (!(o instanceof Intercepted)) {
                            return false;
                        }
                        Intercepted other = (Intercepted) o;
                        // Equality rests on the status code alone; e.g. two Intercepted(401) are
                        // equal, while 401 and 403 are not.
                        return httpStatusCode == other.httpStatusCode;
                    }

                    @Override
                    public int hashCode() {
                        // Integer.hashCode returns the value itself, so Intercepted(401) hashes to
                        // 401.
                        return Integer.hashCode(httpStatusCode);
                    }

                    @Override
                    public String toString() {
                        return "Intercepted(httpStatusCode=" + httpStatusCode + ")";
                    }
                }
            }
        }
    }
}
