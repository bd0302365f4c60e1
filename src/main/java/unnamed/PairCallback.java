package unnamed;

import kotlin.jvm.functions.Function2;

// A callback of two arguments; handed in by the caller.
public interface PairCallback extends Function2 {
}
