/*
 * A function reference bound to a TextView that writes each emitted TextRef into it through
 * TextViewKt.setTextFrom. The fragment binds it to the main text view, so the view model's text
 * stream drives what that view shows.
 */
package app.paypal2;

import android.widget.TextView;

import app.ui.ext.TextViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import text2.TextRef;

final class MainTextBinder extends FunctionReferenceImpl implements Function1 {
    MainTextBinder(Object receiver) {
        super(1, receiver, TextViewKt.class, "setText", "setText(Landroid/widget/TextView;Lcom/example/textref/TextRef;)V", 1);
    }

    @Override
    public Object invoke(Object obj) {
        applyText((TextRef) obj);
        return Unit.INSTANCE;
    }

    public final void applyText(TextRef textRef) {
        TextViewKt.setTextFrom(((TextView) this.receiver), textRef);
    }
}
