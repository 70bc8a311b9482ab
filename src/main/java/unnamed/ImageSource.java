package unnamed;

/**
 * A source of images; {@link ExecutingImageListener} hands it to its completer each time the
 * image reader behind it has an image.
 */
public interface ImageSource {
}
