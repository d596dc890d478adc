package app.service;

/**
 * ServiceHandle is a control interface that defines basic lifecycle operations.
 */
public interface ServiceHandle {
    /**
     * Prepares the handle for use.
     */
    void prepare();

    /**
     * Stops the handle.
     */
    void stop();
}
