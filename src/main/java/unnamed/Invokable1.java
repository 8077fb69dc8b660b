package unnamed;

/** A callback invoked with one argument: another name for the one-argument lambda shape kd1. */
public interface Invokable1 extends kd1 {
}
