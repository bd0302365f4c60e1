package unnamed;

import kotlin.jvm.functions.Function1;

// Skeleton for issue 7 (declaration renderer): only what PooledDispatcher calls; issue 7 fills it in.
public class NameFunctions {
    public static Function1 PARAMETER_NAME;
}
