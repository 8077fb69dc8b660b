package unnamed;

/**
 * The remembered state of a keyed background task of a screen: which registry and name it was
 * started under, the reducer and arguments of its latest call, the running job, and the value
 * the job produced. reset forgets the value (after the job was replaced).
 */
public final class TaskState {
    public TaskRegistry registry;
    public String name;
    public Reducer reducer;
    public Object arg;
    public Object[] args;
    public ActiveJob job;
    public Object value;

    public void reset() {
        value = null;
    }
}
