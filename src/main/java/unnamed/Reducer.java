/*
 * save maps a value to a storable form using the scope it is given; restore receives only that
 * stored form, with no scope.
 */
package unnamed;

/**
 * A Saver as rememberSaveable's holder keeps it (TaskState.reducer, SyncActionTask case 7): save
 * turns a value into what the registry can hold, through the registry's scope; restore rebuilds
 * the value from that. The saver objects are CompanionData, which implements it.
 */
public interface Reducer {
    Object save(SaverScope scope, Object value);

    Object restore(Object saved);
}
