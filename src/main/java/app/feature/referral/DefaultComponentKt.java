/*
 * Builds the referral component from the application-wide AppDependencies and BootstrapProvider
 * holders. Both holders must be set before create is called, or getInstance throws.
 */
package app.feature.referral;

import app.bootstrap.BootstrapProvider;
import app.startup.AppDependencies;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultComponentKt
{
    public static final Component create() {
        final Component build = ComponentFactory.builder().environment(AppDependencies.holder.getInstance()).sessionConfig(BootstrapProvider.holder.getInstance()).build();
        Intrinsics.checkNotNullExpressionValue((Object)build, "build(...)");
        return build;
    }
}
