/*
 * Three endpoint kinds, each carrying a lowercase string from getValue that is independent of the
 * constant's Java name.
 */
package app.paymentsheet;

public enum EndpointType {
    Client("client"),
    Server("server"),
    None("none");
    
    private final String value;

    EndpointType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
