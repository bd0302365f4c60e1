/*
 * A decoder type with no members, which DecoderFactory creates.
 */
package unnamed;

public interface Decoder {
}
