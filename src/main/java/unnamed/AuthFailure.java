/*
 * Stateless failed-authorization result: every instance equals every other, all share one fixed
 * hash, and toString returns a fixed failure message.
 */
package unnamed;

public final class AuthFailure extends AuthResult {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AuthFailure);
    }

    @Override
    public final int hashCode() {
        return -641777534;
    }

    @Override
    public final String toString() {
        return "Failed(message=微信授权失败)";
    }
}
