/*
 * Wraps a set of integer command codes held in a FlagSet and converts it to and from a Bundle,
 * where the codes are stored as an integer list under one key. A bundle without that key yields
 * the shared EMPTY instance. Membership checks and equality both go through the wrapped flags.
 */
package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

public final class CommandSet {
    public static final CommandSet EMPTY;
    public static final String FIELD_COMMANDS;
    public final FlagSet flags;

    static {
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        CheckHelpers.check(!false);
        EMPTY = new CommandSet(new FlagSet(sparseBooleanArray));
        String str = MediaPlatformInfo.DEVICE_DEBUG_INFO;
        // Zero in base 36 gives the key "0".
        FIELD_COMMANDS = Integer.toString(0, 36);
    }

    public CommandSet(FlagSet flagSet) {
        this.flags = flagSet;
    }

    public static CommandSet fromBundle(Bundle bundle) {
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(FIELD_COMMANDS);
        if (integerArrayList == null) {
            // A missing list returns the shared EMPTY instance, not a new one.
            return EMPTY;
        }
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            int command = integerArrayList.get(i).intValue();
            CheckHelpers.check(!false);
            // A duplicate code sets the same key to true again, so it is stored once.
            sparseBooleanArray.append(command, true);
        }
        CheckHelpers.check(!false);
        return new CommandSet(new FlagSet(sparseBooleanArray));
    }

    public final boolean contains(int i) {
        // SparseBooleanArray.get returns false for a code that was never added.
        return this.flags.flags.get(i);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<Integer> arrayList = new ArrayList<>();
        int i = 0;
        while (true) {
            FlagSet flagSet = this.flags;
            if (i < flagSet.flags.size()) {
                // Writes one entry per position of the flag array, with each value taken from
                // FlagSet.get, so the list has as many entries as the array.
                arrayList.add(Integer.valueOf(flagSet.get(i)));
                i++;
            } else {
                bundle.putIntegerArrayList(FIELD_COMMANDS, arrayList);
                return bundle;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CommandSet)) {
                return false;
            }
            if (!this.flags.equals(((CommandSet) obj).flags)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the underlying array, so it stays consistent with flags equality only if
        // FlagSet compares the same data.
        return this.flags.flags.hashCode();
    }
}
