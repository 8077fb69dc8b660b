package unnamed;

/**
 * The modifier node an indication factory makes for an interaction source (ContentPainterElement
 * asks its resolver for one); the element's own node delegates to it, so it draws and observes
 * interactions as part of that node. PanelStateSource was another name for it
 * (SettingsPanelState.panelState now holds this type).
 */
public abstract class ChildNode extends ModifierNode {
}
