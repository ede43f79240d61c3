/*
 * Maps a ShowUrl effect to its URL, which becomes the banner text emitted by the view model.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class BannerTextMapper extends Lambda<String> implements Function1<NavigationDrawerEffect.ShowUrl, String> {
    /**
     * A single shared instance, since the mapper holds no state.
     */
    public static final BannerTextMapper INSTANCE = new BannerTextMapper();

    BannerTextMapper() {
        super(1);
    }

    @Override
    public final String invoke(NavigationDrawerEffect.ShowUrl it) {
        return it.getUrl();
    }
}
