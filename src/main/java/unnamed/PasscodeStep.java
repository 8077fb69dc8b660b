/*
 * Defines the four ordered stages of the passcode dialog as enum constants.
 */
package unnamed;

/**
 * The step of the passcode dialog, by ordinal: Verify only checks the code, VerifyOld checks the
 * old code before a change, EnterNew takes a new code and ConfirmNew asks for it again.
 */
public enum PasscodeStep {
    Verify,
    VerifyOld,
    EnterNew,
    ConfirmNew
}
