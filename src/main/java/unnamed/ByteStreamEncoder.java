/*
 * Static helpers that append raw bytes, or an int as four bytes from ByteOrderUtils, to a
 * ByteArrayOutputStream, on an asymmetric key parameter base.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public abstract class ByteStreamEncoder extends AsymmetricKeyParameter implements BinaryEncodable {
  public static void writeBytes(byte[] bytes, ByteArrayOutputStream stream) {
    stream.write(bytes, 0, bytes.length);
  }

  public static void writeInt(int value, ByteArrayOutputStream stream) {
    // Writes exactly the first four bytes of the array ByteOrderUtils returns.
    stream.write(ByteOrderUtils.toBytes(value), 0, 4);
  }

  public ByteStreamEncoder(boolean enabled) {
    super(enabled);
  }
}
