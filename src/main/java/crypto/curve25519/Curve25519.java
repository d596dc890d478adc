/*
 * Computes X25519 scalar multiplication over GF(2^255−19). Each field element is ten 26-bit limbs
 * in an int array, with the top limb limited to 21 bits. scalarMult unpacks the 32-byte
 * little-endian u-coordinate, runs the Montgomery ladder over the clamped scalar, inverts the
 * final Z and packs X/Z back into bytes. The field helpers share instance scratch buffers, so each
 * call builds its own engine, and clear() zeroes every buffer in a finally block.
 */
package crypto.curve25519;

import java.util.Arrays;

public final class Curve25519 {

    private final int[] basePoint = new int[10];
    /**
     * Ladder state, paired by the swaps in ladder: x2/x3 are the X and Z of the first point, and
     * z2/z3 are the X and Z of the second.
     */
    private final int[] x2 = new int[10];
    private final int[] z2 = new int[10];
    private final int[] x3 = new int[10];
    private final int[] z3 = new int[10];
    private final int[] tempA = new int[10];
    private final int[] tempC = new int[10];
    private final int[] tempE = new int[10];
    private final int[] tempG = new int[10];
    private final int[] tempI = new int[10];
    private final int[] tempB = new int[10];
    private final int[] tempD = new int[10];
    private final int[] tempH = new int[10];
    private final int[] tempF = new int[10];
    /**
     * Holds the 19 product columns of multiply; index 19 is never written and stays zero.
     */
    private final long[] wideTemp = new long[20];
    /**
     * Shared 26-bit limb scratch for multiply, mulSmall, reduceWide and normalize; normalize
     * overwrites entries 0–9, so it may run only after reduceWide has finished reading them.
     */
    private final int[] wideCarry = new int[20];

    private Curve25519() {
    }

    /**
     * For reduced inputs the sum is below 2p, so normalize's single conditional subtraction of p
     * fully reduces it, and limb 9 never reaches 26 bits, so no carry is lost there.
     */
    private void add(int[] result, int[] left, int[] right) {
        int value = left[0] + right[0];
        result[0] = value & 67108863;
        for (int index = 1; index < 10; index++) {
            value = (value >> 26) + left[index] + right[index];
            result[index] = value & 67108863;
        }
        normalize(result);
    }

    /**
     * Branch-free conditional swap: bit 1 makes mask all ones and exchanges the arrays limb by
     * limb, while bit 0 makes mask zero and leaves both unchanged; bit must be 0 or 1.
     */
    private static void cswap(int bit, int[] value, int[] other) {
        int mask = -bit;
        for (int index = 0; index < 10; index++) {
            int temp = (other[index] ^ value[index]) & mask;
            value[index] = value[index] ^ temp;
            other[index] = other[index] ^ temp;
        }
    }

    private void clear() {
        Arrays.fill(basePoint, 0);
        Arrays.fill(x2, 0);
        Arrays.fill(z2, 0);
        Arrays.fill(x3, 0);
        Arrays.fill(z3, 0);
        Arrays.fill(tempA, 0);
        Arrays.fill(tempC, 0);
        Arrays.fill(tempE, 0);
        Arrays.fill(tempG, 0);
        Arrays.fill(tempI, 0);
        Arrays.fill(tempB, 0);
        Arrays.fill(tempD, 0);
        Arrays.fill(tempH, 0);
        Arrays.fill(tempF, 0);
        Arrays.fill(wideTemp, 0L);
        Arrays.fill(wideCarry, 0);
    }

    /**
     * Writes 32 little-endian bytes at result[offset]; scalar must hold 32 bytes, and a null
     * basePoint selects u = 9, the standard X25519 base point.
     */
    public static void scalarMult(byte[] result, int offset, byte[] scalar, byte[] basePoint) {
        Curve25519 engine = new Curve25519();
        try {
            Arrays.fill(engine.basePoint, 0);
            if (basePoint != null) {
                for (int i = 0; i < 32; i++) {
                    int bitOffset = i * 8;
                    int bit = bitOffset % 26;
                    int index = bitOffset / 26;
                    int value = basePoint[i] & 255;
                    // Byte i starts at bit 8i, which is limb 8i/26 at position 8i mod 26; up to
                    // position 18 all eight bits fit in that limb, and beyond it the high bits
                    // spill into the next limb. Example: i = 3 gives position 24, so two bits stay
                    // in limb 0 and six go to limb 1.
                    if (bit <= 18) {
                        engine.basePoint[index] = engine.basePoint[index] | (value << bit);
                    } else {
                        engine.basePoint[index] = engine.basePoint[index] | (value << bit);
                        int[] point = engine.basePoint;
                        point[index] = point[index] & 67108863;
                        int index2 = index + 1;
                        engine.basePoint[index2] = (value >> (26 - bit)) | engine.basePoint[index2];
                    }
                }
                // One normalize subtracts p at most once, hence the second pass.
                engine.normalize(engine.basePoint);
                engine.normalize(engine.basePoint);
            } else {
                engine.basePoint[0] = 9;
            }
            // Initial ladder state: the first point (x2, x3) = (1, 0) and the second point (z2,
            // z3) = (u, 1).
            Arrays.fill(engine.x2, 0);
            engine.x2[0] = 1;
            Arrays.fill(engine.x3, 0);
            int[] source = engine.basePoint;
            System.arraycopy(source, 0, engine.z2, 0, source.length);
            Arrays.fill(engine.z3, 0);
            engine.z3[0] = 1;
            engine.ladder(scalar);
            // z3 receives the inverse of x3, the first point's Z, so x2 becomes X/Z, the affine
            // u-coordinate.
            engine.invert(engine.z3, engine.x3);
            engine.multiply(engine.x2, engine.x2, engine.z3);
            for (int i = 0; i < 32; i++) {
                int bitOffset = i * 8;
                int bit = bitOffset % 26;
                int index = bitOffset / 26;
                // Packing mirrors the unpacking: above position 18 the byte joins the limb's top
                // bits with the low bits of the next limb, and the (byte) cast drops everything
                // above eight bits.
                if (bit <= 18) {
                    result[offset + i] = (byte) (engine.x2[index] >> bit);
                } else {
                    result[offset + i] = (byte) ((engine.x2[index] >> bit) | (engine.x2[index + 1] << (26 - bit)));
                }
            }
        } finally {
            engine.clear();
        }
    }

