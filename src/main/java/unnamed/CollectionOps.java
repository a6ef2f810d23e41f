package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Kotlin's collection functions, as the app's Java code calls them.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** A new list: the collection's elements, then the element. */
    public static ArrayList plus(Collection collection, Object element) {
        ArrayList result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    /** The strings that are not blank, in order. */
    public static List<String> compact(Iterable<String> strings) {
        List<String> result = new ArrayList<>();
        for (String string : strings) {
            if (!StringsKt.isBlank(string)) {
                result.add(string);
            }
        }
        return result;
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
