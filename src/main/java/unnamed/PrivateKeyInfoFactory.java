package unnamed;

/**
 * Builds PKCS#8 private key information.
 */
public final class PrivateKeyInfoFactory {
    private PrivateKeyInfoFactory() {
    }

    /**
     * SEQUENCE { INTEGER 0, algorithm identifier, OCTET STRING key, [0] attributes OPTIONAL }.
     */
    public static AsnObject createPrivateKeyInfo(PrivateKeyData key, KeyAttributeSet attributes) {
        AsnVector vector = new AsnVector((byte) 0, 4);
        vector.add(new AsnInteger(0));
        vector.add(new AlgorithmId(((AlgorithmDescriptor) key.parameters).oid, null));
        vector.add(new DerOctets(key.keyBytes));
        if (attributes != null) {
            vector.add(attributes);
        }
        return new DerSequenceObject(vector);
    }
}
