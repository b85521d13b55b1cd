/*
 * Builds and records a startup timing message when onAppToBackground is called. The factory
 * creates the handler with a lifecycle registrar and three providers, and register adds it as a
 * listener. onAppToBackground removes it, checks the shared StartupState singleton, and copies
 * flagged timestamps and raw statistics into a Limits builder while tracking their minimum. It
 * then adds process start times, rebases everything on that minimum when enabled, and hands the
 * builder to a StartupCallback through the recording service. Every builder write first runs
 * makeMutable when isBuilt is set, and new fields must keep that guard.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

public final class StartupMetricHandler implements MemoryListener, AppStateListener {
    private static final Logger logger = Logger.getLogger("com/google/android/libraries/performance/primes/metrics/startup/StartupMetricHandler");
    private final ComponentCallbacksRegistrar lifecycle;
    /**
     * The providers are kept rather than resolved, so the recording service and both flags are
     * read only when onAppToBackground runs.
     */
    private final Provider recordingServiceProvider;
    private final Provider enabledSupplier;
    private final Provider manualCaptureSupplier;

    public StartupMetricHandler(ComponentCallbacksRegistrar lifecycle, Provider recordingServiceProvider, Provider enabledSupplier, Provider manualCaptureSupplier) {
        this.lifecycle = lifecycle;
        this.recordingServiceProvider = recordingServiceProvider;
        this.enabledSupplier = enabledSupplier;
        this.manualCaptureSupplier = manualCaptureSupplier;
    }

    /**
     * Copies each non-null RawStats field into a new Stats message and sets its presence bit in
     * samples (1 label, 2 minValue, 4 maxValue, 8 sum). Null fields stay unset, so callers test
     * these bits before reading the values.
     */
    private static Stats toProto(RawStats raw) {
        MessageBuilder builder = Stats.DEFAULT_INSTANCE.newBuilder();
        if (raw.label != null) {
            String label = raw.label;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Stats message = (Stats) builder.message;
            label.getClass();
            message.samples |= 1;
            message.label = label;
        }
        if (raw.minValue != null) {
            long minValue = raw.minValue;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Stats message = (Stats) builder.message;
            message.samples |= 2;
            message.minValue = minValue;
        }
        if (raw.maxValue != null) {
            long maxValue = raw.maxValue;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Stats message = (Stats) builder.message;
            message.samples |= 4;
            message.maxValue = maxValue;
        }
        if (raw.sum != null) {
            long sum = raw.sum;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Stats message = (Stats) builder.message;
            message.samples |= 8;
            message.sum = sum;
        }
        return (Stats) builder.build();
    }

    /**
     * Folds one value into a running minimum that starts as null: minNonNull(null, 900) is 900,
     * and minNonNull(1000L, 900) is 900.
     */
    private static long minNonNull(Long value, long min) {
        if (value == null) {
            return min;
        }
        return Math.min(value, min);
    }

    @Override
    public final void onAppToBackground(Activity activity) {
        // Unregisters first, so later background events never report startup again, even when the
        // checks below return early.
        this.lifecycle.unregister(this);
        StartupState startup = StartupState.INSTANCE;
        // Without a positive first-draw timestamp there is no end point, so a warning is logged
        // and nothing is recorded.
        if (startup.firstDrawTimestamp <= 0) {
            LogRecord record = (LogRecord) logger.atWarning();
            record.setSourceLocation("com/google/android/libraries/performance/primes/metrics/startup/StartupMetricHandler",
                    "onAppToBackground", 241, "StartupMetricHandler.java");
            record.log("missing firstDraw timestamp");
            return;
        }
        // The start time for this kind of start must be positive and no later than the first draw;
        // otherwise the method returns silently. For example, a cold start at 1000 with a first
        // draw at 800 is dropped.
        long startTime = startup.isColdStart ? startup.coldStartTime : startup.warmStartTime;
        if (startTime <= 0 || startup.firstDrawTimestamp < startTime) {
            return;
        }
        // Limits presence bits used below: 1 minimumTime, 2 processStartTime, 4
        // processStartElapsedRealtime, 0x10 coldStartTime, 0x20 secondaryTime, 0x40 warmStartTime,
        // 0x80 firstDrawTimestamp, 0x100 appStartTime, 0x200 coldStart, 0x400 primaryStats and
        // 0x800 secondaryStats.
        MessageBuilder builder = Limits.DEFAULT_INSTANCE.newBuilder();
        // coldStart is set in every recorded message, whatever the flags say.
        boolean isColdStart = startup.isColdStart;
        if (builder.isBuilt) {
            builder.makeMutable();
            builder.isBuilt = false;
        }
        Limits limits1 = (Limits) builder.message;
        limits1.bitField |= 0x200;
        limits1.coldStart = isColdStart;
        StartupFlags flags = startup.flags;
        // min becomes the earliest time value copied into the message, including the stats' min,
        // max and sum, so it stays null only when no time value was added.
        Long min = null;
        // Each StartupFlags flag decides on its own whether its timestamp is copied; unflagged
        // timestamps stay unset and are left out of min.
        if (flags.useColdStart) {
            long coldStartTime = startup.coldStartTime;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 0x10;
            limits2.coldStartTime = coldStartTime;
            min = minNonNull(min, coldStartTime);
        }
        if (flags.useSecondaryTime) {
            long secondaryTime = startup.secondaryTime;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 0x20;
            limits2.secondaryTime = secondaryTime;
            min = minNonNull(min, secondaryTime);
        }
        if (flags.useWarmStart) {
            long warmStartTime = startup.warmStartTime;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 0x40;
            limits2.warmStartTime = warmStartTime;
            min = minNonNull(min, warmStartTime);
        }
        // The first draw is known to be positive here, but it is still copied only when its flag
        // is set.
        if (flags.useFirstDraw) {
            long firstDrawTimestamp = startup.firstDrawTimestamp;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 0x80;
            limits2.firstDrawTimestamp = firstDrawTimestamp;
            min = minNonNull(min, firstDrawTimestamp);
        }
        if (flags.useAppStart) {
            long appStartTime = startup.appStartTime;
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 0x100;
            limits2.appStartTime = appStartTime;
            min = minNonNull(min, appStartTime);
        }

        // Raw stats are copied only when their minValue is set; a RawStats holding only a label,
        // max or sum is skipped entirely.
        if (startup.coldStats.minValue != null) {
            Stats primaryStats = toProto(startup.coldStats);
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            primaryStats.getClass();
            limits2.primaryStats = primaryStats;
            limits2.bitField |= 0x400;
            // Only the stats fields whose presence bit toProto set take part in min.
            if ((primaryStats.samples & 2) != 0) {
                min = minNonNull(min, primaryStats.minValue);
            }
            if ((primaryStats.samples & 4) != 0) {
                min = minNonNull(min, primaryStats.maxValue);
            }
            if ((primaryStats.samples & 8) != 0) {
                min = minNonNull(min, primaryStats.sum);
            }
        }
        if (startup.warmStats.minValue != null) {
            Stats secondaryStats = toProto(startup.warmStats);
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            secondaryStats.getClass();
            limits2.secondaryStats = secondaryStats;
            limits2.bitField |= 0x800;
            if ((secondaryStats.samples & 2) != 0) {
                min = minNonNull(min, secondaryStats.minValue);
            }
            if ((secondaryStats.samples & 4) != 0) {
                min = minNonNull(min, secondaryStats.maxValue);
            }
            if ((secondaryStats.samples & 8) != 0) {
                min = minNonNull(min, secondaryStats.sum);
            }
        }

        // The /proc-derived value counts milliseconds since boot; when it cannot be read, the
        // field stays unset and does not affect min.
        Optional clockStart = ProcessStartTime.getProcessStartTime();
        if (clockStart.isPresent()) {
            Long startMillis = (Long) clockStart.get();
            long processStartTime = startMillis.longValue();
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 2;
            limits2.processStartTime = processStartTime;
            min = minNonNull(min, startMillis);
        }
        // Process.getStartElapsedRealtime exists only from API 24, so older devices skip this
        // field.
        if (Build.VERSION.SDK_INT >= 24) {
            long startElapsedRealtime = android.os.Process.getStartElapsedRealtime();
            if (builder.isBuilt) {
                builder.makeMutable();
                builder.isBuilt = false;
            }
            Limits limits2 = (Limits) builder.message;
            limits2.bitField |= 4;
            limits2.processStartElapsedRealtime = startElapsedRealtime;
            // On API 24 and later this value also enters min, so the minimum can come from it.
            min = minNonNull(min, startElapsedRealtime);
        }

        // Rebasing needs at least one value and the enabled supplier returning true; otherwise
        // timestamps stay absolute and minimumTime stays unset.
        if (min != null && (Boolean) this.enabledSupplier.get()) {
            long startTimeMsec = min.longValue();
            boolean manualCapture = (Boolean) this.manualCaptureSupplier.get();
            // A zero minimum skips both minimumTime and the rebasing below.
            if (startTimeMsec != 0) {
                // With manual capture the minimum is still used for rebasing but is not stored as
                // minimumTime.
                if (!manualCapture) {
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 1;
                    limits2.minimumTime = startTimeMsec;
                }

                // Make every recorded timestamp relative to the earliest one.
                Limits current = (Limits) builder.message;
                // Each present field is replaced by its offset from the minimum. For example, a
                // min of 900 with coldStartTime 1000 and firstDrawTimestamp 1800 gives 100 and
                // 900, and the field that supplied the minimum becomes 0.
                if ((current.bitField & 0x10) != 0) {
                    long adjusted = current.coldStartTime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 0x10;
                    limits2.coldStartTime = adjusted;
                }
                // current is reread before each check, so it reflects the builder's message after
                // any makeMutable.
                current = (Limits) builder.message;
                if ((current.bitField & 0x20) != 0) {
                    long adjusted = current.secondaryTime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 0x20;
                    limits2.secondaryTime = adjusted;
                }
                current = (Limits) builder.message;
                if ((current.bitField & 0x40) != 0) {
                    long adjusted = current.warmStartTime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 0x40;
                    limits2.warmStartTime = adjusted;
                }
                current = (Limits) builder.message;
                if ((current.bitField & 0x80) != 0) {
                    long adjusted = current.firstDrawTimestamp - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 0x80;
                    limits2.firstDrawTimestamp = adjusted;
                }
                current = (Limits) builder.message;
                if ((current.bitField & 0x100) != 0) {
                    long adjusted = current.appStartTime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 0x100;
                    limits2.appStartTime = adjusted;
                }
                current = (Limits) builder.message;
                if ((current.bitField & 0x400) != 0) {
                    // Nested stats are rebuilt rather than edited in place. A builder is merged
                    // from the stored message, or from the default instance if none is stored, and
                    // its present min, max and sum are each rebased.
                    ProtoLists primary = current.primaryStats;
                    if (primary == null) {
                        primary = Stats.DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder2 = (MessageBuilder) primary.dynamicMethod(5);
                    builder2.mergeFrom(primary);
                    Stats stats = (Stats) builder2.message;
                    if ((stats.samples & 2) != 0) {
                        long adjusted = stats.minValue - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 2;
                        stats2.minValue = adjusted;
                    }
                    stats = (Stats) builder2.message;
                    if ((stats.samples & 4) != 0) {
                        long adjusted = stats.maxValue - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 4;
                        stats2.maxValue = adjusted;
                    }
                    stats = (Stats) builder2.message;
                    if ((stats.samples & 8) != 0) {
                        long adjusted = stats.sum - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 8;
                        stats2.sum = adjusted;
                    }
                    // The rebuilt Stats replaces the stored one, and bit 0x400 is set again.
                    Stats stats1 = (Stats) builder2.build();
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    stats1.getClass();
                    limits2.primaryStats = stats1;
                    limits2.bitField |= 0x400;
                }
                current = (Limits) builder.message;
                // The same rebuild as for primaryStats, applied to secondaryStats.
                if ((current.bitField & 0x800) != 0) {
                    ProtoLists secondary = current.secondaryStats;
                    if (secondary == null) {
                        secondary = Stats.DEFAULT_INSTANCE;
                    }
                    MessageBuilder builder2 = (MessageBuilder) secondary.dynamicMethod(5);
                    builder2.mergeFrom(secondary);
                    Stats stats = (Stats) builder2.message;
                    if ((stats.samples & 2) != 0) {
                        long adjusted = stats.minValue - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 2;
                        stats2.minValue = adjusted;
                    }
                    stats = (Stats) builder2.message;
                    if ((stats.samples & 4) != 0) {
                        long adjusted = stats.maxValue - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 4;
                        stats2.maxValue = adjusted;
                    }
                    stats = (Stats) builder2.message;
                    if ((stats.samples & 8) != 0) {
                        long adjusted = stats.sum - startTimeMsec;
                        if (builder2.isBuilt) {
                            builder2.makeMutable();
                            builder2.isBuilt = false;
                        }
                        Stats stats2 = (Stats) builder2.message;
                        stats2.samples |= 8;
                        stats2.sum = adjusted;
                    }
                    Stats stats1 = (Stats) builder2.build();
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    stats1.getClass();
                    limits2.secondaryStats = stats1;
                    limits2.bitField |= 0x800;
                }
                current = (Limits) builder.message;
                // Both process start fields are rebased by the same minimum, so whichever of them
                // supplied it becomes 0.
                if ((current.bitField & 4) != 0) {
                    long adjusted = current.processStartElapsedRealtime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 4;
                    limits2.processStartElapsedRealtime = adjusted;
                }
                current = (Limits) builder.message;
                if ((current.bitField & 2) != 0) {
                    long adjusted = current.processStartTime - startTimeMsec;
                    if (builder.isBuilt) {
                        builder.makeMutable();
                        builder.isBuilt = false;
                    }
                    Limits limits2 = (Limits) builder.message;
                    limits2.bitField |= 2;
                    limits2.processStartTime = adjusted;
                }
            }
        }

        TraceIdGenerator idGenerator = startup.idGenerator;
        // The recording service is resolved only now, after the message is complete.
        StartupMetricRecordingService service = (StartupMetricRecordingService) this.recordingServiceProvider.get();
        // A fresh trace id is generated for each report and travels with the builder into the
        // callback.
        String traceId = TraceIdGenerator.generate(null);
        StatsReporter statsReporter = service.statsReporter;
        ListenableFuture firstFuture = Futures2.immediateFuture(Absent.ABSENT);
        StatsRecorder statsRecorder = service.statsRecorder;
        ListenableFuture secondFuture = Futures2.immediateFuture(Absent.ABSENT);
        // Both inputs are futures already completed with Absent, so allAsList completes at once.
        // The StartupCallback then runs on Executors.INSTANCE with the service, builder, both
        // futures and trace id, and the resulting future is passed to Futures.observe.
        Futures.observe(Futures2.allAsList(secondFuture, firstFuture).transform(new StartupCallback(service, builder, secondFuture, firstFuture, traceId), Executors.INSTANCE));
    }

    @Override
    public final void register() {
        // register and unregister both delegate to the lifecycle registrar, so onAppToBackground
        // reaches this handler only while it is registered.
        this.lifecycle.register(this);
    }

    @Override
    public final void unregister() {
        this.lifecycle.unregister(this);
    }
}
