/*
 * Collects view ids in public static, non-final fields for code elsewhere to read by field name.
 * Most fields copy a value from the R class by resource name; one block holds literal numbers
 * instead. Because the fields are not final they are not compile-time constants, so they cannot
 * serve as case labels in a switch, and each read takes the field's current value.
 */
package app.startup;

public final class ViewIds {
    /**
     * R is referenced unqualified and is not imported, so it resolves to app.startup.R; moving
     * this class to another package changes which R it reads.
     */
    public static int viewIdA = R.id.viewid_a;
    public static int viewIdA0 = R.id.viewid_A0;
    public static int viewIdB0 = R.id.viewid_B0;
    public static int viewIdB = R.id.viewid_b;
    public static int viewIdC0 = R.id.viewid_C0;
    public static int viewIdC = R.id.viewid_c;
    public static int viewIdD0 = R.id.viewid_D0;
    public static int viewIdD = R.id.viewid_d;
    public static int viewIdE0 = R.id.viewid_E0;
    public static int viewIdE = R.id.viewid_e;
    public static int viewIdF0 = R.id.viewid_F0;
    public static int viewIdF = R.id.viewid_f;
    public static int viewIdG0 = R.id.viewid_G0;
    public static int viewIdG = R.id.viewid_g;
    public static int viewIdH0 = R.id.viewid_H0;
    public static int viewIdH = R.id.viewid_h;
    public static int viewIdI0 = R.id.viewid_I0;
    public static int viewIdI = R.id.viewid_i;
    public static int viewIdJ0 = R.id.viewid_J0;
    public static int viewIdJ = R.id.viewid_j;
    public static int viewIdK0 = R.id.viewid_K0;
    public static int viewIdK = R.id.viewid_k;
    public static int viewIdL0 = R.id.viewid_L0;
    public static int viewIdL = R.id.viewid_l;
    public static int viewIdM0 = R.id.viewid_M0;
    public static int viewIdM = R.id.viewid_m;
    public static int viewIdN0 = R.id.viewid_N0;
    public static int viewIdN = R.id.viewid_n;
    public static int viewIdO0 = R.id.viewid_O0;
    public static int viewIdO = R.id.viewid_o;
    public static int viewIdP0 = R.id.viewid_P0;
    public static int viewIdP = R.id.viewid_p;
    public static int viewIdQ0 = R.id.viewid_Q0;
    public static int viewIdQ = R.id.viewid_q;
    public static int viewIdR0 = R.id.viewid_R0;
    public static int viewIdR = R.id.viewid_r;
    public static int viewIdS0 = R.id.viewid_S0;
    public static int viewIdS = R.id.viewid_s;
    public static int viewIdT0 = R.id.viewid_T0;
    public static int viewIdT = R.id.viewid_t;
    public static int viewIdU0 = R.id.viewid_U0;
    public static int viewIdU = R.id.viewid_u;
    public static int viewIdV0 = R.id.viewid_V0;
    public static int viewIdV = R.id.viewid_v;
    public static int viewIdW0 = R.id.viewid_W0;
    public static int viewIdW = R.id.viewid_w;
    public static int viewIdX0 = R.id.viewid_X0;
    public static int viewIdX = R.id.viewid_x;
    public static int viewIdY0 = R.id.viewid_Y0;
    public static int viewIdY = R.id.viewid_y;
    public static int viewIdZ0 = R.id.viewid_Z0;
    public static int viewIdZ = R.id.viewid_z;

    /**
     * Literal ids with no resource name attached in this code, so the view a value belongs to
     * cannot be found from here; search for uses by field name.
     */
    public static int viewIdUpperA = 2131296578;
    public static int viewIdUpperB = 2131296579;
    public static int viewIdUpperC = 2131296580;
    public static int viewIdUpperD = 2131296581;
    public static int viewIdUpperE = 2131296582;
    public static int viewIdUpperF = 2131296583;
    public static int viewIdUpperG = 2131296584;
    public static int viewIdUpperH = 2131296593;
    public static int viewIdUpperI = 2131296607;
    public static int viewIdUpperJ = 2131296608;
    public static int viewIdUpperK = 2131296609;
    public static int viewIdUpperL = 2131296617;
    public static int viewIdUpperM = 2131296642;
    public static int viewIdUpperN = 2131296644;
    public static int viewIdUpperO = 2131296662;
    public static int viewIdUpperP = 2131296674;
    public static int viewIdUpperQ = 2131296702;
    public static int viewIdUpperR = 2131296703;
    public static int viewIdUpperS = 2131296704;
    public static int viewIdUpperT = 2131296705;
    public static int viewIdUpperU = 2131296706;
    public static int viewIdUpperV = 2131296708;
    public static int viewIdUpperW = 2131296718;
    public static int viewIdUpperX = 2131296719;
    public static int viewIdUpperY = 2131296720;
    public static int viewIdUpperZ = 2131296721;

