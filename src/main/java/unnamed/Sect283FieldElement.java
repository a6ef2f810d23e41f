/*
 * Holds one GF(2^283) element as a five-word long array and hands each operation to SecT283Field,
 * which writes into a freshly allocated Nat320 array that becomes a new element, so arithmetic
 * never changes its operands. The other operand is cast to this class, so mixing in an element of
 * another field implementation throws a ClassCastException. Because the characteristic is 2,
 * subtraction and negation need no work of their own.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT283Field;
import org.bouncycastle.math.raw.Nat320;
import org.bouncycastle.util.Arrays;

/**
 * An element of GF(2^283) (reduction polynomial x^283 + x^12 + x^7 + x^5 + 1) held as five
 * 64-bit words, lowest first; the arithmetic is bcprov's SecT283Field.
 */
public final class Sect283FieldElement extends ECFieldElement.AbstractF2m {
    public final long[] words;

    public Sect283FieldElement(BigInteger x) {
        this.words = SecT283Field.fromBigInteger(x);
    }

    /**
     * The array is kept as passed, not copied, so a caller that changes it afterwards changes this
     * element.
     */
    public Sect283FieldElement(long[] words) {
        this.words = words;
    }

    /**
     * Reads another element's words; it must be a Sect283FieldElement or the cast throws.
     */
    private static long[] wordsOf(ECFieldElement element) {
        return ((Sect283FieldElement) element).words;
    }

    @Override
    public boolean isOne() {
        return Nat320.isOne64(words);
    }

    @Override
    public boolean isZero() {
        return Nat320.isZero64(words);
    }

    @Override
    public boolean testBitZero() {
        // Bit zero of the polynomial is the lowest bit of the first word.
        return (words[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger() {
        return Nat320.toBigInteger64(words);
    }

    @Override
    public String getFieldName() {
        return "SecT283Field";
    }

    @Override
    public int getFieldSize() {
        return 283;
    }

    @Override
    public ECFieldElement add(ECFieldElement b) {
        long[] z = Nat320.create64();
        SecT283Field.add(words, wordsOf(b), z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement addOne() {
        long[] z = Nat320.create64();
        SecT283Field.addOne(words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b) {
        // Characteristic 2: subtraction is addition.
        return add(b);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b) {
        long[] z = Nat320.create64();
        SecT283Field.multiply(words, wordsOf(b), z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        // Division costs one inversion of b followed by one multiplication.
        return multiply(b.invert());
    }

    @Override
    public ECFieldElement negate() {
        return this;
    }

    @Override
    public ECFieldElement square() {
        long[] z = Nat320.create64();
        SecT283Field.square(words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement squarePow(int pow) {
        // Zero or negative powers return this unchanged; otherwise it squares pow times, e.g. pow
        // 3 raises the element to 2^3 = 8.
        if (pow < 1) {
            return this;
        }
        long[] z = Nat320.create64();
        SecT283Field.squareN(words, pow, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement invert() {
        long[] z = Nat320.create64();
        SecT283Field.invert(words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement sqrt() {
        long[] z = Nat320.create64();
        SecT283Field.sqrt(words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement halfTrace() {
        long[] z = Nat320.create64();
        SecT283Field.halfTrace(words, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        return SecT283Field.trace(words);
    }

    @Override
    public boolean equals(Object other) {
        // Only another element of this class with the same five words is equal; elements of other
        // field classes never compare equal.
        return other instanceof Sect283FieldElement && Nat320.eq64(words, ((Sect283FieldElement) other).words);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the five words that equals compares.
        return 2831275 ^ Arrays.hashCode(words, 0, 5);
    }
}
