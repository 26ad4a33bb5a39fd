/*
 * Works with 4x4 float matrices stored as flat 16-element arrays, treating a 2D point as the row
 * vector [x, y, 0, 1] multiplied on the left. Indices 12 and 13 therefore carry translation, and
 * 3, 7 and 15 produce the homogeneous w. The companion functions edit or read raw arrays in place,
 * while the Matrix4 class wraps one array for printing and content-based equality. Each companion
 * function does nothing, or returns its input, when an array has fewer than 16 elements. Calling
 * translate before projectPoint or transformBounds applies the translation to points before the
 * rest of the matrix.
 */
package app.core2

import geometry.Bounds
import kotlin.math.max
import kotlin.math.min

/**
 * values is stored by reference, so writes to the array change toString, equals and hashCode; a
 * Matrix4 mutated while inside a hash-based collection may no longer be found.
 */
@Suppress("NOTHING_TO_INLINE")
public class Matrix4(public val values: FloatArray) {
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimMargin()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is Matrix4) && values.contentEquals(other.values)
    }

    override fun hashCode(): Int {
        return values.contentHashCode()
    }

    public companion object {
        /**
         * Returns a fresh array on every call, so callers may mutate it freely.
         */
        public inline fun identity(): FloatArray {
            return FloatArray(16).also { setIdentity(it) }
        }

        /**
         * Arrays longer than 16 have only their first 16 entries set; the diagonal indices 0, 5,
         * 10 and 15 become 1.
         */
        public fun setIdentity(m: FloatArray) {
            if (m.size < 16) return

            m[0] = 1.0f
            m[1] = 0.0f
            m[2] = 0.0f
            m[3] = 0.0f

            m[4] = 0.0f
            m[5] = 1.0f
            m[6] = 0.0f
            m[7] = 0.0f

            m[8] = 0.0f
            m[9] = 0.0f
            m[10] = 1.0f
            m[11] = 0.0f

            m[12] = 0.0f
            m[13] = 0.0f
            m[14] = 0.0f
            m[15] = 1.0f
        }

        // Multiplies the 4x4 matrix m by right and stores the product back into m.
        public fun multiply(m: FloatArray, right: FloatArray) {
            // All 32 inputs are copied into locals before any write. Because of this, passing the
            // same array as both arguments still squares it correctly instead of mixing new and
            // old entries.
            if (m.size < 16 || right.size < 16) return

            val a00 = m[0]; val a01 = m[1]; val a02 = m[2]; val a03 = m[3]
            val a10 = m[4]; val a11 = m[5]; val a12 = m[6]; val a13 = m[7]
            val a20 = m[8]; val a21 = m[9]; val a22 = m[10]; val a23 = m[11]
            val a30 = m[12]; val a31 = m[13]; val a32 = m[14]; val a33 = m[15]

            val b00 = right[0]; val b01 = right[1]; val b02 = right[2]; val b03 = right[3]
            val b10 = right[4]; val b11 = right[5]; val b12 = right[6]; val b13 = right[7]
            val b20 = right[8]; val b21 = right[9]; val b22 = right[10]; val b23 = right[11]
            val b30 = right[12]; val b31 = right[13]; val b32 = right[14]; val b33 = right[15]

            m[0] = a00 * b00 + a01 * b10 + a02 * b20 + a03 * b30
            m[1] = a00 * b01 + a01 * b11 + a02 * b21 + a03 * b31
            m[2] = a00 * b02 + a01 * b12 + a02 * b22 + a03 * b32
            m[3] = a00 * b03 + a01 * b13 + a02 * b23 + a03 * b33

            m[4] = a10 * b00 + a11 * b10 + a12 * b20 + a13 * b30
            m[5] = a10 * b01 + a11 * b11 + a12 * b21 + a13 * b31
            m[6] = a10 * b02 + a11 * b12 + a12 * b22 + a13 * b32
            m[7] = a10 * b03 + a11 * b13 + a12 * b23 + a13 * b33

            m[8] = a20 * b00 + a21 * b10 + a22 * b20 + a23 * b30
            m[9] = a20 * b01 + a21 * b11 + a22 * b21 + a23 * b31
            m[10] = a20 * b02 + a21 * b12 + a22 * b22 + a23 * b32
            m[11] = a20 * b03 + a21 * b13 + a22 * b23 + a23 * b33

            m[12] = a30 * b00 + a31 * b10 + a32 * b20 + a33 * b30
            m[13] = a30 * b01 + a31 * b11 + a32 * b21 + a33 * b31
            m[14] = a30 * b02 + a31 * b12 + a32 * b22 + a33 * b32
            m[15] = a30 * b03 + a31 * b13 + a32 * b23 + a33 * b33
        }

        /**
         * Replaces row 3 with x times row 0 plus y times row 1 plus row 3. This is the product of
         * a translation matrix on the left with m. Example: on the identity, translate by (3, 4)
         * sets m[12]=3 and m[13]=4.
         */
        public fun translate(m: FloatArray, x: Float, y: Float) {
            if (m.size < 16) return
            // z is fixed at 0, so row 2 (indices 8 to 10) adds nothing.
            val z = 0.0f
            m[12] = m[0] * x + m[4] * y + m[8] * z + m[12]
            m[13] = m[1] * x + m[5] * y + m[9] * z + m[13]
            m[14] = m[2] * x + m[6] * y + m[10] * z + m[14]
            m[15] = m[3] * x + m[7] * y + m[11] * z + m[15]
        }

        // The point is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
        public inline fun projectPoint(point: Long, m: FloatArray): Long {
            return if (m.size >= 16) {
                val x = Float.fromBits((point shr 32).toInt())
                val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())

                val mv0 = m[0]; val mv1 = m[1]; val mv3 = m[3]
                val mv4 = m[4]; val mv5 = m[5]; val mv7 = m[7]
                val mv12 = m[12]; val mv13 = m[13]; val mv15 = m[15]

                // For an affine matrix (m[3]=m[7]=0, m[15]=1) the w value is 1 and the division
                // has no effect. Example: after translate(3, 4) on the identity, point (1, 2)
                // gives w=1 and maps to (4, 6).
                val hClip = (mv3 * x) + (mv7 * y) + mv15
                // When w is 0, 1/w is infinite and is replaced by 0, so finite inputs map to (0,
                // 0) instead of infinity.
                val invH = (1.0f / hClip).let { if (it.isFinite()) it else 0.0f }

                val newX = ((mv0 * x) + (mv4 * y) + mv12) * invH
                val newY = ((mv1 * x) + (mv5 * y) + mv13) * invH
                (newX.toRawBits().toLong() shl 32) or (newY.toRawBits().toLong() and 0xFFFFFFFFL)
            } else {
                point
            }
        }

        /**
         * Transforms the bounding box, the four points p00, p01, p10, p11 with the matrix, and
         * computes the resulting bounding box. (no clipping)
         */
        public inline fun transformBounds(m: FloatArray, bounds: Bounds) {
            // Short arrays leave bounds untouched.
            if (m.size < 16) return

            val mv0 = m[0]; val mv1 = m[1]; val mv3 = m[3]
            val mv4 = m[4]; val mv5 = m[5]; val mv7 = m[7]
            val mv12 = m[12]; val mv13 = m[13]; val mv15 = m[15]

            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            // Each corner gets its own w, with a non-finite reciprocal zeroed as in projectPoint.
            val inv00 = (1.0f / ((mv3 * left) + (mv7 * top) + mv15)).let { if (it.isFinite()) it else 0.0f }
            val inv01 = (1.0f / ((mv3 * left) + (mv7 * bottom) + mv15)).let { if (it.isFinite()) it else 0.0f }
            val inv10 = (1.0f / ((mv3 * right) + (mv7 * top) + mv15)).let { if (it.isFinite()) it else 0.0f }
            val inv11 = (1.0f / ((mv3 * right) + (mv7 * bottom) + mv15)).let { if (it.isFinite()) it else 0.0f }

            val p00x = ((mv0 * left) + (mv4 * top) + mv12) * inv00
            val p00y = ((mv1 * left) + (mv5 * top) + mv13) * inv00
            val p01x = ((mv0 * left) + (mv4 * bottom) + mv12) * inv01
            val p01y = ((mv1 * left) + (mv5 * bottom) + mv13) * inv01
            val p10x = ((mv0 * right) + (mv4 * top) + mv12) * inv10
            val p10y = ((mv1 * right) + (mv5 * top) + mv13) * inv10
            val p11x = ((mv0 * right) + (mv4 * bottom) + mv12) * inv11
            val p11y = ((mv1 * right) + (mv5 * bottom) + mv13) * inv11

            // bounds is overwritten in place. Example: with translate(3, 4) on the identity, (0,
            // 0, 10, 5) becomes (3, 4, 13, 9); a rotation makes the box grow to enclose the turned
            // corners.
            bounds.left = min(p00x, min(p01x, min(p10x, p11x)))
            bounds.top = min(p00y, min(p01y, min(p10y, p11y)))
            bounds.right = max(p00x, max(p01x, max(p10x, p11x)))
            bounds.bottom = max(p00y, max(p01y, max(p10y, p11y)))
        }
    }
}
