package unnamed;

/**
 * The drag state of the settings switch's lazy layout as its draggable modifier takes it: what
 * the remembered state holder (SwitchStateHolder) is used as.
 */
public interface SwitchStateApi {
}
