/*
 * Dagger factory that creates a new PotentialAppUpdateProviderImpl on every get or newInstance
 * call, so each call yields an independent subject.
 */
package app.update;

import dagger.internal.Factory;

public final class PotentialAppUpdateProviderFactory implements Factory<PotentialAppUpdateProviderImpl> {
    @Override
    public PotentialAppUpdateProviderImpl get() {
        return newInstance();
    }

    public static PotentialAppUpdateProviderFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static PotentialAppUpdateProviderImpl newInstance() {
        return new PotentialAppUpdateProviderImpl();
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first loads this class.
     */
    private static final class SingletonHolder {
        private static final PotentialAppUpdateProviderFactory INSTANCE = new PotentialAppUpdateProviderFactory();

        static PotentialAppUpdateProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
