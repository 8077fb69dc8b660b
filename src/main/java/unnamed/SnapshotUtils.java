/*
 * Static helpers for backing up a book library to a WebDAV server and restoring it. They name and
 * place local book files, hash files and manifests, and read the remote manifest. They also pick
 * object paths and snapshot entries out of manifest JSON, and rewrite local cover paths to remote
 * ones before upload. Many steps that can throw, such as canonical path resolution or JSON
 * parsing, are caught as FailureResult values and replaced by a fallback such as the absolute
 * path, the raw text or false. The manifest hash and file checksums share one lowercase hex
 * format.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SnapshotUtils {
   /**
    * Lowercase extensions accepted for book files; names are lowercased before matching, so "EPUB"
    * counts.
    */
   public static final Set supportedExtensions = ArraySets.toSet(new String[]{"txt", "epub", "pdf", "mobi", "azw", "azw3", "azw4"});

   /**
    * Keeps the sanitized name as is when it already has a supported extension. Otherwise the
    * extension is sought from three candidates in order: the fallback name, the last segment of
    * the remote path, then the format string. The chosen extension is appended after a dot; with
    * none, the bare name is returned.
    */
   public static final String buildBookFileName(String name, String fallbackName, String remotePath, String format) {
      String fileName = sanitizeFileName(name, "book");
      if (supportedExtensionOrNull(fileName) == null) {
         String fallbackExtension = supportedExtensionOrNull(fallbackName);
         // With no '/' in the remote path, the whole path is treated as its last segment.
         String pathExtension = supportedExtensionOrNull(StringExt.substringAfterLast(remotePath, '/', remotePath));
         String formatExtension = null;
         if (format != null) {
            // The format counts only as a trimmed, lowercased member of the set: " PDF " becomes
            // "pdf".
            String trimmed = StringExt.trim(format).toString();
            if (trimmed != null) {
               String lower = trimmed.toLowerCase(Locale.ROOT);
               if (supportedExtensions.contains(lower)) {
                  formatExtension = lower;
               }
            }
         }

         String[] candidates = {fallbackExtension, pathExtension, formatExtension};
         LineSequence sequence = new LineSequence(0, candidates);
         ValueMapper filter = new ValueMapper(10);
         // firstOrNull over the filtered sequence gives the extension, or null when it yields
         // nothing.
         String extension = (String)SequenceUtils.firstOrNull(new FilteredSequence(sequence, false, filter));
         if (extension != null) {
            return TextConcat.concat(fileName, ".", extension);
         }
      }

      return fileName;
   }

   /**
    * Builds base_hash.ext. The sanitized base name is cut to 48 characters and stripped of end
    * dots, spaces and underscores. The hash is cut to 8 characters, and the extension keeps only
    * lowercase letters and digits. For base "notes", extension ".PDF" and hash "abcdef0123456789"
    * the result is "notes_abcdef01.pdf"; blank parts fall back to "file" or "book".
    */
   public static final String buildFileName(File file, String extension, String hash, String fallbackName) {
      String baseName = sanitizeFileName(FileUtils.nameWithoutExtension(file), fallbackName);
      if (baseName.length() > 48) {
         baseName = StringExt.trimChars(StringExt.takeFirst(48, baseName), '.', ' ', '_');
         if (StringExt.isBlank(baseName)) {
            baseName = "file";
         }
      }

      Locale locale = Locale.ROOT;
      String lower = extension.toLowerCase(locale);
      String cleaned = Pattern.compile("[^a-z0-9]+").matcher(lower).replaceAll("");
      String suffix = StringExt.isBlank(cleaned) ? "book" : cleaned;

      String shortHash = StringExt.takeFirst(8, hash);
      if (StringExt.isBlank(shortHash)) {
         shortHash = "file";
      }

      return baseName + "_" + shortHash + "." + suffix;
   }

   /**
    * Copies only the snapshot root and the creation fields, deriving manifestPath from the root:
    * "snapshots/a" gives "snapshots/a/manifest.json". A missing createdAt becomes the current
    * time; a missing root becomes "", giving "/manifest.json".
    */
   public static final JSONObject buildSnapshotEntry(JSONObject source) throws JSONException {
      String root = source.optString("snapshotRoot");
      JSONObject entry = new JSONObject().put("snapshotRoot", root).put("manifestPath", root + "/manifest.json").put("createdAt", source.optLong("createdAt", System.currentTimeMillis())).put("createdAtText", source.optString("createdAtText"));
      return entry;
   }

   public static final String canonicalOrAbsolutePath(File file) {
      Object path;
      try {
         path = file.getCanonicalPath();
      } catch (Throwable e) {
         // An IOException or SecurityException from canonical resolution is kept as a
         // FailureResult, and the absolute path is used instead.
         path = new FailureResult(e);
      }

      String absolutePath = file.getAbsolutePath();
      if (path instanceof FailureResult) {
         path = absolutePath;
      }

      return (String)path;
   }

   /**
    * Returns the non-blank objectID values of the array's object elements; a null array gives an
    * empty set, and non-object elements or blank ids are skipped.
    */
   public static final Set collectObjectIds(JSONArray array) {
      if (array == null) {
         return EmptySetValue.INSTANCE;
      } else {
         FileSet ids = new FileSet();
         int length = array.length();

         for(int i = 0; i < length; ++i) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
               String id = object.optString("objectID");
               if (id != null) {
                  if (StringExt.isBlank(id)) {
                     id = null;
                  }

                  if (id != null) {
                     ids.add(id);
                  }
               }
            }
         }

         return SetBuilders.build(ids);
      }
   }

   /**
    * Merges the objects/ paths from the manifest's books and covers arrays; either array may be
    * missing.
    */
   public static final FileSet collectObjectKeys(JSONObject manifest) {
      FileSet keys = new FileSet();
      JSONArray books = manifest.optJSONArray("books");
      if (books != null) {
         FileSet bookPaths = collectObjectPaths(books);
         if (bookPaths != null) {
            keys.addAll(bookPaths);
         }
      }

      JSONArray covers = manifest.optJSONArray("covers");
      if (covers != null) {
         FileSet coverPaths = collectObjectPaths(covers);
         if (coverPaths != null) {
            keys.addAll(coverPaths);
         }
      }

      return SetBuilders.build(keys);
   }

   /**
    * Keeps remotePath values that start with "objects/"; non-object elements and missing paths
    * become "" and so are left out.
    */
   public static final FileSet collectObjectPaths(JSONArray array) {
      FileSet paths = new FileSet();
      int length = array.length();

      for(int i = 0; i < length; ++i) {
         JSONObject object = array.optJSONObject(i);
         String remotePath;
         if (object != null) {
            remotePath = object.optString("remotePath");
         } else {
            remotePath = null;
         }

         if (remotePath == null) {
            remotePath = "";
         }

         if (TextReplacer.startsWith(remotePath, "objects/", false)) {
            paths.add(remotePath);
         }
      }

      return SetBuilders.build(paths);
   }

   // SHA-256 of the manifest without its creation time, as lowercase hex.
   public static final String computeManifestHash(String manifestJson) throws IOException, NoSuchAlgorithmException {
      // Because createdAt is removed before hashing, two manifests that differ only in their
      // creation time hash the same. Each of the 32 digest bytes becomes two hex digits (byte -1
      // gives "ff"), so the result has 64 characters.
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(manifestBytes(manifestJson));
      StringBuilder builder = new StringBuilder();
      for (byte b : digest) {
         builder.append(String.format("%02x", b));
      }

      return builder.toString();
   }

   /**
    * Counts object elements whose available flag is false; a missing flag counts as available, and
    * a null array gives 0.
    */
   public static final int countUnavailable(JSONArray array) {
      if (array == null) {
         return 0;
      } else {
         int i = 0;
         int count = 0;

         for(int length = array.length(); i < length; ++i) {
            JSONObject object = array.optJSONObject(i);
            if (object != null && !object.optBoolean("available", true)) {
               ++count;
            }
         }

         return count;
      }
   }

   /**
    * Copies a remote book file's id, paths, names, size and hash into a status entry with the
    * given status and detail.
    */
   public static final SyncStatusEntry createBookFile(RemoteBookFile file, SyncStatus status, String detail) {
      return new SyncStatusEntry(file.id, status, file.remotePath, file.remoteName, file.originalName, file.size, file.sha256, detail);
   }

   /**
    * Returns the first object element the filter accepts, scanning in array order; non-object
    * elements are skipped, and null means no match.
    */
   public static final JSONObject findFirstMatch(JSONArray array, JsonFilter filter) {
      int length = array.length();

      for(int i = 0; i < length; ++i) {
         JSONObject object = array.optJSONObject(i);
         if (object != null && (Boolean)filter.invoke(object)) {
            return object;
         }
      }

      return null;
   }

   /**
    * Compares canonical paths, so links and ".." parts are resolved first; if either path cannot
    * be resolved, the answer is false. The directory path gets exactly one trailing separator, so
    * "/data/books2/a" is not inside "/data/books", and the directory itself does not count as its
    * own child.
    */
   public static final boolean isChildOf(File file, File directory) {
      Object directoryResult;
      try {
         directoryResult = directory.getCanonicalFile();
      } catch (Throwable e) {
         directoryResult = new FailureResult(e);
      }

      File canonicalDirectory = (File)(directoryResult instanceof FailureResult ? null : directoryResult);
      boolean isChild = false;
      if (canonicalDirectory != null) {
         Object fileResult;
         try {
            fileResult = file.getCanonicalFile();
         } catch (Throwable e) {
            fileResult = new FailureResult(e);
         }

         File canonicalFile = (File)(fileResult instanceof FailureResult ? null : fileResult);
         if (canonicalFile != null) {
            String directoryPath = canonicalDirectory.getPath();
            String prefix = FloatHashing.concat(StringExt.trimEnd(directoryPath, File.separatorChar), File.separator);
            String filePath = canonicalFile.getPath();
            isChild = TextReplacer.startsWith(filePath, prefix, false);
         }
      }

      return isChild;
   }

   public static final boolean isHttpUrl(String value) {
      boolean result;
      if (!TextReplacer.startsWith(value, "http://", true) && !TextReplacer.startsWith(value, "https://", true)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public static final boolean isSnapshotPath(String path) {
      // Leading and trailing slashes are trimmed first, so "/snapshots/a/" and "tmp/x" both
      // qualify, while "data/snapshots/a" does not.
      String trimmed = StringExt.trimChars(path, '/');
      boolean result;
      if (!TextReplacer.startsWith(trimmed, "snapshots/", false) && !TextReplacer.startsWith(trimmed, "tmp/", false)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   // Falls back to the raw text when it is not valid JSON.
   public static final byte[] manifestBytes(String manifestJson) {
      // The bytes are the manifest re-serialized compactly without createdAt, so key order and
      // spacing follow JSONObject's output rather than the input text.
      Object bytes;
      try {
         JSONObject object = new JSONObject(manifestJson);
         object.remove("createdAt");
         String text = object.toString();
         bytes = text.getBytes(TextEncoding.CHARSET);
      } catch (Throwable e) {
         bytes = new FailureResult(e);
      }

      // A FailureResult here means the text did not parse as a JSON object, so the raw text's
      // bytes are returned instead.
      if (Outcomes.failureCause(bytes) != null) {
         bytes = manifestJson.getBytes(TextEncoding.CHARSET);
      }

      return (byte[])bytes;
   }

   /**
    * A negative size means unknown. A known size that differs from the file length fails at once,
    * without hashing. Otherwise a non-blank sha256 decides, compared without regard to case, and
    * with no hash the result is true only for a known, matching size. For size -1 and no hash the
    * answer is false.
    */
   public static final boolean matchesChecksum(File file, long size, String sha256) throws IOException, NoSuchAlgorithmException {
      if (size < 0L || file.length() == size) {
         if (!StringExt.isBlank(sha256)) {
            return sha256OfFile(file).equalsIgnoreCase(sha256);
         }

         if (size >= 0L && file.length() == size) {
            return true;
         }
      }

      return false;
   }

   /**
    * Moves source to target, creating the target's parent directories first. When both canonical
    * paths resolve and are equal, the file is already in place and nothing is done.
    */
   public static final void moveFile(File source, File target) throws IOException {
      File parent = target.getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }

      Object sourceResult;
      try {
         sourceResult = source.getCanonicalPath();
      } catch (Throwable e) {
         sourceResult = new FailureResult(e);
      }

      String sourcePath = (String)(sourceResult instanceof FailureResult ? null : sourceResult);

      Object targetResult;
      try {
         targetResult = target.getCanonicalPath();
      } catch (Throwable e) {
         targetResult = new FailureResult(e);
      }

      String targetPath = (String)(targetResult instanceof FailureResult ? null : targetResult);

      if (sourcePath == null || !sourcePath.equals(targetPath)) {
         // An existing target is removed first so the rename or copy replaces it.
         if (target.exists()) {
            target.delete();
         }

         // Copy and delete when a plain rename is not possible.
         if (!source.renameTo(target)) {
            // On a failed copy, each stream is closed with the error attached and the error is
            // rethrown, leaving the source in place. The source is deleted only after the copy
            // completes and both streams are closed.
            FileInputStream input = new FileInputStream(source);
            try {
               FileOutputStream output = new FileOutputStream(target);
               try {
                  EqualityUtils.copyStream(input, output);
               } catch (Throwable e) {
                  CloseUtils.closeWithCause(output, e);
                  throw e;
               }

               output.close();
            } catch (Throwable e) {
               CloseUtils.closeWithCause(input, e);
               throw e;
            }

            input.close();
            source.delete();
         }
      }

   }

   /**
    * Reads the stored fields of a manifest book entry; size defaults to -1, which matchesChecksum
    * treats as unknown, and missing strings come back as "".
    */
   public static final SyncStatusEntry parseBookFile(JSONObject object, String id, SyncStatus status, String detail) {
      String remotePath = object.optString("remotePath");
      String remoteName = object.optString("remoteName");
      String originalName = object.optString("originalName");
      long size = object.optLong("size", -1L);
      String sha256 = object.optString("sha256");
      return new SyncStatusEntry(id, status, remotePath, remoteName, originalName, size, sha256, detail);
   }

   /**
    * A non-empty snapshots array is used on its own. Entries with a non-blank snapshotRoot are
    * deep-copied by serializing and reparsing, so callers can edit them without touching the
    * manifest, and the list may end up empty. A null manifest gives an empty list; a JSONException
    * from a copy is rethrown unchecked.
    */
   public static final List parseSnapshots(JSONObject manifest) {
      try {
         if (manifest != null) {
            JSONArray snapshots = manifest.optJSONArray("snapshots");
            if (snapshots != null && snapshots.length() > 0) {
               MutableListBuilder result = CollectionUtils2.newListBuilder();
               int length = snapshots.length();

               for(int i = 0; i < length; ++i) {
                  JSONObject snapshot = snapshots.optJSONObject(i);
                  if (snapshot != null) {
                     String root = snapshot.optString("snapshotRoot");
                     if (!StringExt.isBlank(root)) {
                        result.add(new JSONObject(snapshot.toString()));
                     }
                  }
               }

               return CollectionUtils2.build(result);
            }

            // Without a snapshot list, a root at the top level describes a single snapshot.
            String root = manifest.optString("snapshotRoot");
            if (StringExt.isBlank(root)) {
               root = null;
            }

            if (root != null) {
               return CollectionUtils2.singleItemList(buildSnapshotEntry(manifest));
            }
         }

         return EmptyListValue.INSTANCE;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Returns null when the fetch gives no text, but throws IllegalStateException when text arrives
    * and is not a JSON object, so a damaged manifest halts the caller instead of looking like an
    * absent one.
    */
   public static final WebDavBackupInfo readManifest(WebDavClient client) {
      RemoteText text = client.fetchTextOrNull("ZenReader/v1/manifest.json");
      if (text == null) {
         return null;
      } else {
         JSONObject manifest;
         try {
            manifest = new JSONObject(text.body);
         } catch (Throwable e) {
            throw new IllegalStateException("WebDAV清单已损坏，已停止同步以保护现有数据。", e);
         }

         return new WebDavBackupInfo(manifest, text);
      }
   }

   /**
    * Normalizes the snapshot through buildSnapshotEntry, drops existing entries with the same root
    * and appends the new entry last: for roots [a, b, c] and a new b, the result is [a, c, b]. The
    * input list is only iterated, not changed.
    */
   public static final ArrayList replaceSnapshotEntry(List snapshots, JSONObject snapshot) throws JSONException {
      JSONObject entry = buildSnapshotEntry(snapshot);
      String root = entry.optString("snapshotRoot");
      ArrayList remaining = new ArrayList();
      Iterator iterator = snapshots.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         if (!EqualityUtils.areEqual(((JSONObject)item).optString("snapshotRoot"), root)) {
            remaining.add(item);
         }
      }

      return CollectionUtils.plus(remaining, entry);
   }

   /**
    * Uses the built file name when no file of that name exists in the directory; otherwise it adds
    * the prefix, so with "Dune.epub" taken and prefix "42" the result is "42_Dune.epub". The
    * prefixed name is not checked for existence.
    */
   public static final File resolveBookFile(File directory, String name, String prefix, String fallbackName, String remotePath, String format) {
      String fileName = buildBookFileName(name, fallbackName, remotePath, format);
      File candidate = new File(directory, fileName);
      if (!candidate.exists()) {
         return candidate;
      }

      return new File(directory, sanitizeFileName(prefix + "_" + fileName, "book"));
   }

   /**
    * Maps a local cover path to an uploaded entry's remote path: first by exact
    * canonical-or-absolute path, then by the first entry sharing the file name. Blank paths,
    * http(s) URLs and paths with no match give null.
    */
   public static final String resolveLocalPath(LinkedHashMap byPath, LinkedHashMap byName, String path) {
      if (!StringExt.isBlank(path) && !isHttpUrl(path)) {
         File file = new File(path);
         WebDavFileEntry entry = (WebDavFileEntry)byPath.get(canonicalOrAbsolutePath(file));
         if (entry != null) {
            return entry.remotePath;
         }

         List sameName = (List)byName.get(file.getName());
         if (sameName != null) {
            WebDavFileEntry first = (WebDavFileEntry)CollectionUtils.firstOrNull(sameName);
            if (first != null) {
               return first.remotePath;
            }
         }
      }

      return null;
   }

   /**
    * Returns the key's value when it is not blank; otherwise it looks up the file name of the path
    * key's value, so "/covers/a.jpg" is looked up as "a.jpg". Null when both are blank.
    */
   public static final String resolvePathOrLookup(JSONObject object, NameLookup lookup, String key, String pathKey) {
      String value = object.optString(key);
      if (StringExt.isBlank(value)) {
         value = null;
      }

      if (value != null) {
         return value;
      } else {
         String path = object.optString(pathKey);
         if (StringExt.isBlank(path)) {
            path = null;
         }

         if (path != null) {
            String name = (new File(path)).getName();
            if (name != null) {
               return lookup.get(name);
            }
         }

         return null;
      }
   }

   /**
    * resolvePathOrLookup over a plain map (remote paths by original name, as a restore builds it):
    * the key's value if it is not blank, else the entry for the file name of the path key.
    */
   public static final String resolveCoverPath(JSONObject object, Map lookup, String key, String pathKey) {
      String value = object.optString(key);
      if (!StringExt.isBlank(value)) {
         return value;
      }
      String path = object.optString(pathKey);
      if (StringExt.isBlank(path)) {
         return null;
      }
      // The file name of "covers/a.jpg" is "a.jpg"; a name missing from the map gives null.
      return (String)lookup.get((new File(path)).getName());
   }

   // Points cover references at their uploaded copies and clears local paths.
   public static final String rewriteManifestPaths(String manifestJson, ArrayList entries) throws JSONException {
      JSONObject manifest = new JSONObject(manifestJson);
      int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(entries, 10));
      // Indexes uploaded entries by local path; a later entry with the same path replaces an
      // earlier one but keeps its position. The capacity is never below 16.
      LinkedHashMap byPath = new LinkedHashMap(capacity < 16 ? 16 : capacity);
      Iterator iterator = entries.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         byPath.put(canonicalOrAbsolutePath(((WebDavFileEntry)entry).localFile), entry);
      }

      // Groups entries by bare file name in upload order, for cover paths with no exact match in
      // byPath.
      LinkedHashMap byName = new LinkedHashMap();
      iterator = entries.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         String name = ((WebDavFileEntry)entry).localFile.getName();
         Object group = byName.get(name);
         if (group == null) {
            group = new ArrayList();
            byName.put(name, group);
         }

         ((List)group).add(entry);
      }

      JSONArray files = manifest.optJSONArray("files");
      // With no files array the manifest is still returned, reformatted with two-space
      // indentation.
      if (files == null) {
         return manifest.toString(2);
      } else {
         int length = files.length();

         for(int i = 0; i < length; ++i) {
            JSONObject file = files.optJSONObject(i);
            if (file != null) {
               String cover = file.optString("cover");
               String netCover = file.optString("netCover");
               String coverPath = resolveLocalPath(byPath, byName, cover);
               if (coverPath != null) {
                  // A remote cover path is added only when a local match exists.
                  file.put("webDavCoverPath", coverPath);
               }

               String netCoverPath = resolveLocalPath(byPath, byName, netCover);
               if (netCoverPath != null) {
                  file.put("webDavNetCoverPath", netCoverPath);
               }

               Object nullValue = JSONObject.NULL;
               // Local file paths are always cleared; cover and netCover are kept only when they
               // are http(s) URLs, and blank values are also set to null.
               file.put("filePath", nullValue);
               if (!isHttpUrl(cover)) {
                  file.put("cover", nullValue);
               }

               if (!isHttpUrl(netCover)) {
                  file.put("netCover", nullValue);
               }
            }
         }

         return manifest.toString(2);
      }
   }

   /**
    * Replaces each of \ / : * ? " < > | with "_" and trims dots and spaces from both ends: " a:b.
    * " gives "a_b", and "..." gives the fallback.
    */
   public static final String sanitizeFileName(String name, String fallback) {
      String trimmed = StringExt.trim(name).toString();
      Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
      String replaced = pattern.matcher(trimmed).replaceAll("_");
      String cleaned = StringExt.trimChars(replaced, '.', ' ');
      if (StringExt.isBlank(cleaned)) {
         return fallback;
      }

      return cleaned;
   }

   /**
    * Streams the file through SHA-256 in 8 KB chunks and returns lowercase hex, the same format as
    * computeManifestHash. The stream is closed on both paths, with any error attached before it is
    * rethrown.
    */
   public static final String sha256OfFile(File file) throws IOException, NoSuchAlgorithmException {
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      FileInputStream stream = new FileInputStream(file);
      try {
         byte[] buffer = new byte[8192];
         while (true) {
            int read = stream.read(buffer);
            if (read <= 0) {
               break;
            }

            digest.update(buffer, 0, read);
         }
      } catch (Throwable e) {
         CloseUtils.closeWithCause(stream, e);
         throw e;
      }

      stream.close();
      byte[] hash = digest.digest();
      StringBuilder builder = new StringBuilder();
      for (byte b : hash) {
         builder.append(String.format("%02x", b));
      }

      return builder.toString();
   }

   /**
    * Takes the text after the last dot and lowercases it: "Book.EPUB" gives "epub", while
    * "a.tar.gz" or a name with no dot gives null.
    */
   public static final String supportedExtensionOrNull(String name) {
      String extension = StringExt.substringAfterLast(name, '.', "");
      String lower = extension.toLowerCase(Locale.ROOT);
      if (supportedExtensions.contains(lower)) {
         return lower;
      }

      return null;
   }

   /**
    * Each list element must be a JSONObject and is deep-copied through its string form, so the
    * array shares no objects with the list.
    */
   public static final JSONArray toJsonArray(List objects) throws JSONException {
      JSONArray array = new JSONArray();
      Iterator iterator = objects.iterator();

      while(iterator.hasNext()) {
         JSONObject object = (JSONObject)iterator.next();
         array.put(new JSONObject(object.toString()));
      }

      return array;
   }

   /**
    * Rethrows any Throwable, checked ones included, without declaring it; the erased cast performs
    * no check, and the return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /*
    * The sync code's names for the helpers above.
    */
   public static final JSONObject findFirst(JSONArray array, JsonFilter filter) {
      return findFirstMatch(array, filter);
   }

   public static final WebDavBackupInfo readRemoteManifest(WebDavClient client) {
      return readManifest(client);
   }

   /** The snapshot list with this snapshot's entry last, in place of any with the same root. */
   public static final ArrayList appendSnapshot(List snapshots, JSONObject snapshot) throws JSONException {
      return replaceSnapshotEntry(snapshots, snapshot);
   }

   /**
    * Encodes as UTF-8 regardless of the platform default charset.
    */
   public static final byte[] utf8Bytes(String text) {
      return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
   }

   /** A root that may be deleted: a non-blank path under snapshots/ or tmp/ (isSnapshotPath). */
   public static final boolean isValidSnapshotRoot(String root) {
      return root != null && !StringExt.isBlank(root) && isSnapshotPath(root);
   }
}
