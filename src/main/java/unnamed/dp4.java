/*
 * Declares two boolean queries, two long-valued queries and r, which takes a position.
 */
package unnamed;

public interface dp4 {
    boolean b();

    long d();

    boolean o(LoadingInfo info);

    long p();

    void r(long positionUs);
}
