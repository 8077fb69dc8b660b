/*
 * Persists one Options value as five keys in a private SharedPreferences file. The constructor
 * opens the file through the application context. load reads each key with a false or 0 default,
 * and save writes all five in one editor and applies it. Options is immutable, so a change means a
 * new Options made with copy$default. equals and hashCode cover all five fields, so two loads of
 * the same file compare equal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The store of the reader options list (ReaderUiUtils.ReaderOptionsList): built with a context,
 * load gives the saved options object, which the list keeps in a state, and save writes one back
 * after a change (setPreferenceFlag). Its users make it a store, not the flags object: that
 * object is Options here, a word of on/off flags (one bit per ReaderPreferenceFlag mask) with two
 * switches and two numbers the users pass through unchanged (copy$default keeps them). Kept in
 * its own SharedPreferences file.
 * (ReaderUiUtils' setPreferenceFlag once named the options object ReaderPreferences, the
 * reader's settings store, a different class; its casts now name Options.)
 */
public final class ReaderPreferenceStore {
    /**
     * Every instance opens this same file name, so all stores read and write the same preferences.
     */
    static final String FILE = "reader_option_flags";

    public final SharedPreferences prefs;

    public ReaderPreferenceStore(Context context) {
        // Only the preferences object is kept; the context passed in is not stored.
        this.prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public final Options load() {
        // With nothing saved, every key falls back to its default, giving both switches off, no
        // flags and both values 0.
        return new Options(this.prefs.getBoolean("switch_first", false), this.prefs.getInt("flags", 0),
                this.prefs.getInt("value_first", 0), this.prefs.getInt("value_second", 0),
                this.prefs.getBoolean("switch_second", false));
    }

    /** Saves an Options object; anything else is not an options object and is refused. */
    public final void save(Object value) {
        // Any value that is not an Options, including null, throws IllegalArgumentException before
        // anything is written.
        if (!(value instanceof Options)) {
            throw new IllegalArgumentException("not reader options: " + value);
        }
        Options options = (Options) value;
        // The keys must match the ones load reads. One editor with apply writes all five together
        // and returns without waiting for the disk.
        this.prefs.edit()
                .putBoolean("switch_first", options.firstSwitch)
                .putInt("flags", options.flags)
                .putInt("value_first", options.firstValue)
                .putInt("value_second", options.secondValue)
                .putBoolean("switch_second", options.secondSwitch)
                .apply();
    }

    /** The saved reader options: the flags word and the values kept beside it. */
    public static final class Options {
        public final boolean firstSwitch;
        public final int flags;
        public final int firstValue;
        public final int secondValue;
        public final boolean secondSwitch;

        public Options(boolean firstSwitch, int flags, int firstValue, int secondValue, boolean secondSwitch) {
            this.firstSwitch = firstSwitch;
            this.flags = flags;
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.secondSwitch = secondSwitch;
        }

        public final boolean isSet(ReaderPreferenceFlag flag) {
            // Every bit of the mask must be set, not just one: with flags 0b0101, mask 0b0100 is
            // set but mask 0b0110 is not. A mask of 0 always counts as set.
            return (this.flags & flag.mask) == flag.mask;
        }

        /** The compiled copy with defaults: a set bit of mask keeps that value of options (1, 2, 4, 8, 16 in order). */
        public static Options copy$default(Options options, boolean firstSwitch, int flags, int firstValue, int secondValue,
                boolean secondSwitch, int mask) {
            // Mask 31 keeps all five fields, so the result equals options. Mask 0 takes all five
            // arguments and never reads options.
            return new Options((mask & 1) != 0 ? options.firstSwitch : firstSwitch, (mask & 2) != 0 ? options.flags : flags,
                    (mask & 4) != 0 ? options.firstValue : firstValue, (mask & 8) != 0 ? options.secondValue : secondValue,
                    (mask & 16) != 0 ? options.secondSwitch : secondSwitch);
        }

        @Override
        public boolean equals(Object other) {
            // A null or non-Options argument is simply unequal.
            if (!(other instanceof Options)) {
                return false;
            }
            Options o = (Options) other;
            return o.firstSwitch == this.firstSwitch && o.flags == this.flags && o.firstValue == this.firstValue
                    && o.secondValue == this.secondValue && o.secondSwitch == this.secondSwitch;
        }

        @Override
        public int hashCode() {
            // Folds the fields in the same order that equals compares them, multiplying by 31 at
            // each step, so equal options always hash alike; int overflow only wraps.
            return ((((Boolean.hashCode(this.firstSwitch) * 31 + this.flags) * 31 + this.firstValue) * 31 + this.secondValue) * 31)
                    + Boolean.hashCode(this.secondSwitch);
        }
    }
}
