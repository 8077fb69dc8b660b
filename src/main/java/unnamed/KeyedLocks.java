/*
 * Gathers static helpers together with an object that answers several factory and media interfaces
 * with fixed results. The statics cover striped locking by key hash, UTC timestamps, lock-free
 * removal from a linked chain kept in a shared persistent map, packing four 15-bit values into one
 * long, and deriving subscription flags from entitlement records. As a media component it reports
 * an unseekable stream and accepts no subtitle formats. It also creates, configures and starts a
 * named MediaCodec. The version field only changes what toString prints.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;

import java.io.IOException;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;

public class KeyedLocks implements ContainerSeeker, SubtitleParserFactory, CodecFactory, ViewModelFactory {
   public static KeyedLocks instance;
   public final int version;

   public KeyedLocks(Context context) {
      // Version 29 matches no case in toString, so instances built here print the default Object
      // text.
      this.version = 29;
   }

   // Picks one of 16 shared locks by the key's hash.
   public static final Object lookupSlot(String key) {
      Object[] locks = LockTable.cacheLocks;
      // Masking with Integer.MAX_VALUE clears the sign bit so the remainder is never negative: a
      // hash of -1 becomes 2147483647, which lands in slot 15. A null key throws on hashCode.
      return LockTable.cacheLocks[(key.hashCode() & Integer.MAX_VALUE) % 16];
   }

   /** The shared lock for a key, such as a book file path (lookupSlot). */
   public static final Object lockFor(String key) {
      return lookupSlot(key);
   }

   public static final String currentTimestamp() {
      TimeSource clock = TimeSources.clock;
      String timestamp = Instant.now().toString();
      timestamp.getClass();
      return timestamp;
   }

   // Unlinks the key from the shared chain and joins its neighbours.
   public static final void updateState(KeyedLocks key) {
      MutableState3 initialRef = SlotRegistry.state;

      MutableState3 ref;
      StateSnapshot snapshot;
      StateSnapshot next;
      // Compare-and-set loop: read the current snapshot, build a new one without the key, and
      // retry if another thread replaced the state in between. A key missing from the map leaves
      // next equal to snapshot, which ends the loop without writing.
      do {
         ref = SlotRegistry.state;
         snapshot = (StateSnapshot)ref.getValue();
         PersistentHashMap map = snapshot.map;
         Slot slot = (Slot)map.get(key);
         if (slot == null) {
            next = snapshot;
         } else {
            Object previousKey = slot.first;
            Object nextKey = slot.second;
            HashNode root = map.node;
            // Each slot holds the keys before and after it, so the map forms a doubly linked
            // chain; removal works on the hash trie, and a changed root means the key was taken
            // out.
            HashNode newRoot = root.remove(key != null ? key.hashCode() : 0, key, 0);
            if (root != newRoot) {
               if (newRoot == null) {
                  // Removing the last entry falls back to the shared empty map instead of wrapping
                  // a null root.
                  map = PersistentHashMap.EMPTY;
               } else {
                  map = new PersistentHashMap(newRoot, map.size - 1);
               }
            }

            Object sentinel = CompositionKeys.sentinel;
            if (previousKey != sentinel) {
               Object existing = map.get(previousKey);
               existing.getClass();
               Slot previousSlot = (Slot)existing;
               // Relinks the neighbours: for chain A, B, C, removing B sets A's next to C here and
               // C's previous to A below.
               map = map.put(previousKey, new Slot(previousSlot.first, nextKey));
            }

            if (nextKey != sentinel) {
               Object existing = map.get(nextKey);
               existing.getClass();
               Slot nextSlot = (Slot)existing;
               map = map.put(nextKey, new Slot(previousKey, nextSlot.second));
            }

            // first and second are the chain's head and tail; removing the head makes its
            // successor the new head, and removing the tail makes its predecessor, already held in
            // previousKey, the new tail.
            Object first = previousKey != sentinel ? snapshot.first : nextKey;
            if (nextKey != sentinel) {
               previousKey = snapshot.second;
            }

            next = new StateSnapshot(first, previousKey, map);
         }
      } while (snapshot != next && !ref.compareAndSet(snapshot, next));

   }

   public static final int extractShortField(long packed, int index) {
      int fieldBits = PackedShorts.fieldBits;
      // Reads a 15-bit field from a packFourShorts value: for packFourShorts(1, 2, 3, 4), index 2
      // shifts right by 30 and masks to 3. The arithmetic shift does no harm because the mask
      // drops the sign bits.
      return (int)(packed >> index * 15) & 0x7fff;
   }

   /** The stored account state (UserSettings, Kotlin): not loading, no message; Pro is derived from entitlements. */
   public static UserSettings create(boolean loggedIn, UserInfo user, List entitlements) {
      return new UserSettings(loggedIn, user, entitlements, false, null);
   }

   public static AuthState buildSubscriptionState(boolean loggedIn, UserInfo userProfile, List entitlements) {
      entitlements.getClass();
      boolean lifetime = false;
      // Logged-out users get no flags whatever entitlements are passed; a null list throws at the
      // getClass check.
      if (loggedIn && !entitlements.isEmpty()) {
         Iterator iterator = entitlements.iterator();

         while(iterator.hasNext()) {
            EntitlementItem item = (EntitlementItem)iterator.next();
            if (TextReplacer.stringEquals(item.status, "ACTIVE")
                  && (TextReplacer.stringEquals(item.type, "LIFETIME") || TextReplacer.stringEquals(item.productId, "lifetime_pro"))) {
               lifetime = true;
               break;
            }
         }
      }

      EntitlementItem annual = null;
      // The annual pass runs only without lifetime, so a list with an active annual item and an
      // active lifetime item yields lifetime true, annual false and no expiry.
      if (!lifetime && loggedIn) {
         Iterator iterator = entitlements.iterator();

         while(iterator.hasNext()) {
            EntitlementItem item = (EntitlementItem)iterator.next();
            if (TextReplacer.stringEquals(item.status, "ACTIVE")
                  && (TextReplacer.stringEquals(item.type, "ANNUAL") || TextReplacer.stringEquals(item.productId, "annual_pro"))) {
               annual = item;
               break;
            }
         }
      }

      // Pro is true for either plan; only an annual item supplies an expiry.
      return new AuthState(loggedIn, userProfile, entitlements, lifetime || annual != null, lifetime, annual != null, annual != null ? annual.expiry : null, null, 128);
   }

   public static MediaCodec createCodec(FontEmbedder configuration) throws IOException {
      String name = ((CodecInfo)configuration.payload).name;
      Trace.beginSection("createCodec:" + name);
      MediaCodec codec = MediaCodec.createByCodecName(name);
      Trace.endSection();
      return codec;
   }

   public static ThemePackage getFrameClock() {
      return (ThemePackage)TimeSources.defaultInstance.getValue();
   }

   public static long packFourShorts(int first, int second, int third, int fourth) {
      long packed = (long)(first & 32767);
      packed |= (long)(second & 32767) << 15;
      packed |= (long)(third & 32767) << 30;
      return packed | (long)(fourth & 32767) << 45 | Long.MIN_VALUE;
   }

   @Override
   public CloseableHolder create(Class modelClass) {
      return ViewModelCreator.createInstance(modelClass);
   }

   @Override
   public long read(RandomAccessReader input) {
      // Always -1, and startSeek ignores its position, so no seeking happens through this object.
      return -1L;
   }

   @Override
   public CloseableHolder create(Class modelClass, LinkedMapCopy extras) {
      // Extras are dropped; each create overload for view models ends in
      // ViewModelCreator.createInstance with only the class.
      return this.create(modelClass);
   }

   @Override
   public boolean supportsFormat(Format format) {
      return false;
   }

   @Override
   public CloseableHolder create(KClassRef modelClass, LinkedMapCopy extras) {
      Class javaClass = modelClass.jClass;
      javaClass.getClass();
      return this.create(javaClass, extras);
   }

   @Override
   public PlaybackSource getSeekMap() {
      return new UnseekableSeekMap(-9223372036854775807L);
   }

   @Override
   public CodecControl create(FontEmbedder configuration) throws IOException {
      MediaCodec codec = null;
      try {
         // codec stays null if creation throws, so the catch below only releases a codec that
         // exists.
         codec = createCodec(configuration);
         Trace.beginSection("configureCodec");
         Surface surface = (Surface)configuration.extra;
         // Flag 8 configures a detached surface when no output surface is given.
         int flags = surface == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
               && codec.getCodecInfo().getCapabilitiesForType(((MediaFormat)configuration.program).getString(MediaFormat.KEY_MIME))
                     .isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_DetachedSurface) ? 8 : 0;
         codec.configure((MediaFormat)configuration.program, surface, (MediaCrypto)configuration.crypto, flags);
         Trace.endSection();
         Trace.beginSection("startCodec");
         codec.start();
         Trace.endSection();
         // Configure comes before start as MediaCodec requires; the running codec and the
         // controller are then handed to the returned control.
         return new MediaCodecControl(codec, (CodecController)configuration.controller);
      } catch (IOException | RuntimeException e) {
         // Any failure after creation releases the codec before rethrowing, so a half-set-up codec
         // does not keep holding its resources.
         if (codec != null) {
            codec.release();
         }

         throw e;
      }
   }

   @Override
   public void startSeek(long position) {
   }

   @Override
   public SubtitleParser create(Format format) {
      // Together with supportsFormat returning false, this factory accepts no format.
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   public boolean matchesSequence(CharSequence sequence) {
      return false;
   }

   @Override
   public String toString() {
      Object text;
      switch (this.version) {
         case 10:
            text = "SharingStarted.Eagerly";
            break;
         case 11:
            text = "SharingStarted.Lazily";
            break;
         case 14:
            text = "ReusedSlotId";
            break;
         default:
            text = super.toString();
      }

      return (String)text;
   }

   @Override
   public int getCueReplacementBehavior(Format format) {
      return 1;
   }

   public KeyedLocks(int version) {
      this.version = version;
   }
}
