package app.login;

import yy.a_2;
import yy.b_2;

public enum ApprovalStatus {
    APPROVED,
    NOT_ASKED,
    ;
    /**
     * Built once from values() when the class loads, so it keeps declaration order with APPROVED
     * first.
     */
    private static final a_2 entries = b_2.a(values());
}
