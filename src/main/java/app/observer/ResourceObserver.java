package app.observer;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import app.delegate.ValueDisposer;
import app.delegate.ValueFactory;
import app.delegate.ValueSource;
import app.delegate.ValueStore;
import app.registry.Action;
import app.registry.ResourceRegistry;
import app.settings.Settings;

public class ResourceObserver
    extends ResourceRegistry
    implements Observer {
    /**
     * Null marks a resource with no entry, so comparisons against it are null checks and an absent
     * key reads the same as an unset one.
     */
    private static final Object UNSET_DEFAULT = null;

    ResourceObserver(
        Settings settings,
        HashMap<Resource, Object> entries,
        ValueFactory factory,
        ValueDisposer disposer,
        ValueStore store,
        ValueSource source) {
        super(settings, entries, factory, disposer, store, source);
    }

    /**
     * Rebuilds the entry of the resource with the current settings.
     */
    private void refreshEntry(Resource resource) {
        applyEntry(resource, getSettings());
    }

    /**
     * Releases the current entry of the resource and creates a new one
     * when settings are present and the resource is enabled.
     */
    private void applyEntry(
        Resource resource, Settings settings) {
        // The old entry is released before being overwritten, so it is never dropped unreleased;
        // if creation below is skipped the resource stays unset.
        releaseEntry(getEntries().get(resource));
        putEntry(resource, UNSET_DEFAULT);
        if (settings != null && resource.isEnabled()) {
            putEntry(resource, createEntry(resource, resource.getValue()));
        }
    }

    /**
     * Registers the resource and listens to its changes while observing.
     */
    public void observe(Resource resource) {
        // The resource is always registered, but this observer attaches to it only while observing
        // is on.
        super.addResource(resource);
        if (isObserving()) {
            resource.addObserver(this);
        }
    }

    /** Starts listening to changes of all registered resources. */
    public void startObserving() {
        if (!isObserving()) {
            // The flag must be set before the loop, otherwise observe() would register each
            // resource without attaching this observer.
            setObserving(true);
            for (Action resource : super.getResources()) {
                observe((Resource) resource);
            }
        }
    }

    /** Stops listening to all registered resources and releases their entries. */
    public void stopObserving() {
        if (isObserving()) {
            for (Action resource : super.getResources()) {
                // Entries are released here but left in the map, and the flag is cleared only
                // after every resource is detached.
                releaseEntry(super.getEntries().get(resource));
                resource.deleteObserver(this);
            }
            setObserving(false);
        }
    }

    /** Creates, rebuilds or drops the entry of a changed resource depending on its state. */
    @Override
    public void update(
        Observable observable, Object data) {
        if (observable instanceof Resource) {
            Resource resource = (Resource) observable;
            // True when a non-null entry is stored; a missing key counts as not fresh.
            boolean isFresh = getEntries().get(resource) != UNSET_DEFAULT;
            if (isFresh && resource.isEnabled()) {
                refreshEntry(resource);
            } else if (isFresh && !resource.isEnabled()) {
                releaseEntry(getEntries().get(resource));
                putEntry(resource, UNSET_DEFAULT);
            } else if (!isFresh && resource.isEnabled()) {
                // An unset, enabled resource gets its entry created here. An unset, disabled one is
                // left untouched.
                refreshEntry(resource);
            }
        }
    }
}
