/*
 * Records SQL argument bindings in 1-based typed arrays and replays them onto another SqlProgram
 * through copyTo. Instances are reused through a static pool keyed by array capacity: obtain takes
 * the smallest pooled statement that fits or allocates one, and recycle returns it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Cached statement that supports binding operations on arguments.
 */
public final class CachedStatement implements SqlQuery, SqlProgram {

  private static final int MAX_POOL_SIZE = 15;
  static final int SECONDARY_COLOR_POOL = 10;

  /**
   * Keyed by capacity, so recycling a statement whose capacity is already pooled replaces the
   * earlier one; accessed only while synchronized on itself.
   */
  static final TreeMap<Integer, CachedStatement> POOL = new TreeMap<>();

  static final int BINDING_NULL = 1;
  static final int BINDING_LONG = 2;
  static final int BINDING_DOUBLE = 3;
  static final int BINDING_STRING = 4;
  static final int BINDING_BLOB = 5;

  final int capacity;

  // One of BINDING_*
  private final int[] types;

  final double[] doubles;
  final long[] longs;
  final String[] strings;
  final byte[][] blobs;
  private volatile String sql;

  public static CachedStatement obtain(String query, int mArgsCount) {
    synchronized (POOL) {
      // Picks the smallest capacity at least mArgsCount: with pooled capacities 3 and 8, a request
      // for 5 takes the 8 and removes it.
      Map.Entry<Integer, CachedStatement> entry = POOL.ceilingEntry(mArgsCount);
      if (entry != null) {
        POOL.remove(entry.getKey());
        CachedStatement statement = entry.getValue();
        statement.init(query, mArgsCount);
        return statement;
      }
    }
    CachedStatement statement = new CachedStatement(mArgsCount);
    statement.init(query, mArgsCount);
    return statement;
  }

  private CachedStatement(int mArgsCount) {
    this.capacity = mArgsCount;
    // Respective arrays store their elements starting at position 1.
    int count = mArgsCount + 1;
    // For 3 arguments the arrays have length 4 and index 0 stays unused.
    types = new int[count];
    longs = new long[count];
    doubles = new double[count];
    strings = new String[count];
    blobs = new byte[count][];
  }

  @Override
  public String getSql() {
    return sql;
  }

  @Override
  public void copyTo(SqlProgram program) {
    // Stops at paramCount, not capacity, so slots beyond it from a larger earlier use are ignored;
    // type 0, as on a fresh statement, matches no case and binds nothing.
    for (int index = 1; index <= paramCount; index++) {
      switch (types[index]) {
        case BINDING_BLOB:
          program.bindBlob(index, blobs[index]);
          break;
        case BINDING_LONG:
          program.bindLong(index, longs[index]);
          break;
        case BINDING_DOUBLE:
          ((FrameworkSqlProgram) program).delegate.bindDouble(index, doubles[index]);
          break;
        case BINDING_STRING:
          program.bindString(index, strings[index]);
          break;
        case BINDING_NULL:
          program.bindNull(index);
          break;
      }
    }
  }

  @Override
  public void close() {
    // No-op.
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    throw null;
  }

  @Override
  public void bindLong(int index, long value) {
    types[index] = BINDING_LONG;
    longs[index] = value;
  }

  @Override
  public void bindNull(int index) {
    types[index] = BINDING_NULL;
  }

  @Override
  public void bindString(int index, String value) {
    types[index] = BINDING_STRING;
    strings[index] = value;
  }

  final void init(String query, int mArgsCount) {
    sql = query;
    paramCount = mArgsCount;
  }

  public void recycle() {
    synchronized (POOL) {
      POOL.put(capacity, this);
      // Over 15 entries, the largest capacities go: with 16 entries, to is 6, so six are removed
      // and the 10 smallest remain.
      if (POOL.size() > MAX_POOL_SIZE) {
        // delete down to SECONDARY_COLOR_POOL
        Iterator<Integer> it = POOL.descendingKeySet().iterator();
        for (int i = 0, to = POOL.size() - SECONDARY_COLOR_POOL; i < to; i++) {
          it.next();
          it.remove();
        }
      }
    }
  }

  /**
   * Set by init; the argument count copyTo replays, which can be below capacity for a reused
   * statement.
   */
  int paramCount;
}
