package unnamed;

/**
 * A read-only sequence of ints addressed by index.
 */
public interface IntSource {
    int size();

    int get(int index);
}
