/*
 * Holds one constant UUID built from two 64-bit halves; the class cannot be instantiated.
 */
package unnamed;

import java.util.UUID;

/**
 * Scheme UUIDs that DRM init data is matched against. COMMON is the common PSSH system ID
 * (W3C "Common SystemID and PSSH Box Format"), which applies to every scheme.
 */
public final class Uuids {
    public static final UUID COMMON = new UUID(0x1077EFECC0B24D02L, 0xACE33C1E52E2FB4BL);

    private Uuids() {
    }
}
