/*
 * Holds one cue's text styling, where each attribute may be left unset. inheritFrom fills the
 * unset attributes from a parent style, and each kind of attribute has its own marker for "unset".
 */
package unnamed;

import android.text.Layout;

public final class CueTextStyle {

    public String fontFamily;
    public int fontColor;
    /**
     * Colors carry separate has-flags because every int, including 0, is a valid color value.
     */
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSize;
    public String id;
    public Layout.Alignment textAlign;
    public Layout.Alignment multiRowAlign;
    public RubyAnnotation rubyAnnotation;
    public String linkId;
    public String target;
    /**
     * -1 means unset for these ints, and inheritFrom tests only for -1, so 0 counts as a set
     * value.
     */
    public int linethrough = -1;
    public int underline = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public int fontWeight = -1;
    public int textCombine = -1;
    public int displayAlign = -1;
    /**
     * Float.MAX_VALUE stands for an unset line height.
     */
    public float lineHeight = Float.MAX_VALUE;

    // Copies every attribute this style leaves unset from the given style
    public final void inheritFrom(CueTextStyle other) {
        // A null parent leaves the style unchanged; id is never inherited.
        if (other == null) {
            return;
        }
        if (!this.hasFontColor && other.hasFontColor) {
            this.fontColor = other.fontColor;
            this.hasFontColor = true;
        }
        // These copy whenever this side is -1, even if the parent is also -1, which simply keeps
        // the value unset.
        if (this.bold == -1) {
            this.bold = other.bold;
        }
        if (this.italic == -1) {
            this.italic = other.italic;
        }
        if (this.fontFamily == null && other.fontFamily != null) {
            this.fontFamily = other.fontFamily;
        }
        if (this.linethrough == -1) {
            this.linethrough = other.linethrough;
        }
        if (this.underline == -1) {
            this.underline = other.underline;
        }
        if (this.textCombine == -1) {
            this.textCombine = other.textCombine;
        }
        if (this.textAlign == null && other.textAlign != null) {
            this.textAlign = other.textAlign;
        }
        if (this.multiRowAlign == null && other.multiRowAlign != null) {
            this.multiRowAlign = other.multiRowAlign;
        }
        if (this.displayAlign == -1) {
            this.displayAlign = other.displayAlign;
        }
        // Size follows the unit: with fontSizeUnit at -1, both come from the parent. So a fontSize
        // of 12 set here without a unit is replaced by the parent's size, which is 0 if the parent
        // never set one.
        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = other.fontSizeUnit;
            this.fontSize = other.fontSize;
        }
        if (this.rubyAnnotation == null) {
            this.rubyAnnotation = other.rubyAnnotation;
        }
        if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = other.lineHeight;
        }
        if (this.linkId == null) {
            this.linkId = other.linkId;
        }
        if (this.target == null) {
            this.target = other.target;
        }
        if (!this.hasBackgroundColor && other.hasBackgroundColor) {
            this.backgroundColor = other.backgroundColor;
            this.hasBackgroundColor = true;
        }
        // fontWeight is copied only when it is unset here and set in the parent.
        if (this.fontWeight != -1 || other.fontWeight == -1) {
            return;
        }
        this.fontWeight = other.fontWeight;
    }
}
