/*
 * Collects the account screen's string resource ids as static fields, so callers refer to them
 * through one class.
 */
package app.strings;

import com.dormeria.R;

// String resource ids of the account screen.
public final class Strings {
    /**
     * The fields are not final, so each holds R's id only until code assigns it a new value.
     */
    public static int accountInfo = R.string.accountInfo;
    public static int applyForConcessionFare = R.string.applyForConcessionFare;
    public static int commonCancel = R.string.commonCancel;
    public static int commonDelete = R.string.commonDelete;
    public static int commonOk = R.string.commonOk;
    public static int concessionFare = R.string.concessionFare;
    public static int confirmEmailAddress = R.string.confirmEmailAddress;
    public static int deleteAccount = R.string.deleteAccount;
    public static int editEmail = R.string.editEmail;
    public static int editName = R.string.editName;
    public static int editPhoneNumber = R.string.editPhoneNumber;
    public static int permissionPageTitle = R.string.permissionPageTitle;
    public static int permissions = R.string.permissions;

    /**
     * Private constructor: the class only holds static ids and is never instantiated.
     */
    private Strings() {
    }
}
