/*
 * All reads and updates run through one SerialExecutor, so the file is loaded into memory at most
 * once on success and updates see each other's results in order. Each step's result or throwable
 * completes a settable future. Writes go to a .tmp file that is then renamed over the target.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * One message kept in a file. The first read takes the file (or the default instance when there
 * is none) through the migration; later reads serve the value held in memory. An update applies
 * its function to the current value and writes the result to the file before its future completes.
 */
public final class DataStore {
  private final File file;
  private final GeneratedMessageLite defaultInstance;
  private final Migration migration;
  private final SerialExecutor queue;
  private GeneratedMessageLite value;

  /** The store kept in the file name + ".pb" in the app's files folder. */
  public DataStore(Context context, String name, GeneratedMessageLite defaultInstance, Migration migration, Executor executor) {
    this.file = new File(context.getFilesDir(), name + ".pb");
    this.defaultInstance = defaultInstance;
    this.migration = migration;
    this.queue = new SerialExecutor(executor);
  }

  /** The current value. */
  public ListenableFuture getData() {
    return run(this::current);
  }

  /**
   * Stores function's result for the current value; the future gives the stored value. The
   * function runs in the store's queue, after every earlier read and update.
   */
  public ListenableFuture updateData(ResultFunction function, Executor executor) {
    return run(
        () -> {
          GeneratedMessageLite old = current();
          // If the function throws, the future fails and both value and the file stay as they
          // were.
          GeneratedMessageLite updated = (GeneratedMessageLite) function.apply(old);
          // An unchanged result skips the write, but value is still set to what the function
          // returned.
          if (!updated.equals(old)) {
            write(updated);
          }
          value = updated;
          return updated;
        });
  }

  private interface Step {
    GeneratedMessageLite run() throws Exception;
  }

  private ListenableFuture run(Step step) {
    Futures.Settable<GeneratedMessageLite> future = new Futures.Settable<>();
    queue.execute(
        () -> {
          try {
            future.set(step.run());
          } catch (Throwable t) {
            future.setException(t);
          }
        });
    return future;
  }

  private GeneratedMessageLite current() throws Exception {
    if (value == null) {
      GeneratedMessageLite read = defaultInstance;
      if (file.exists()) {
        try (InputStream in = new FileInputStream(file)) {
          read = defaultInstance.getParserForType().parseFrom(in);
        }
      }
      GeneratedMessageLite migrated = read;
      // Blocks on the migration's futures inside the serial queue, so a slow migration delays
      // every queued step.
      if ((Boolean) migration.shouldMigrate().get()) {
        migrated = (GeneratedMessageLite) migration.migrate(read).get();
      }
      // A migrated value that differs from what was read is written back at once.
      if (!migrated.equals(read)) {
        write(migrated);
      }
      migration.cleanUp().get();
      // If parsing, migration or cleanUp throws, value stays null and the next step retries the
      // whole load.
      value = migrated;
    }
    return value;
  }

  private void write(GeneratedMessageLite message) throws IOException {
    file.getParentFile().mkdirs();
    File temp = new File(file.getPath() + ".tmp");
    try (OutputStream out = new FileOutputStream(temp)) {
      message.writeTo(out);
    }
    // renameTo returns false on failure, which becomes an IOException that fails the calling
    // step's future.
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot write " + file);
    }
  }
}
