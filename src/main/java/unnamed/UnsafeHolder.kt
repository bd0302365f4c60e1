package unnamed

import sun.misc.Unsafe

// The JVM's Unsafe, for volatile reads by field offset.
object UnsafeHolder {
    @JvmField
    val UNSAFE = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}
