/*
 * Reflectively constructs the class named androidx.media3.effect.SingleInputVideoGraph$Factory
 * with this object's FrameProcessorFactory, casts the result to this type and calls loadFactory on
 * it.
 */
package unnamed;

public final class VideoGraphFactoryLoader {
    public final FrameProcessorFactory helper = new FrameProcessorFactory();

    public final void loadFactory() {
        VideoGraphFactoryLoader factory;
        try {
            factory = (VideoGraphFactoryLoader) Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory").getConstructor(FrameProcessorFactory.class).newInstance(helper);
        } catch (Exception e) {
            // Any reflective failure, such as a missing class, no matching constructor or a
            // throwing constructor, is rethrown as IllegalStateException with the cause kept.
            throw new IllegalStateException(e);
        }
        factory.loadFactory();

    }
}
