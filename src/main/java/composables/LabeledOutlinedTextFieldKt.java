/*
 * Draws a single-line outlined text field with a bold label and an optional placeholder, both
 * given as TextRef values that are resolved to strings inside their own composable lambdas. Each
 * bit in `defaults` stands for one optional argument, from modifier (8) to onDone (0x4000), and is
 * replaced by a fixed value or a theme value before use. Keyboard options and actions are built
 * from imeAction, keyboardType and onDone, and the field gets a minimum height of 56 dp.
 * Everything then goes to Material's OutlinedTextField, with change flags remapped to its
 * parameter order. There is no skip check, so the body runs every time this scope executes, and a
 * restart lambda re-enters with the resolved values.
 */
package composables;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import text2.TextRef;

import textref.compose.TextRefKt;

public final class LabeledOutlinedTextFieldKt {
    public static final void LabeledOutlinedTextField(String value, TextRef label,
            kotlin.jvm.functions.Function1<? super String, Unit> onValueChange, androidx.compose.ui.Modifier modifier, TextStyle textStyle,
            TextRef placeholder, int imeAction, int keyboardType, boolean readOnly, boolean enabled, boolean isError,
            TextFieldColors colors, VisualTransformation visualTransformation, kotlin.jvm.functions.Function2<? super Composer, ? super Integer, Unit> trailingIcon,
            kotlin.jvm.functions.Function1<? super KeyboardActionScope, Unit> onDone, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        // changed covers the first ten arguments (value through enabled) in 3-bit slots starting
        // at bit 1, and changed1 covers isError through onDone the same way. Neither is compared
        // against earlier values here; they are only passed on.
        Composer restartComposer = composer.startRestartGroup(-747123852);
        androidx.compose.ui.Modifier currentModifier;
        if ((defaults & 8) != 0) {
            currentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            currentModifier = modifier;
        }
        TextStyle currentTextStyle;
        int dirty;
        // When textStyle falls back to the theme's h6 style, its slot (bits 13-15) is cleared,
        // because the value did not come from the caller.
        if ((defaults & 0x10) != 0) {
            currentTextStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getH6();
            dirty = changed & ~0xe000;
        } else {
            currentTextStyle = textStyle;
            dirty = changed;
        }
        TextRef currentPlaceholder;
        if ((defaults & 0x20) != 0) {
            currentPlaceholder = null;
        } else {
            currentPlaceholder = placeholder;
        }
        // imeAction and keyboardType are int codes; their defaults come from getNext on
        // ImeAction.Companion and getText on KeyboardType.Companion.
        if ((defaults & 0x40) != 0) {
            imeAction = ComposeJavaInterop.getNext(ImeAction.Companion);
        }
        if ((defaults & 0x80) != 0) {
            keyboardType = ComposeJavaInterop.getText(KeyboardType.Companion);
        }
        // readOnly, enabled and isError default to false, true and false respectively.
        if ((defaults & 0x100) != 0) {
            readOnly = false;
        }
        if ((defaults & 0x200) != 0) {
            enabled = true;
        }
        if ((defaults & 0x400) != 0) {
            isError = false;
        }
        TextFieldColors currentColors;
        int dirty1;
        if ((defaults & 0x800) != 0) {
            // 21 zero colors with mask 2097151 (0x1FFFFF, 21 set bits) mark every color argument
            // as defaulted, so all colors come from TextFieldDefaults. The colors slot, bits 4-6
            // of changed1, is then cleared.
            currentColors = ComposeJavaInterop.textFieldColors(TextFieldDefaults.INSTANCE, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, restartComposer, 0, 0, 48, 2097151);
            dirty1 = changed1 & ~0x70;
        } else {
            currentColors = colors;
            dirty1 = changed1;
        }
        VisualTransformation currentVisualTransformation;
        if ((defaults & 0x1000) != 0) {
            // With no transformation, the text is shown exactly as typed.
            currentVisualTransformation = VisualTransformation.Companion.getNone();
        } else {
            currentVisualTransformation = visualTransformation;
        }
        kotlin.jvm.functions.Function2 currentTrailingIcon;
        // A null trailing icon shows no icon, and a null onDone leaves the done action without a
        // handler.
        if ((defaults & 0x2000) != 0) {
            currentTrailingIcon = null;
        } else {
            currentTrailingIcon = trailingIcon;
        }
        kotlin.jvm.functions.Function1 currentOnDone;
        if ((defaults & 0x4000) != 0) {
            currentOnDone = null;
        } else {
            currentOnDone = onDone;
        }
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-747123852, dirty, dirty1,
                    "com.example.lib.compose.composables.LabeledOutlinedTextField (LabeledOutlinedTextField.kt:40)");
        }
        // The caller's modifier comes first in the chain. The field is then wrapped to its content
        // height, centered vertically, and given a 56 dp minimum height via heightIn.
        androidx.compose.ui.Modifier fillWidthModifier = SizeKt.wrapContentHeight(currentModifier, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
        float minHeight = ComposeJavaInterop.Dp(56);
        // Held for the restart lambda, which passes the resolved modifier back in.
        androidx.compose.ui.Modifier resolvedModifier = currentModifier;
        androidx.compose.ui.Modifier fieldModifier = ComposeJavaInterop.heightIn(fillWidthModifier, minHeight);
        // Takes keyboardType and imeAction after the defaults above have been applied.
        KeyboardOptions keyboardOptions = ComposeJavaInterop.KeyboardOptions(0, true, keyboardType, imeAction);
        // Only the first KeyboardActions slot, the done action, is set; go, next, previous, search
        // and send are all null.
        KeyboardActions keyboardActions = new KeyboardActions(currentOnDone, null, null, null, null, null);
        androidx.compose.runtime.internal.ComposableLambda placeholderContent;
        // Without a placeholder, null is passed to OutlinedTextField and no placeholder composable
        // is created.
        if (currentPlaceholder != null) {
            // Copied into final locals for capture by the lambda; the placeholder uses the field's
            // own text style.
            TextRef placeholderText = currentPlaceholder;
            TextStyle placeholderStyle = currentTextStyle;
            final class PlaceholderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                PlaceholderLambda() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(1936198780, contentChanged, -1,
                                    "com.example.lib.compose.composables.LabeledOutlinedTextField.<anonymous>.<anonymous> (LabeledOutlinedTextField.kt:68)");
                        }
                        // The TextRef is resolved with the placeholder's own composer, so it is
                        // read while the placeholder slot composes.
                        ComposeJavaInterop.Text(TextRefKt.resolve(placeholderText, contentComposer, 8), null, 0L, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 1, 0, null, placeholderStyle, contentComposer, 0, 3072,
                                57342);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1936198780, true, new PlaceholderLambda());
        } else {
            placeholderContent = null;
        }
        // The label is always composed. It resolves its TextRef and draws it in the theme's body1
        // style with bold weight.
        final class LabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            LabelLambda() {
                super(2);
            }

            public final void invoke(Composer contentComposer, int contentChanged) {
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-502455026, contentChanged, -1,
                                "com.example.lib.compose.composables.LabeledOutlinedTextField.<anonymous> (LabeledOutlinedTextField.kt:59)");
                    }
                    String labelText = TextRefKt.resolve(label, contentComposer, 8);
                    TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(contentComposer, MaterialTheme.$stable).getBody1();
                    ComposeJavaInterop.Text(labelText, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            labelStyle, contentComposer, 196608, 3072, 57310);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // Both masks are remapped to OutlinedTextField's order. For example, enabled's slot at
        // bits 28-30 of dirty shifts right by 18 to bits 10-12, and readOnly's slot at 25-27
        // shifts by 12 to 13-15. 0x180000 and 0x6000 mark the label lambda and the constant true
        // for single-line input as static. 491776 is 0x78100 (bits 8 and 15 to 18), marking the
        // null and zero arguments in those positions as defaulted.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, enabled, readOnly, currentTextStyle,
                (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -502455026, true, new LabelLambda()), (kotlin.jvm.functions.Function2) placeholderContent,
                null, currentTrailingIcon, isError, currentVisualTransformation, keyboardOptions, keyboardActions, true,
                0, 0, null, null, currentColors, restartComposer,
                dirty & 0xe | 0x180000 | dirty >> 3 & 0x70 | dirty >> 18 & 0x1c00 | dirty >> 12 & 0xe000
                | 0x70000 & dirty << 3 | dirty1 << 18 & 0x70000000,
                dirty1 & 0xe | 0x6000 | dirty1 >> 3 & 0x70 | dirty1 << 24 & 0x70000000, 491776);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // As in the other composables, the restart lambda is registered only when endRestartGroup
        // returns a scope.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            TextStyle finalTextStyle = currentTextStyle;
            TextRef finalPlaceholder = currentPlaceholder;
            int finalImeAction = imeAction;
            int finalKeyboardType = keyboardType;
            boolean finalReadOnly = readOnly;
            boolean finalEnabled = enabled;
            boolean finalIsError = isError;
            TextFieldColors finalColors = currentColors;
            VisualTransformation finalVisualTransformation = currentVisualTransformation;
            kotlin.jvm.functions.Function2 finalTrailingIcon = currentTrailingIcon;
            kotlin.jvm.functions.Function1 finalOnDone = currentOnDone;
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer restartedComposer, int restartedChanged) {
                    // Every optional argument is passed in resolved form, while `defaults` is
                    // passed unchanged, so the same defaults are applied again on restart. changed
                    // | 1 sets the forced-restart bit.
                    LabeledOutlinedTextFieldKt.LabeledOutlinedTextField(value, label, onValueChange, resolvedModifier,
                            finalTextStyle, finalPlaceholder, finalImeAction, finalKeyboardType, finalReadOnly,
                            finalEnabled, finalIsError, finalColors, finalVisualTransformation, finalTrailingIcon,
                            finalOnDone, restartedComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new RestartLambda());
        }
    }
}
