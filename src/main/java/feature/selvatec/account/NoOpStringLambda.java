package feature.selvatec.account;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

/**
 * Shared callback for the phone number field. It checks the input for null and otherwise ignores
 * it.
 */
final class NoOpStringLambda extends t_2 implements l_2 {
  public static final NoOpStringLambda INSTANCE = new NoOpStringLambda();

  NoOpStringLambda() {
    super(1);
  }

  public final void onString(String str) {
    s_2.g(str, "it");
  }

  @Override
  public Object invoke(Object obj) {
    onString((String) obj);
    return j0_2.a;
  }
}
