package unnamed;

/** Where a content holder's content comes from (what it restores saved values through); a type only. */
public interface ContentSource {
    /** Registers callback to receive this source's content once it has loaded (SwitchLambda kind 13). */ void onSuccess(ContentCallback callback);
}
