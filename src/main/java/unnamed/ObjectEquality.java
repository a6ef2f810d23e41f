package unnamed;

/**
 * Static helpers that several renamed call sites share under one name: null-safe equality and
 * the other checks their callers use.
 */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    /** True when both are null or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The same test as {@link #equal}, under the name other callers use. */
    public static boolean areEqual(Object a, Object b) {
        return equal(a, b);
    }

    /** Throws for a lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Binding adapter: sets a text view's color to the resolved color value. */
    public static void setTextColor(android.widget.TextView view, int color) {
        view.setTextColor(color);
    }

    /** Binding adapter: sets an input's type (e.g. a shown or hidden password). */
    public static void setInputType(android.widget.TextView view, int inputType) {
        view.setInputType(inputType);
    }

    /** Binding adapter: sets a text view's sans-serif font to weight; null leaves it as is. */
    public static void setFont(android.widget.TextView view, FontWeight weight) {
        if (weight != null) {
            view.setTypeface(android.graphics.Typeface.create(android.graphics.Typeface.SANS_SERIF, weight.style));
        }
    }

    /**
     * Binding adapter: fills group with one layoutId binding per item (its model variable set to
     * the item), in place of what it held.
     */
    public static void setListItems(android.view.ViewGroup group, java.util.List<?> items, int layoutId) {
        group.removeAllViews();
        if (items == null) {
            return;
        }
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(group.getContext());
        androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ViewTreeLifecycleOwner.get(group);
        for (Object item : items) {
            ViewDataBinding binding = BindingInflater.inflate(inflater, layoutId, group);
            // 115 is the model variable of the cell layouts.
            binding.u(115, item);
            binding.t(owner);
            group.addView(binding.getRoot());
        }
    }

    /** Binding adapter: what a long press on view does; null removes it. */
    public static void bindListener(android.view.View view, ItemListener listener) {
        view.setOnLongClickListener(listener);
    }

    // Field arithmetic mod 2^255 - 19 on the limbs of Field25519; results may alias inputs.

    public static void add(int[] x, int[] y, int[] z) {
        Field25519.set(Field25519.toBig(x).add(Field25519.toBig(y)), z);
    }

    public static void subtract(int[] x, int[] y, int[] z) {
        Field25519.set(Field25519.toBig(x).subtract(Field25519.toBig(y)), z);
    }

    /** zp = x + y and zm = x - y, both from the inputs as given. */
    public static void addAndSubtract(int[] x, int[] y, int[] zp, int[] zm) {
        java.math.BigInteger a = Field25519.toBig(x);
        java.math.BigInteger b = Field25519.toBig(y);
        Field25519.set(a.add(b), zp);
        Field25519.set(a.subtract(b), zm);
    }

    public static void multiply(int[] x, int[] y, int[] z) {
        Field25519.set(Field25519.toBig(x).multiply(Field25519.toBig(y)), z);
    }

    public static void square(int[] x, int[] z) {
        multiply(x, x, z);
    }

    /** z = 1 / x (0 for 0), by Fermat: x^(p - 2). */
    public static void invert(int[] x, int[] z) {
        Field25519.set(Field25519.toBig(x).modPow(Field25519.P.subtract(java.math.BigInteger.TWO), Field25519.P), z);
    }

    public static void normalize(int[] x) {
        Field25519.set(Field25519.toBig(x), x);
    }

    /** -1 when x is 0 mod p, else 0. */
    public static int isZero(int[] x) {
        return Field25519.toBig(x).mod(Field25519.P).signum() == 0 ? -1 : 0;
    }

    /** Copies the 10 limbs of x from xOffset into z at zOffset. */
    public static void copy(int xOffset, int zOffset, int[] x, int[] z) {
        System.arraycopy(x, xOffset, z, zOffset, 10);
    }

    /** Writes half of a normalized element: limbs limbOffset..+4 as 16 bytes at byteOffset. */
    public static void encode(int limbOffset, int byteOffset, byte[] out, int[] x) {
        Field25519.encode128(x, limbOffset, out, byteOffset);
    }
}
