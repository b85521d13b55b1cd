/*
 * Argument checks that throw on bad input, plus collectFutures, which starts a list of async calls
 * in order and combines their futures into one, and mapCode, a small integer mapping used by
 * ZeroCheckVerifier.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Preconditions {
    public static void checkArgument(boolean z, String str) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    public static void checkNotEmpty(String str) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so both are
        // rejected.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    public static void checkNotEmpty(Collection collection) {
        // Only emptiness is checked; a null collection throws NullPointerException from isEmpty.
        if (collection.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
    }

    public static Object checkNotNull(Object obj) {
        // The default message is used, and the same object is returned so the call can be used
        // inline.
        checkNotNull(obj, "Argument must not be null");
        return obj;
    }

    public static Object checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
        return obj;
    }

    /**
     * Calls each AsyncCallable in order; pending futures are kept, and the scan stops at the first
     * finished future that is accepted, cancelled or failed. If that stopping future comes first,
     * it is returned directly; otherwise the gathered futures go to an AggregateFuture.
     */
    public static ListenableFuture collectFutures(List list, ResultChecker resultChecker, Executor executor) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        while (i < size) {
            try {
                ListenableFuture call = ((AsyncCallable) list.get(i)).call();
                // Only futures that are already complete can be judged now; pending ones are added
                // below and left to the aggregate.
                if (call.isDone()) {
                    try {
                        Object result = Futures.getDone((Future) call);
                        // A finished future that is cancelled or accepted ends the scan;
                        // a rejected one is skipped.
                        if (call.isCancelled() || resultChecker.check(result)) {
                            if (arrayList.isEmpty()) {
                                return call;
                            }
                            arrayList.add(call);
                            break;
                        }
                    } catch (ExecutionException e) {
                        // A finished future that failed also ends the scan, like an accepted
                        // result.
                        if (arrayList.isEmpty()) {
                            return call;
                        }
                        arrayList.add(call);
                        break;
                    }
                } else {
                    arrayList.add(call);
                }
                i++;
            } catch (Exception e2) {
                ListenableFuture failed = Futures.immediateFailedFuture(e2);
                if (arrayList.isEmpty()) {
                    return failed;
                }
                arrayList.add(failed);
                break;
            }
        }
        // If every call was finished and rejected, the list is empty and the aggregate receives no
        // futures.
        AggregateFuture aggregateFuture = new AggregateFuture(arrayList, resultChecker, executor);
        boolean z2 = false;
        // The new aggregate must report no failure, which is shown by a failureIndex of -1, or
        // checkState throws.
        if (aggregateFuture.failureIndex == -1) {
            z2 = true;
        }
        Preconditions2.checkState(z2);
        ListenableFuture collect = aggregateFuture.collect();
        // The listener runs on the aggregate's executor once the collected future completes.
        collect.addListener(new AggregateListener(aggregateFuture), aggregateFuture.executor);
        return collect;
    }

    public static int mapCode(int i) {
        // Maps 0 to 1, 1 to 2 and 2 to 3; any other input, including negatives, maps to 0.
        return i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
    }
}
