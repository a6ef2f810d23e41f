package unnamed;

/**
 * Three values kept together, read as first, second and third.
 */
public final class IncludeMap {
    public final Object first;
    public final Object second;
    public final Object third;

    public IncludeMap(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
