/*
 * Bundles another CipherParameters value with a byte array, stored through ByteArrayHelper.copyOf,
 * as one CipherParameters.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

public final class ByteBackedContext implements CipherParameters {
  public final CipherParameters context;
  public final byte[] bytes;

  public ByteBackedContext(final CipherParameters context, final byte[] holder) {
    if (holder == null) {
      ThrowHelper.throwNullPointer("'context' cannot be null");
      // The throw ends the branch even if ThrowHelper returns normally, so a null holder never
      // reaches the field assignments.
      throw null;
    }
    this.context = context;
    bytes = ByteArrayHelper.copyOf(holder);
  }

}
