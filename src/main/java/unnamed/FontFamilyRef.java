package unnamed;

/** A font family as reader settings hold it; another name for a font family (FamilyList). The compiled code names one type FontFamilyRef, FontFamilies, TextFontFamily, TypefaceFamily, Typeface and FontFamily; they form one chain in that order, FontFamily last, which holds the behaviour. */
public class FontFamilyRef extends FamilyList {
}
