/*
 * Represents a media session command and converts it to and from a Bundle. A command is identified
 * either by a nonzero code or, with code 0, by a custom action string plus extras. The Bundle keys
 * are the base-36 strings of 0, 1 and 2, and fromBundle takes the code path whenever the stored
 * code is nonzero.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;

public final class SessionCommand {
    public static final ImmutableIntSet CUSTOM_ERROR_CODE;
    public static final ImmutableIntSet PLAYER_ERROR_CODES;
    public static final String FIELD_COMMAND_CODE;
    public static final String FIELD_CUSTOM_ACTION;
    public static final String FIELD_CUSTOM_EXTRAS;

    /**
     * Command code; 0 for a custom command identified by {@link #customAction}.
     */
    public final int commandCode;

    /**
     * Action string of a custom command; empty for a command created from a code.
     */
    public final String customAction;

    /**
     * Extras of the command.
     */
    public final Bundle customExtras;

    static {
        final Integer value = 40010;
        CUSTOM_ERROR_CODE = ImmutableLists.ofSingle((Object)value);
        // Both the fill call and the list factory are given the count 7, which equals the array
        // length.
        final Object[] playerCodes = new Object[] { 50000, 50001, 50002, 50003, 50004, 50005, 50006 };
        SyncLauncher.fill(7, playerCodes);
        PLAYER_ERROR_CODES = ImmutableLists.ofArray(7, playerCodes);
        final String empty = Checks.EMPTY;
        // Integer.toString with radix 36 yields "0", "1" and "2", so each key is one character
        // long.
        FIELD_COMMAND_CODE = Integer.toString(0, 36);
        FIELD_CUSTOM_ACTION = Integer.toString(1, 36);
        FIELD_CUSTOM_EXTRAS = Integer.toString(2, 36);
    }

    /**
     * Creates a command from a command code, which must not be 0.
     *
     * @param commandCode The command code.
     */
    public SessionCommand(final int commandCode) {
        ContentComponents.checkArgument("commandCode shouldn't be COMMAND_CODE_CUSTOM", commandCode != 0);
        this.commandCode = commandCode;
        this.customAction = "";
        this.customExtras = Bundle.EMPTY;
    }

    public static SessionCommand fromBundle(final Bundle bundle) {
        // A missing code key reads as 0, so a Bundle without it is treated as a custom command.
        final int int1 = bundle.getInt(SessionCommand.FIELD_COMMAND_CODE, 0);
        if (int1 != 0) {
            return new SessionCommand(int1);
        }
        final String string = bundle.getString(SessionCommand.FIELD_CUSTOM_ACTION);
        // A custom-command Bundle must carry an action string; a missing one throws
        // NullPointerException here.
        string.getClass();
        final Bundle checkBundle = Checks.checkBundle(bundle.getBundle(SessionCommand.FIELD_CUSTOM_EXTRAS));
        Bundle empty;
        if (checkBundle == null) {
            empty = Bundle.EMPTY;
        }
        else {
            empty = checkBundle;
        }
        // Absent extras fall back to Bundle.EMPTY, which the constructor then copies.
        return new SessionCommand(empty, string);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // All three fields are written even for a code command; fromBundle then sees the nonzero
        // code and ignores the action and extras.
        bundle.putInt(SessionCommand.FIELD_COMMAND_CODE, this.commandCode);
        bundle.putString(SessionCommand.FIELD_CUSTOM_ACTION, this.customAction);
        bundle.putBundle(SessionCommand.FIELD_CUSTOM_EXTRAS, this.customExtras);
        return bundle;
    }

    @Override
    public final boolean equals(final Object o) {
        // Extras play no part in equality or hashing, so two custom commands with the same action
        // but different extras are equal.
        return o instanceof SessionCommand && this.commandCode == ((SessionCommand)o).commandCode && TextUtils.equals((CharSequence)this.customAction, (CharSequence)((SessionCommand)o).customAction);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] { this.customAction, this.commandCode });
    }

    public SessionCommand(final Bundle bundle, final String s) {
        this.commandCode = 0;
        s.getClass();
        this.customAction = s;
        // The extras are copied into a new Bundle, so later puts on the caller's Bundle do not
        // show up here.
        this.customExtras = new Bundle(Objects.requireNonNull(bundle));
    }
}
