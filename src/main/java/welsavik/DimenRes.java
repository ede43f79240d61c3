package welsavik;

/**
 * These fields are public and non-final, so any code can reassign an id and every reader sees the
 * new value.
 */
public final class DimenRes {
    public static int dimenRes1 = 2131165381;

    public static int dimenRes2 = 2131165382;

    public static int dimenRes3 = 2131165383;

    public static int dimenRes4 = 2131165384;

    public static int dimenRes5 = 2131165385;

    public static int dimenRes6 = 2131165386;

    public static int dimenRes7 = 2131165418;

    public static int dimenRes8 = 2131165499;

    public static int dimenRes9 = 2131165517;

    public static int dimenRes10 = 2131165523;

    public static int dimenRes11 = 2131165543;
}
