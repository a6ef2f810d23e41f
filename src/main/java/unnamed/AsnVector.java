package unnamed;

import java.util.ArrayList;

/**
 * Collects the elements of a sequence being built. The leading byte of the constructors is a
 * merged-class kind; every caller passes 0.
 */
public final class AsnVector {
    final ArrayList<Asn1Value> elements;

    public AsnVector(byte kind) {
        this(kind, 10);
    }

    public AsnVector(byte kind, int capacity) {
        this.elements = new ArrayList<>(capacity);
    }

    public void add(Asn1Value element) {
        elements.add(element);
    }
}