    /**
     * Walks scalar bits 254 down to 0, one step per bit, 255 steps in all. OR-ing 64 into byte 31
     * and starting at shift 6 sets bit 254 and skips bit 255, and masking byte 0 with 248 clears
     * bits 0–2, which is X25519 clamping. swap remembers the previous bit, so a step swaps only
     * when the bit changes, and the final swaps after bit 0 restore the order.
     */
    private void ladder(byte[] scalar) {
        int shift = 6;
        int index = 31;
        int current = scalar[31] | 64;
        int swap = 0;
        while (true) {
            int bit2 = (current >> shift) & 1;
            int swapBit = swap ^ bit2;
            cswap(swapBit, x2, z2);
            cswap(swapBit, x3, z3);
            // Step formulas: A = x2+x3, B = x2−x3, E = AA−BB, C = z2+z3, D = z2−z3; the second
            // point becomes ((DA+CB)^2, u·(DA−CB)^2) and the first becomes (AA·BB,
            // E·(AA+121665·E)).
            add(tempA, x2, x3);
            square(tempB, tempA);
            subtract(tempC, x2, x3);
            square(tempD, tempC);
            subtract(tempI, tempB, tempD);
            add(tempE, z2, z3);
            subtract(tempG, z2, z3);
            multiply(tempH, tempG, tempA);
            multiply(tempF, tempE, tempC);
            add(z2, tempH, tempF);
            square(z2, z2);
            subtract(z3, tempH, tempF);
            square(z3, z3);
            multiply(z3, z3, basePoint);
            multiply(x2, tempB, tempD);
            mulSmall(x3, tempI);
            add(x3, x3, tempB);
            multiply(x3, x3, tempI);
            if (shift > 0) {
                shift--;
            } else {
                if (index == 0) {
                    cswap(bit2, x2, z2);
                    cswap(bit2, x3, z3);
                    return;
                }
                if (index == 1) {
                    index--;
                    current = scalar[index] & 248;
                } else {
                    index--;
                    // Bytes are sign-extended, but only bits 0–7 are ever read, so the sign has no
                    // effect.
                    current = scalar[index];
                }
                shift = 7;
            }
            swap = bit2;
        }
    }

    /**
     * Schoolbook 10×10 product into 19 long columns, then carried into 26-bit limbs and reduced.
     * Both inputs are fully read before dest is written, so dest may be the same array as left or
     * right, which square and ladder rely on.
     */
    private void multiply(int[] dest, int[] left, int[] right) {
        long value = left[0];
        for (int index = 0; index < 10; index++) {
            wideTemp[index] = right[index] * value;
        }
        for (int index = 1; index < 10; index++) {
            long multiplier = left[index];
            for (int offset = 0; offset < 9; offset++) {
                long[] temp = wideTemp;
                int o = index + offset;
                temp[o] = temp[o] + (right[offset] * multiplier);
            }
            // Earlier rows reach at most column index+8, so column index+9 is assigned here rather
            // than added to.
            wideTemp[index + 10 - 1] = multiplier * right[9];
        }
        long value3 = wideTemp[0];
        wideCarry[0] = ((int) value3) & 67108863;
        for (int index2 = 1; index2 < 20; index2++) {
            value3 = wideTemp[index2] + (value3 >> 26);
            wideCarry[index2] = ((int) value3) & 67108863;
        }
        reduceWide(dest, wideCarry, 10);
    }

    /**
     * The product by 121665, the curve's (A−2)/4 constant, spills at most into limb 10, so
     * reduceWide folds only that limb and never reads the stale entries 11–19 of wideCarry.
     */
    private void mulSmall(int[] result, int[] scalar) {
        long value = 0;
        for (int index = 0; index < 10; index++) {
            value += scalar[index] * 121665L;
            wideCarry[index] = ((int) value) & 67108863;
            value >>= 26;
        }
        wideCarry[10] = ((int) value) & 67108863;
        reduceWide(result, wideCarry, 1);
    }

