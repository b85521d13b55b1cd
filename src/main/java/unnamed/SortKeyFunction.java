/*
 * A single shared enum instance that reads ResolveInfo.priority, usable as a comparator key for
 * resolved activities.
 */
package unnamed;

import android.content.pm.ResolveInfo;
import java.util.function.ToIntFunction;

/** An activity's sort key: its intent filter's priority. */
public enum SortKeyFunction implements ToIntFunction<ResolveInfo> {
  INSTANCE;

  @Override
  public int applyAsInt(ResolveInfo info) {
    return info.priority;
  }
}
