package calrivik;

import ez.l_2;

import fz.s_2;

import sy.j0_2;

/**
 * Edit callback that ignores the new text, so typing in dateTimeOption's date field is never
 * reported.
 */
final class DiscardStringCallbackSecond extends fz.t_2 implements l_2 {
    public static final DiscardStringCallbackSecond INSTANCE = new DiscardStringCallbackSecond();

    DiscardStringCallbackSecond() {
        super(1);
    }

    public final void handle(String it) {
        s_2.g(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        handle((String) p1);
        return j0_2.a;
    }
}
