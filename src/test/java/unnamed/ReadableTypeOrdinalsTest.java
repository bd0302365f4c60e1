/*
 * Checks the switch table indexed by ReadableType ordinal: Number maps to case 1 and Map to case
 * 2, while String and Null hold 0, meaning no case applies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.facebook.react.bridge.ReadableType;

import org.junit.Test;

public class ReadableTypeOrdinalsTest {
    @Test
    public void numberIsOneMapIsTwoOthersZero() {
        int[] table = ReadableTypeOrdinals.$SwitchMap$com$facebook$react$bridge$ReadableType;
        assertEquals(1, table[ReadableType.Number.ordinal()]);
        assertEquals(2, table[ReadableType.Map.ordinal()]);
        assertEquals(0, table[ReadableType.String.ordinal()]);
        assertEquals(0, table[ReadableType.Null.ordinal()]);
    }
}
