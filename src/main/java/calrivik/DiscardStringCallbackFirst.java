package calrivik;

import ez.l_2;

import fz.s_2;

import sy.j0_2;

/**
 * Edit callback that ignores the new text, so dateOption's date field reports no typing.
 */
final class DiscardStringCallbackFirst extends fz.t_2 implements l_2 {
    public static final DiscardStringCallbackFirst INSTANCE = new DiscardStringCallbackFirst();

    DiscardStringCallbackFirst() {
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
