/*
 * Immutable DRM scheme settings copied from a DrmConfigBuilder, with equals and hashCode comparing
 * all eight instance fields by value. The static keys give each field its own short base-36 string
 * name.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeConfig {
    public static final String FIELD_FORCED_SESSION_TRACK_TYPES;
    public static final String FIELD_FORCE_DEFAULT_LICENSE_URI;
    public static final String FIELD_KEY_SET_ID;
    public static final String FIELD_LICENSE_REQUEST_HEADERS;
    public static final String FIELD_LICENSE_URI;
    public static final String FIELD_MULTI_SESSION;
    public static final String FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY;
    public static final String FIELD_UUID;
    public final ImmutableList forcedSessionTrackTypes;
    public final boolean forceDefaultLicenseUri;
    public final byte[] keySetId;
    public final ImmutableMapBase licenseRequestHeaders;
    public final Uri licenseUri;
    public final boolean multiSession;
    public final boolean playClearContentWithoutKey;
    public final UUID uuid;

    static {
        String deviceInfo = PlatformUtil.deviceInfo;
        // Radix 36 turns 0 through 7 into the single-character keys "0" through "7", so each field
        // keeps a fixed, distinct key.
        FIELD_UUID = Integer.toString(0, 36);
        FIELD_LICENSE_URI = Integer.toString(1, 36);
        FIELD_LICENSE_REQUEST_HEADERS = Integer.toString(2, 36);
        FIELD_MULTI_SESSION = Integer.toString(3, 36);
        FIELD_PLAY_CLEAR_CONTENT_WITHOUT_KEY = Integer.toString(4, 36);
        FIELD_FORCE_DEFAULT_LICENSE_URI = Integer.toString(5, 36);
        FIELD_FORCED_SESSION_TRACK_TYPES = Integer.toString(6, 36);
        FIELD_KEY_SET_ID = Integer.toString(7, 36);
    }

    public DrmSchemeConfig(DrmConfigBuilder builder) {
        // The state check fails only when the default license URI is forced but no license URI was
        // given; every other combination passes.
        ContentComponents.checkState((builder.forceDefaultLicenseUri && builder.licenseUri == null) ? false : true);
        UUID uuid = builder.uuid;
        // Calling getClass() dereferences uuid, so a null uuid throws NullPointerException here
        // rather than later in equals or hashCode.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUri = builder.licenseUri;
        this.licenseRequestHeaders = builder.licenseRequestHeaders;
        this.multiSession = builder.multiSession;
        this.forceDefaultLicenseUri = builder.forceDefaultLicenseUri;
        this.playClearContentWithoutKey = builder.playClearContentWithoutKey;
        this.forcedSessionTrackTypes = builder.forcedSessionTrackTypes;
        byte[] bArr = builder.keySetId;
        // Copying the array means later writes to the builder's keySetId do not change this
        // config; a null keySetId stays null.
        this.keySetId = bArr != null ? Arrays.copyOf(bArr, bArr.length) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrmSchemeConfig)) {
            return false;
        }
        DrmSchemeConfig drmSchemeConfig = (DrmSchemeConfig) obj;
        // keySetId is compared by content with Arrays.equals, and licenseUri with Objects.equals,
        // so two null URIs count as equal.
        return this.uuid.equals(drmSchemeConfig.uuid) && Objects.equals(this.licenseUri, drmSchemeConfig.licenseUri) && Objects.equals(this.licenseRequestHeaders, drmSchemeConfig.licenseRequestHeaders) && this.multiSession == drmSchemeConfig.multiSession && this.forceDefaultLicenseUri == drmSchemeConfig.forceDefaultLicenseUri && this.playClearContentWithoutKey == drmSchemeConfig.playClearContentWithoutKey && this.forcedSessionTrackTypes.equals(drmSchemeConfig.forcedSessionTrackTypes) && Arrays.equals(this.keySetId, drmSchemeConfig.keySetId);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.uuid.hashCode() * 31;
        Uri uri = this.licenseUri;
        // Uses a 31-multiplier chain over uuid, licenseUri, headers, the three booleans, track
        // types and keySetId in that order; each true boolean adds 1 before the next multiply. A
        // null licenseUri adds 0 and a null keySetId hashes to 0, so equal objects get equal
        // hashes.
        return Arrays.hashCode(this.keySetId) + ((this.forcedSessionTrackTypes.hashCode() + ((((((((this.licenseRequestHeaders.hashCode() + ((hashCode + (uri != null ? uri.hashCode() : 0)) * 31)) * 31) + (this.multiSession ? 1 : 0)) * 31) + (this.forceDefaultLicenseUri ? 1 : 0)) * 31) + (this.playClearContentWithoutKey ? 1 : 0)) * 31)) * 31);
    }
}
