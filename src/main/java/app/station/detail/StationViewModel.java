/*
 * Turns a single station into four display streams for the detail screen: title, subtitle,
 * formatted address and avatar url. The station seeds a Knot store whose only reducer keeps the
 * state as it is. Each stream maps the store's state to one field and drops consecutive equal
 * values. The store is added to the view model's disposables. Every stream is built once in the
 * constructor, and its getter returns that same instance.
 */
package app.station.detail;

import com.dormeria.lib.api.models.ApiAvatar;

import address.AddressFormatter;
import app.ride3.Station;
import app.ui.ext.FunctionAdapter15;
import app.util.optional.OptionalKt;

import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import de.halfbit.knot.Effect;
import de.halfbit.knot.Knot;
import de.halfbit.knot.KnotBuilder;
import de.halfbit.knot.KnotBuilderKt;
import de.halfbit.knot.StateBuilder;

import io.reactivex.Observable;

public final class StationViewModel extends StationViewModelBase {
    private final Observable<String> address;
    private final Observable<String> avatarUrl;
    /**
     * Typed by Station state and Unit change, so no change can carry data.
     */
    private final Knot<Station, Unit> store;
    /**
     * Empty Optional when the station's description is null.
     */
    private final Observable<Optional<String>> subtitleOptional;
    /**
     * Empty Optional when the station's location name is null.
     */
    private final Observable<Optional<String>> titleOptional;

    /**
     * Both arguments are checked for null before any stream is built; the formatter is captured by
     * the address mapping.
     */
    public StationViewModel(final AddressFormatter addressFormatter, final Station station) {
        Intrinsics.checkNotNullParameter(addressFormatter, "addressFormatter");
        Intrinsics.checkNotNullParameter(station, "station");
        // The store starts with the given station and every change leaves it as it is.
        Knot knot = KnotBuilderKt.knot(new Function1<KnotBuilder<Station, Unit, Unit>, Unit>() {
            @Override
            public Unit invoke(KnotBuilder<Station, Unit, Unit> storeBuilder) {
                Intrinsics.checkNotNullParameter(storeBuilder, "$this$knot");
                storeBuilder.state(new Function1<StateBuilder<Station>, Unit>() {
                    @Override
                    public Unit invoke(StateBuilder<Station> stateScope) {
                        Intrinsics.checkNotNullParameter(stateScope, "$this$state");
                        stateScope.setInitial(station);
                        return Unit.INSTANCE;
                    }
                });
                storeBuilder.changes(new Function1<KnotBuilder.ChangesBuilder<Station, Unit, Unit>, Unit>() {
                    @Override
                    public Unit invoke(final KnotBuilder.ChangesBuilder<Station, Unit, Unit> changesBuilder) {
                        Intrinsics.checkNotNullParameter(changesBuilder, "$this$changes");
                        changesBuilder.reduce(new Function2<Station, Unit, Effect<Station, Unit>>() {
                            @Override
                            public Effect<Station, Unit> invoke(Station station2, Unit unit) {
                                Intrinsics.checkNotNullParameter(station2, "$this$reduce");
                                Intrinsics.checkNotNullParameter(unit, "it");
                                // getOnly wraps the unchanged station as the new state with no
                                // effect attached.
                                return changesBuilder.getOnly(station2);
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        // Registers the store with the view model's disposables.
        getDisposables().add(knot);
        this.store = knot;
        // The location name is wrapped so that a missing name reaches subscribers as an empty
        // Optional rather than null.
        Observable titleObservable = this.store.getState().map(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                return OptionalKt.asOptional(station2.getLocationName());
            }
        })).distinctUntilChanged();
        // Throws if the map chain unexpectedly yields null, so the field is never set to null.
        Intrinsics.checkNotNullExpressionValue(titleObservable, "distinctUntilChanged(...)");
        this.titleOptional = titleObservable;
        Observable addressObservable = this.store.getState().map(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                // Converts the station to its API address form first, then lets the injected
                // formatter produce the display string.
                return addressFormatter.formatApiAddress(station2.toApiAddress());
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(addressObservable, "distinctUntilChanged(...)");
        this.address = addressObservable;
        Observable subtitleObservable = this.store.getState().map(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.checkNotNullParameter(station2, "it");
                // Same Optional wrapping as the title, using the station's description as the
                // source.
                return OptionalKt.asOptional(station2.getDescription());
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(subtitleObservable, "distinctUntilChanged(...)");
        this.subtitleOptional = subtitleObservable;
        Observable avatarUrlObservable = this.store.getState().map(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                String url;
                ApiAvatar.Versions versions;
                ApiAvatar.Versions.ImageData imageData;
                Intrinsics.checkNotNullParameter(station2, "it");
                // Walks avatar, versions, image data and url in order; the first null in that
                // chain stops the walk.
                ApiAvatar avatar = station2.getAvatar();
                // Falls back to an empty url when any part of the avatar is missing.
                return (avatar == null || (versions = avatar.getVersions()) == null
                        || (imageData = versions.getImageData()) == null || (url = imageData.getUrl()) == null) ? "" : url;
            }
        })).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(avatarUrlObservable, "distinctUntilChanged(...)");
        this.avatarUrl = avatarUrlObservable;
    }

    @Override
    public Observable<String> getAddress() {
        // Returns the stream built in the constructor, not a new one.
        return this.address;
    }

    @Override
    public Observable<Optional<String>> getSubtitleOptional() {
        return this.subtitleOptional;
    }

    @Override
    public Observable<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public Observable<Optional<String>> getTitleOptional() {
        return this.titleOptional;
    }
}
