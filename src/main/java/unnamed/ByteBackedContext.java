package unnamed;

public final class ByteBackedContext implements EncryptedContext {
  public final EncryptedContext context;
  public final byte[] bytes;

  public ByteBackedContext(final EncryptedContext context, final byte[] holder) {
    // A null holder throws before any field is assigned.
    if (holder == null) {
      ThrowHelper.throwNullPointer("'context' cannot be null");
      throw null;
    }
    this.context = context;
    bytes = ByteArrayHelper.copyOf(holder);
  }

}
