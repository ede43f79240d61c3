/*
 * Wires the passenger dialog together: a Builder gathers a PassengerDialogMapper and an
 * AppEnvironment, and build() returns a ViewModelProvider. Each getViewModel call asks two item
 * sources, ItemsProvider and ItemsFactory, for lists built from the mapper's arguments. It puts
 * both lists in a set and passes that set to the mapper through PassengerDialogStateProvider, so
 * every call yields a new PassengerDialogViewModel.
 */
package app.passengers;

import app.config2.AppEnvironment;
import app.items.ItemsFactory;
import app.list.ItemMapper;
import app.list.ItemsProvider;
import java.util.List;
import java.util.Set;
import dagger.internal.Preconditions;

public final class PassengerComponent {

    /**
     * Starts with no mapper or config; setMapper and setConfig must both be called before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PassengerDialogMapper mapper;
        private ItemMapper listItemMapper;
        private app.items.ItemMapper itemsItemMapper;
        private AppEnvironment config;

        public Builder setConfig(AppEnvironment config) {
            // checkNotNull rejects a null config here, before build is reached.
            this.config = Preconditions.checkNotNull(config);
            return this;
        }

        // The mapper and the config must be set; the item modules fall back to new instances.
        public ViewModelProvider build() {
            Preconditions.checkBuilderRequirement(mapper, PassengerDialogMapper.class);
            if (listItemMapper == null) {
                listItemMapper = new ItemMapper();
            }
            if (itemsItemMapper == null) {
                itemsItemMapper = new app.items.ItemMapper();
            }
            Preconditions.checkBuilderRequirement(config, AppEnvironment.class);
            // Each build returns a separate component that holds the builder's mapper and item
            // mappers.
            return new PassengerComponentImpl(mapper, listItemMapper, itemsItemMapper, config);
        }

        public Builder setMapper(PassengerDialogMapper mapper) {
            // Rejects null like setConfig; this mapper is the only source of arguments for both
            // item lists and for the final state.
            this.mapper = Preconditions.checkNotNull(mapper);
            return this;
        }

        private Builder() {}
    }

    /**
     * Holds the mapper and both item mappers for its whole life; none of them is replaced after
     * construction.
     */
    private static final class PassengerComponentImpl implements ViewModelProvider {
        private final PassengerComponentImpl passengerComponentImpl = this;
        private final PassengerDialogMapper mapper;
        private final ItemMapper listItemMapper;
        private final app.items.ItemMapper itemsItemMapper;

        private List<DialogItem> itemsFromFactory() {
            // Reads the arguments from the mapper again on every call and builds the list with
            // ItemsFactory and the app.items ItemMapper.
            return ItemsFactory.provideItems(itemsItemMapper, PassengerDialogArgumentsProvider.provideArguments(mapper));
        }

        private List<DialogItem> itemsFromProvider() {
            // Same arguments as itemsFromFactory, but built through ItemsProvider with the
            // app.list ItemMapper.
            return ItemsProvider.provideItems(listItemMapper, PassengerDialogArgumentsProvider.provideArguments(mapper));
        }

        private Set<List<DialogItem>> itemSets() {
            // ImmutableSet.of drops a duplicate, so if both sources return equal lists, the set
            // keeps one and those items are not doubled after flattening.
            return com.google.common.collect.ImmutableSet.of(itemsFromProvider(), itemsFromFactory());
        }

        @Override
        public PassengerDialogViewModel getViewModel() {
            // Nothing is cached: each call rebuilds both lists and builds a new view model from
            // them.
            return PassengerDialogStateProvider.provideState(mapper, itemSets());
        }

        // The config is only required to be set; it is not kept.
        private PassengerComponentImpl(PassengerDialogMapper mapper, ItemMapper listItemMapper,
                app.items.ItemMapper itemsItemMapper, AppEnvironment config) {
            this.mapper = mapper;
            this.listItemMapper = listItemMapper;
            this.itemsItemMapper = itemsItemMapper;
        }
    }
}
