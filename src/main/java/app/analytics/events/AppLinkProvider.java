/*
 * Event whose name is built from a provider name, so each provider yields its own instance instead
 * of a shared singleton. Equality and hashing rest on providerName alone.
 */
package app.analytics.events;

import kotlin.jvm.internal.Intrinsics;

public final class AppLinkProvider extends NamedEvent {
    
    public AppLinkProvider(String providerName) {
        // Plain concatenation with no separator: provider "x" gives the name "Applinkx". Nothing
        // here rejects null, so a null provider gives "Applinknull".
        super("Applink" + providerName); 
        this.providerName = providerName; 
    }
    
    @Override
    public String toString() {
        return "Applink(providerName=" + providerName + ")";
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppLinkProvider)) {
            return false;
        }
        AppLinkProvider that  = 
(AppLinkProvider) other;
        if (!Intrinsics.areEqual(providerName, that.providerName)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String providerName = this.providerName;
        // Null-tolerant, to match equals, where Intrinsics.areEqual counts two null providers as
        // equal. A null provider hashes to 0.
        return providerName == null ? 0 : providerName.hashCode() ;    }
    private final String providerName;

}
