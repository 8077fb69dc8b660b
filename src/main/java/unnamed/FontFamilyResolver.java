/*
 * Bundles the collaborators that a font request is resolved with: the async loader, the resource
 * font source and the default-typeface fallback, all given by the caller, plus a platform loader
 * the resolver makes itself.
 */
package unnamed;

import android.os.Build;

/**
 * Resolves a font request (family, weight, style) to a typeface (Compose's
 * FontFamilyResolverImpl; SwitchLambda kind 17, its resolve body, cast it to FontLoader,
 * the downloadable-font loader, a different thing). asyncLoader starts async font lists, source
 * loads resource fonts, fallbackProvider gives the platform default, and platformLoader makes
 * platform typefaces with the API's own Typeface.create (Lock2 kind 16 from API 28, else 17).
 */
public final class FontFamilyResolver {
    public final AsyncFontLoader asyncLoader;
    public final FontSource source;
    public final FontFallback fallbackProvider;
    /**
     * The API level is read once at construction, so a resolver keeps kind 16 or 17 for its whole
     * life.
     */
    public final PlatformLoader platformLoader = new PlatformLoader(new Lock2(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? 16 : 17));

    public FontFamilyResolver(AsyncFontLoader asyncLoader, FontSource source, FontFallback fallbackProvider) {
        this.asyncLoader = asyncLoader;
        this.source = source;
        this.fallbackProvider = fallbackProvider;
    }

    /** The platform typeface maker of this API level. */
    public static final class PlatformLoader {
        public final Lock2 loader;

        public PlatformLoader(Lock2 loader) {
            this.loader = loader;
        }
    }
}
