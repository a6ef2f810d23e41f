/*
 * Encodes a Map.Entry as a key field and a value field when encodeType is 1; any other encodeType
 * throws EncodingException naming the object's class. The object must be a Map.Entry and the
 * output a ValueWriter, or the casts fail.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder
		implements ValueEncoder {
	public final byte encodeType;

	public MapEntryEncoder(byte encodeType) {
		this.encodeType = encodeType;
	}

	@Override
	public final void encode(Object object, Object output) throws IOException {
		final Map.Entry entry;
		final ValueWriter context;

		switch (encodeType) {
			case 0:
				throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
			case 1:
				entry = (Map.Entry) object;
				context = (ValueWriter) output;
				context.add(MapEntryDescriptors.KEY, entry.getKey());
				context.add(MapEntryDescriptors.VALUE, entry.getValue());

				return;
			default:
				throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
		}
	}
}
