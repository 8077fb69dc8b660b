/*
 * Single-method lookup mapping a String to a LookupResult.
 */
package unnamed;

public interface StringLookup {
    LookupResult find( String value );
}
