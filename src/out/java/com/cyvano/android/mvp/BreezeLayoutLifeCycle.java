package com.cyvano.android.mvp;

import android.content.Intent;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * <p/> Helpful lifecycle implementation for Custom Views using the "MVP" pattern.
 * <p/> Should be used in parallel with the {@link WithLayout} and {@link PresenterInjector}
 * annotations
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface BreezeLayoutLifeCycle<T extends BaseView, P extends BasePresenter<T>> {

    // Key under which the ViewGroup's superclass state is stored inside the Bundle from
    // onSaveInstanceState.
    String SUPER_STATE = "bundle:super_state";

    P getPresenter();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * This is where you should inflate your layout AND create your presenter
     */
    void init();

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void onPause();

    void onRestoreInstanceState(Parcelable state);

    void onResume();

    // state is the superclass state to wrap. The returned Parcelable is what the view hands back
    // as its saved state.
    Parcelable onSaveInstanceState(Parcelable state);

    void setViewGroup(@NonNull ViewGroup viewGroup);
}