    /**
     * Builds R = value^S with S = 1+2^10+…+2^240 through runs of ten squarings, then raises R to
     * 2^10−1 by square-and-multiply; since S·(2^10−1) = 2^250−1 the result is value^(2^250−1).
     * result must be a different array from value, and tempA is overwritten.
     */
    private void invertPow(int[] result, int[] value) {
        square(tempA, value);
        for (int index = 0; index < 9; index++) {
            int[] temp = tempA;
            square(temp, temp);
        }
        multiply(result, tempA, value);
        for (int index = 0; index < 23; index++) {
            for (int i2 = 0; i2 < 10; i2++) {
                int[] temp = tempA;
                square(temp, temp);
            }
            multiply(result, result, tempA);
        }
        square(tempA, result);
        multiply(result, result, tempA);
        for (int index = 0; index < 8; index++) {
            int[] temp = tempA;
            square(temp, temp);
            multiply(result, result, tempA);
        }
    }

    /**
     * Fermat inversion: continues from value^(2^250−1) to value^(2^255−21) = value^(p−2); zero
     * maps to zero.
     */
    private void invert(int[] result, int[] value) {
        invertPow(result, value);
        square(result, result);
        square(result, result);
        multiply(result, result, value);
        square(result, result);
        square(result, result);
        multiply(result, result, value);
        square(result, result);
        multiply(result, result, value);
    }

    /**
     * Folds the bits from 255 upward back down using 2^255 ≡ 19 mod p. Limb index+10 starts 5 bits
     * above bit 255+26·index, hence the shift by 5 before the multiply by 19. limit counts the
     * upper limbs that hold data (10 from multiply, 1 from mulSmall), and src is overwritten as
     * scratch.
     */
    private void reduceWide(int[] dest, int[] src, int limit) {
        int value = src[9] >> 21;
        src[9] = src[9] & 2097151;
        int carry = 0;
        for (int index = 0; index < limit; index++) {
            int current = (src[index + 10] << 5) + value;
            int sum = carry + ((current & 67108863) * 19) + src[index];
            src[index] = sum & 67108863;
            value = current >> 26;
            carry = sum >> 26;
        }
        // With fewer folded limbs, the carry still has to ripple through the remaining low limbs.
        if (limit < 10) {
            for (int index2 = limit; index2 < 10; index2++) {
                int sum2 = carry + src[index2];
                src[index2] = sum2 & 67108863;
                carry = sum2 >> 26;
            }
        }
        // Folding can carry past bit 255 again, so the excess above limb 9's 21 bits is multiplied
        // by 19 and added back once more.
        int topBits = src[9];
        value = (topBits >> 21) * 19;
        src[9] = topBits & 2097151;
        for (int index3 = 0; index3 < 10; index3++) {
            int sum3 = value + src[index3];
            dest[index3] = sum3 & 67108863;
            value = sum3 >> 26;
        }
        // normalize reuses wideCarry, which is src for every caller, so it must follow the last
        // write to dest.
        normalize(dest);
    }

    /**
     * Branch-free final reduction: computes result+19, and if that reaches bit 255 the value was
     * at least p, so result+19−2^255 = result−p is selected; otherwise result is kept. Example:
     * result = p gives 2^255, so result becomes 0.
     */
    private void normalize(int[] result) {
        int mask = 19;
        for (int index = 0; index < 10; index++) {
            int sum = mask + result[index];
            wideCarry[index] = sum & 67108863;
            mask = sum >> 26;
        }
        int mask2 = -((wideCarry[9] >> 21) & 1);
        int invMask = ~mask2;
        wideCarry[9] = wideCarry[9] & 2097151;
        for (int index2 = 0; index2 < 10; index2++) {
            result[index2] = (result[index2] & invMask) | (wideCarry[index2] & mask2);
        }
    }

    /**
     * A negative difference wraps to left−right+2^260, and subtracting 19 while keeping 255 bits
     * turns that into left−right+p. Example: 1−2 leaves every limb all ones; 19 comes off limb 0
     * and limb 9 is cut to 21 bits, giving 2^255−20 = p−1.
     */
    private static void subtract(int[] result, int[] left, int[] right) {
        int borrow = 0;
        for (int index = 0; index < 10; index++) {
            int diff = (left[index] - right[index]) - ((borrow >> 26) & 1);
            result[index] = diff & 67108863;
            borrow = diff;
        }
        int adjust = -((borrow >> 26) & 1) & 19;
        int diff2 = result[0] - adjust;
        result[0] = diff2 & 67108863;
        for (int index2 = 1; index2 < 10; index2++) {
            int v = result[index2] - ((diff2 >> 26) & 1);
            result[index2] = v & 67108863;
            diff2 = v;
        }
        result[9] = result[9] & 2097151;
    }

    private void square(int[] result, int[] value) {
        multiply(result, value, value);
    }
}
