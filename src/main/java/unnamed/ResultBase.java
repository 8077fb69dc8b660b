package unnamed;

/** The common base of request results (a success wraps the response); subclasses hold the data. */
public abstract class ResultBase {
}
