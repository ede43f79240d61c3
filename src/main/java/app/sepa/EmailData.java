/*
 * Immutable value pairing an email address text with a body text, built when the user asks to
 * email a mandate request.
 */
package app.sepa;

import text2.TextRef;

public final class EmailData {
    private final TextRef address;
    private final TextRef body;

    public EmailData(TextRef address, TextRef body) {
        this.address = address;
        this.body = body;
    }

    public TextRef getAddress() {
        return address;
    }

    public TextRef getBody() {
        return body;
    }
    
    @Override
    public boolean equals(Object other) {
        // Equality compares address, then body; both fields must be non-null or this throws.
        if (this == other) return true;
        if (!(other instanceof EmailData)) return false;

        if (!(address.equals(((EmailData) other).address))) return false;
        if (!(body.equals(((EmailData) other).body))) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: address hash 5 and body hash 7 give 5 * 31 + 7 = 162, built from the same
        // fields equals compares.
        int result = address.hashCode();
        result = 31 * result + body.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "EmailData(address=" + address + ", body=" + body + ")";
    }
}
