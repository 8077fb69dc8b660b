/*
 * A value key for a host and port whose equals and hashCode agree, so equal addresses find each
 * other in hash maps; toString gives a short debug form.
 */
package unnamed;

/**
 * Where an HTTP connection goes: the host and port. Two requests to an equal address may share a
 * pooled connection.
 */
public final class Address {
    public final String host;
    public final int port;

    public Address(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address address = (Address) other;
        return this.port == address.port && this.host.equals(address.host);
    }

    @Override
    public int hashCode() {
        // Equal host and port give equal hashes; a null host throws NullPointerException here and
        // in equals. For example, a host hashing to 10 with port 443 gives 10*31+443 = 753.
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public String toString() {
        return "Address{" + this.host + ":" + this.port + "}";
    }
}
