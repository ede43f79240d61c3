/*
 * Groups fixed int values in public static fields that are not final, read elsewhere by field
 * name.
 */
package app.paymentsheet;

public final class DimenIds {
    /**
     * Every value in this class is distinct, so no two fields share a value; because the fields
     * are not final, an assignment anywhere changes what every later reader sees.
     */
    public static int dimenA = 2131165672;
    public static int dimenB = 2131165675;
    public static int dimenC = 2131165727;
    public static int dimenD = 2131165732;
    public static int dimenE = 2131165741;
    public static int dimenF = 2131165742;
    public static int dimenG = 2131165743;
    public static int dimenH = 2131165744;
    public static int dimenI = 2131165745;
    public static int dimenJ = 2131165746;
    public static int dimenK = 2131165747;
    public static int dimenL = 2131165748;
    public static int dimenM = 2131165749;
    public static int dimenN = 2131165750;
    public static int dimenO = 2131165751;
    public static int dimenP = 2131165752;
    public static int dimenQ = 2131165753;
    public static int dimenR = 2131165754;
    public static int dimenS = 2131165758;
    public static int dimenT = 2131165759;
    public static int dimenU = 2131165760;
    public static int dimenV = 2131165788;
    public static int dimenW = 2131165789;
    public static int dimenX = 2131165809;
}
