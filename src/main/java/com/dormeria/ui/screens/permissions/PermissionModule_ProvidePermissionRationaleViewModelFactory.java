/*
 * Builds a PermissionRationaleViewModel by pulling a permission requester, a rationale-suppression
 * object, a computation Scheduler and a SettingsClientWrapper from four providers and handing
 * them, with a PermissionModule, to that module's provide method. The instance route through get()
 * and the static providePermissionRationaleViewModel route both end in the same module call, and
 * the result is checked to be non-null before it is returned.
 */
package com.dormeria.ui.screens.permissions;

import com.dormeria.plugins.permission.PermissionRationaleSuppression;
import com.dormeria.plugins.permission.PermissionRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class PermissionModule_ProvidePermissionRationaleViewModelFactory implements Factory<PermissionRationaleViewModel> {
    /**
     * Module whose providePermissionRationaleViewModel does the actual construction; this factory
     * only gathers its inputs.
     */
    private final PermissionModule module;

    private final Provider<PermissionRequester> permissionRequesterProvider;

    private final Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider;

    private final Provider<Scheduler> computationSchedulerProvider;

    private final Provider<SettingsClientWrapper> settingsClientWrapperProvider;

    public PermissionModule_ProvidePermissionRationaleViewModelFactory(
        PermissionModule module,
        Provider<PermissionRequester> permissionRequesterProvider,
        Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider,
        Provider<Scheduler> computationSchedulerProvider,
        Provider<SettingsClientWrapper> settingsClientWrapperProvider) {
        this.module = module;
        this.permissionRequesterProvider = permissionRequesterProvider;
        this.permissionRationaleSuppressionProvider = permissionRationaleSuppressionProvider;
        this.computationSchedulerProvider = computationSchedulerProvider;
        this.settingsClientWrapperProvider = settingsClientWrapperProvider;
    }

    @Override
    public PermissionRationaleViewModel get() {
        // Every call asks each provider again, left to right in argument order, so any reuse of
        // the four inputs is decided by the providers and not here.
        return providePermissionRationaleViewModel(module, permissionRequesterProvider.get(), permissionRationaleSuppressionProvider.get(), computationSchedulerProvider.get(), settingsClientWrapperProvider.get());
    }

    /**
     * Only stores the module and the providers; nothing is resolved until get() runs.
     */
    public static PermissionModule_ProvidePermissionRationaleViewModelFactory create(
        PermissionModule module,
        Provider<PermissionRequester> permissionRequesterProvider,
        Provider<PermissionRationaleSuppression> permissionRationaleSuppressionProvider,
        Provider<Scheduler> computationSchedulerProvider,
        Provider<SettingsClientWrapper> settingsClientWrapperProvider) {
        return new PermissionModule_ProvidePermissionRationaleViewModelFactory(module, permissionRequesterProvider, permissionRationaleSuppressionProvider, computationSchedulerProvider, settingsClientWrapperProvider);
    }

    /**
     * Static entry usable without a factory instance; checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so callers never receive null.
     */
    public static PermissionRationaleViewModel providePermissionRationaleViewModel(PermissionModule instance,
        PermissionRequester permissionRequester, PermissionRationaleSuppression permissionRationaleSuppression,
        Scheduler computationScheduler, SettingsClientWrapper settingsClientWrapper) {
        return Preconditions.checkNotNullFromProvides(instance.providePermissionRationaleViewModel(permissionRequester, permissionRationaleSuppression, computationScheduler, settingsClientWrapper));
    }
}
