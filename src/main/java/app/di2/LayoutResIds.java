/*
 * Public, mutable static int fields holding resource ids: three literal values and three R.layout
 * ids for the image, image-question and question captcha layouts.
 */
package app.di2;

import com.dormeria.R;

public final class LayoutResIds {
    public static int firstLayoutId = 2131493162;

    public static int secondLayoutId = 2131493163;

    public static int thirdLayoutId = 2131493164;

    public static int imageCaptcha = R.layout.imageCaptcha;
    public static int imageQuestionCaptcha = R.layout.imageQuestionCaptcha;
    public static int questionCaptcha = R.layout.questionCaptcha;
}
