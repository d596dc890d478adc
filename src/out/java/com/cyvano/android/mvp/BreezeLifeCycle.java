package com.cyvano.android.mvp;

import android.os.Bundle;

/**
 * Lifecycle steps shared by the Activity and Fragment lifecycle helpers
 */
@SuppressWarnings("unused")
public interface BreezeLifeCycle {

    void attachView();

    void detachView();

    void initPresenter();

    /**
     * savedInstanceState may be null; it is wrapped in a StateBundle before reaching the
     * presenter.
     */
    void present(Bundle savedInstanceState);

    void restoreState(Bundle savedInstanceState);

    Bundle save(Bundle outState);
}
