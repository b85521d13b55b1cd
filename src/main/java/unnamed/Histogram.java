package unnamed;

/**
 * A histogram of int samples that can be exported as a proto.
 */
interface Histogram {
    boolean hasSamples();

    /**
     * The threshold comes with each sample rather than fixed per histogram.
     */
    void addSample(int value, int threshold);

    HistogramProto toProto();
}
