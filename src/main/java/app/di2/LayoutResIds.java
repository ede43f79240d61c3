package app.di2;

public final class LayoutResIds {
    /**
     * These are non-final statics, so the values can be reassigned at runtime.
     */
    public static int firstLayoutId = 2131493162;

    public static int secondLayoutId = 2131493163;

    public static int thirdLayoutId = 2131493164;
}
