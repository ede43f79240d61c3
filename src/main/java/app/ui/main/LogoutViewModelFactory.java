package app.ui.main;

import lx.e_2;

import ry.a_2;

public final class LogoutViewModelFactory implements e_2<LogoutViewModel> {
    private final a_2<LoginScreenTrigger> provider;

    public LogoutViewModelFactory(a_2<LoginScreenTrigger> provider) {
        this.provider = provider;
    }

    /**
     * Resolves the provider on each call, so every get returns a new LogoutViewModel.
     */
    @Override
    public LogoutViewModel get() {
        return newInstance(provider.get());
    }

    public static LogoutViewModelFactory create(a_2<LoginScreenTrigger> provider) {
        return new LogoutViewModelFactory(provider);
    }

    /**
     * Static path for callers that already hold a LoginScreenTrigger.
     */
    public static LogoutViewModel newInstance(LoginScreenTrigger loginScreenTrigger) {
        return new LogoutViewModel(loginScreenTrigger);
    }
}
