package unnamed;

/** A request body built in memory (text or bytes), as the WebDAV and speech requests send. */
public abstract class RequestPayload extends RequestContent {
}
