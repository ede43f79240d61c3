/*
 * Hosts the SelvaTec account form as a Compose screen driven entirely by the view model.
 * onCreateView builds a compose view from three pieces: a provider that collects the view model's
 * UI state, a top bar with a title, a loading flag, back navigation and a Continue button, and
 * body content that forwards field edits and date-of-birth picks to the view model. onViewCreated
 * binds error and destination streams and then calls onScreenShown. The redirection, stored
 * through FragmentArgumentDelegate, feeds the view model factory on first access.
 * selectedDateMillis carries the last picked date into the next picker.
 */
package feature.selvatec.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.compose.FlowExtKt;

import app.compose.ComposeViewUtils;
import app.di6.ManageSelvaTecAccountViewModelFactory;
import app.navigation2.Destination;
import app.navigator.FragmentHost;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.ResourceIds;
import app.ui.ext.FragmentArgumentDelegate;
import app.util.optional.OptionalKt;
import app.widget.DatePickerKt;
import binding.BindingsKt;
import composables.TextButtonKt;
import composables.TopAppBarKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import theme.Typography;
import text2.TextRef;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.Optional;

/**
 * Fragment for the SelvaTec account screen. A redirection must be set before the view model is first
 * read, because the lazy factory below takes it from getRedirection().
 */
public final class ManageSelvaTecAccountFragment extends Fragment {
    public static final int DEFAULT_SPACING = 8;
    /**
     * Entry 0 is the key FragmentArgumentDelegate uses to store and read the redirection.
     */
    static final KProperty<?>[] delegates = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(ManageSelvaTecAccountFragment.class, "redirection", "getRedirection$payment_selvatec_release()Lcom/example/feature/payment/selvatec/account/SelvaTecRedirection;", 0))};
    /**
     * Holds the redirection under the delegates[0] key; getRedirection reads it and setRedirection
     * writes it.
     */
    private final FragmentArgumentDelegate redirectionDelegate = new FragmentArgumentDelegate();
    /**
     * Initial selection for the date picker, overwritten on every confirmed pick so that reopening
     * the picker starts on the last chosen date.
     */
    private long selectedDateMillis = DatePickerKt.defaultSelectionMillis();
    /**
     * Created on the first getViewModel call, not in the constructor, because the factory needs a
     * redirection that is only set after construction.
     */
    private final Lazy viewModel;

    public ManageSelvaTecAccountFragment() {
        this.viewModel = LazyKt.lazy(new Function0<ManageSelvaTecAccountViewModel>() {
            @Override
            public ManageSelvaTecAccountViewModel invoke() {
                // The provider is scoped to this fragment, so the factory runs only when no
                // instance is stored yet; later reads return the same view model.
                return new ViewModelProvider(ManageSelvaTecAccountFragment.this, new ManageSelvaTecAccountViewModelFactory(ManageSelvaTecAccountFragment.this.getRedirection())).get(ManageSelvaTecAccountViewModel.class);
            }
        });
    }

    /**
     * Opens the picker through the parent fragment manager and hands the confirmed date to
     * onDateSelected; dismissing without a pick leaves both the field and the callback untouched.
     */
    private final void showDatePicker(final Function1<? super LocalDate, Unit> onDateSelected) {
        FragmentManager supportFragmentManager = getParentFragmentManager();
        String string = getResources().getString(ResourceIds.datePickerTitle);

        DatePickerKt.showDatePicker$default(supportFragmentManager, null, this.selectedDateMillis, string, new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long l) {
                // Unboxes the selection and forwards it to the primitive overload below.
                invoke(l.longValue());
                return Unit.INSTANCE;
            }

            public final void invoke(long j) {
                // Stored before the callback runs, so the next picker opens on this date even if
                // the callback fails.
                ManageSelvaTecAccountFragment.this.selectedDateMillis = j;
                // Converting at UTC gives the same date whatever the device zone: 86_400_000 ms
                // becomes 1970-01-02 everywhere.
                LocalDate localDateAtZone = Instant.ofEpochMilli(j).atZone(ZoneOffset.UTC).toLocalDate();
                Function1<? super LocalDate, Unit> function1 = onDateSelected;
                Intrinsics.checkNotNull(localDateAtZone);
                function1.invoke(localDateAtZone);
            }
        }, 1, null);
    }

    /**
     * Must run after the view exists, since both bindings are tied to this fragment; errors may
     * arrive many times, while the destination result is consumed once.
     */
    private final void observeEvents(ManageSelvaTecAccountViewModel manageSelvaTecAccountViewModel) {
        BindingsKt.bindObservable(this, manageSelvaTecAccountViewModel.getErrors(), new Function1<TextRef, Unit>() {
            @Override
            public Unit invoke(TextRef it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = ManageSelvaTecAccountFragment.this.getContext();
                // A detached fragment has no context, and the error is then dropped without a
                // dialog.
                if (context != null) {
                    // Each error opens its own dialog, and its only button closes it.
                    new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setMessage(it.resolve(context)).setNegativeButton(ResourceIds.dismissLabel, (dialog, which) -> dialog.dismiss()).show();
                }
                return Unit.INSTANCE;
            }
        });
        // An empty Optional means there is no follow-up destination, so the screen is closed
        // instead.
        BindingsKt.bindSingle(this, manageSelvaTecAccountViewModel.getSelectedPaymentMethod(), new Function1<Optional<Destination>, Unit>() {
            @Override
            public Unit invoke(Optional<Destination> optional) {
                Intrinsics.checkNotNullParameter(optional, "<name for destructuring parameter 0>");
                Destination destination = OptionalKt.orNull(optional);
                if (destination != null) {
                    // It takes the finished form's place (removeCallback replaces the top screen): back from it
                    // would otherwise show the form again, whose Done state opens the destination once more.
                    NavigatorExtensionsKt.getNavigator(ManageSelvaTecAccountFragment.this).removeCallback(destination);
                } else {
                    NavigatorExtensionsKt.getNavigator(ManageSelvaTecAccountFragment.this).navigateBack();
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The first call creates the view model, so it must not happen before setRedirection.
     */
    private final ManageSelvaTecAccountViewModel getViewModel() {
        return (ManageSelvaTecAccountViewModel) this.viewModel.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Collects the view model's UI state, starting out as loading.
        final Function2<Composer, Integer, State<ProfileState>> uiStateProvider = new Function2<Composer, Integer, State<ProfileState>>() {
            @Override
            public State<ProfileState> invoke(Composer composer, Integer num) {
                return invoke(composer, num.intValue());
            }

            // The empty Loading state is shown until the flow emits, which also makes the top bar
            // show its loading flag.
            public final State<ProfileState> invoke(Composer composer, int i) {
                composer.startReplaceableGroup(1799803280);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1799803280, i, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountFragment.onCreateView.<anonymous> (ManageSelvaTecAccountFragment.kt:53)");
                }
                State<ProfileState> state = FlowExtKt.collectAsStateWithLifecycle(ManageSelvaTecAccountFragment.this.getViewModel().getUiState(), ProfileState.Loading.Companion.empty(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 72, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceableGroup();
                return state;
            }
        };
        // Body content; the scaffold state it receives is not used.
        final ComposableLambda composableLambdaInstance = ComposableLambdaKt.composableLambdaInstance(750771158, true, new Function4<State<? extends ProfileState>, androidx.compose.material.ScaffoldState, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(State<? extends ProfileState> state, androidx.compose.material.ScaffoldState scaffoldState, Composer composer, Integer num) {
                invoke(state, scaffoldState, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(State<? extends ProfileState> uiState, androidx.compose.material.ScaffoldState it, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(uiState, "state");
                Intrinsics.checkNotNullParameter(it, "$anonymous$parameter$1$");
                // If the caller did not say whether uiState changed, compare it now: bit 4 means
                // changed, bit 2 means the same.
                if ((i & 14) == 0) {
                    i |= composer.changed(uiState) ? 4 : 2;
                }
                // Skips re-running the body when the state is known to be unchanged and the
                // composer allows skipping.
                if ((i & 651) == 130 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(750771158, i, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountFragment.onCreateView.<anonymous> (ManageSelvaTecAccountFragment.kt:70)");
                }
                // Date clicks open the native picker, and the chosen date comes back as a
                // DateOfBirth action.
                Function0<Unit> function0 = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ManageSelvaTecAccountFragment.this.showDatePicker(new Function1<LocalDate, Unit>() {
                            @Override
                            public Unit invoke(LocalDate it2) {
                                Intrinsics.checkNotNullParameter(it2, "it");
                                ManageSelvaTecAccountFragment.this.getViewModel().onAction(new FieldValue.DateOfBirth(it2));
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                };
                // Every other field edit is forwarded to onAction unchanged, so validation happens
                // in the view model, not here.
                ManageSelvaTecAccountContentKt.manageSelvaTecAccountContent(uiState.getValue(), function0, new Function1<FieldValue, Unit>() {
                    @Override
                    public Unit invoke(FieldValue it2) {
                        Intrinsics.checkNotNullParameter(it2, "it");
                        ManageSelvaTecAccountFragment.this.getViewModel().onAction(it2);
                        return Unit.INSTANCE;
                    }
                }, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        });
        // Top bar slot; it reads the same state as the body, so loading and validity stay in step.
        final ComposableLambda composableLambdaInstance2 = ComposableLambdaKt.composableLambdaInstance(492759590, true, new Function3<State<? extends ProfileState>, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(State<? extends ProfileState> state, Composer composer, Integer num) {
                invoke(state, composer, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(final State<? extends ProfileState> uiState, Composer composer, int i) {
                Intrinsics.checkNotNullParameter(uiState, "state");
                if ((i & 14) == 0) {
                    i |= composer.changed(uiState) ? 4 : 2;
                }
                if ((i & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(492759590, i, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountFragment.onCreateView.<anonymous> (ManageSelvaTecAccountFragment.kt:55)");
                }
                String strStringResource = StringResources_androidKt.stringResource(ResourceIds.manageSelvaTecAccountTitle, composer, 0);
                boolean z = uiState.getValue() instanceof ProfileState.Loading;
                // Bound to the navigator looked up during this composition, and rebuilt on each
                // recomposition.
                final NavigateBackReference navigateBack = new NavigateBackReference(NavigatorExtensionsKt.getNavigator(ManageSelvaTecAccountFragment.this));
                Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit> function3 = new Function3<androidx.compose.foundation.layout.RowScope, Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(androidx.compose.foundation.layout.RowScope rowScope, Composer composer2, Integer num) {
                        invoke(rowScope, composer2, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(androidx.compose.foundation.layout.RowScope TopAppBar, Composer composer2, int i2) {
                        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                        if ((i2 & 81) == 16 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(487347927, i2, -1, "com.example.feature.payment.selvatec.account.ManageSelvaTecAccountFragment.onCreateView.<anonymous>.<anonymous> (ManageSelvaTecAccountFragment.kt:60)");
                        }
                        ManageSelvaTecAccountViewModel viewModel = ManageSelvaTecAccountFragment.this.getViewModel();
                        // Remembering the reference keyed on the view model keeps the same click
                        // handler across recompositions, so the button sees a stable argument
                        // unless the view model changes.
                        composer2.startReplaceableGroup(1562044271);
                        boolean zChanged = composer2.changed(viewModel);
                        Object objRememberedValue = composer2.rememberedValue();
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new ContinueClickedReference(viewModel);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        Function0 function0 = (Function0) objRememberedValue;
                        composer2.endReplaceableGroup();
                        // Continue is enabled only while the current state reports itself valid.
                        boolean zIsValid = uiState.getValue().isValid();
                        // Locale.ROOT keeps the label's casing independent of the device language,
                        // so an "i" never becomes a dotted capital under Turkish rules.
                        String strStringResource2 = StringResources_androidKt.stringResource(ResourceIds.continueLabel, composer2, 0).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(strStringResource2, "toUpperCase(...)");
                        TextButtonKt.TextButton(strStringResource2, null, zIsValid, Typography.getButtonStyle(), function0, composer2, 0, 2);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                };
                TopAppBarKt.TopAppBar(strStringResource, null, 0, 0, z, (Function3) ComposableLambdaKt.composableLambda(composer, 487347927, true, function3), navigateBack, composer, 196608, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        });
        // Joins the state provider, body and top bar into one view; the state is collected once
        // and passed to both slots.
        return ComposeViewUtils.createComposeViewWithState$default(this, null, uiStateProvider, composableLambdaInstance, composableLambdaInstance2, null, 17, null);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Bindings are made before onScreenShown so that anything it triggers meets existing
        // subscribers.
        observeEvents(getViewModel());
        getViewModel().onScreenShown();
    }

    /**
     * The stored value is cast to PaymentMethodType; reading before setRedirection depends on the
     * delegate's handling of a missing value.
     */
    public final PaymentMethodType getRedirection() {
        return (PaymentMethodType) this.redirectionDelegate.getValue(this, delegates[0]);
    }

    /**
     * A null redirection is rejected at once by the parameter check.
     */
    public final void setRedirection(PaymentMethodType selvaTecRedirection) {
        Intrinsics.checkNotNullParameter(selvaTecRedirection, "<set-?>");
        this.redirectionDelegate.setValue(this, delegates[0], selvaTecRedirection);
    }

    // Bound reference to the navigator's back navigation.
    private static final class NavigateBackReference extends FunctionReferenceImpl implements Function0 {
        NavigateBackReference(Object receiver) {
            super(0, receiver, FragmentHost.class, "navigateBack", "navigateBack()V", 0);
        }

        /**
         * Navigates back on the navigator captured at construction, not one looked up at click
         * time.
         */
        @Override
        public Unit invoke() {
            ((FragmentHost) this.receiver).navigateBack();
            return Unit.INSTANCE;
        }
    }

    // Bound reference to the view model's continue handler.
    private static final class ContinueClickedReference extends FunctionReferenceImpl implements Function0 {
        /**
         * Receiver is the view model, so each click calls onContinueClicked on that instance.
         */
        ContinueClickedReference(Object receiver) {
            super(0, receiver, ManageSelvaTecAccountViewModel.class, "onContinueClicked", "onContinueClicked()V", 0);
        }

        @Override
        public Unit invoke() {
            ((ManageSelvaTecAccountViewModel) this.receiver).onContinueClicked();
            return Unit.INSTANCE;
        }
    }
}
