/*
 * Fields hold Object; DrmConfig casts them, so a wrong type fails only then.
 */
package unnamed;

/**
 * The DRM part of a media item builder: the scheme (a UUID) and the license server (a Uri), both
 * unset (null) until given; DrmConfig reads them.
 */
public final class DrmBuilder {
    public Object scheme;
    public Object licenseUri;
}
