/*
 * Keeps 52 fixed int values in public non-final static fields, read elsewhere by name.
 */
package app.paymentsheet;

public final class StringIds {
    /**
     * All values are distinct, so a lookup by value finds exactly one field. Every stringCap value
     * is higher than every lowercase one even though the capital fields come first, so the source
     * order does not follow value order; the numbers are not contiguous either, so a field cannot
     * be derived from a neighbour by adding one.
     */
    public static int stringCapA = 2131887172;
    public static int stringCapB = 2131887173;
    public static int stringCapC = 2131887174;
    public static int stringCapD = 2131887175;
    public static int stringCapE = 2131887176;
    public static int stringCapF = 2131887177;
    public static int stringCapG = 2131887178;
    public static int stringCapH = 2131887179;
    public static int stringCapI = 2131887180;
    public static int stringCapJ = 2131887181;
    public static int stringCapK = 2131887183;
    public static int stringCapL = 2131887202;
    public static int stringCapM = 2131887216;
    public static int stringCapN = 2131887217;
    public static int stringCapO = 2131887218;
    public static int stringCapP = 2131887219;
    public static int stringCapQ = 2131887220;
    public static int stringCapR = 2131887221;
    public static int stringCapS = 2131887222;
    public static int stringCapT = 2131887225;
    public static int stringCapU = 2131887247;
    public static int stringCapV = 2131887255;
    public static int stringCapW = 2131887256;
    public static int stringCapX = 2131887257;
    public static int stringCapY = 2131887258;
    public static int stringCapZ = 2131887259;
    public static int stringA = 2131886980;
    public static int stringB = 2131887058;
    public static int stringC = 2131887075;
    public static int stringD = 2131887086;
    public static int stringE = 2131887087;
    public static int stringF = 2131887144;
    public static int stringG = 2131887150;
    public static int stringH = 2131887151;
    public static int stringI = 2131887152;
    public static int stringJ = 2131887153;
    public static int stringK = 2131887155;
    public static int stringL = 2131887156;
    public static int stringM = 2131887157;
    public static int stringN = 2131887158;
    public static int stringO = 2131887159;
    public static int stringP = 2131887160;
    public static int stringQ = 2131887161;
    public static int stringR = 2131887162;
    public static int stringS = 2131887163;
    public static int stringT = 2131887164;
    public static int stringU = 2131887165;
    public static int stringV = 2131887166;
    public static int stringW = 2131887167;
    public static int stringX = 2131887168;
    public static int stringY = 2131887169;
    public static int stringZ = 2131887170;
}
