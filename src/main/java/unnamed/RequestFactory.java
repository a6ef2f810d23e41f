package unnamed;

public final class RequestFactory extends AsnObject {
    public AsnInteger sourceConfig;
    public AsnOctetString sourceData;

    /**
     * Each call builds a new DerSequenceObject from the current sourceData and sourceConfig.
     */
    @Override
    public final AsnPrimitive toASN1Primitive() {
        return new DerSequenceObject(this.sourceData, this.sourceConfig);
    }
}
