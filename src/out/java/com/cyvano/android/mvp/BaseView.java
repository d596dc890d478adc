/*
 * Contract that views driven by a presenter implement, requiring bindViews.
 */
package com.cyvano.android.mvp;

@SuppressWarnings({"EmptyMethod", "SameReturnValue"})
public interface BaseView
{
    void bindViews();
}
