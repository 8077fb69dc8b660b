/*
 * Plain public fields with no validation: uuid and licenseUri start null, both boolean session
 * flags start false, and keySetId stays null until the caller sets it.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.UUID;

/**
 * The builder that DrmSchemeConfig is made from: the DRM scheme's uuid (required), the license
 * server URI and its request headers, and the session flags. Starts with no headers, no forced
 * track types and clear content played before the keys arrive.
 */
public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri licenseUri;
    public ImmutableMapBase licenseRequestHeaders = ImmutableMapBase.copyOf(Collections.emptyMap());
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey = true;
    public ImmutableList forcedSessionTrackTypes = ImmutableList.EMPTY;
    public byte[] keySetId;
}
