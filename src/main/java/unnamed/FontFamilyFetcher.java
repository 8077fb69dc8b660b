/*
 * Resolves each downloadable-font request against its content provider and collects the provider's
 * font rows. fetch walks the requests in order. provider confirms that the authority belongs to
 * the requested package and that its signing certificates match one of the request's sets. query
 * then reads the matching rows into FontFileInfo objects. A missing provider, or one in the wrong
 * package, throws NameNotFoundException, while a certificate mismatch yields kind 1.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks font providers for font files (FontsContractCompat.fetchFonts): for each request it
 * checks the provider's package and signatures, then queries the provider's "file" table. The
 * result holds, per request, the FontFileInfo array (kind 0), or kind 1 when a provider is not
 * found or not trusted.
 */
public final class FontFamilyFetcher {
    private FontFamilyFetcher() {
    }

    public static FontFetchResult fetch(Context context, List fontInfos) throws PackageManager.NameNotFoundException {
        ArrayList<Object> families = new ArrayList<>();
        for (Object o : fontInfos) {
            FontInfo request = (FontInfo) o;
            ProviderInfo provider = provider(context.getPackageManager(), request);
            // One unverified provider ends the whole batch: families already queried are dropped,
            // and the result carries no list.
            if (provider == null) {
                return new FontFetchResult(1, null);
            }
            families.add(query(context, request, provider.authority));
        }
        // Families keep request order, one array per request, and an array may be empty.
        return new FontFetchResult(0, families);
    }

    private static ProviderInfo provider(PackageManager pm, FontInfo request) throws PackageManager.NameNotFoundException {
        ProviderInfo info = pm.resolveContentProvider(request.providerAuthority, 0);
        if (info == null) {
            throw new PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority);
        }
        if (!info.packageName.equals(request.providerPackage)) {
            throw new PackageManager.NameNotFoundException("Found content provider " + request.providerAuthority + ", but package was not " + request.providerPackage);
        }
        Signature[] signatures = pm.getPackageInfo(info.packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList<byte[]> actual = new ArrayList<>();
        for (Signature s : signatures) actual.add(s.toByteArray());
        for (Object set : request.certificates) {
            List expected = (List) set;
            // Each certificate set is a list of byte arrays. Only a set with exactly as many
            // entries as the package has signatures is compared, and order does not matter. For
            // example, signatures A and B checked against sets [A] and [B, A] skip the first set
            // by size and accept the second.
            if (expected.size() != actual.size()) continue;
            boolean all = true;
            for (int i = 0; i < expected.size(); i++) {
                boolean found = false;
                for (byte[] a : actual) {
                    if (Arrays.equals(a, (byte[]) expected.get(i))) found = true;
                }
                all &= found;
            }
            if (all) return info;
        }
        // No set matched, which fetch reports as kind 1.
        return null;
    }

    private static FontFileInfo[] query(Context context, FontInfo request, String authority) {
        ArrayList<FontFileInfo> out = new ArrayList<>();
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        Uri fileBase = new Uri.Builder().scheme("content").authority(authority).appendPath("file").build();
        String[] columns = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
        // The provider is queried at its root uri with the request's query string. A null cursor
        // is allowed by try-with-resources and gives an empty array.
        try (Cursor c = context.getContentResolver().query(uri, columns, "query = ?", new String[]{request.query}, null)) {
            if (c != null) {
                int code = c.getColumnIndex("result_code");
                int id = c.getColumnIndex("_id");
                int fileId = c.getColumnIndex("file_id");
                int ttc = c.getColumnIndex("font_ttc_index");
                int weight = c.getColumnIndex("font_weight");
                int italic = c.getColumnIndex("font_italic");
                while (c.moveToNext()) {
                    // getColumnIndex gives -1 for an absent column. With file_id 9 the uri is the
                    // file path plus 9; without that column, _id 5 gives the root uri plus 5.
                    Uri file = fileId == -1 ? ContentUris.withAppendedId(uri, c.getLong(id)) : ContentUris.withAppendedId(fileBase, c.getLong(fileId));
                    // Absent columns fall back to index 0, weight 400, upright style and result
                    // code 0.
                    out.add(new FontFileInfo(file, ttc != -1 ? c.getInt(ttc) : 0, weight != -1 ? c.getInt(weight) : 400,
                            italic != -1 && c.getInt(italic) == 1, code != -1 ? c.getInt(code) : 0));
                }
            }
        }
        return out.toArray(new FontFileInfo[0]);
    }
}
