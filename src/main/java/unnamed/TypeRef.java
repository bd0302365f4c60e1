package unnamed;

import java.util.Collection;
import java.util.List;

// A type as the renderer writes it: a name with type arguments, or a function type over its
// arguments, the last of which is the return type.
public final class TypeRef {
    public final SimpleName name;
    public List<TypeRef> arguments;
    public boolean nullable, function;
    // A class's supertypes, or a type parameter's upper bounds.
    public List<TypeRef> supertypes = List.of();

    public TypeRef(String name, TypeRef... arguments) {
        this.name = new SimpleName(name);
        this.arguments = List.of(arguments);
    }

    public Collection<TypeRef> getSupertypes() {
        return supertypes;
    }
}
