package unnamed;

/**
 * A font family as a text style names it (Compose's FontFamily): the default family, a generic
 * platform family (sans-serif, serif, ...) or a list of fonts (FamilyList2). FontFamily is
 * another name for it and should extend it, as the generic families' base does.
 */
public abstract class FamilyList {
}
