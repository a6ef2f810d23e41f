/*
 * Checks a byte-array comparator that orders by length before content and compares bytes as
 * signed, and a pair whose equality, hash and text use both values in order, with null allowed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SmallInternalsTest {
    @Test
    public void byteArraysOrderByLengthThenSignedBytes() {
        ByteArrayComparator order = new ByteArrayComparator();
        // {127} sorts first despite its larger byte, because shorter arrays come first.
        assertTrue(order.compare(new byte[] {127}, new byte[] {0, 0}) < 0);
        assertTrue(order.compare(new byte[] {-128}, new byte[] {1}) < 0);
        assertEquals(0, order.compare(new byte[] {1, 2}, new byte[] {1, 2}));
    }

    @Test
    public void pairComparesBothValuesInOrder() {
        assertEquals(new Pair(1, null), new Pair(1, null));
        assertNotEquals(new Pair(1, 2), new Pair(2, 1));
        // 33 matches 31 × 1 + 2.
        assertEquals(33, new Pair(1, 2).hashCode());
        assertEquals("(1, null)", new Pair(1, null).toString());
    }
}
