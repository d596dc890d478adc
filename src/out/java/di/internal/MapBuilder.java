/*
 * Collects entries into a map sized for the expected count and hands out a read-only view. A
 * builder with no entries yields Collections.emptyMap instead.
 */
package di.internal;

import java.util.Collections;
import java.util.Map;

public final class MapBuilder {

  private final Map map;

  private MapBuilder(int size) {
    map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
  }

  public Map build() {
    if (map.isEmpty()) {
      return Collections.emptyMap();
    }
    return Collections.unmodifiableMap(map);
  }

  public static MapBuilder builder(int size) {
    return new MapBuilder(size);
  }

  @SuppressWarnings("unchecked")
  public MapBuilder put(Object key, Object value) {
    map.put(key, value);
    return this;
  }
}
