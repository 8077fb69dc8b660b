/*
 * Static helpers with no shared state: fixed tables from ints to codes and names, the
 * add-then-multiply steps of hashCode methods, StringBuilder append sequences, composer steps that
 * open a group and return an iterator, a state increment and a resource release routine. Many
 * methods are thin aliases that forward to a single implementation, so changing that
 * implementation changes every alias.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class MiscHelpers {
    /**
     * True when the byte code for type equals code; a type outside 1 to 10 throws from toByteCode
     * rather than returning false.
     */
    public static final boolean matchesCode(byte code, int type) {
        return toByteCode(type) == code;
    }

    public static final boolean matchesValue(int i, int tag) {
        return CodeMapper.codeOf(i) == tag;
    }

    /**
     * Maps 1 to 1, 2 to 2 and 3 to Integer.MIN_VALUE; any other input throws a
     * NullPointerException, because throw null raises one.
     */
    public static int resolveMode(int i) {
        int result = 1;
        if (i != 1) {
            result = 2;
            if (i != 2) {
                if (i != 3) {
                    throw null;
                }
                return Integer.MIN_VALUE;
            }
        }
        return result;
    }

    /**
     * Accepts only 1 through 10, each mapped to a fixed byte code; any other value throws a
     * NullPointerException.
     */
    public static byte toByteCode(int i) {
        switch (i) {
            case 1:
                return (byte) 115;
            case 2:
                return (byte) 114;
            case 3:
                return (byte) 116;
            case 4:
                return (byte) 117;
            case 5:
                return (byte) 118;
            case 6:
                return (byte) 119;
            case 7:
                return (byte) 120;
            case 8:
                return (byte) 121;
            case 9:
                return (byte) 122;
            case 10:
                return (byte) 123;
            default:
                throw null;
        }
    }

    /**
     * Maps 1 to AbsoluteColorimetric, 2 to RelativeColorimetric, 3 to Saturation and 4 to
     * Perceptual; other values throw a NullPointerException.
     */
    public static String renderingIntentName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return "Perceptual";
                }
                return "Saturation";
            }
            return "RelativeColorimetric";
        }
        return "AbsoluteColorimetric";
    }

    /**
     * Each combineHash step computes (hash + i) * i2 in int arithmetic, which wraps on overflow.
     * With i = 1 and i2 = 31, a value hashing to 97 gives (97 + 1) * 31 = 3038. The list form uses
     * List.hashCode, so equal lists in the same order produce the same step.
     */
    public static int combineHashList(int i, int i2, List list) {
        return (list.hashCode() + i) * i2;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true with i = 0 and i2 = 31
     * yields 38161.
     */
    public static int combineHashBoolean(int i, int i2, boolean z) {
        return (Boolean.hashCode(z) + i) * i2;
    }

    /**
     * Long.hashCode XORs the high 32 bits into the low 32, so small non-negative longs hash to
     * themselves.
     */
    public static int combineHashLong(long value, int i, int i2) {
        return (Long.hashCode(value) + i) * i2;
    }

    /**
     * These two call hashCode directly, so a null argument throws a NullPointerException;
     * hashString is the form that accepts null.
     */
    public static int combineHashObject(ComposeState state, int i, int i2) {
        return (state.hashCode() + i) * i2;
    }

    public static int combineHashString(String value, int i, int i2) {
        return (value.hashCode() + i) * i2;
    }

    /*
     * The data-class hash steps under their callers' names: (hash(value) + result) * factor, where
     * a null value hashes to 0 (nullable fields) and longs and booleans hash as their boxes do.
     */
    public static int hashString(Object value, int result, int factor) {
        // A null value contributes 0, so hashString(null, 1, 31) returns 31.
        return ((value == null ? 0 : value.hashCode()) + result) * factor;
    }

    /**
     * mixHash, mixString, mixStringHash, hashStep, hashWith and hashCombine all forward unchanged
     * to hashString.
     */
    public static int mixHash(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    public static int mixString(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    public static int mixStringHash(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    public static int hashStep(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    public static int hashWith(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    public static int hashCombine(Object value, int result, int factor) {
        return hashString(value, result, factor);
    }

    /**
     * hashLong and mixLong forward to combineHashLong, and the four boolean aliases below forward
     * to combineHashBoolean, keeping the boolean as the last argument.
     */
    public static int hashLong(long value, int result, int factor) {
        return combineHashLong(value, result, factor);
    }

    public static int mixLong(long value, int result, int factor) {
        return combineHashLong(value, result, factor);
    }

    public static int hashBoolean(int result, int factor, boolean value) {
        return combineHashBoolean(result, factor, value);
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return combineHashBoolean(result, factor, value);
    }

    public static int mixHashBoolean(int result, int factor, boolean value) {
        return combineHashBoolean(result, factor, value);
    }

    public static int mixBooleanHash(int result, int factor, boolean value) {
        return combineHashBoolean(result, factor, value);
    }

    public static String concat(String first, String second) {
        return concatStrings(first, second);
    }

    /** toString steps: appends value, separator, the next value and the next label. */
    public static void appendTwoInts(StringBuilder builder, int value, String separator, int next, String label) {
        appendFourParts(builder, value, separator, next, label);
    }

    /**
     * appendInts and appendIntPair make the same appendFourParts call as appendTwoInts.
     */
    public static void appendInts(StringBuilder builder, int value, String separator, int next, String label) {
        appendFourParts(builder, value, separator, next, label);
    }

    public static void appendIntPair(StringBuilder builder, int value, String separator, int next, String label) {
        appendFourParts(builder, value, separator, next, label);
    }

    /** Sets an int state to value + delta (addToValue). */
    public static void incrementState(Number value, int delta, MutableState state) {
        addToValue(value, delta, state);
    }

    public static void addToState(Number value, int delta, MutableState state) {
        addToValue(value, delta, state);
    }

    /**
     * Gives the current node its modifier (Composer.set), opens the replace group keyed key for
     * the items that follow, and returns their iterator; the caller ends the group.
     */
    public static Iterator setModifierAndIterate(Composer composer, Modifier2 modifier, Object setter, int key, List items) {
        composer.set(setter, modifier);
        composer.startReplaceGroup(key);
        return items.iterator();
    }

    public static Iterator startListGroup(Composer composer, Modifier2 modifier, Object setter, int key, List items) {
        return setModifierAndIterate(composer, modifier, setter, key, items);
    }

    /**
     * A null first argument throws from the StringBuilder constructor, while a null second
     * argument is appended as the text null.
     */
    public static String concatStrings(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Appends to the caller's builder and returns the builder's whole contents, not just the two
     * parts added here.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending; value 42 with prefix
     * id= and suffix ; holds id=42;.
     */
    public static StringBuilder buildLongString(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Runs ReaderUiUtils.updateIfChanged with the composer and key, starts a group with view, and
     * returns the list's iterator, leaving the group open for the caller.
     */
    public static Iterator prepareIterator(ComposerBase normalContainingKey, Object joinedKey, ComposeKey composer, int view, List reversedGroups) {
        ReaderUiUtils.updateIfChanged(composer, normalContainingKey, joinedKey);
        normalContainingKey.startGroup(view);
        return reversedGroups.iterator();
    }

    /**
     * Chooses how to release closeable by its runtime type; a null argument passes none of the
     * instanceof tests and ends in ErrorReporter.unsupportedType.
     */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService service = (ExecutorService) closeable;
            // The shared common pool is left running.
            if (service != ForkJoinPool.commonPool()) {
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until the executor reports termination. The first
                    // interrupt escalates to shutdownNow and later ones are absorbed; the thread's
                    // interrupt flag is restored once the loop ends.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            ErrorReporter.unsupportedType();
        }
    }

    /**
     * Uses intValue, so a Double offset is truncated first: 2.7 plus 1 sets the state to 3.
     */
    public static void addToValue(Number offset, int number, MutableState child) {
        child.setValue(offset.intValue() + number);
    }

    /**
     * Appends the four parts in order: 3, ", y=", 5 and ")" add 3, y=5) to the caller's builder.
     */
    public static void appendFourParts(StringBuilder pn, int c, String animator, int value, String backdropValue) {
        pn.append(c);
        pn.append(animator);
        pn.append(value);
        pn.append(backdropValue);
    }

    /**
     * Booleans append as true or false, so true, " / ", false and "]" add true / false].
     */
    public static void appendBooleanParts(StringBuilder pn, boolean c, String animator, boolean value, String backdropValue) {
        pn.append(c);
        pn.append(animator);
        pn.append(value);
        pn.append(backdropValue);
    }

    /**
     * Names token types 1 through 13; any other value returns the four-letter string null, not a
     * null reference.
     */
    public static String tokenTypeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "STRING";
            case 3:
                return "NAME";
            case 4:
                return "LITERAL";
            case 5:
                return "REAL";
            case 6:
                return "INTEGER";
            case 7:
                return "START_ARRAY";
            case 8:
                return "END_ARRAY";
            case 9:
                return "START_PROC";
            case 10:
                return "END_PROC";
            case 11:
                return "START_DICT";
            case 12:
                return "END_DICT";
            case 13:
                return "CHARSTRING";
            default:
                return "null";
        }
    }
}
