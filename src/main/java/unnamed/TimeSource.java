package unnamed;

/** A clock: invoke gives the current time in milliseconds (a Long), e.g. WebDavRequest.WallClock. */
public interface TimeSource extends kotlin.jvm.functions.Function0<Object> {
}
