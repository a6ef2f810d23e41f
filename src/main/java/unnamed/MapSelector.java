package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A sort key read from a map (kind 2: a probe result's transport rank).
 */
public final class MapSelector implements Function1<Object, Comparable<?>> {
    public final Map<?, Integer> map;
    public final byte kind;

    public MapSelector(Map<?, Integer> map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Comparable<?> invoke(Object value) {
        return map.get(((ProbeResult) value).transport);
    }
}
