/*
 * A one-method callback that receives a CodedEvent and a flag telling it whether to act at once.
 */
package unnamed;

/**
 * The receiver of FunctionAdapter2 kind 8: takes a coded event, at once when immediate is true.
 * (Rule 2: that kind cast its receiver to ActionDispatcher, the media lambda class, which has no
 * such method; this names the role.)
 */
public interface CodedEventSink {
    void dispatch(CodedEvent event, boolean immediate);
}
