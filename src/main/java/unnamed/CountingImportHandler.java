/*
 * Wraps a JsonRecordMapper built on the ImportCounter's inner counter, and after each call copies
 * that count out to the ImportCounter.
 */
package unnamed;

/**
 * Another name for JsonRecordMapper: restores one backup JSON object (variant 0
 * statistic, 1 book file, 2 note) and counts it in counter. JsonRecordMapper is final, so this
 * passes each call to one and copies its count into the ImportCounter.
 */
public final class CountingImportHandler implements ValueCallback3 {
    private final ImportCounter counter;
    private final JsonRecordMapper mapper;

    public CountingImportHandler(BackupManager manager, ImportCounter counter, int variant) {
        this.counter = counter;
        this.mapper = new JsonRecordMapper(manager, counter.counter, variant);
    }

    @Override
    public Object invoke(Object json) {
        Object result = mapper.invoke(json);
        // The copy runs only after mapper returns, so a call that throws leaves count at its
        // previous value.
        counter.count = counter.counter.count;
        return result;
    }
}
