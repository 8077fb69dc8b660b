package unnamed;

/** The change-flag helpers under another name: updateChangedFlags is Bits'. */
public abstract class ComposerFlags extends Bits {
}
