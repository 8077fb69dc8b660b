/*
 * Describes one downloadable-font request that FontFamilyFetcher resolves. The certificates list
 * holds sets of byte arrays, and any one set may match the provider's signatures.
 */
package unnamed;

import java.util.List;

/**
 * A request for a downloadable font (androidx FontRequest): the provider's authority and
 * package, the query, the provider's certificates; fontId joins them as the request's cache id.
 */
public final class FontInfo {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List certificates;
    public final String fontId;

    public FontInfo(String providerAuthority, String providerPackage, String query, List certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
        // The parts are joined with hyphens, so authority a, package b and query c give a-b-c.
        this.fontId = providerAuthority + "-" + providerPackage + "-" + query;
    }

    @Override
    public String toString() {
        // The certificates are left out of the text.
        return "FontRequest {mProviderAuthority: " + providerAuthority + ", mProviderPackage: " + providerPackage + ", mQuery: " + query + "}";
    }
}
