package unnamed;

/**
 * Field numbers of the registry configuration message.
 */
public final class ProtoConstants {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private ProtoConstants() {
    }
}
