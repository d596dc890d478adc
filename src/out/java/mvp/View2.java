/*
 * Callback that PresenterImpl.start invokes on its current view, if one is set.
 */
package mvp;

public interface View2 {


    void refresh();

}
