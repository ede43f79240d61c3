/*
 * Holds published updates in a BehaviorSubject and exposes them as a Single built once with
 * firstOrError. Because the subject replays its latest item, each subscription receives the most
 * recent update published before it, or the next one if none has been published. Publishing A and
 * then B before subscribing yields B.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public final class PotentialAppUpdateProviderImpl implements PotentialAppUpdateProvider {
    private final BehaviorSubject<PotentialAppUpdate> subject;
    private final Single<PotentialAppUpdate> updates;

    public PotentialAppUpdateProviderImpl() {
        BehaviorSubject<PotentialAppUpdate> created = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.subject = created;
        Single<PotentialAppUpdate> it = this.subject.firstOrError();
        Intrinsics.checkNotNullExpressionValue(it, "firstOrError(...)");
        this.updates = it;
    }

    @Override
    public Single<PotentialAppUpdate> getUpdates() {
        return this.updates;
    }

    @Override
    public void publish(PotentialAppUpdate version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.subject.onNext(version);
    }
}
