package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * The registered primitive wrappers (one per primitive class) and key managers (one per key
 * class, with whether new keys may be made). Registering the same class again is allowed; another
 * class for a taken slot is refused.
 */
public final class KeyRegistry {
    static final Map<Class, KeyFactoryWrapper> wrappers = new HashMap<>();
    static final Map<Class, KeyManagerEntry> keyManagers = new HashMap<>();
    static final Map<Class, Boolean> newKeyAllowed = new HashMap<>();

    private KeyRegistry() {
    }

    public static synchronized void registerPrimitiveWrapper(KeyFactoryWrapper wrapper) throws GeneralSecurityException {
        Class primitive = wrapper.getPrimitiveClass();
        KeyFactoryWrapper existing = wrappers.get(primitive);
        if (existing != null && existing.getClass() != wrapper.getClass()) {
            throw new GeneralSecurityException("PrimitiveWrapper for primitive (" + primitive.getSimpleName()
                    + ") is already registered to be " + existing.getClass().getName() + ", cannot be re-registered with "
                    + wrapper.getClass().getName());
        }
        wrappers.put(primitive, wrapper);
    }

    public static synchronized void registerKeyManager(KeyManagerEntry manager, boolean allowNewKeys) throws GeneralSecurityException {
        KeyManagerEntry existing = keyManagers.get(manager.keyClass);
        if (existing != null && existing.getClass() != manager.getClass()) {
            throw new GeneralSecurityException("typeUrl (" + manager.keyClass.getName() + ") is already registered with "
                    + existing.getClass().getName() + ", cannot be re-registered with " + manager.getClass().getName());
        }
        keyManagers.put(manager.keyClass, manager);
        newKeyAllowed.put(manager.keyClass, allowNewKeys);
    }
}
