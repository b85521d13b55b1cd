/*
 * Computes this process's start time in milliseconds on the first call and caches it.
 * getProcessStartTime reads the clock tick rate with sysconf, reads /proc/self/stat under a
 * relaxed StrictMode policy, parses the start-time field that follows the parenthesised command
 * name, and converts ticks to milliseconds. Any failure along the way yields Absent, which is
 * cached just like a success.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.system.Os;
import android.system.OsConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ProcessStartTime {
    /**
     * Null means not yet computed; afterwards it holds either a present Long or Absent, so a
     * failed read is never retried. Threads that both see null each compute and write the value.
     */
    private static volatile Optional cachedStartTime = null;

    // Reads the process start time in clock ticks from /proc/self/stat and converts it to milliseconds.
    public static Optional getProcessStartTime() {
        Optional cached = cachedStartTime;
        if (cached == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            long clockTicks = Os.sysconf(OsConstants._SC_CLK_TCK);
            Optional clockTicksOpt;
            // A non-positive tick rate is treated as unavailable, so the later division never
            // divides by zero or by a negative rate.
            if (clockTicks > 0) {
                clockTicksOpt = Optional.of(clockTicks);
            } else {
                clockTicksOpt = Absent.ABSENT;
            }
            Optional computed;
            if (clockTicksOpt.isPresent()) {
                // Disk reads are allowed on this thread only while the file is read; the finally
                // block restores the previous policy even when reading fails.
                StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
                byte[] buffer = new byte[440];
                Optional statOpt;
                l1: {
                    int bytesRead;
                    try {
                        FileInputStream stream = new FileInputStream(new File("/proc/self/stat"));
                        try {
                            // Only this single read is parsed, so the start-time field must end
                            // within the first 440 bytes or the result is Absent.
                            bytesRead = stream.read(buffer);
                        } catch (Throwable e) {
                            try {
                                stream.close();
                            } catch (Throwable e1) {
                                ThrowableUtil.addSuppressed(e, e1);
                            }
                            throw e;
                        }
                        stream.close();
                    } catch (IOException e) {
                        statOpt = Absent.ABSENT;
                        break l1;
                    } finally {
                        StrictMode.setThreadPolicy(policy);
                    }
                    int foundEnd = 0;
                    int startIndex = 0;
                    // Finds the first '(' (byte 40). If there is none, startIndex ends at
                    // bytesRead and the bounds check below fails; if it sits at index 0 or nothing
                    // was read, startIndex stays 0. Either way the result is Absent.
                    while (startIndex < bytesRead) {
                        if (buffer[startIndex] == 40) break;
                        startIndex++;
                    }
                    l3: {
                        if (startIndex != 0) {
                            int endIndex = startIndex + 16;
                            if (endIndex < bytesRead) {
                                int fieldIndex;
                                // Scans backward from 16 bytes past '(' for ')' (byte 41), so the
                                // last ')' in that window wins. A name whose ')' lies further away
                                // yields Absent.
                                for (endIndex = startIndex + 16; endIndex > startIndex; endIndex--) {
                                    if (buffer[endIndex] == 41) {
                                        startIndex = endIndex;
                                        foundEnd = 1;
                                        break;
                                    }
                                }
                                if (foundEnd != 0) {
                                    fieldIndex = 1;
                                    long value = 0;
                                    // Counts spaces (byte 32) after ')'. The first space moves the
                                    // counter from 1 to 2, so counter 21 is the 20th token after
                                    // ')', the 22nd field of the line, and only its digits
                                    // accumulate into value.
                                    for (startIndex += 1; startIndex < bytesRead; startIndex++) {
                                        int c = buffer[startIndex];
                                        if (c == 32) {
                                            int nextField = fieldIndex + 1;
                                            if (fieldIndex == 21) {
                                                // A zero start time is rejected as Absent.
                                                if (value > 0) {
                                                    statOpt = Optional.of(value);
                                                } else {
                                                    statOpt = Absent.ABSENT;
                                                }
                                                break l3;
                                            }
                                            fieldIndex = nextField;
                                        } else if (fieldIndex == 21) {
                                            // Stops before value * 10 could exceed Long.MAX_VALUE.
                                            // A non-digit also stops parsing, and either case
                                            // falls through to Absent.
                                            if (value > 922337203685477580L) {
                                                break;
                                            }
                                            long shifted = value * 10;
                                            if (c < 48 || c > 57) {
                                                break;
                                            }
                                            c -= 48;
                                            value = shifted + c;
                                        }
                                    }
                                }
                                statOpt = Absent.ABSENT;
                                break l3;
                            }
                        }
                        statOpt = Absent.ABSENT;
                        break l3;
                    }
                }
                if (statOpt.isPresent()) {
                    long startTicks = (Long) statOpt.get();
                    long clockTicksValue = (Long) clockTicksOpt.get();
                    // Multiplies by 1000 before dividing, which keeps sub-second precision. For
                    // example, 12345 ticks at 100 ticks per second gives 12345000 / 100 = 123450
                    // ms.
                    Long result = TimeUnit.SECONDS.toMillis(startTicks) / clockTicksValue;
                    computed = Optional.of(result);
                } else {
                    computed = Absent.ABSENT;
                }
            } else {
                computed = Absent.ABSENT;
            }
            cachedStartTime = computed;
            return computed;
        }
        return cached;
    }
}
