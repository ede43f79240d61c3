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

import mx.i_2;
import mx.k_2;
import mx.l_2;
import mx.n_2;
import mx.t_2;

import nx.o_2;

/**
 * Turns one station into four display streams, all derived from a single store whose state is that
 * station.
 */
public final class StationViewModel extends StationViewModelBase {
    private final o_2<String> address;
    private final o_2<String> avatarUrl;
    private final k_2<Station, Unit> store;
    private final o_2<Optional<String>> subtitleOptional;
    private final o_2<Optional<String>> titleOptional;

    /**
     * Both arguments are checked before the store is created. The formatter is used every time a
     * state reaches the address stream.
     */
    public StationViewModel(final AddressFormatter addressFormatter, final Station station) {
        Intrinsics.g(addressFormatter, "addressFormatter");
        Intrinsics.g(station, "station");
        // The store starts with the given station and every change leaves it as it is.
        k_2 knot = n_2.a(new Function1<l_2<Station, Unit, Unit>, Unit>() {
            @Override
            public Unit invoke(l_2<Station, Unit, Unit> storeBuilder) {
                Intrinsics.g(storeBuilder, "$this$knot");
                storeBuilder.e(new Function1<t_2<Station>, Unit>() {
                    @Override
                    public Unit invoke(t_2<Station> stateScope) {
                        Intrinsics.g(stateScope, "$this$state");
                        // The station passed to the constructor becomes the store's initial state.
                        stateScope.c(station);
                        return Unit.INSTANCE;
                    }
                });
                storeBuilder.c(new Function1<l_2.a_2<Station, Unit, Unit>, Unit>() {
                    @Override
                    public Unit invoke(final l_2.a_2<Station, Unit, Unit> changesBuilder) {
                        Intrinsics.g(changesBuilder, "$this$changes");
                        // Actions carry no data (Unit), and reduce receives the current station as
                        // its receiver.
                        changesBuilder.e(new Function2<Station, Unit, i_2<Station, Unit>>() {
                            @Override
                            public i_2<Station, Unit> invoke(Station station2, Unit unit) {
                                Intrinsics.g(station2, "$this$reduce");
                                Intrinsics.g(unit, "it");
                                return changesBuilder.a(station2);
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
        getDisposables().e(knot);
        this.store = knot;
        // Each stream ends in u(), which the check below labels distinctUntilChanged(...). An
        // unchanged title, address, subtitle or avatar url is therefore not emitted twice in a
        // row.
        o_2 titleObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.g(station2, "it");
                return OptionalKt.asOptional(station2.getLocationName());
            }
        })).u();
        Intrinsics.f(titleObservable, "distinctUntilChanged(...)");
        this.titleOptional = titleObservable;
        o_2 addressObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                Intrinsics.g(station2, "it");
                return addressFormatter.formatApiAddress(station2.toApiAddress());
            }
        })).u();
        Intrinsics.f(addressObservable, "distinctUntilChanged(...)");
        this.address = addressObservable;
        o_2 subtitleObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, Optional<String>>() {
            @Override
            public Optional<String> invoke(Station station2) {
                Intrinsics.g(station2, "it");
                return OptionalKt.asOptional(station2.getDescription());
            }
        })).u();
        Intrinsics.f(subtitleObservable, "distinctUntilChanged(...)");
        this.subtitleOptional = subtitleObservable;
        // The stream type is String, not Optional, so an absent avatar reaches subscribers as the
        // empty url.
        o_2 avatarUrlObservable = this.store.getState().U(new FunctionAdapter15(new Function1<Station, String>() {
            @Override
            public String invoke(Station station2) {
                String url;
                ApiAvatar.Versions versions;
                ApiAvatar.Versions.ImageData imageData;
                Intrinsics.g(station2, "it");
                ApiAvatar avatar = station2.getAvatar();
                // Falls back to an empty url when any part of the avatar is missing.
                return (avatar == null || (versions = avatar.getVersions()) == null
                        || (imageData = versions.getImageData()) == null || (url = imageData.getUrl()) == null) ? "" : url;
            }
        })).u();
        Intrinsics.f(avatarUrlObservable, "distinctUntilChanged(...)");
        this.avatarUrl = avatarUrlObservable;
    }

    @Override
    public o_2<String> getAddress() {
        return this.address;
    }

    @Override
    public o_2<Optional<String>> getSubtitleOptional() {
        return this.subtitleOptional;
    }

    @Override
    public o_2<String> getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public o_2<Optional<String>> getTitleOptional() {
        return this.titleOptional;
    }
}
