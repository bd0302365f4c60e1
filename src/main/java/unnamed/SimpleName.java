package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

// A declaration's name. Names in angle brackets (<this>, <init>) are special and written as they are.
public final class SimpleName {
    private static final List<String> KEYWORDS = List.of("as", "break", "class", "continue", "do", "else", "false", "for",
            "fun", "if", "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true",
            "try", "typealias", "typeof", "val", "var", "when", "while");

    public final String text;

    public SimpleName(String text) {
        this.text = text;
    }

    // Kotlin source needs backticks around a keyword or anything that isn't an identifier; a
    // qualified name (java.io.Serializable) gets them part by part.
    public String render() {
        return text.startsWith("<") ? text : Arrays.stream(text.split("\\.")).map(SimpleName::escape).collect(Collectors.joining("."));
    }

    private static String escape(String part) {
        boolean plain = !KEYWORDS.contains(part) && !part.isEmpty() && Character.isJavaIdentifierStart(part.charAt(0))
                && part.chars().allMatch(Character::isJavaIdentifierPart);
        return plain ? part : "`" + part + "`";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleName && text.equals(((SimpleName) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
