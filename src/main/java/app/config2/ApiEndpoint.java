package app.config2;

public interface ApiEndpoint {
    String getBaseUrl();

    String getHost();

    public static final class ApiEndpointDefaults {
        public static String buildBaseUrl(ApiEndpoint apiEndpoint) {
            return "https://" + apiEndpoint.getHost();
        }
    }
}
