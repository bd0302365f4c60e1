package unnamed

import java.util.concurrent.atomic.AtomicReference

// The state flow's slot: a holds ck7.a (idle), ck7.b (an update is pending) or the collector's suspended fh0.
class v76 : j2() {
    @JvmField
    val a = AtomicReference<Any?>(ck7.a)
}
