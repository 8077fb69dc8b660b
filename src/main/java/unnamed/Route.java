/*
 * A value that pairs an address with one resolved socket address and is compared by both.
 */
package unnamed;

import java.net.InetSocketAddress;

/** A concrete way to an address: the address and the socket address it resolved to. */
public final class Route {
    public final Address address;
    public final InetSocketAddress socketAddress;

    public Route(Address address, InetSocketAddress socketAddress) {
        this.address = address;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        // address must be non-null, because its equals is called directly; the socket address may
        // be null on either side.
        return this.address.equals(route.address) && java.util.Objects.equals(this.socketAddress, route.socketAddress);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 times the address hash plus the socket hash, which matches
        // equals.
        return this.address.hashCode() * 31 + java.util.Objects.hashCode(this.socketAddress);
    }
}
