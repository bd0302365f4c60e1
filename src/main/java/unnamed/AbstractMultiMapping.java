/*
 * Base for a mapping from keys to collections of values; subclasses build the map, key and value
 * views in the create methods. Each view is built on first request and cached in a transient
 * field. Equality, hash code and text all come from asMap.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiMapping implements MultiMapping {
	public transient Collection entriesView;
	public transient Map asMapView;
	public transient Collection valuesView;
	public transient Set keySetView;

	public AbstractMultiMapping() {
	}

	@Override
	public Collection values() {
		Collection result = this.valuesView;
		if (result == null) {
			result = createValues();
			this.valuesView = result;
		}
		return result;
	}

	@Override
	public Map asMap() {
		Map result = asMapView;
		if (result == null) {
			result = createAsMap();
			asMapView = result;
		}
		return result;
	}

	public boolean containsValue(Object value) {
		// Scans every key's collection in turn, so the cost grows with the total number of values;
		// an empty mapping gives false.
		for (Collection collection : (Collection<Collection>) asMap().values()) {
			if (collection.contains(value)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		// Any MultiMapping implementation compares equal when the asMap views are equal.
		if (object instanceof MultiMapping) {
			MultiMapping that = (MultiMapping) object;
			return asMap().equals(that.asMap());
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return asMap().hashCode();
	}

	@Override
	public Set keySet() {
		Set result = this.keySetView;
		if (result == null) {
			result = createKeySet();
			this.keySetView = result;
		}
		return result;
	}

	@Override
	public boolean remove(Object key, Object value) {
		// Absent keys give false; otherwise one matching value leaves that key's collection.
		Collection collection = (Collection) asMap().get(key);
		return collection != null && collection.remove(value);
	}

	@Override
	public final String toString() {
		return asMap().toString();
	}

	public abstract Map createAsMap();

	public abstract Collection createValues();

	public abstract Set createKeySet();

	public abstract Iterator entryIterator();

	public AbstractMultiMapping(int i) {
	}
}
