/*
 * A ResultMatcher whose exactMatch depends on the id given at construction. Any id other than 0
 * hands the subject, controller, index and wrapped matcher to ResultMatching.matchOrFallback along
 * with a SubjectFallback. Id 0 never returns a value.
 */
package unnamed;

public final class ResultAdapter implements ResultMatcher {
    public final int $r8$classId;
    public final ResultMatcher $routeResultMatcher;

    public ResultAdapter(ResultMatcher resultMatcher, int i) {
        this.$r8$classId = i;
        this.$routeResultMatcher = resultMatcher;
    }

    @Override
    public final Object exactMatch(MatchSubject matchSubject, ControllerInfo controllerInfo, int i) {
        switch (this.$r8$classId) {
            case 0:
                // With id 0, a null subject first runs matchOrFallback with a NullSubjectFallback,
                // and then the method exits by throwing. A non-null subject throws
                // ClassCastException.
                if (matchSubject == null) {
                    ResultMatching.matchOrFallback(null, controllerInfo, i, this.$routeResultMatcher, new NullSubjectFallback(controllerInfo, i, 5));
                    throw null;
                }
                throw new ClassCastException();
            default:
                return ResultMatching.matchOrFallback(matchSubject, controllerInfo, i, this.$routeResultMatcher, new SubjectFallback(matchSubject, controllerInfo, i, 5));
        }
    }
}
