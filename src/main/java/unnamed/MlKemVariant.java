package unnamed;

/**
 * The three ML-KEM parameter sets, by module rank k.
 */
public enum MlKemVariant {
    ML_KEM_512(2),
    ML_KEM_768(3),
    ML_KEM_1024(4);

    public final int rank;

    MlKemVariant(int rank) {
        this.rank = rank;
    }
}