    /**
     * Lower-case pairs: from a through n each letter has a 0 and a 1 field pointing at the
     * matching viewid_ resource.
     */
    public static int viewIdLowerA0 = R.id.viewid_a0;
    public static int viewIdLowerA1 = R.id.viewid_a1;
    public static int viewIdLowerB0 = R.id.viewid_b0;
    public static int viewIdLowerB1 = R.id.viewid_b1;
    public static int viewIdLowerC0 = R.id.viewid_c0;
    public static int viewIdLowerC1 = R.id.viewid_c1;
    public static int viewIdLowerD0 = R.id.viewid_d0;
    public static int viewIdLowerD1 = R.id.viewid_d1;
    public static int viewIdLowerE0 = R.id.viewid_e0;
    public static int viewIdLowerE1 = R.id.viewid_e1;
    public static int viewIdLowerF0 = R.id.viewid_f0;
    public static int viewIdLowerF1 = R.id.viewid_f1;
    public static int viewIdLowerG0 = R.id.viewid_g0;
    public static int viewIdLowerG1 = R.id.viewid_g1;
    public static int viewIdLowerH0 = R.id.viewid_h0;
    public static int viewIdLowerH1 = R.id.viewid_h1;
    public static int viewIdLowerI0 = R.id.viewid_i0;
    public static int viewIdLowerI1 = R.id.viewid_i1;
    public static int viewIdLowerJ0 = R.id.viewid_j0;
    public static int viewIdLowerJ1 = R.id.viewid_j1;
    public static int viewIdLowerK0 = R.id.viewid_k0;
    public static int viewIdLowerK1 = R.id.viewid_k1;
    public static int viewIdLowerL0 = R.id.viewid_l0;
    public static int viewIdLowerL1 = R.id.viewid_l1;
    public static int viewIdLowerM0 = R.id.viewid_m0;
    public static int viewIdLowerM1 = R.id.viewid_m1;
    public static int viewIdLowerN0 = R.id.viewid_n0;
    public static int viewIdLowerN1 = R.id.viewid_n1;
    /**
     * Points at R.id.fragment_container, the only id in this class whose resource name uses an
     * underscore between words.
     */
    public static int fragmentContainer = R.id.fragment_container;
    /** The views of the list screen layout (ListScreenBinding). */
    public static int listTitleView = R.id.listTitleView;
    public static int listSubtitleView = R.id.listSubtitleView;
    public static int footerView = R.id.footerView;
    /**
     * Field and resource names differ here: emptyState holds R.id.emptyView, so a search for one
     * name does not find the other.
     */
    public static int emptyState = R.id.emptyView;
    public static int recyclerView = R.id.recyclerView;
    public static int iconView = R.id.iconView;
    public static int messageView = R.id.messageView;
    /** The views of the button bar and voucher detail layouts (ButtonBarBinding, VoucherDetailBinding). */
    public static int firstButton = R.id.firstButton;
    public static int secondButton = R.id.secondButton;
    public static int thirdButton = R.id.thirdButton;
    public static int container = R.id.container;
    public static int input = R.id.input;
    public static int inputLayout = R.id.inputLayout;
    public static int submitButton = R.id.submitButton;
    public static int titleView = R.id.titleView;
    public static int subtitleView = R.id.subtitleView;
    public static int progressBar = R.id.progressBar;
    public static int cancelButton = R.id.cancelButton;
    public static int amountView = R.id.amountView;
    public static int dateView = R.id.dateView;
    public static int statusView = R.id.statusView;
    public static int codeView = R.id.codeView;
    /**
     * The lettered lower-case ids resume after the binding groups: o has both a 0 and a 1 field, p
     * through z only a 0 field.
     */
    public static int viewIdLowerO0 = R.id.viewid_o0;
    public static int viewIdLowerO1 = R.id.viewid_o1;
    public static int viewIdLowerP0 = R.id.viewid_p0;
    public static int viewIdLowerQ0 = R.id.viewid_q0;
    public static int viewIdLowerR0 = R.id.viewid_r0;
    public static int viewIdLowerS0 = R.id.viewid_s0;
    public static int viewIdLowerT0 = R.id.viewid_t0;
    public static int viewIdLowerU0 = R.id.viewid_u0;
    public static int viewIdLowerV0 = R.id.viewid_v0;
    public static int viewIdLowerW0 = R.id.viewid_w0;
    public static int viewIdLowerX0 = R.id.viewid_x0;
    public static int viewIdLowerY0 = R.id.viewid_y0;
    public static int viewIdLowerZ0 = R.id.viewid_z0;
}
