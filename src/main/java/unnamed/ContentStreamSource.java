package unnamed;

import java.io.InputStream;

/**
 * Content readable as an InputStream, in addition to the extended interfaces.
 */
public interface ContentStreamSource extends Encodable, Representable {
	InputStream openStream();
}
