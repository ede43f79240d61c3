/*
 * Renders the address search text field and routes its edits and clicks to a caller-supplied
 * SearchEvent handler. SearchTextField keeps the typed text in one remembered MutableState. Its
 * nested lambda classes, the autofill hook and ClearTextAction all read and write that state
 * through the public accessors at the bottom. The current SearchState picks the mode. In Home or
 * Work search the leading icon becomes a click target that restores the original location name and
 * leaves edit mode, and the placeholder and icon change to match. Each typed edit is written to
 * the state and then reported as an OnSearch event.
 */
package search.ui;

import androidx.compose.runtime.ComposerKt;
import composables.ComposeJavaInterop;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ModifierUtils;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.autofill.AutofillType;

import androidx.compose.ui.text.TextStyle;

import ride.search.ui.SearchEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import icons.Drawables;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.ImeAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import app.ride3.DepartureOrArrival;

import privorio.SearchDrawables;
import app.privorio.SearchState;

import androidx.compose.ui.unit.Dp;

import strings.Strings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class SearchTextFieldKt {
    /**
     * Emits the field for one composition. changed packs per-parameter change flags in three-bit
     * slots starting at bit 1, with bit 0 forcing the body to run. defaults has one bit per
     * parameter, and its value-32 bit means modifier was omitted. state, lounge, locationName,
     * onClick and hideKeyboard must be non-null or the checks below throw.
     */
    public static final void SearchTextField(final SearchState state, final DepartureOrArrival lounge, final String locationName, final Function1<? super SearchEvent, Unit> onClick, final Function0<Unit> hideKeyboard, Modifier modifier, Composer composer, final int changed, final int defaults) {
        final Modifier clickableModifier;
        Composer resultComposer;
        int errorPrimary;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(hideKeyboard, "hideKeyboard");
        Composer startedComposer = composer.startRestartGroup(-1527682767);
        if ((defaults & 1) != 0) {
            // A defaulted slot gets 6, whose bits under the skip mask read as unchanged (6 & 10 =
            // 2), so a defaulted parameter never blocks skipping.
            errorPrimary = changed | 6;
        } else {
            errorPrimary = changed;
            // When the caller has not already stated whether state changed, the composer is asked:
            // 4 means changed, 2 means equal to last time.
            if ((changed & 14) == 0) {
                errorPrimary |= startedComposer.changed(state) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            errorPrimary |= 48;
        } else if ((changed & 112) == 0) {
            errorPrimary |= startedComposer.changed(lounge) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            errorPrimary |= 384;
        } else if ((changed & 896) == 0) {
            errorPrimary |= startedComposer.changed(locationName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            errorPrimary |= 3072;
        } else if ((changed & 7168) == 0) {
            // Lambda parameters are compared by identity via changedInstance, so a caller that
            // passes a new lambda object each time always counts as changed.
            errorPrimary |= startedComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            errorPrimary |= 24576;
        } else if ((57344 & changed) == 0) {
            errorPrimary |= startedComposer.changedInstance(hideKeyboard) ? 16384 : 8192;
        }
        // The modifier default is kept in its own flag because Modifier.Companion is only
        // substituted later, when the body actually runs.
        int defaultModifierFlag = defaults & 32;
        if (defaultModifierFlag != 0) {
            errorPrimary |= 196608;
        } else if ((changed & 458752) == 0) {
            errorPrimary |= startedComposer.changed(modifier) ? 131072 : 65536;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((374491 & errorPrimary) == 74898 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            resultComposer = startedComposer;
        } else {
            if (defaultModifierFlag != 0) {
                modifier = Modifier.Companion;
            }
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-1527682767, errorPrimary, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField (SearchTextField.kt:48)");
            }
            startedComposer.startReplaceableGroup(627557360);
            // The text state is created from locationName only on the first composition. Later
            // locationName values do not overwrite what the user typed, except through the
            // quit-edit click below.
            Object rememberedState = startedComposer.rememberedValue();
            if (rememberedState == Composer.Companion.getEmpty()) {
                // With structural equality, setting a string equal to the current one does not
                // notify readers.
                rememberedState = SnapshotStateKt.mutableStateOf(locationName, SnapshotStateKt.structuralEqualityPolicy());
                startedComposer.updateRememberedValue(rememberedState);
            }
            final MutableState searchTextState = (MutableState) rememberedState;
            startedComposer.endReplaceableGroup();
            // Both flags are false for any state that is not SearchState.Search, which gives the
            // general mode.
            final boolean isHome = (state instanceof SearchState.Search) && ((SearchState.Search) state).getSearchType() == SearchState.Search.SearchType.Home;
            final boolean isWork = (state instanceof SearchState.Search) && ((SearchState.Search) state).getSearchType() == SearchState.Search.SearchType.Work;
            startedComposer.startReplaceableGroup(627557654);
            if (isHome || isWork) {
                androidx.compose.ui.Modifier.Companion companion = Modifier.Companion;
                startedComposer.startReplaceableGroup(627557735);
                // The stored quit lambda captures onClick and locationName, so it is rebuilt when
                // either slot reports a change (2048 or 256). Otherwise the remembered one would
                // reset the field to an old name or notify an old handler.
                boolean invalid = (errorPrimary & 7168) == 2048 | (errorPrimary & 896) == 256;
                Object rememberedClick = startedComposer.rememberedValue();
                if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                    final class QuitEditModeClick extends Lambda implements Function0 {
                        QuitEditModeClick() {
                            super(0);
                        }

                        /**
                         * Restores the field to locationName before telling the caller to leave
                         * address edit mode, so the discarded edit is already gone when the mode
                         * switches.
                         */
                        public final void quit() {
                            SearchTextFieldKt.setSearchText(searchTextState, locationName);
                            onClick.invoke(SearchEvent.OnQuitSetAddressEditModeClick.INSTANCE);
                        }

                        @Override
                        public Object invoke() {
                            quit();
                            return Unit.INSTANCE;
                        }
                    }
                    rememberedClick = new QuitEditModeClick();
                    startedComposer.updateRememberedValue(rememberedClick);
                }
                startedComposer.endReplaceableGroup();
                // The click target is built on a fresh Modifier rather than the caller's modifier,
                // and only the leading icon uses it.
                clickableModifier = ComposeJavaInterop.clickable(companion, true, null, null, (Function0) rememberedClick);
            } else {
                // Outside home and work modes the leading icon is not clickable.
                clickableModifier = Modifier.Companion;
            }
            startedComposer.endReplaceableGroup();
            // Fills the width, wraps height with content centered vertically, and applies heightIn
            // with 56 dp.
            Modifier sizedModifier = ComposeJavaInterop.heightIn(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ComposeJavaInterop.Dp(56));
            List autofillTypes = CollectionsKt.listOf(AutofillType.PostalAddress);
            startedComposer.startReplaceableGroup(627558136);
            Object rememberedAutofill = startedComposer.rememberedValue();
            // The autofill callback never needs rebuilding because it captures only
            // searchTextState, which is itself remembered at this call site.
            if (rememberedAutofill == Composer.Companion.getEmpty()) {
                final class AutofillUpdate extends Lambda implements Function1 {
                    AutofillUpdate() {
                        super(1);
                    }

                    /**
                     * Writes an autofilled postal address into the field without sending an
                     * OnSearch event, unlike typed input.
                     */
                    public final void invoke(String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        SearchTextFieldKt.setSearchText(searchTextState, it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.INSTANCE;
                    }
                }
                rememberedAutofill = new AutofillUpdate();
                startedComposer.updateRememberedValue(rememberedAutofill);
            }
            startedComposer.endReplaceableGroup();
            Modifier autofillModifier = ModifierUtils.autofill(sizedModifier, autofillTypes, (Function1) rememberedAutofill);
            String searchText = getSearchTextValue(searchTextState);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            TextFieldColors colors = ComposeJavaInterop.textFieldColors(ComposeJavaInterop.getSurface(MaterialTheme.INSTANCE.getColors(startedComposer, MaterialTheme.$stable)), ComposeJavaInterop.getTransparent(Color.Companion), ComposeJavaInterop.getTransparent(Color.Companion), startedComposer, 0);
            Shape shape = RectangleShapeKt.getRectangleShape();
            int imeAction = SearchTextFieldFacades.getSearch(ImeAction.Companion);
            int keyboardType = ComposeJavaInterop.getText(KeyboardType.Companion);
            // Built anew on every composition rather than remembered, so it always sees the
            // current state and onClick.
            final class SearchTextChange extends Lambda implements Function1 {
                SearchTextChange() {
                    super(1);
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The state is written before the event, so the OnSearch text equals the new
                    // value. States that are not Search report SearchType.General.
                    SearchTextFieldKt.setSearchText(searchTextState, it);
                    onClick.invoke(new SearchEvent.OnSearch(SearchTextFieldKt.getSearchText(searchTextState), state instanceof SearchState.Search ? ((SearchState.Search) state).getSearchType() : SearchState.Search.SearchType.General));
                }

                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.INSTANCE;
                }
            }
            SearchTextChange onValueChange = new SearchTextChange();
            final class Placeholder extends Lambda implements Function2 {
                Placeholder() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    // Skips when its change flag under mask 11 equals 2 (unchanged) and the
                    // composer allows skipping.
                    if ((innerChanged & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1105795924, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:94)");
                    }
                    // Home and work modes show their own edit prompts; every other state shows the
                    // general address hint.
                    String placeholderText = androidx.compose.ui.res.StringResources_androidKt.stringResource(isHome ? Strings.setAddressScreen_destinationEditHomeAddress : isWork ? Strings.setAddressScreen_destinationEditWorkAddress : Strings.searchRide_addressSearchHint, composer3, 0);
                    TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getBody1();
                    ComposeJavaInterop.Text(placeholderText, androidx.compose.foundation.layout.SizeKt.wrapContentHeight(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer3, 48, 3072, 57340);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class LeadingIcon extends Lambda implements Function2 {
                LeadingIcon() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    Modifier paddedModifier;
                    int iconRes;
                    if ((innerChanged & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1521122741, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:112)");
                    }
                    float padding = 16;
                    // Padding is chained after clickableModifier, so in home and work modes the
                    // padded area around the icon also responds to clicks.
                    paddedModifier = ComposeJavaInterop.padding(clickableModifier, ComposeJavaInterop.Dp(padding), ComposeJavaInterop.Dp(padding), ComposeJavaInterop.Dp(24), ComposeJavaInterop.Dp(padding));
                    // Home and work modes override the lounge choice with one shared icon.
                    if (isHome || isWork) {
                        iconRes = SearchDrawables.homeWorkIcon;
                    } else {
                        switch (lounge) {
                            case Departure:
                                iconRes = Drawables.departureIcon;
                                break;
                            case Arrival:
                                iconRes = Drawables.arrivalIcon;
                                break;
                            // Any DepartureOrArrival value other than Departure or Arrival throws
                            // NoWhenBranchMatchedException.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    ComposeJavaInterop.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer3, 0), null, paddedModifier, 0L, composer3, 56, 8);
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class TrailingIcon extends Lambda implements Function2 {
                TrailingIcon() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    if ((innerChanged & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1936449558, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:127)");
                    }
                    // A fresh action is built on each run so that a clear uses the state, mode
                    // flags and handlers from the latest composition.
                    ClearTextAction clearTextAction = new ClearTextAction(state, onClick, isHome, isWork, hideKeyboard, searchTextState);
                    // The clear button exists only while the field holds text; when the text is
                    // empty, the trailing slot stays empty.
                    if (SearchTextFieldKt.getSearchText(searchTextState).length() > 0) {
                        IconButtonKt.IconButton(clearTextAction, null, false, null, ComposableSingletons.INSTANCE.getLambda1(), composer3, 24576, 14);
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wires the remembered text, the change handler and the three slot lambdas into a
            // Material TextField. It uses a rectangular shape, colors built from the theme surface
            // color and two transparent colors, and keyboard options with a Text keyboard and the
            // Search IME action. Each slot lambda is wrapped under a fixed key, so its identity
            // holds across recompositions.
            TextFieldKt.TextField(searchText, onValueChange, autofillModifier, false, false, null, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1105795924, true, new Placeholder()),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1521122741, true, new LeadingIcon()),
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1936449558, true, new TrailingIcon()),
                    false, null, ComposeJavaInterop.KeyboardOptions(0, true, keyboardType, imeAction), null, true, 0, 0, null, shape, colors, startedComposer, 918552576, 100687872, 240760);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
            resultComposer = startedComposer;
        }
        // When the runtime returns a scope, a Restart lambda is registered so this function can be
        // rerun on its own later.
        ScopeUpdateScope scope = resultComposer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    // Replays the call with the same arguments. Setting bit 0 in the updated flags
                    // makes the skip check fail, so the body runs again.
                    SearchTextFieldKt.SearchTextField(state, lounge, locationName, onClick, hideKeyboard, restartModifier, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Reading the state during composition subscribes the reading scope to later writes.
     */
    private static final String getSearchTextValue(MutableState<String> state) {
        return state.getValue();
    }

    /**
     * A write schedules recomposition of every scope that read the text, such as the field value
     * and the trailing clear button.
     */
    private static final void setSearchTextValue(MutableState<String> state, String value) {
        state.setValue(value);
    }

    // Accessors used by the lambda classes
    public static final String getSearchText(MutableState state) {
        return getSearchTextValue(state);
    }

    public static final void setSearchText(MutableState state, String value) {
        setSearchTextValue(state, value);
    }
}
