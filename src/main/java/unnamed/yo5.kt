package unnamed

import sun.misc.Unsafe

// The JVM's Unsafe, for volatile reads by field offset.
object yo5 {
    @JvmField
    val a = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
}
