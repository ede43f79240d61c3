/*
 * Public, mutable static int fields holding resource ids: three literal values and three R.id view
 * ids for the captcha answer, image and question.
 */
package app.di2;

import com.dormeria.R;

public final class StringResIds {
    public static int firstStringId = 2131296426;

    public static int secondStringId = 2131296427;

    public static int thirdStringId = 2131296428;

    public static int captchaAnswer = R.id.captchaAnswer;
    public static int captchaImage = R.id.captchaImage;
    public static int captchaQuestion = R.id.captchaQuestion;
}
