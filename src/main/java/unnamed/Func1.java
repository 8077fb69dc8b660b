package unnamed;

/**
 * A one-argument callback: another name for ValueCallback3, which it extends (the WiFi panel
 * passes a Func1 where a ValueCallback3 is taken). The objects cast to Func1 must implement it.
 */
public interface Func1 extends ValueCallback3 {
}
