/*
 * Holds the string resource ids the concessionary-fare screen reads for its title, explanation
 * text and button label, and for the drafted e-mail's subject and body; the fields are static but
 * not final.
 */
package support;

import com.dormeria.R;

/**
 * String ids of the concessionary-fare screen.
 */
public final class SupportStringIds {
    public static int concessionaryFareTitle = R.string.concessionary_fare_title;
    public static int concessionaryFareText = R.string.concessionary_fare_text;
    public static int concessionaryFareApply = R.string.concessionary_fare_apply;
    public static int concessionaryFareEmailSubject = R.string.concessionary_fare_email_subject;
    public static int concessionaryFareEmailBody = R.string.concessionary_fare_email_body;

    private SupportStringIds() {}
}
