/*
 * Keeps named double values; reset sets a key to 0.0, adding it if absent, while holding the
 * instance lock.
 */
package app.assetpack;

import java.util.HashMap;
import java.util.Map;

public final class MetricsStore
{
  public final Map<String, Double> values = new HashMap<>();

  public final synchronized void reset(String key)
  {
    this.values.put(key, 0.0D);
  }

}
