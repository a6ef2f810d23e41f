package unnamed;

/**
 * Parameters given to a cipher or signer.
 */
public interface EncryptedContext {
}
