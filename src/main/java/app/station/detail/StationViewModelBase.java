package app.station.detail;

import java.util.Optional;

import app.ui.base.ScopedViewModel;

import nx.o_2;

/**
 * Title and subtitle are typed as Optional, while address and avatar url are plain strings.
 */
public abstract class StationViewModelBase extends ScopedViewModel {
    public abstract o_2<String> getAddress();

    public abstract o_2<String> getAvatarUrl();

    public abstract o_2<Optional<String>> getSubtitleOptional();

    public abstract o_2<Optional<String>> getTitleOptional();
}
