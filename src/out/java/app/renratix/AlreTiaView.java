package app.renratix;

import java.util.List;

/**
 * Contract interface defining split tunnel view layer for the split tunnel module
 */
public interface AlreTiaView {

    /**
     * The presenter sends false after each load finishes, whether it succeeded or failed.
     */
    void setLoading(boolean isLoading);

    void showAppSelectionFailed();

    void showAppSelected();

    void showConnectionError();

    void showFilterError();

    void showApps(List applications);

    void showSelectedApps(List selectedApplications);

    void showSearchResults(List results);
}
