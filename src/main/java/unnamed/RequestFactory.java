package unnamed;

public final class RequestFactory extends WorkerBase {
    public SourceConfig sourceConfig;
    public SourceData sourceData;

    /**
     * Each call builds a new RequestWorker from the current sourceData and sourceConfig.
     */
    @Override
    public final WorkerResult createRequest() {
        return new RequestWorker(this.sourceData, this.sourceConfig);
    }
}
