/*
 * A single shared one-argument string callback that throws on a null input and otherwise ignores
 * the text. The date of birth field gets it as its change handler, so typing there changes
 * nothing.
 */
package feature.selvatec.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EmptyStringLambda extends Lambda implements Function1 {
  public static final EmptyStringLambda INSTANCE = new EmptyStringLambda();

  EmptyStringLambda() {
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
