/*
 * Exposes the marketing status as a coroutine Flow of strings.
 */
package marketing;

public interface MarketingStatusSource {
    kotlinx.coroutines.flow.Flow<String> getStatusFlow();
}
