/*
 * An exception type that hands its localized message unchanged to BaseException.
 */
package app.promos.base;

import errors.BaseException;

public class PromoException extends BaseException {
    public PromoException(String localizedMessage) {
        super(localizedMessage);
    }
}
