/*
 * A PanelStateBase that adds one mutable ChildNode field.
 */
package unnamed;

public final class SettingsPanelState extends PanelStateBase {
    public ChildNode panelState;

}
