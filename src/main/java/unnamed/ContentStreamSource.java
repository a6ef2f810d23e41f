/*
 * Declares a value that can also open its content as an input stream.
 */
package unnamed;

import java.io.InputStream;

public interface ContentStreamSource extends Asn1Value, Representable {
	InputStream openStream();
}
