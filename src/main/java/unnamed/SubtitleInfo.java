package unnamed;

/**
 * The resources of a content stream as ResourceSource names them: ResourceSet, the resource
 * dictionary (PDResources) that ContentStream.getSubtitleInfo gives, implements it.
 */
public interface SubtitleInfo {
}
