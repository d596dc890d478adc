package com.cyvano.android.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Interface denoting base presenter functionality for lifecycle events
 */
public interface IBasePresenter<T extends BaseView> {

    /**
     * Attaches the view to the presenter
     */
    void attach(T view);

    /**
     * Detaches the view from the presenter
     */
    void detach();

    /**
     * Handle result received from called activities
     *
     * @param requestCode Request code for called activity
     * @param resultCode  Result code for called activity
     * @param intent      Data from the called activity. May be null!
     */
    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    /**
     * In the Activity and Fragment helpers the view is still attached when onPause and onResume
     * run.
     */
    void onPause();

    /**
     * In the Activity and Fragment helpers this comes after present on a first start.
     */
    void onResume();

    /**
     * Present the view
     *
     * @param intentBundle bundle that contains the state to present
     */
    void present(@NonNull StateBundle intentBundle);
}
