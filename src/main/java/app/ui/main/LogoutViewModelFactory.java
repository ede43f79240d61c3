/*
 * Dagger factory for LogoutViewModel: get reads a LoginScreenTrigger from the provider on each
 * call and builds a new view model, while newInstance builds one directly from a given trigger.
 */
package app.ui.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModelFactory implements Factory<LogoutViewModel> {
    private final Provider<LoginScreenTrigger> provider;

    public LogoutViewModelFactory(Provider<LoginScreenTrigger> provider) {
        this.provider = provider;
    }

    @Override
    public LogoutViewModel get() {
        return newInstance(provider.get());
    }

    public static LogoutViewModelFactory create(Provider<LoginScreenTrigger> provider) {
        return new LogoutViewModelFactory(provider);
    }

    public static LogoutViewModel newInstance(LoginScreenTrigger loginScreenTrigger) {
        return new LogoutViewModel(loginScreenTrigger);
    }
}
