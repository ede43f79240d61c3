package app.feature.referral;

import app.bootstrap.BootstrapProvider;
import app.startup.AppDependencies;

import fz.Intrinsics;

public final class DefaultComponentKt
{
    /**
     * Reads the global AppDependencies and BootstrapProvider holders, so both must be set before
     * this runs.
     */
    public static final Component create() {
        final Component build = ComponentFactory.builder().environment(AppDependencies.holder.getInstance()).sessionConfig(BootstrapProvider.holder.getInstance()).build();
        Intrinsics.f((Object)build, "build(...)");
        return build;
    }
}
