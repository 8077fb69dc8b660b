/*
 * Stores, imports and exports reader themes. Custom themes are kept as one JSON array in a private
 * preferences file, and each theme's image files sit under files/ThemePackages/<themeId>. Imports
 * arrive as a "ZT." code, as plain JSON or as a zip package. Each is validated and then passed to
 * saveTheme, which stamps the time, replaces any stored entry with the same id and deletes image
 * files that only the replaced version used. Bundled .zentheme files in the "themes" asset folder
 * are installed into the custom list by allThemes, which runs again on every selectedTheme or
 * themeById call. Exports are written to a cache subdirectory.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond the context and its preferences, so every lookup rereads and reparses the
 * stored JSON.
 */
public class ImportParser {
   /**
    * Lazily built theme that allThemes pins second when no stored theme has the id "e-ink".
    */
   public static final LazyValue eInkFallback;
   public static final LazyValue classicFallback;
   /**
    * importZip counts every entry, including directories and ignored files, and the 257th entry
    * aborts the import.
    */
   private static final int MAX_PACKAGE_FILES = 256;
   /**
    * A manifest.json larger than 1 MiB (1048576 bytes) makes readLimited return null.
    */
   private static final int MAX_MANIFEST_BYTES = 1048576;
   /**
    * Per-asset cap of 16 MiB, checked on the decompressed bytes rather than the size the zip
    * declares.
    */
   private static final int MAX_RESOURCE_ITEM_BYTES = 16777216;
   /**
    * Cap on the sum of all kept assets: five assets of 14 MiB each are each under the item cap but
    * add up to 70 MiB, which is over this 64 MiB total.
    */
   private static final int MAX_RESOURCE_TOTAL_BYTES = 67108864;
   private static final String LOG_TAG = "ThemePackageStore";
   public final Context context;
   /**
    * Holds the keys "custom_themes", "selected_theme_id" and "installed_bundled_themes".
    */
   public final SharedPreferences preferences;

   static {
      eInkFallback = new LazyValue(new DefaultThemeSupplier(8));
      classicFallback = new LazyValue(new DefaultThemeSupplier(9));
   }

   public ImportParser(Context context) {
      this.context = context;
      // This file is separate from "reader_zen_theme_preferences", which applyTheme writes the
      // theme color to.
      this.preferences = context.getApplicationContext().getSharedPreferences("reader_zen_theme_packages", Context.MODE_PRIVATE);
   }

