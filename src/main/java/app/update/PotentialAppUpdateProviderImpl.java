package app.update;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import py.a_2;

/**
 * updates is derived from subject once in the constructor, so all callers share that one instance.
 */
public final class PotentialAppUpdateProviderImpl implements PotentialAppUpdateProvider {
    private final a_2<PotentialAppUpdate> subject;
    private final Single<PotentialAppUpdate> updates;

    public PotentialAppUpdateProviderImpl() {
        a_2<PotentialAppUpdate> created = a_2.E0();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.subject = created;
        Single<PotentialAppUpdate> it = this.subject.H();
        Intrinsics.checkNotNullExpressionValue(it, "firstOrError(...)");
        this.updates = it;
    }

    @Override
    public Single<PotentialAppUpdate> getUpdates() {
        return this.updates;
    }

    /**
     * Null updates are rejected before they reach subject.
     */
    @Override
    public void publish(PotentialAppUpdate version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.subject.e(version);
    }
}
