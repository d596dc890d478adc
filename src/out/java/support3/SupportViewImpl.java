/*
 * Minimal SupportContract presenter that holds a SupportView. start does nothing, while attach,
 * start and stop all go through SupportContractHelper to OwnerPresenter.Helper. The Object
 * overloads cast to SupportView, so a view of another type throws ClassCastException.
 */
package support3;

public final class SupportViewImpl implements SupportContract {
   private SupportView view;

   @Override
   public SupportView getView() {
      return this.view;
   }

   public void setView(SupportView view) {
      this.view = view;
   }

   @Override
   public void setView(Object view) {
      setView((SupportView)view);
   }

   @Override
   public void start() {
   }

   @Override
   public void startPresenter() {
      SupportContract.SupportContractHelper.startPresenter(this);
   }

   @Override
   public void stopPresenter() {
      SupportContract.SupportContractHelper.stopPresenter(this);
   }

   public void attachView(SupportView view) {
      SupportContract.SupportContractHelper.attachView(this, view);
   }

   @Override
   public void attachView(Object view) {
      attachView((SupportView)view);
   }
}
