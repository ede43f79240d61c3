package marketing;

public interface MarketingStatusSource {
    /**
     * Status arrives as strings here, unlike MarketingManager.getStatus, which uses the enum.
     */
    a00.g_2<String> getStatusFlow();
}
