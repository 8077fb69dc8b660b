package unnamed;

/** A handler of press gestures: invoke(state, event) with the GestureState and GestureEvent. */
public interface GestureHandler extends Function2 {
}
