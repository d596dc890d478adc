/*
 * Contract for a fetch taking a header map, two p_2 values and a um.d_2.
 */
package app.sessions.config;

import dn.p_2;

import java.util.Map;

public interface ConfigFetcher {
  Object fetch(
      Map headers,
      p_2 transportEngine,
      p_2 configHeaderBuilder,
      um.d_2 $completion);
}
