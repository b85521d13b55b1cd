/*
 * Counts non-negative int samples into 28 fixed buckets and tracks the count, sum, max and how
 * many samples exceed a threshold given on each call. toProto turns that state into a
 * HistogramProto that holds only non-empty buckets. Each bucket carries its lower bound and,
 * except the last, an upper bound; with no samples toProto returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Histogram of int samples over fixed bucket bounds.
 */
final class SampleHistogram implements Histogram {
  /**
   * Ascending lower bounds: the binary search in internalGetBucketIndex relies on this order, and
   * the last bucket has no upper limit.
   */
  private static final int[] BUCKET_BOUNDS = {
    0, 4, 8, 10, 12, 14, 16, 18, 20, 25, 30, 40, 50, 60, 70, 80, 90, 100, 150, 200, 300, 400, 500,
    600, 700, 800, 900, 1000
  };

  private int count;
  /**
   * max starts at 0; sum and count are ints and wrap on overflow.
   */
  private int max;
  private int sum;
  private int overThresholdCount;
  private final int[] buckets;

  public SampleHistogram() {
    buckets =
        new int
            [
            BUCKET_BOUNDS
                .length];
  }

  @Override
  public final void addSample(int value, int threshold) {
    // Negative values are rejected because they would map to bucket index -1.
    Checks.checkArgument(value >= 0);
    count += 1;
    // Strictly greater, so a value equal to the threshold is not counted.
    if (value > threshold) {
      overThresholdCount += 1;
    }

    buckets[internalGetBucketIndex(value)] += 1;

    max = Math.max(max, value);
    sum += value;
  }

  @Override
  public final HistogramProto toProto() {
    if (!hasSamples()) {
      return null;
    }
    ProtoBuilder histogramBuilder = HistogramProto.defaultInstance.newBuilder();
    if (histogramBuilder.isBuilt) {
      histogramBuilder.copyOnWriteInternal();
      histogramBuilder.isBuilt = false;
    }
    HistogramProto histogram = (HistogramProto) histogramBuilder.instance;
    // Presence bits: 1 marks overThresholdCount, 2 marks count, 8 marks sum and 4 marks max.
    histogram.presentFields |= 1;
    histogram.overThresholdCount = overThresholdCount;
    histogram.presentFields |= 2;
    histogram.count = count;
    histogram.presentFields |= 8;
    histogram.sum = sum;
    histogram.presentFields |= 4;
    histogram.max = max;

    int[] bucketCounts = buckets;
    List<BucketProto> buckets = new ArrayList<>();

    for (int i = 0; i < BUCKET_BOUNDS.length; i++) {
      if (bucketCounts[i] > 0) {
        Integer upperBoundExclusive =
            i + 1 == BUCKET_BOUNDS.length ? null : BUCKET_BOUNDS[i + 1] - 1;
        BucketProto bucketProto =
            bucketProto(bucketCounts[i], BUCKET_BOUNDS[i], upperBoundExclusive);
        buckets.add(bucketProto);
      }
    }
    List<BucketProto> bucketsCopy = Arrays.asList(buckets.toArray(new BucketProto[0]));
    if (histogramBuilder.isBuilt) {
      histogramBuilder.copyOnWriteInternal();
      histogramBuilder.isBuilt = false;
    }
    HistogramProto histogramWithBuckets = (HistogramProto) histogramBuilder.instance;
    ProtoList bucketList = histogramWithBuckets.buckets;
    // The repeated field may be unmodifiable, so it is replaced by a mutable copy before the
    // buckets are added.
    if (!bucketList.isModifiable()) {
      histogramWithBuckets.buckets = ProtoMessage.mutableCopy(bucketList);
    }
    MessageLists.addAll(bucketsCopy, histogramWithBuckets.buckets);
    return (HistogramProto) histogramBuilder.build();
  }

  private static BucketProto bucketProto(int count, int lowerBound, Integer upperBound) {
    Checks.checkArgument(count > 0);
    ProtoBuilder bucketBuilder = BucketProto.defaultInstance.newBuilder();
    if (bucketBuilder.isBuilt) {
      bucketBuilder.copyOnWriteInternal();
      bucketBuilder.isBuilt = false;
    }
    BucketProto bucket = (BucketProto) bucketBuilder.instance;
    bucket.presentFields |= 2;
    bucket.lowerBound = lowerBound;
    bucket.presentFields |= 1;
    bucket.count = count;
    if (upperBound != null) {
      int upperBoundValue = upperBound;
      if (bucketBuilder.isBuilt) {
        bucketBuilder.copyOnWriteInternal();
        bucketBuilder.isBuilt = false;
      }
      BucketProto bucketWithUpperBound = (BucketProto) bucketBuilder.instance;
      bucketWithUpperBound.presentFields |= 4;
      bucketWithUpperBound.upperBound = upperBoundValue;
    }
    return (BucketProto) bucketBuilder.build();
  }

  @Override
  public final boolean hasSamples() {
    return count != 0;
  }

  /**
   * Returns the index of the bucket whose lower bound is the largest one not above the value.
   */
  private static int internalGetBucketIndex(int filledField) {
    // binarySearch returns the index on an exact hit and otherwise -(insertionPoint)-1, so
    // -index-2 is the nearest bound below the value. For example, 9 gives -4 and bucket 2 (lower
    // bound 8), and 5000 gives -29 and bucket 27 (lower bound 1000).
    int index = Arrays.binarySearch(BUCKET_BOUNDS, filledField);
    return index >= 0 ? index : -index - 2;
  }
}
