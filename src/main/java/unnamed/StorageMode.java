/*
 * Holds a kind code and an enabled flag, each kind with its own constructor. Kind 0 is used by the
 * two shared constants and prints an IncorrectFragmentation message with the flag inverted. Kind 1
 * starts enabled and describes memory or scratch file storage, and kind 2 takes its flag from the
 * first bits of an AV1 OBU payload. Kind 4 only does setup with a service and loopers and leaves
 * enabled false. Every other kind falls back to Object's toString.
 */
package unnamed;

import android.os.Looper;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.nio.ByteBuffer;

/**
 * A boolean flag whose meaning and text depend on {@code kind}.
 */
public final class StorageMode implements EnabledToggle {

    public static final StorageMode ENABLED_INSTANCE = new StorageMode(0, true);
    public static final StorageMode DISABLED_INSTANCE = new StorageMode(0, false);

    public final int kind;
    public boolean enabled;

    /**
     * Reads the leading header bits of the packet to set the flag.
     */
    public StorageMode(Av1SequenceHeader config, Av1Obu packet) throws ObuNotYetImplementedException {
        this.kind = 2;
        int type = packet.type;
        ByteBuffer data = packet.payload;
        boolean fallback = false;
        // The packet type must be 3 or 6, as checked by require.
        CheckHelpers.require(type == 6 || type == 3);
        // At most 4 bytes are copied, through a read-only view, so the payload buffer's own
        // position does not move. For example, a 2-byte payload gives a 2-byte header.
        int size = Math.min(4, data.remaining());
        byte[] header = new byte[size];
        data.asReadOnlyBuffer().get(header);
        ParsableBitArray bits = new ParsableBitArray(size, header);
        // Each unsupported config feature aborts parsing with ObuNotYetImplementedException as soon as it would be needed.
        if (config.reducedStillPictureHeader) {
            throw new ObuNotYetImplementedException();
        }
        // A set first bit makes enabled false, and nothing more is read.
        if (bits.readBit()) {
            enabled = false;
        } else {
            // mode is a 2-bit value from 0 to 3. A clear hasMore bit ends parsing with enabled
            // true.
            int mode = bits.readBits(2);
            boolean hasMore = bits.readBit();
            if (config.decoderModelInfoPresentFlag) {
                throw new ObuNotYetImplementedException();
            }
            if (!hasMore) {
                enabled = true;
            } else {
                // modeFlag is read only for modes 1 and 2; modes 0 and 3 take true without using a
                // bit.
                boolean modeFlag = mode != 3 && mode != 0 ? bits.readBit() : true;
                bits.skipBit();
                if (!config.seqForceScreenContentTools) {
                    throw new ObuNotYetImplementedException();
                }
                if (bits.readBit()) {
                    if (!config.seqForceIntegerMv) {
                        throw new ObuNotYetImplementedException();
                    }
                    bits.skipBit();
                }
                if (config.frameIdNumbersPresentFlag) {
                    throw new ObuNotYetImplementedException();
                }
                if (mode != 3) {
                    bits.skipBit();
                }
                // The config's orderHintBits sets how many bits are skipped here.
                bits.skipBits(config.orderHintBits);
                if (mode != 2 && mode != 0 && !modeFlag) {
                    bits.skipBits(3);
                }
                // Modes 1 and 2 read an 8-bit value and are enabled only when it is nonzero; a
                // read of 0 gives false. Modes 0 and 3 use 255, so they are enabled.
                enabled = (mode != 3 && mode != 0 ? bits.readBits(8) : 255) != 0 ? true : fallback;
            }
        }
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // expected is printed as the inverse of enabled, so ENABLED_INSTANCE shows
                // expected=false.
                return "IncorrectFragmentation{expected=" + !enabled + "}";
            case 1:
                return enabled ? "Main memory only with no size restriction" : "Scratch file only with no size restriction";
            default:
                return super.toString();
        }
    }

    /**
     * Sets kind 4, builds KeyedLocks from the application context, then passes the given looper
     * and the main looper, in that order, to onBindCallback.a.
     */
    public StorageMode(ReaderListenForegroundService service, Looper looper, PlayerClock onBindCallback) {
        kind = 4;
        new KeyedLocks(service.getApplicationContext());
        onBindCallback.a(looper, null);
        onBindCallback.a(Looper.getMainLooper(), null);
    }

    public StorageMode() {
        kind = 1;
        enabled = true;
    }

    public StorageMode(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
