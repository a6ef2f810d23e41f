/*
 * Runs once, at class initialization. It first records KeyFactory in a map keyed by primitive
 * class, and a repeated class there would fail through ThrowHelper. Registration follows only
 * after that check passes. A GeneralSecurityException from either registration is rethrown as
 * ExceptionInInitializerError, so the class fails to initialize and later uses of it fail too.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

/**
 * Registers the primitive wrapper and, unless {@link RuntimeFlags} is enabled, the key manager
 * for {@link KeyFactory} during class initialization.
 */
public abstract class KeyTypeRegistry {
  public static final int KEY_TYPE_VERSION;

  static {
    KEY_TYPE_VERSION = 0;
    KeyFactoryEntry[] keyFactoryEntries = {new KeyFactoryEntry(KeyFactory.class, (byte) 6)};
    HashMap primitiveFactories = new HashMap<>();
    KeyFactoryEntry entry = keyFactoryEntries[0];
    boolean alreadyDefined = primitiveFactories.containsKey(entry.primitiveClass);
    Class duplicatedClass = entry.primitiveClass;
    if (!alreadyDefined) {
      primitiveFactories.put(duplicatedClass, entry);
      Collections.unmodifiableMap(primitiveFactories);
      try {
        KeyRegistry.registerPrimitiveWrapper(KeyFactoryWrapper.INSTANCE);
        // The primitive wrapper registration above happens either way. The key manager for
        // KeyProto is added only while RuntimeFlags.isEnabled() returns false.
        if (!RuntimeFlags.isEnabled()) {
          KeyFactoryEntry[] managerEntries = {new KeyFactoryEntry(KeyFactory.class, (byte) 6)};
          KeyRegistry.registerKeyManager(new KeyManagerEntry(KeyProto.class, managerEntries, (byte) 6), true);
        }
      } catch (GeneralSecurityException e) {
        throw new ExceptionInInitializerError(e);
      }
    } else {
      ThrowHelper.throwIllegalArgument("KeyTypeManager constructed with duplicate factories for primitive ", duplicatedClass.getCanonicalName());
    }
  }
}
