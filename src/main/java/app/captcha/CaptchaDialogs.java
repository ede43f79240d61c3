/*
 * Builds a Material alert dialog that shows a captcha challenge and reports the user's choice
 * through three callbacks. createDialog first inflates a body view chosen by the challenge's
 * concrete type. Glide loads pictures into an ImageView, and question text is set into a TextView.
 * The positive button, the negative button and the cancel action are then wired to the supplied
 * functions. On the positive button the typed answer is read back from that same inflated view at
 * click time, so the callback gets whatever the field holds when the button is pressed.
 */
package app.captcha;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.di2.LayoutResIds;
import app.di2.StringResIds;
import app.resources3.ResourceIds;
import app.ui.ext.NumberKt;

import com.bumptech.glide.Glide;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class CaptchaDialogs {
	/**
	 * All five arguments are null-checked before any view is inflated. The answer callback
	 * receives a String, while the negative and cancel callbacks receive nothing.
	 */
	public static final Dialog createDialog(Context context, CaptchaChallenge captcha, Function1<? super String, Unit> onPositiveButtonClickListener, Function0<Unit> onNegativeButtonClickListener, Function0<Unit> onCancelListener) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(captcha, "captcha");
		Intrinsics.checkNotNullParameter(onPositiveButtonClickListener, "onPositiveButtonClickListener");
		Intrinsics.checkNotNullParameter(onNegativeButtonClickListener, "onNegativeButtonClickListener");
		Intrinsics.checkNotNullParameter(onCancelListener, "onCancelListener");
		View view = inflateCaptcha(captcha, context);
		// A button click dismisses the dialog without cancelling it. The cancel listener runs only
		// when the dialog is cancelled, for example by the back key, and not after either button.
		AlertDialog alertDialog = new MaterialAlertDialogBuilder(context).setTitle(ResourceIds.captchaDialogTitle).setView(view).setPositiveButton(ResourceIds.captchaDialogPositive, (dialog, which) -> onPositiveClick(view, onPositiveButtonClickListener, dialog, which)).setNegativeButton(ResourceIds.captchaDialogNegative, (dialog, which) -> onNegativeClick(onNegativeButtonClickListener, dialog, which)).setOnCancelListener(dialog -> onCancel(onCancelListener, dialog)).create();
		Intrinsics.checkNotNullExpressionValue(alertDialog, "create(...)");
		return alertDialog;
	}

	private static final void onPositiveClick(View view, Function1 onPositiveButtonClickListener, DialogInterface dialog, int which) {
		Intrinsics.checkNotNullParameter(view, "$view");
		Intrinsics.checkNotNullParameter(onPositiveButtonClickListener, "$onPositiveButtonClickListener");
		// Every layout that inflateCaptcha can use must contain a TextView with the captchaAnswer
		// id, or findViewById returns null here. An untouched field passes an empty string.
		onPositiveButtonClickListener.invoke(((TextView)view.findViewById(StringResIds.captchaAnswer)).getText().toString());
	}

	private static final void onNegativeClick(Function0 onNegativeButtonClickListener, DialogInterface dialog, int which) {
		Intrinsics.checkNotNullParameter(onNegativeButtonClickListener, "$onNegativeButtonClickListener");
		onNegativeButtonClickListener.invoke();
	}

	private static final void onCancel(Function0 onCancelListener, DialogInterface dialog) {
		Intrinsics.checkNotNullParameter(onCancelListener, "$onCancelListener");
		onCancelListener.invoke();
	}

	private static final View inflateImageCaptcha(CaptchaChallenge.ImageCaptcha captcha, Context context) {
		// Because the parent is null, the root's layout attributes are not applied, and the dialog
		// hosts the view through setView.
		View view = LayoutInflater.from(context).inflate(LayoutResIds.imageCaptcha, null);
		ImageView imageView = (ImageView)view.findViewById(StringResIds.captchaImage);
		// Glide loads the picture URL asynchronously, so the dialog may appear before the image
		// does. The value 8 is in dp and is rounded to pixels before it reaches RoundedCorners.
		Glide.with(context).load(captcha.getPicture().getUrl()).transform(new CenterCrop(), new RoundedCorners(NumberKt.dpToPixelsRounded(8))).into(imageView);
		Intrinsics.checkNotNullExpressionValue(view, "apply(...)");
		return view;
	}

	private static final View inflateImageQuestion(CaptchaChallenge.ImageQuestionCaptcha captcha, Context context) {
		View view = LayoutInflater.from(context).inflate(LayoutResIds.imageQuestionCaptcha, null);
		ImageView imageView = (ImageView)view.findViewById(StringResIds.captchaImage);
		// Uses the same asynchronous load and 8 dp corner rounding as the plain image captcha, so
		// the two image layouts look alike; change both together.
		Glide.with(context).load(captcha.getPicture().getUrl()).transform(new CenterCrop(), new RoundedCorners(NumberKt.dpToPixelsRounded(8))).into(imageView);
		((TextView)view.findViewById(StringResIds.captchaQuestion)).setText(captcha.getQuestion());
		Intrinsics.checkNotNullExpressionValue(view, "apply(...)");
		return view;
	}

	private static final View inflateQuestion(CaptchaChallenge.QuestionCaptcha captcha, Context context) {
		View view = LayoutInflater.from(context).inflate(LayoutResIds.questionCaptcha, null);
		((TextView)view.findViewById(StringResIds.captchaQuestion)).setText(captcha.getQuestion());
		Intrinsics.checkNotNullExpressionValue(view, "apply(...)");
		return view;
	}

	private static final View inflateCaptcha(CaptchaChallenge captcha, Context context) {
		View view;
		if (captcha instanceof CaptchaChallenge.ImageCaptcha) {
			view = inflateImageCaptcha((CaptchaChallenge.ImageCaptcha)captcha, context);
		} else if (captcha instanceof CaptchaChallenge.ImageQuestionCaptcha) {
			view = inflateImageQuestion((CaptchaChallenge.ImageQuestionCaptcha)captcha, context);
		} else {
			// The interface is not sealed in Java, so any other implementation ends up here and
			// throws NoWhenBranchMatchedException. A new challenge type needs its own branch and
			// layout.
			if (!(captcha instanceof CaptchaChallenge.QuestionCaptcha)) {
				throw new NoWhenBranchMatchedException();
			}

			view = inflateQuestion((CaptchaChallenge.QuestionCaptcha)captcha, context);
		}

		return view;
	}
}
