package unnamed;

/**
 * The TypefaceFactory in use.
 */
public final class TypefaceHolder {
    public static final TypefaceFactory factory = new TypefaceFactory();

    private TypefaceHolder() {
    }
}
