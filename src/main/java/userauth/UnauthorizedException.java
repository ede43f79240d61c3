/*
 * IOException raised when a request would be sent with the unauthenticated placeholder; it needs a
 * non-null message.
 */
package userauth;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class UnauthorizedException extends IOException {
    public UnauthorizedException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }
}
