/*
 * Holds a listener's state: an active flag, plus the last two callbacks and the last UpdateInfo
 * handed in through the ChangeListener methods. Each method only reads or overwrites a single
 * field.
 */
package unnamed;

public final class ColorSelectionState implements ChangeListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean active;
    public ColorSide left;
    public ColorSide right;
    public ColorSide top;
    public ColorSide bottom;
    public ColorSide start;
    public ColorSide end;
    public ColorSide centerHorizontal;
    public ColorSide centerVertical;
    public ValueCallback3 onEnabledChange;
    public ValueCallback3 onSelected;
    public UpdateInfo data;

    @Override // unnamed.ChangeListener
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.ChangeListener
    public final void onEnabledChanged(ViewRef viewRef) {
        // The ViewRef is stored in a ValueCallback3 field, so a ViewRef is accepted here as a
        // ValueCallback3.
        this.onEnabledChange = viewRef;
    }

    @Override // unnamed.ChangeListener
    public final void setActive(boolean z) {
        this.active = z;
    }

    @Override // unnamed.ChangeListener
    public final void onUpdate(UpdateInfo updateInfo) {
        this.data = updateInfo;
    }

    @Override // unnamed.ChangeListener
    public final void onSelected(ViewRef viewRef) {
        this.onSelected = viewRef;
    }
}
