/*
 * Runs one of three refresh steps on a Navigator as a suspend body. caseIndex 0 marks it as
 * refreshing, 1 refreshes the current content, and any other value finishes the refresh. invoke
 * copies the task through create and runs the body at once with Unit as the result.
 */
package unnamed;

public final class RefreshCoroutine extends BaseSuspendTask implements Function2 {
   public final Navigator viewModel;
   public final int caseIndex;

   public RefreshCoroutine(Navigator viewModel, Continuation continuation, int caseIndex) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.caseIndex = caseIndex;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Any caseIndex other than 0 or 1 becomes 2 in the copy, which runs the same finishRefresh
      // branch as the original would.
      switch (caseIndex) {
         case 0 :
            return new RefreshCoroutine(viewModel, continuation,  0);
         case 1 :
            return new RefreshCoroutine(viewModel, continuation,  1);
         default :
            return new RefreshCoroutine(viewModel, continuation,  2);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      Navigator viewModel = this.viewModel;
      // Each branch passes the resume result to WindowInsetsHelper.throwOnFailure before it calls
      // the Navigator.
      switch (caseIndex) {
         case 0 :
            WindowInsetsHelper.throwOnFailure(result);
            viewModel.setRefreshing(true);
            break;
         case 1 :
            WindowInsetsHelper.throwOnFailure(result);
            viewModel.refreshCurrent();
            break;
         default :
            WindowInsetsHelper.throwOnFailure(result);
            viewModel.finishRefresh();
            break;
      }

      return unit;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      CoroutineScope2 scope = (CoroutineScope2)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      // Every branch does the same thing; the body's return value is dropped and Unit is returned.
      switch (caseIndex) {
         case 0 :
            ((RefreshCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
         case 1 :
            ((RefreshCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
         default :
            ((RefreshCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
            break;
      }

      return unit;
   }
}
