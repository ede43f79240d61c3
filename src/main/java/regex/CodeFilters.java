/*
 * Rejects the code "001": hasValidList is false when the table has no list for the code or the
 * list contains "001", and isValidCode is false only for "001".
 */
package regex;

import java.util.List;

import metadata.CodeTable;

public final class CodeFilters {
    public static boolean hasValidList(int code) {
        List<String> codes = (List) CodeTable.getTable().get(code);
        if (codes == null || codes.contains("001")) {
            return false;
        }
        return true;
    }

    public static boolean isValidCode(String locationCode) {
        return !locationCode.equals("001");
    }
}
