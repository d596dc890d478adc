package com.cyvano.android.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Locale;

public abstract class BasePresenter<T extends BaseView> implements IBasePresenter<T> {

    // Primary instance of view
    protected T view;

    // No-op proxy of the view, used while no real view is attached
    private T nullView;

    public BasePresenter(){
        initView();
    }

    /**
     * Proxy.newProxyInstance requires an interface. Every call on the proxy returns null, so a
     * view method returning a primitive throws NullPointerException while detached.
     */
    private static <T> T createProxy(Class<T> clazz){
        return clazz.cast(Proxy.newProxyInstance(
                clazz.getClassLoader(),
                new Class[] {clazz},
                new NullInvocationHandler()));
    }
    
    private void initView() {
        WithView viewAnnotation = getClass().getAnnotation(WithView.class);
        // Fails in the constructor, so every concrete presenter must carry @WithView.
        if (viewAnnotation == null){
            throw new IllegalStateException("'WithView' annotation must be specified");
        }
        
        Class viewClass = viewAnnotation.value();
        if (!BaseView.class.isAssignableFrom(viewClass)){
            throw new IllegalStateException(String.format(Locale.ENGLISH,
                    "View class %s does not implement %s", viewClass.getName(), BaseView.class.getName()));
        }

        // Until attach, view calls go to the proxy and are dropped.
        nullView = (T) createProxy(viewClass);
        view = nullView;

        StateBundle stateBundle = new StateBundle();
        stateBundle.setBundle(new Bundle());
    }

    @Override
    public void attach(T view){
        // The real view is set before viewAttached, because that hook calls bindViews on it.
        this.view = view;
        viewAttached();
    }

    @Override
    public void detach() {
        // The hook still sees the real view. From the next line on, calls go to the proxy.
        viewWillDetach();
        view = nullView;
    }

    /**
     * Allows additional menu items to be added to the options menu
     *
     * @param menu Menu where additional menu items are added
     */
    protected void onOptionsMenuCreated(Menu menu) {
    }

    /**
     * Allow handling of item selection from the options menu
     *
     * @param item Menu item object
     * @return True if the item selection was handled
     */
    protected boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Called when the app resumes from being in the background
     */
    @Override
    public void onResume() {

    }

    /**
     * Called when the app is backgrounded or otherwise paused
     */
    @Override
    public void onPause() {

    }

    /**
     * Overrides should call super, or bindViews is skipped.
     */
    protected void viewAttached(){
        view.bindViews();
    }

    protected void viewWillDetach(){

    }

    protected Bundle saveState(Bundle bundle){
        return bundle;
    }

    protected void restoreState(Bundle savedInstanceState){

    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

    }

    private static class NullInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
            return null;
        }
    }
}
