/*
 * A single shared one-argument string callback that throws on a null input and otherwise discards
 * the text. The phone number field gets it, so edits there are not forwarded.
 */
package feature.selvatec.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringLambda extends Lambda implements Function1 {
  public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

  NoOpStringLambda() {
    super(1);
  }

  public final void onString(String str) {
    Intrinsics.checkNotNullParameter(str, "it");
  }

  @Override
  public Object invoke(Object obj) {
    onString((String) obj);
    return Unit.INSTANCE;
  }
}
