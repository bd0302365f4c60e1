/*
 * Enum entry whose name, ordinal and component count go to EnumEntryBase.
 */
package unnamed;

public final class EnumEntryVariant extends EnumEntryBase {
   public EnumEntryVariant(String name, int ordinal, int numComponents) {
      super(name, ordinal, numComponents);
   }
}
