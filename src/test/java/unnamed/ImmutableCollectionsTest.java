/*
 * Checks read-only collection types: an immutable map copied from an ordinary map, a list multimap
 * built over frozen lists, and a multiset with its entry and element views. Each test builds its
 * subject from plain JDK collections and compares the answers against those same collections, so
 * equality, hash codes and string forms must agree with the standard Map and Set contracts in both
 * directions. The shared throwsUnsupported helper checks that mutators throw
 * UnsupportedOperationException, including mutators reached through views, entries and iterators.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

public class ImmutableCollectionsTest {
    /**
     * Runs the calls one by one, so the first call that does not throw fails the test at that
     * call.
     */
    static void throwsUnsupported(ThrowingRunnable... calls) {
        for (ThrowingRunnable call : calls) {
            assertThrows(UnsupportedOperationException.class, call);
        }
    }

    @Test
    public void mapCopiesAnswerFromTheirEntries() {
        // Inserting b before a fixes the order, so the string, key and value checks show that the
        // copy keeps insertion order and does not sort.
        LinkedHashMap<String, Integer> linked = new LinkedHashMap<>();
        linked.put("b", 2);
        linked.put("a", 1);
        ImmutableMap<String, Integer> map = ImmutableMap.copyOf(linked);
        assertEquals("{b=2, a=1}", map.toString());
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(map.keySet()));
        assertEquals(Arrays.asList(2, 1), new ArrayList<>(map.values()));
        // The same instance comes back on repeat calls, so the entry set view is kept rather than
        // rebuilt each time.
        assertSame(map.entrySet(), map.entrySet());
        assertTrue(map.containsKey("a") && map.containsValue(2) && !map.containsValue(3));
        // Equality is checked both ways and the hash code must match, as the Map contract requires
        // of maps with equal entries.
        assertTrue(map.equals(linked) && linked.equals(map));
        assertEquals(linked.hashCode(), map.hashCode());
        assertNotEquals(map, Collections.singletonMap("b", 2));
        // Copying a map that is already immutable hands back the very same object.
        assertSame(map, ImmutableMap.copyOf(map));

        HashMap<Object, Object> hash = new HashMap<>();
        // A Class key, whose hash is identity-based, shows lookup works for keys other than
        // strings.
        hash.put(String.class, 7);
        ImmutableMap<Object, Object> copy = ImmutableMap.copyOf(hash);
        assertEquals(7, copy.get(String.class));
        assertEquals(hash, copy);
    }

    @Test
    public void mapMissingKeysNullValuesAndMutators() {
        HashMap<String, Integer> source = new HashMap<>();
        // A null value is kept in the copy, so a missing key and a null value both give null from
        // get; containsKey tells them apart, and here getOrDefault answers the default for the
        // null-valued key.
        source.put("n", null);
        ImmutableMap<String, Integer> map = ImmutableMap.copyOf(source);
        assertNull(map.get("x"));
        assertFalse(map.containsKey("x"));
        assertEquals(5, (int) map.getOrDefault("n", 5));
        assertTrue(map.containsValue(null));
        assertEquals("{n=null}", map.toString());
        // Mutation is refused on the map itself and through keySet, values and an entry's
        // setValue.
        throwsUnsupported(() -> map.put("a", 1), () -> map.remove("n"), map::clear, () -> map.putAll(source),
                () -> map.keySet().remove("n"), () -> map.values().clear(),
                () -> map.entrySet().iterator().next().setValue(1));
    }

    @Test
    public void listMultimapServesItsFrozenLists() {
        LinkedHashMap<String, Object> lists = new LinkedHashMap<>();
        lists.put("a", new RegularFrozenList<>(new Object[] {1, 2}));
        lists.put("b", new RegularFrozenList<>(new Object[] {3}));
        // The 3 passed with the map matches the three values across both lists, and size() answers
        // that count.
        ReadOnlyListMultimap multimap = new ReadOnlyListMultimap((RegularFrozenMap) ImmutableMap.copyOf(lists), 3);
        assertEquals(Arrays.asList(1, 2), multimap.get("a"));
        // A key with no list yields the shared empty frozen list, not null.
        assertSame(RegularFrozenList.EMPTY, multimap.get("z"));
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(multimap.keySet()));
        assertSame(multimap.keySet(), multimap.keySet());
        assertEquals(3, multimap.size());
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<>(multimap.values()));
        assertTrue(multimap.containsValue(3));
        // containsValue(null) is false because no list holds null.
        assertFalse(multimap.containsValue(null) || multimap.containsValue(4));
        // asMap equals the source map of lists, and toString and hashCode follow that map too.
        assertEquals(lists, multimap.asMap());
        assertEquals("{a=[1, 2], b=[3]}", multimap.toString());
        assertEquals(lists.hashCode(), multimap.hashCode());
        ReadOnlyListMultimap other = new ReadOnlyListMultimap((RegularFrozenMap) ImmutableMap.copyOf(lists), 3);
        assertEquals(multimap, other);
        // Mutation is refused on the multimap, on a list it returns and through the values
        // iterator.
        throwsUnsupported(multimap::clear, () -> multimap.remove("a", 1), () -> multimap.get("a").clear(),
                () -> multimap.values().iterator().remove());
    }

    @Test
    public void multisetEntryAndElementSets() {
        // Counting x, y, x gives x a count of 2 and y a count of 1, with x first in iteration
        // because it was seen first.
        RegularFrozenMultiset multiset = new RegularFrozenMultiset(new CountTable(Arrays.asList("x", "y", "x")));
        EntrySetView entries = new EntrySetView(multiset, 0);
        Set elements = multiset.elementSet();
        assertTrue(entries.contains(new MultisetEntry("x", 2)) && entries.contains(new MultisetEntry("y", 1)));
        // An entry matches only with its right count, and a bare element is never taken for an
        // entry.
        assertFalse(entries.contains(new MultisetEntry("x", 1)) || entries.contains(new MultisetEntry("z", 0)) || entries.contains("x"));
        assertEquals(2, entries.size());
        // The entry set's hash code equals the multiset's own.
        assertEquals(multiset.hashCode(), entries.hashCode());
        MultisetEntry first = (MultisetEntry) entries.iterator().next();
        assertEquals("x", first.element);
        assertEquals(2, first.getCount());

        assertTrue(elements.contains("y"));
        assertFalse(elements.contains("z"));
        assertEquals(2, elements.size());
        assertEquals(Arrays.asList("x", "y"), new ArrayList<>(elements));
        // Equality with a HashSet in another order shows the element set compares as a Set,
        // ignoring order.
        assertEquals(new HashSet<>(Arrays.asList("y", "x")), elements);
        // copyIntoArray starts writing at offset 1, so x lands at 1 and y at 2, slot 0 stays null,
        // and the returned 3 is the index after the last element written.
        Object[] copy = new Object[3];
        assertEquals(3, ((EntrySetView) elements).copyIntoArray(1, copy));
        assertArrayEquals(new Object[] {null, "x", "y"}, copy);
    }
}
