package unnamed;

import kotlin.jvm.functions.Function1;

public final class NameFunctions {
    // A parameter as an argument: its name, as a delegation call passes it on.
    public static final Function1<NamedDeclaration, String> PARAMETER_NAME = parameter -> parameter.getName().render();
}
