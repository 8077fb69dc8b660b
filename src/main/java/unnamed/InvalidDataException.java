/*
 * An exception for invalid data that passes only its message to DataException.
 */
package unnamed;

public final class InvalidDataException extends DataException {
    public InvalidDataException(String msg) {
        super(msg);
    }
}
