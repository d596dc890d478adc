/*
 * Declares the presenter operations for the app list screen: applying or disabling a filter,
 * searching, selecting or deselecting apps singly or in bulk, and two view-notification calls. It
 * extends StateHolder. The nested Defaults class forwards attachView, detachView and subscribe to
 * StateHolder.DefaultImpls, so an implementer can delegate to these static helpers instead of
 * repeating the logic.
 */
package app.renratix;

import en.n_2;

import flow.StateHolder;

import java.util.List;

/**
 * Contract interface defining the presenter layer for the Split Tunnel Module.
 * Implemented by {@link AlreTiaPresenter}
 */
public interface AlreTiaContract extends StateHolder {

    void applyFilter(int filterType);

    void clearFilterState();

    void deselectApps(List applicationInfoList);

    void disableFilter();

    void searchApps(String searchString);

    void selectApp(String packageIdentifier, boolean selected);

    void selectApps(List applicationInfoList);

    void showLoading();

    /**
     * Default methods for {@link AlreTiaContract}
     */
    abstract class Defaults {

        /**
         * Unlike detachView and subscribe, this helper passes its view argument to n_2.f under the
         * name "view" before delegating to StateHolder.
         */
        public static void attachView(AlreTiaContract contract, AlreTiaView view) {
            n_2.f(view, "view");
            StateHolder.DefaultImpls.attachView(contract, view);
        }

        public static void detachView(AlreTiaContract contract) {
            StateHolder.DefaultImpls.detachView(contract);
        }

        public static void subscribe(AlreTiaContract contract) {
            StateHolder.DefaultImpls.subscribe(contract);
        }
    }
}
