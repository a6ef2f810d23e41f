package unnamed;

/**
 * A flag an image decode sets (whether the image was sampled down).
 */
public final class ResultFlag {
    public boolean value;
}
