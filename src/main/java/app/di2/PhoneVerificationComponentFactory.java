/*
 * Builds a PhoneVerificationComponent from global holders, supplying all four dependencies that
 * AppComponent.Builder requires. A null from any holder makes its setter throw, so the holders
 * must be filled before create() is called.
 */
package app.di2;

import app.config2.AppEnvironment;

import app.clicks.EnvironmentHolder;

import app.inject.ApiServiceHolder;

import app.startup.AppDependencies;

public final class PhoneVerificationComponentFactory {

    public static final PhoneVerificationComponent create() {
        return AppComponent.builder()
                .setStorage(AppDependencies.HOLDER.get())
                .setNetwork(AppEnvironment.HOLDER.get())
                .setPlatform(ApiServiceHolder.get())
                .setEnvironment(EnvironmentHolder.DEFAULT.get())
                .build();
    }
}