   // A relative path made of non-blank segments, none of them "..".
   public static boolean isSafePath(String path) {
      // Null, blank and absolute paths fail before splitting.
      if (!StringUtils.isNullOrBlank(path) && !StringUtils.startsWithChar(path, '/')) {
         List segments = StringUtils.split(path, new char[]{'/'});
         if (!segments.isEmpty()) {
            for (String segment : (List<String>) segments) {
               // For example, "assets/a.png" passes, while "assets//a.png" (blank segment) and
               // "assets/../x" fail.
               if (CommonUtils.areEqual(segment, "..") || StringUtils.isNullOrBlank(segment)) {
                  return false;
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Theme ids become a directory name under ThemePackages, so any slash, backslash or "..", even
    * inside a name like "a..b", is rejected.
    */
   public static boolean isSafeName(String name) {
      return !StringUtils.isNullOrBlank(name) && !StringUtils.containsText(name, "..", false)
            && !StringUtils.containsChar(name, '/') && !StringUtils.containsChar(name, '\\');
   }

   /**
    * Reads to end of stream in 8 KB chunks and returns the bytes, or warns and returns null once
    * the total would exceed limit; a stream of exactly limit bytes is accepted because the test is
    * strictly greater.
    */
   public static byte[] readLimited(InputStream stream, int limit) throws IOException {
      ByteArrayOutputStream output = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      while (true) {
         int read = stream.read(buffer);
         if (read < 0) {
            break;
         }
         // Checking before the write keeps the buffer from ever growing past limit.
         if (output.size() + read > limit) {
            Logger.warn("\u4e3b\u9898\u5305\u8fc7\u5927");
            return null;
         }
         output.write(buffer, 0, read);
      }
      return output.toByteArray();
   }

   /**
    * Records the chosen id, then stores the normalized primary color of the light or dark variant
    * as "theme_color"; if that color is not valid hex, the earlier "theme_color" is left as it
    * was.
    */
   public final void applyTheme(ZentropyRenderModel theme, boolean dark) {
      this.preferences.edit().putString("selected_theme_id", theme.themeId).apply();
      SharedPreferences themePrefs = this.context.getApplicationContext().getSharedPreferences("reader_zen_theme_preferences", Context.MODE_PRIVATE);
      String primary = theme.selectVariant(dark).scheme.primary;
      if (MathUtils.isValidHex(primary)) {
         themePrefs.edit().putString("theme_color", MathUtils.normalizeHex(primary)).apply();
      }
   }

   /**
    * Returns the light and dark palettes of the first bundled package whose manifest has themeId,
    * or null when none match. Each archive is streamed only until its manifest.json is found.
    * saveTheme uses the result so that images the bundled original needs are not deleted.
    */
   public final ValuePair loadBundledPalettes(String themeId) {
      try {
         String[] files = this.context.getAssets().list("themes");
         Collection bundledFiles;
         if (files != null) {
            bundledFiles = new ArrayList<>();
            for (String file : files) {
               if (TextReplacer.endsWith(file, ".zentheme", true)) {
                  bundledFiles.add(file);
               }
            }
         } else {
            bundledFiles = null;
         }

         // An asset folder that cannot be listed is treated as having no bundled files.
         for (String bundledFile : (Collection<String>) (bundledFiles == null ? EmptyListValue.INSTANCE : bundledFiles)) {
            String manifest;
            try (InputStream input = this.context.getAssets().open("themes/" + bundledFile);
                 ZipInputStream zipInputStream = new ZipInputStream(input)) {
               manifest = null;
               ZipEntry entry = zipInputStream.getNextEntry();
               while (entry != null) {
                  // Only an entry named exactly "manifest.json" counts, so a manifest inside a
                  // subfolder is not found.
                  if (!entry.isDirectory() && CommonUtils.areEqual(entry.getName(), "manifest.json")) {
                     manifest = new String(CommonUtils.readBytes(zipInputStream), TextCharsets.UTF_8);
                     break;
                  }
                  zipInputStream.closeEntry();
                  entry = zipInputStream.getNextEntry();
               }
            } catch (Throwable e) {
               manifest = null;
            }

            if (manifest == null) {
               continue;
            }

            ZentropyRenderModel theme;
            try {
               // A manifest that does not parse is skipped like a missing one.
               theme = ThemeJson.toZentropyRenderModel(new JSONObject(manifest));
            } catch (Throwable e) {
               theme = null;
            }

            if (theme == null || !CommonUtils.areEqual(theme.themeId, themeId)) {
               continue;
            }
            return new ValuePair(theme.light, theme.dark);
         }
         return null;
      } catch (Throwable thrown) {
         // Passes checked exceptions from the asset manager on without declaring them.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a theme from the classic mint defaults with altered home styles, gives it a fresh
    * "manual-" UUID id, and persists it at once through saveTheme. The same light and dark
    * palettes serve as both the current and the original pair.
    */
   public final ZentropyRenderModel createManualTheme(ThemeMode mode) {
      ColorPalette light = ColorPalette.copy(ZentropyDefaults.classicMint().light, null,
            ThemeHomeStyle.copyWithDefaults(ZentropyDefaults.classicMint().light.homeStyle, true, null, null, null, null, null, null, null, null, null, null, 2046), null, 5);
      ColorPalette dark = ColorPalette.copy(ZentropyDefaults.classicMint().dark, null,
            ThemeHomeStyle.copyWithDefaults(ZentropyDefaults.classicMint().dark.homeStyle, true, null, null, null, null, null, null, null, null, null, null, 2046), null, 5);
      return this.saveTheme(ZentropyRenderModel.copy(ZentropyDefaults.classicMint(), 0, mode, "manual-" + UUID.randomUUID(),
            "\u65b0\u4e3b\u9898", "Me", "\u624b\u52a8\u521b\u5efa\u7684\u989c\u8272\u4e3b\u9898",
            ZentropyDefaults.timestamp(), ZentropyDefaults.timestamp(), light, dark, light, dark, false, 8193));
   }

   public final File exportJson(ZentropyRenderModel theme) throws JSONException {
      File exportDir = new File(this.context.getCacheDir(), "theme_exports");
      exportDir.mkdirs();
      // The file name comes from sanitizeThemeName, so two themes that sanitize to the same name
      // write the same path.
      File file = new File(exportDir, ThemeJson.sanitizeThemeName(theme).concat(".json"));
      // Only the JSON text is written, indented by 2; unlike exportPackage no image files go with
      // it, and each palette passes through ThemeJson.sanitize first.
      String json = ThemeJson.toJson(ZentropyRenderModel.copy(theme, 0, null, null, null, null, null, null, null,
            ThemeJson.sanitize(theme.light), ThemeJson.sanitize(theme.dark), ThemeJson.sanitize(theme.originalLight),
            ThemeJson.sanitize(theme.originalDark), false, 8447)).toString(2);
      FileUtils.writeText(file, json, TextCharsets.UTF_8);
      Log.d(LOG_TAG, "exportJson themeId=" + theme.themeId + " file=" + file.getName() + " size=" + file.length());
      return file;
   }

   /** exportJson for a theme given as a ThemePackage (the theme screen's export). */
   public final File exportJson(ThemePackage theme) throws JSONException {
      return this.exportJson(ZentropyRenderModel.from(theme));
   }

   /** The .zentheme package (exportPackage) of a theme given as a ThemePackage. */
   public final File exportZip(ThemePackage theme) throws IOException, JSONException {
      return this.exportPackage(ZentropyRenderModel.from(theme));
   }

   /**
    * Writes a zip with manifest.json first, then one entry per image path that assetFile can
    * resolve. Paths with no file on disk are skipped, so the manifest may name images the package
    * lacks. Entry names are the theme's relative paths, and importZip keeps only those under
    * "assets/".
    */
   public final File exportPackage(ZentropyRenderModel theme) throws IOException, JSONException {
      File exportDir = new File(this.context.getCacheDir(), "theme_exports");
      exportDir.mkdirs();
      File file = new File(exportDir, ThemeJson.sanitizeThemeName(theme).concat(".zentheme"));
      // Closing the zip at the end of this block finishes the archive, which is why the compressed
      // size is logged only after it.
      try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file), 8192))) {
         byte[] manifest = ThemeJson.toJson(theme).toString(2).getBytes(TextCharsets.UTF_8);
         zip.putNextEntry(new ZipEntry("manifest.json"));
         zip.write(manifest);
         zip.closeEntry();
         Log.d(LOG_TAG, "exportPackage entry=manifest.json size=" + manifest.length);

         Iterator iterator = ThemeJson.collectAllImageUrls(theme, false).iterator();
         while (iterator.hasNext()) {
            String path = (String) iterator.next();
            File assetFile = this.assetFile(theme, path);
            if (assetFile == null) {
               continue;
            }
            zip.putNextEntry(new ZipEntry(path));
            // Each image file is closed before its entry is closed and the next one opened.
            try (FileInputStream input = new FileInputStream(assetFile)) {
               CommonUtils.copyStream(input, zip);
            }
            zip.closeEntry();
            Log.d(LOG_TAG, "exportPackage entry=" + path + " size=" + assetFile.length());
         }
      }
      Log.d(LOG_TAG, "exportPackage themeId=" + theme.themeId + " file=" + file.getName() + " compressedSize=" + file.length());
      return file;
   }

   /**
    * Resolves a relative path under files/ThemePackages/<themeId>. It returns null for null or
    * blank paths, for any path containing "..", for a leading "/", and when the result is not an
    * existing regular file.
    */
   public final File assetFile(ZentropyRenderModel theme, String path) {
      if (path != null) {
         if (StringUtils.isNullOrBlank(path)) {
            path = null;
         }
         if (path != null && !StringUtils.containsText(path, "..", false) && !StringUtils.startsWithChar(path, '/')) {
            File file = new File(this.context.getFilesDir(), "ThemePackages/" + theme.themeId + "/" + path);
            if (file.isFile()) {
               return file;
            }
         }
      }
      return null;
   }

   /** assetFile for a theme given as a ThemePackage (a background image of the theme screen). */
   public final File resolveImageFile(ThemePackage theme, String path) {
      return this.assetFile(ZentropyRenderModel.from(theme), path);
   }

   /**
    * Accepts "ZT." followed by Base64. A JSON payload goes through importJson, which keeps its own
    * themeId; any other payload is decoded by ThemeCodec and saved under a fresh "code-" UUID id,
    * so importing the same binary code twice makes two themes.
    */
   public final ZentropyRenderModel importFromCode(String code) throws JSONException {
      String normalized = StringUtils.trim(code).toString();
      if (!TextReplacer.startsWith(normalized, "ZT.", false)) {
         Logger.warn("\u65e0\u6548\u7684\u4e3b\u9898\u7801");
         return null;
      }

      byte[] bytes;
      try {
         // 8 = Base64.URL_SAFE
         bytes = Base64.decode(StringUtils.removePrefix(normalized, "ZT."), 8);
      } catch (Throwable e) {
         // Malformed Base64 ends the import here with a logged error and a null result.
         Logger.error("\u4e3b\u9898\u7801\u89e3\u6790\u5931\u8d25");
         return null;
      }

      // A payload starting with '{' is a plain JSON theme.
      Byte first = bytes.length == 0 ? null : bytes[0];
      if (first != null && first.byteValue() == 123) {
         return this.importJson(new String(bytes, TextCharsets.UTF_8));
      }

      ThemeCode decoded;
      try {
         decoded = ThemeCodec.decode(bytes);
      } catch (Throwable e) {
         String message = e.getMessage();
         // The codec's own message is shown when it has one, and a generic notice otherwise.
         Notices.show(message == null ? "\u4e3b\u9898\u7801\u5185\u5bb9\u65e0\u6548" : message);
         return null;
      }

      String now = ZentropyDefaults.timestamp();
      String name = decoded.name;
      // Both timestamps are the import time, and the decoded palettes serve as both the current
      // and the original pair.
      ZentropyRenderModel theme = new ZentropyRenderModel(0, decoded.mode, "code-" + UUID.randomUUID(), name,
            decoded.author, decoded.description, now, now, decoded.light, decoded.dark, decoded.light, decoded.dark,
            false, decoded.builtIn, 1);
      // The theme is saved only if the decoded name is non-blank.
      if (!StringUtils.isNullOrBlank(name)) {
         return this.saveTheme(theme);
      }
      Logger.warn("\u4e3b\u9898\u4fe1\u606f\u4e0d\u5b8c\u6574");
      return null;
   }

   /**
    * Parses the text, stamps the current time and resets the original palettes to the current
    * ones. The result is rejected unless schemaVersion is 1, the id passes isSafeName and the name
    * is non-blank. A theme whose id is already stored replaces that entry in saveTheme.
    */
   public final ZentropyRenderModel importJson(String text) throws JSONException {
      // Malformed JSON throws JSONException to the caller instead of returning null.
      ZentropyRenderModel imported = ThemeJson.toZentropyRenderModel(new JSONObject(text));
      imported = ZentropyRenderModel.copy(imported, 0, null, null, null, null, null, null, ZentropyDefaults.timestamp(),
            null, null, imported.light, imported.dark, false, 9087);
      if (imported.schemaVersion != 1 || !isSafeName(imported.themeId) || StringUtils.isNullOrBlank(imported.name)) {
         Logger.warn("\u4e3b\u9898\u4fe1\u606f\u4e0d\u5b8c\u6574");
         return null;
      } else {
         return this.saveTheme(imported);
      }
   }

   /**
    * Works in two phases. The first reads every accepted entry into memory under the file-count
    * and size caps and writes nothing to disk. The second validates the manifest and every
    * referenced image path, then replaces the theme's directory and writes the assets. Unsafe
    * entry paths and caps throw; a missing or invalid manifest returns null.
    */
   public final ZentropyRenderModel importZip(File file) throws IOException, JSONException {
      LinkedHashMap<String, byte[]> assets = new LinkedHashMap<>();
      String manifest = null;
      int assetCount = 0;
      int totalBytes = 0;
      try (ZipFile zip = new ZipFile(file)) {
         Enumeration entries = zip.entries();
         while (entries.hasMoreElements()) {
            ZipEntry entry = (ZipEntry) entries.nextElement();
            assetCount++;
            if (assetCount > MAX_PACKAGE_FILES) {
               throw new IllegalArgumentException("\u4e3b\u9898\u5305\u6587\u4ef6\u8fc7\u591a");
            }

            // Backslashes become slashes before the check, so "assets\..\x" is caught as
            // "assets/../x".
            String normalizedPath = entry.getName().replace('\\', '/');
            String entryName = StringUtils.trimChar(normalizedPath, '/');
            Log.d(LOG_TAG, "importPackage entry=" + normalizedPath + " directory=" + entry.isDirectory()
                  + " declaredSize=" + entry.getSize() + " compressedSize=" + entry.getCompressedSize());
            // One bad path aborts the whole package with an exception rather than skipping the
            // entry.
            if (!isSafePath(entryName)) {
               throw new IllegalArgumentException("\u4e3b\u9898\u8d44\u6e90\u8def\u5f84\u4e0d\u5408\u6cd5");
            }
            if (entry.isDirectory()) {
               continue;
            }

            // If the archive lists manifest.json more than once, the last one read wins.
            if (entryName.equals("manifest.json")) {
               byte[] bytes;
               try (InputStream input = zip.getInputStream(entry)) {
                  bytes = readLimited(input, MAX_MANIFEST_BYTES);
               }
               Log.d(LOG_TAG, "importPackage manifest actualSize=" + bytes.length);
               manifest = new String(bytes, TextCharsets.UTF_8);
               continue;
            }

            // Entries other than the manifest that lie outside "assets/" are logged and dropped.
            if (!TextReplacer.startsWith(entryName, "assets/", false)) {
               Log.d(LOG_TAG, "importPackage ignored entry=" + entryName);
               continue;
            }

            byte[] bytes;
            try (InputStream input = zip.getInputStream(entry)) {
               bytes = readLimited(input, MAX_RESOURCE_ITEM_BYTES);
            }
            // Bytes are summed per entry read, so a repeated asset name counts toward the total
            // twice even though the map keeps only the last copy.
            totalBytes += bytes.length;
            if (totalBytes > MAX_RESOURCE_TOTAL_BYTES) {
               throw new IllegalArgumentException("\u4e3b\u9898\u5305\u8fc7\u5927");
            }
            assets.put(entryName, bytes);
            Log.d(LOG_TAG, "importPackage asset=" + entryName + " actualSize=" + bytes.length + " totalResourceBytes=" + totalBytes);
         }
      }

      // Nothing has been written to disk yet, so a package without a manifest leaves no trace.
      if (manifest == null) {
         Logger.warn("\u4e3b\u9898\u4fe1\u606f\u4e0d\u5b8c\u6574");
         return null;
      }

      ZentropyRenderModel imported = ThemeJson.toZentropyRenderModel(new JSONObject(manifest));
      String name = imported.name;
      String themeId = imported.themeId;
      int resourceCount = assets.size();
      Log.d(LOG_TAG, "importPackage decoded id=" + themeId + " name=" + name + " resources=" + resourceCount + " resourceBytes=" + totalBytes);
      // A blank id is tested here before isSafeName so that it logs the incomplete-info warning
      // rather than the bad-path one.
      if (imported.schemaVersion != 1 || StringUtils.isNullOrBlank(themeId) || StringUtils.isNullOrBlank(name)) {
         Logger.warn("\u4e3b\u9898\u4fe1\u606f\u4e0d\u5b8c\u6574");
         return null;
      }
      if (!isSafeName(themeId)) {
         Logger.warn("\u4e3b\u9898\u8d44\u6e90\u8def\u5f84\u4e0d\u5408\u6cd5");
         return null;
      }

      // Every image path the manifest references must pass isSafePath, even if the package carries
      // no file for it.
      Iterator iterator = ThemeJson.collectAllImageUrls(imported, true).iterator();
      while (iterator.hasNext()) {
         if (!isSafePath((String) iterator.next())) {
            Logger.warn("\u4e3b\u9898\u8d44\u6e90\u8def\u5f84\u4e0d\u5408\u6cd5");
            return null;
         }
      }

      imported = ZentropyRenderModel.copy(imported, 0, null, null, null, null, null, null, null, null, null,
            imported.light, imported.dark, false, 9215);
      File themeDir = new File(this.context.getFilesDir(), "ThemePackages/" + imported.themeId);
      // The whole old directory is removed so that files from an earlier install with this id
      // don't linger beside the new ones.
      if (themeDir.exists()) {
         FileUtils.deleteRecursively(themeDir);
      }

      for (Map.Entry<String, byte[]> asset : assets.entrySet()) {
         String path = asset.getKey();
         byte[] data = asset.getValue();
         // Keys passed isSafePath and the id passed isSafeName, so each resolved file lies under
         // themeDir.
         File assetFile = new File(themeDir, path);
         File parent = assetFile.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }
         FileUtils.writeBytes(assetFile, data);
         Log.d(LOG_TAG, "importPackage wrote=" + path + " expected=" + data.length + " actual=" + assetFile.length());
      }

      // saveTheme then replaces any stored theme with this id and prunes images only that version
      // used.
      imported = this.saveTheme(imported);
      Log.d(LOG_TAG, "importPackage success id=" + imported.themeId + " root=" + themeDir.getAbsolutePath());
      return imported;
   }

   /**
    * Copies the content into a temporary cache file first, because ZipFile needs a file. It then
    * checks the first two bytes for a zip signature: a zip goes to importZip, and anything else is
    * read as UTF-8 text for importJson. The name and size from the provider are used only for
    * logging. The temporary file is deleted on both success and failure, and failures are rethrown
    * unchecked.
    */
   public final ZentropyRenderModel importFromUri(Uri uri) {
      try {
         File tempFile = File.createTempFile("theme-import-", ".tmp", this.context.getCacheDir());
         try {
            ValuePair info;
            try (Cursor cursor = this.context.getContentResolver().query(uri, new String[]{"_display_name", "_size"}, null, null, null)) {
               // A provider may return no cursor or an empty one; the log then shows null for the
               // name and size.
               if (cursor == null || !cursor.moveToFirst()) {
                  info = null;
               } else {
                  int nameIndex = cursor.getColumnIndex("_display_name");
                  int sizeIndex = cursor.getColumnIndex("_size");
                  String displayName = nameIndex >= 0 ? cursor.getString(nameIndex) : null;
                  // The size is -1 when the column is absent or null.
                  long size = sizeIndex >= 0 && !cursor.isNull(sizeIndex) ? cursor.getLong(sizeIndex) : -1L;
                  info = new ValuePair(displayName, Long.valueOf(size));
               }
            }

            Log.d(LOG_TAG, "importTheme start name=" + (info != null ? (String) info.first : null) + " reportedSize="
                  + (info != null ? (Long) info.second : null) + " uri=" + uri);
            try (InputStream input = this.context.getContentResolver().openInputStream(uri)) {
               if (input == null) {
                  // This exception is logged and rethrown by the catch below, which also deletes
                  // the temporary file.
                  throw new IllegalStateException("\u6587\u4ef6\u8bfb\u53d6\u5931\u8d25");
               }
               try (FileOutputStream output = new FileOutputStream(tempFile)) {
                  CommonUtils.copyStream(input, output);
               }
            }

            // Zip archives start with the "PK" signature.
            boolean detectedZip;
            try (FileInputStream copiedStream = new FileInputStream(tempFile)) {
               // The second byte is read only if the first matched; a file shorter than two bytes
               // reads -1 and is treated as JSON.
               detectedZip = copiedStream.read() == 80 && copiedStream.read() == 75;
            }

            Log.d(LOG_TAG, "importTheme copiedSize=" + tempFile.length() + " detectedZip=" + detectedZip);
            ZentropyRenderModel theme;
            if (detectedZip) {
               theme = this.importZip(tempFile);
            } else {
               String text = FileUtils.readText(tempFile, TextCharsets.UTF_8);
               // The byte conversion serves only the log line.
               byte[] bytes = text.getBytes(TextCharsets.UTF_8);
               Log.d(LOG_TAG, "importTheme jsonBytes=" + bytes.length + " chars=" + text.length());
               theme = this.importJson(text);
            }
            tempFile.delete();
            return theme;
         } catch (Throwable e) {
            try {
               // Logs the size of the copy, or null if the file is already gone, before rethrowing
               // the original throwable.
               Log.e(LOG_TAG, "importTheme failed copiedSize=" + (tempFile.exists() ? Long.valueOf(tempFile.length()) : null)
                     + " uri=" + uri, e);
               throw e;
            } finally {
               tempFile.delete();
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Parses "custom_themes" on every call, with "[]" when the key is absent. A failure on any
    * element returns the shared empty list rather than the themes parsed so far.
    */
   public final List customThemes() {
      try {
         JSONArray array = new JSONArray(this.preferences.getString("custom_themes", "[]"));
         int length = array.length();
         ArrayList themes = new ArrayList<>(length);
         for (int i = 0; i < length; i++) {
            themes.add(ThemeJson.toZentropyRenderModel(array.getJSONObject(i)));
         }
         return themes;
      } catch (Throwable e) {
         return (List) EmptyListValue.INSTANCE;
      }
   }

   /**
    * First installs any bundled package not yet recorded. It then returns classic-mint (stored or
    * default), then e-ink (stored or the lazy fallback), then all other stored themes sorted by
    * ThemeOrder.
    */
   public final ArrayList allThemes() {
      try {
         String[] files = this.context.getAssets().list("themes");
         List bundledFiles;
         if (files != null) {
            ArrayList matching = new ArrayList<>();
            bundledFiles = matching;
            for (String file : files) {
               if (TextReplacer.endsWith(file, ".zentheme", true)) {
                  matching.add(file);
               }
            }
         } else {
            bundledFiles = null;
         }
         if (bundledFiles == null) {
            bundledFiles = (List) EmptyListValue.INSTANCE;
         }

         if (!bundledFiles.isEmpty()) {
            Set emptySet = (Set) EmptySetValue.INSTANCE;
            Set<String> stored = this.preferences.getStringSet("installed_bundled_themes", emptySet);
            Set installed = CollectionUtils.toMutableSet((Iterable) (stored != null ? stored : emptySet));
            List existing = this.customThemes();
            boolean changed = false;
            for (String bundledFile : (List<String>) CollectionUtils.toList(bundledFiles)) {
               String version = bundledFile + ":resources-v1";
               // A file recorded by name but lacking the marker is processed again, so loadBundled
               // rewrites its assets; the stored theme is left alone, which keeps user edits.
               if (installed.contains(bundledFile) && installed.contains(version)) {
                  continue;
               }

               ZentropyRenderModel theme = null;
               Throwable error = null;
               try {
                  theme = this.loadBundled(bundledFile);
               } catch (Throwable e) {
                  error = e;
               }

               if (error == null) {
                  // Only a file seen for the first time replaces any stored theme with the same
                  // id; the bundled theme is appended at the end.
                  if (!installed.contains(bundledFile)) {
                     ArrayList migrated = new ArrayList<>();
                     for (Object item : existing) {
                        if (!CommonUtils.areEqual(((ZentropyRenderModel) item).themeId, theme.themeId)) {
                           migrated.add(item);
                        }
                     }
                     existing = CollectionUtils.plusElement(migrated, theme);
                  }
                  installed.add(bundledFile);
                  installed.add(version);
                  changed = true;
               } else {
                  // A failed file is not recorded, so the next call tries it again.
                  Log.e(LOG_TAG, "Failed to install bundled theme: " + bundledFile, error);
               }
            }

            // The theme list is saved before the installed set, and both are written only when at
            // least one file was processed.
            if (changed) {
               this.saveCustomThemes(existing);
               this.preferences.edit().putStringSet("installed_bundled_themes", installed).apply();
            }
         }

         List userThemes = this.customThemes();
         ZentropyRenderModel classic = null;
         for (Object item : userThemes) {
            if (CommonUtils.areEqual(((ZentropyRenderModel) item).themeId, "classic-mint")) {
               classic = (ZentropyRenderModel) item;
               break;
            }
         }
         // Without a stored "classic-mint" theme, the built-in classic mint default takes the
         // first slot.
         if (classic == null) {
            classic = ZentropyDefaults.classicMint();
         }

         ZentropyRenderModel eInk = null;
         for (Object item : userThemes) {
            if (CommonUtils.areEqual(((ZentropyRenderModel) item).themeId, "e-ink")) {
               eInk = (ZentropyRenderModel) item;
               break;
            }
         }

         List pinned = ListUtils.listOf(new ZentropyRenderModel[]{classic,
               eInk == null ? (ZentropyRenderModel) ImportParser.eInkFallback.getValue() : eInk});
         ArrayList others = new ArrayList<>();
         for (Object item : userThemes) {
            ZentropyRenderModel it = (ZentropyRenderModel) item;
            if (!CommonUtils.areEqual(it.themeId, "classic-mint") && !CommonUtils.areEqual(it.themeId, "e-ink")) {
               others.add(item);
            }
         }
         // Stored copies of the two pinned ids are left out here so each appears only once.
         return CollectionUtils.plusAll(pinned, CollectionUtils.sortedWith(others, new ThemeOrder(14)));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies the bundled asset to a temporary file, reads each entry in full, and keeps
    * manifest.json plus entries under "assets/". It then writes those assets under
    * ThemePackages/<themeId> without clearing the directory first. The prepared theme is returned
    * unsaved; allThemes decides whether it enters the stored list.
    */
   public final ZentropyRenderModel loadBundled(String assetName) throws IOException, JSONException {
      LinkedHashMap<String, byte[]> assets = new LinkedHashMap<>();
      File tempFile = File.createTempFile("bundled-theme-", ".zentheme", this.context.getCacheDir());
      String manifest = null;
      try {
         try (InputStream input = this.context.getAssets().open("themes/".concat(assetName))) {
            try (FileOutputStream output = new FileOutputStream(tempFile)) {
               CommonUtils.copyStream(input, output);
            }
         }

         try (ZipFile zip = new ZipFile(tempFile)) {
            Enumeration entries = zip.entries();
            while (entries.hasMoreElements()) {
               ZipEntry entry = (ZipEntry) entries.nextElement();
               String name = entry.getName();
               // Names are checked as they stand: any ".." or a leading "/" throws, and unlike
               // importZip there is no backslash or slash normalization.
               if (StringUtils.containsText(name, "..", false) || StringUtils.startsWithChar(name, '/')) {
                  throw new IllegalArgumentException("\u4e3b\u9898\u8d44\u6e90\u8def\u5f84\u4e0d\u5408\u6cd5");
               }
               if (entry.isDirectory()) {
                  continue;
               }

               byte[] bytes;
               try (InputStream input = zip.getInputStream(entry)) {
                  bytes = CommonUtils.readBytes(input);
               }
               if (name.equals("manifest.json")) {
                  manifest = new String(bytes, TextCharsets.UTF_8);
                  continue;
               }
               if (TextReplacer.startsWith(name, "assets/", false)) {
                  assets.put(name, bytes);
               }
            }
         }
      } catch (Throwable e) {
         // The temporary file is deleted before the exception propagates; on success it is deleted
         // just below.
         tempFile.delete();
         throw e;
      }
      tempFile.delete();

      if (manifest != null) {
         ZentropyRenderModel theme = ThemeJson.toZentropyRenderModel(new JSONObject(manifest));
         ZentropyRenderModel prepared = ZentropyRenderModel.copy(theme, 0, null, null, null, null, null, null, null,
               null, null, theme.light, theme.dark, false, 9215);
         File themeDir = new File(this.context.getFilesDir(), "ThemePackages/" + prepared.themeId);
         for (Map.Entry<String, byte[]> asset : assets.entrySet()) {
            File assetFile = new File(themeDir, asset.getKey());
            File parent = assetFile.getParentFile();
            if (parent != null) {
               parent.mkdirs();
            }
            // Files with the same name are overwritten, and other files already in the directory
            // stay.
            FileUtils.writeBytes(assetFile, asset.getValue());
         }
         return prepared;
      }
      Logger.warn("\u4e3b\u9898\u4fe1\u606f\u4e0d\u5b8c\u6574");
      return null;
   }

   /** saveTheme for a theme given as a ThemePackage (the theme editor's save and copy). */
   public final ZentropyRenderModel save(ThemePackage theme) {
      return this.saveTheme(ZentropyRenderModel.from(theme));
   }

   /**
    * Stamps the update time, removes any stored entry with the same id, appends this theme at the
    * end, and persists the whole list. If an earlier version existed, image files it referenced
    * are deleted unless the new version or the bundled original still uses them.
    */
   public final ZentropyRenderModel saveTheme(ZentropyRenderModel theme) {
      theme = ZentropyRenderModel.copy(theme, 0, null, null, null, null, null, null, ZentropyDefaults.timestamp(),
            null, null, null, null, false, 12159);
      String themeId = theme.themeId;
      List customs = this.customThemes();
      ZentropyRenderModel previous = null;
      for (Object item : customs) {
         if (CommonUtils.areEqual(((ZentropyRenderModel) item).themeId, themeId)) {
            previous = (ZentropyRenderModel) item;
            break;
         }
      }

      ArrayList remaining = new ArrayList<>();
      for (Object item : customs) {
         if (!CommonUtils.areEqual(((ZentropyRenderModel) item).themeId, themeId)) {
            remaining.add(item);
         }
      }
      this.saveCustomThemes(CollectionUtils.plusElement(remaining, theme));

      if (previous != null) {
         // Delete image assets the previous version used that neither the new version nor the bundled original needs.
         ImageUrlSet oldAssets = ThemeJson.collectAllImageUrls(previous, true);
         Object bundledAssets = null;
         // This scan of every bundled package runs only when a theme is being replaced.
         ValuePair palettes = this.loadBundledPalettes(themeId);
         if (palettes != null) {
            bundledAssets = SetUtils.plus(ThemeJson.collectImageUrls((ColorPalette) palettes.first),
                  ThemeJson.collectImageUrls((ColorPalette) palettes.second));
         }
         Object keptAssets = bundledAssets == null ? EmptySetValue.INSTANCE : bundledAssets;
         LinkedHashSet usedAssets = SetUtils.plus(ThemeJson.collectAllImageUrls(theme, true), (Iterable) keptAssets);
         File themeDirectory = new File(this.context.getFilesDir(), "ThemePackages/" + themeId);
         // For example, with old {assets/a.png, assets/b.png}, new {assets/b.png} and bundled
         // {assets/a.png}, nothing is deleted; without a bundled match, a.png would go.
         for (String path : (Set<String>) SetUtils.minus(oldAssets, usedAssets)) {
            // Stored paths that fail isSafePath are skipped, so no deletion can leave the theme
            // directory.
            if (isSafePath(path)) {
               File file = new File(themeDirectory, path);
               if (file.isFile() && file.delete()) {
                  Log.d(LOG_TAG, "removeReplacedImageAsset themeId=" + themeId + " path=" + path);
               }
            }
         }
      }
      return theme;
   }

   /**
    * Replaces the whole "custom_themes" value. apply() updates the in-memory preferences at once,
    * so a customThemes call right after sees the new list even before the disk write finishes.
    */
   public final void saveCustomThemes(List themes) {
      JSONArray array = new JSONArray();
      Iterator iterator = themes.iterator();
      while (iterator.hasNext()) {
         array.put(ThemeJson.toJson((ZentropyRenderModel) iterator.next()));
      }
      this.preferences.edit().putString("custom_themes", array.toString()).apply();
   }

   /**
    * Copies an image from uri to assets/<uuid>.<ext> under the theme's directory and returns that
    * relative path, for the theme to reference. It returns null when no stream can be opened,
    * though the directory has already been created. The theme need not be saved yet, because the
    * directory is named only by its id.
    */
   public final String copyAsset(ZentropyRenderModel theme, Uri uri) throws IOException {
      MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
      String extension = mimeTypes.getExtensionFromMimeType(this.context.getContentResolver().getType(uri));
      if (extension != null) {
         // "png" passes, while an extension with a dot or other symbol falls back to "jpg", as an
         // unknown MIME type does.
         Pattern pattern = Pattern.compile("[A-Za-z0-9]+");
         if (!pattern.matcher(extension).matches()) {
            extension = null;
         }
         if (extension == null) {
            extension = "jpg";
         }
      } else {
         extension = "jpg";
      }

      // A random name means each copy is a new file; saveTheme removes the old one once no version
      // references it.
      String relativePath = "assets/" + UUID.randomUUID() + "." + extension;
      File file = new File(this.context.getFilesDir(), "ThemePackages/" + theme.themeId + "/" + relativePath);
      File parent = file.getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }

      try (InputStream input = this.context.getContentResolver().openInputStream(uri)) {
         if (input != null) {
            try (FileOutputStream output = new FileOutputStream(file)) {
               CommonUtils.copyStream(input, output);
            }
            return relativePath;
         }
      }
      Logger.error("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25");
      return null;
   }

   /**
    * An unknown id, such as that of a removed theme, falls back to the built-in classic mint.
    */
   public final ZentropyRenderModel selectedTheme() {
      String selectedId = this.preferences.getString("selected_theme_id", "classic-mint");
      ZentropyRenderModel theme = this.themeById(selectedId != null ? selectedId : "classic-mint");
      return theme == null ? ZentropyDefaults.classicMint() : theme;
   }

   public final ZentropyRenderModel themeById(String themeId) {
      // Each lookup rebuilds the full list through allThemes, including the bundled install check.
      ArrayList themes = this.allThemes();
      int size = themes.size();
      for (int i = 0; i < size; i++) {
         ZentropyRenderModel theme = (ZentropyRenderModel) themes.get(i);
         // The first match wins, and the pinned themes come first in the list.
         if (CommonUtils.areEqual(theme.themeId, themeId)) {
            return theme;
         }
      }
      return null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The declared return type lets callers write "throw rethrow(x)" so flow analysis sees the
      // branch end; the method itself never returns.
      throw (T) thrown;
   }

   /*
    * The screens' names for the theme in use (selectedTheme) and its image files (assetFile).
    */
   /** The theme in use (selectedTheme), under the settings sync's name; its mode says which appearances it provides. */
   public final ZentropyRenderModel load() {
      return selectedTheme();
   }

   /**
    * Another name for selectedTheme, with the same fallback to classic mint.
    */
   public final ZentropyRenderModel loadThemePackage() {
      return selectedTheme();
   }

   /** The theme in use, under the cover download screen's name (currentTheme). */
   public final ZentropyRenderModel parse() {
      return currentTheme();
   }

   public final ZentropyRenderModel currentTheme() {
      return selectedTheme();
   }

   /**
    * Like the other names here, returns selectedTheme unchanged.
    */
   public final ZentropyRenderModel parsePackage() {
      return selectedTheme();
   }

   public final ZentropyRenderModel createThemePackage() {
      return selectedTheme();
   }

   /**
    * Resolves like resolveImageFile, returning null in the same cases as assetFile.
    */
   public final File findImageFile(ThemePackage theme, String path) {
      return assetFile(ZentropyRenderModel.from(theme), path);
   }
}
