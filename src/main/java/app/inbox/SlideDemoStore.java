/*
 * Contract for a one-way flag: ask whether to demonstrate, then mark it done.
 */
package app.inbox;

public interface SlideDemoStore {

    void markDemonstrated();

    boolean shouldDemonstrate();
}
