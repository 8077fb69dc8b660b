package unnamed;

/**
 * The resources of a content stream as ResourceSource names them: ResourceSet, the resource
 * dictionary (PDResources) that ContentStream.getSubtitleInfo gives, implements it (rule 1).
 */
public interface SubtitleInfo {
}
