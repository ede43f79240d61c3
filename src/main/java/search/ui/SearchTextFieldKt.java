package search.ui;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.e_2;

import app.compose.ModifierUtils;

import e0.a0_2;

import e1.j_2;

import e2.i0_2;

import ride.search.ui.SearchEvent;

import ez.Function0;
import ez.Function1;
import ez.Function2;

import fz.Intrinsics;
import fz.Lambda;

import h0.j3_2;
import h0.k3_2;
import h0.m1_2;
import h0.n1_2;
import h0.n3_2;
import h0.TextKt;
import h0.v1_2;

import icons.Drawables;

import j1.p1_2;
import j1.q2_2;
import j1.w2_2;

import java.util.List;

import k2.e0_2;
import k2.x_2;

import q0.c1_2;
import q0.f2_2;
import q0.s2_2;

import app.ride3.DepartureOrArrival;

import privorio.SearchDrawables;
import app.privorio.SearchState;

import s2.h_2;

import strings.Strings;

import sy.NoWhenBranchMatchedException;
import sy.Unit;

import ty.CollectionsKt;

/**
 * Compose function for the ride search text field. The text is held in remembered state, so the
 * caller's locationName only seeds it. Edits, autofill, clearing and quitting each rewrite that
 * state.
 */
public final class SearchTextFieldKt {
    public static final void SearchTextField(final SearchState state, final DepartureOrArrival lounge, final String locationName, final Function1<? super SearchEvent, Unit> onClick, final Function0<Unit> hideKeyboard, e_2 modifier, Composer composer, final int changed, final int defaults) {
        final e_2 clickableModifier;
        Composer resultComposer;
        int errorPrimary;
        Intrinsics.g(state, "state");
        Intrinsics.g(lounge, "lounge");
        Intrinsics.g(locationName, "locationName");
        Intrinsics.g(onClick, "onClick");
        Intrinsics.g(hideKeyboard, "hideKeyboard");
        Composer startedComposer = composer.s(-1527682767);
        // Each parameter owns a three-bit group in errorPrimary: 14 for state, 112 for lounge, 896
        // for locationName, and so on, each 8 times the previous. A set bit in defaults fills its
        // group without consulting the composer.
        if ((defaults & 1) != 0) {
            errorPrimary = changed | 6;
        } else {
            errorPrimary = changed;
            if ((changed & 14) == 0) {
                errorPrimary |= startedComposer.S(state) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            errorPrimary |= 48;
        } else if ((changed & 112) == 0) {
            errorPrimary |= startedComposer.S(lounge) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            errorPrimary |= 384;
        } else if ((changed & 896) == 0) {
            errorPrimary |= startedComposer.S(locationName) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            errorPrimary |= 3072;
        } else if ((changed & 7168) == 0) {
            errorPrimary |= startedComposer.m(onClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            errorPrimary |= 24576;
        } else if ((57344 & changed) == 0) {
            errorPrimary |= startedComposer.m(hideKeyboard) ? 16384 : 8192;
        }
        // Kept as a local because it decides both the flag group here and the substitution of the
        // default modifier further down.
        int defaultModifierFlag = defaults & 32;
        if (defaultModifierFlag != 0) {
            errorPrimary |= 196608;
        } else if ((changed & 458752) == 0) {
            errorPrimary |= startedComposer.S(modifier) ? 131072 : 65536;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((374491 & errorPrimary) == 74898 && startedComposer.v()) {
            startedComposer.C();
            resultComposer = startedComposer;
        } else {
            if (defaultModifierFlag != 0) {
                modifier = e_2.a_6;
            }
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.U(-1527682767, errorPrimary, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField (SearchTextField.kt:48)");
            }
            startedComposer.e(627557360);
            // The state is created only when the slot still holds the marker value. Later changes
            // to locationName therefore don't reset the text; only the quit click writes
            // locationName back.
            Object rememberedState = startedComposer.g();
            if (rememberedState == Composer.a.a()) {
                rememberedState = s2_2.j(locationName, null, 2, null);
                startedComposer.J(rememberedState);
            }
            final c1_2 searchTextState = (c1_2) rememberedState;
            startedComposer.O();
            // Only a Search state with type Home or Work counts. Every other state, including
            // non-Search ones, leaves both flags false.
            final boolean isHome = (state instanceof SearchState.Search) && ((SearchState.Search) state).getSearchType() == SearchState.Search.SearchType.Home;
            final boolean isWork = (state instanceof SearchState.Search) && ((SearchState.Search) state).getSearchType() == SearchState.Search.SearchType.Work;
            startedComposer.e(627557654);
            if (isHome || isWork) {
                e_2.a_2 companion = e_2.a_6;
                startedComposer.e(627557735);
                // The click lambda captures onClick and locationName, so it is rebuilt when either
                // group reports 2048 or 256. searchTextState is remembered and stays the same
                // object.
                boolean invalid = (errorPrimary & 7168) == 2048 | (errorPrimary & 896) == 256;
                Object rememberedClick = startedComposer.g();
                if (invalid || rememberedClick == Composer.a.a()) {
                    final class QuitEditModeClick extends Lambda implements Function0 {
                        QuitEditModeClick() {
                            super(0);
                        }

                        public final void quit() {
                            // The text is restored before the event is sent, so handlers of the
                            // quit event already see the location name in the field.
                            SearchTextFieldKt.setSearchText(searchTextState, locationName);
                            onClick.invoke(SearchEvent.OnQuitSetAddressEditModeClick.INSTANCE);
                        }

                        @Override
                        public Object a() {
                            quit();
                            return Unit.a;
                        }
                    }
                    rememberedClick = new QuitEditModeClick();
                    startedComposer.J(rememberedClick);
                }
                startedComposer.O();
                // In Home or Work mode this clickable modifier is applied to the leading icon, not
                // to the whole field, so only the icon quits edit mode.
                clickableModifier = androidx.compose.foundation.e_2.e(companion, false, null, null, (Function0) rememberedClick, 7, null);
            } else {
                clickableModifier = e_2.a_6;
            }
            startedComposer.O();
            e_2 sizedModifier = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null), null, false, 3, null), h_2.k(56), 0.0f, 2, null);
            // Autofill is limited to postal addresses.
            List autofillTypes = CollectionsKt.e(j_2.PostalAddress);
            startedComposer.e(627558136);
            Object rememberedAutofill = startedComposer.g();
            // Remembered once with no invalidation. This holds only because the lambda captures
            // nothing but searchTextState.
            if (rememberedAutofill == Composer.a.a()) {
                final class AutofillUpdate extends Lambda implements Function1 {
                    AutofillUpdate() {
                        super(1);
                    }

                    public final void invoke(String it) {
                        Intrinsics.g(it, "it");
                        // Autofill writes the text directly and sends no OnSearch event. A search
                        // runs only on a later keystroke.
                        SearchTextFieldKt.setSearchText(searchTextState, it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        invoke((String) value);
                        return Unit.a;
                    }
                }
                rememberedAutofill = new AutofillUpdate();
                startedComposer.J(rememberedAutofill);
            }
            startedComposer.O();
            e_2 autofillModifier = ModifierUtils.autofill(sizedModifier, autofillTypes, (Function1) rememberedAutofill);
            String searchText = getSearchTextValue(searchTextState);
            k3_2 textFieldDefaults = k3_2.a;
            // Only the arguments passed here are customised; the zero values and the trailing mask
            // leave the other colors at their defaults.
            j3_2 colors = textFieldDefaults.l(0L, 0L, v1_2.a.a(startedComposer, v1_2.b).c(), 0L, 0L, p1_2.b.g(), p1_2.b.g(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startedComposer, 1769472, 0, 48, 2097051);
            w2_2 shape = q2_2.a();
            int imeAction = x_2.b.e();
            int keyboardType = e0_2.b.i();
            final class SearchTextChange extends Lambda implements Function1 {
                SearchTextChange() {
                    super(1);
                }

                public final void invoke(String it) {
                    Intrinsics.g(it, "it");
                    // The state is written first and then read back, so OnSearch carries the new
                    // text. A state that isn't a Search is reported with type General.
                    SearchTextFieldKt.setSearchText(searchTextState, it);
                    onClick.invoke(new SearchEvent.OnSearch(SearchTextFieldKt.getSearchText(searchTextState), state instanceof SearchState.Search ? ((SearchState.Search) state).getSearchType() : SearchState.Search.SearchType.General));
                }

                @Override
                public Object invoke(Object value) {
                    invoke((String) value);
                    return Unit.a;
                }
            }
            // Not remembered, so a new instance is created on every recomposition that gets this
            // far.
            SearchTextChange onValueChange = new SearchTextChange();
            final class Placeholder extends Lambda implements Function2 {
                Placeholder() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    if ((innerChanged & 11) == 2 && composer3.v()) {
                        composer3.C();
                        return;
                    }
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(-1105795924, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:94)");
                    }
                    // Home and Work each get their own edit hint; all other cases share the
                    // general search hint.
                    String placeholderText = b2.i_2.a(isHome ? Strings.setAddressScreen_destinationEditHomeAddress : isWork ? Strings.setAddressScreen_destinationEditWorkAddress : Strings.searchRide_addressSearchHint, composer3, 0);
                    i0_2 textStyle = v1_2.a.c(composer3, v1_2.b).c();
                    TextKt.b(placeholderText, androidx.compose.foundation.layout.t_2.z(e_2.a_6, null, false, 3, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer3, 48, 3072, 57340);
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            final class LeadingIcon extends Lambda implements Function2 {
                LeadingIcon() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    e_2 paddedModifier;
                    int iconRes;
                    if ((innerChanged & 11) == 2 && composer3.v()) {
                        composer3.C();
                        return;
                    }
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(-1521122741, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:112)");
                    }
                    float padding = 16;
                    // Three sides share 16 and one side gets 24. The padding is applied after the
                    // clickable modifier, so the padded area is clickable too.
                    paddedModifier = q_2.l(clickableModifier, h_2.k(padding), h_2.k(padding), h_2.k(24), h_2.k(padding));
                    // Home and Work share one icon whatever the lounge value; otherwise the lounge
                    // picks the departure or arrival icon.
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
                            // Reached only for an enum value not listed above.
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    n1_2.a(b2.e_2.d(iconRes, composer3, 0), null, paddedModifier, 0L, composer3, 56, 8);
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            final class TrailingIcon extends Lambda implements Function2 {
                TrailingIcon() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    if ((innerChanged & 11) == 2 && composer3.v()) {
                        composer3.C();
                        return;
                    }
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.U(-1936449558, innerChanged, -1, "com.example.feature.ride.creation.search.ui.components.SearchTextField.<anonymous> (SearchTextField.kt:127)");
                    }
                    ClearTextAction clearTextAction = new ClearTextAction(state, onClick, isHome, isWork, hideKeyboard, searchTextState);
                    // The clear button exists only while the field holds at least one character.
                    // An empty field shows no trailing content.
                    if (SearchTextFieldKt.getSearchText(searchTextState).length() > 0) {
                        m1_2.a(clearTextAction, null, false, null, ComposableSingletons.INSTANCE.getLambda1(), composer3, 24576, 14);
                    }
                    if (androidx.compose.runtime.c_2.I()) {
                        androidx.compose.runtime.c_2.T();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            n3_2.a(searchText, onValueChange, autofillModifier, false, false, null, null,
                    (Function2) y0.c_2.b(startedComposer, -1105795924, true, new Placeholder()),
                    (Function2) y0.c_2.b(startedComposer, -1521122741, true, new LeadingIcon()),
                    (Function2) y0.c_2.b(startedComposer, -1936449558, true, new TrailingIcon()),
                    false, null, new a0_2(0, false, keyboardType, imeAction, null, 19, null), null, true, 0, 0, null, shape, colors, startedComposer, 918552576, 100687872, 240760);
            if (androidx.compose.runtime.c_2.I()) {
                androidx.compose.runtime.c_2.T();
            }
            resultComposer = startedComposer;
        }
        f2_2 scope = resultComposer.z();
        if (scope != null) {
            // Captures the modifier after the default was applied. Defaults is passed on
            // unchanged, so bit 32 still applies on restart.
            final e_2 restartModifier = modifier;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer3, int innerChanged) {
                    // Re-runs this function with the same arguments. Only the low bit of changed
                    // is added before it is passed on.
                    SearchTextFieldKt.SearchTextField(state, lounge, locationName, onClick, hideKeyboard, restartModifier, composer3, q0.v1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.a;
                }
            }
            scope.a(new Restart());
        }
    }

    private static final String getSearchTextValue(c1_2<String> state) {
        return state.getValue();
    }

    private static final void setSearchTextValue(c1_2<String> state, String value) {
        state.setValue(value);
    }

    // Accessors used by the lambda classes
    public static final String getSearchText(c1_2 state) {
        return getSearchTextValue(state);
    }

    /**
     * Public so the nested lambda classes and ClearTextAction can write the remembered text.
     */
    public static final void setSearchText(c1_2 state, String value) {
        setSearchTextValue(state, value);
    }
}
