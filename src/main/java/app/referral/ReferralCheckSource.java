/*
 * Single suspend check completing with a Result of Boolean or a ReferralFailure.
 */
package app.referral;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.util.result.Result;

public interface ReferralCheckSource {

    Object check(@NotNull Continuation<? super Result<Boolean, ? extends ReferralFailure>> completion);

}
