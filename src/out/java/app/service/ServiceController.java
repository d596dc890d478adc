package app.service;

/**
 * The ServiceController interface defines lifecycle methods and a listener setter.
 */
public interface ServiceController {
    /**
     * Initializes the service controller.
     */
    void initialize();

    /**
     * Starts the service controller.
     */
    void start();

    /**
     * Sets a listener for the service controller.
     *
     * @param listener The listener to set for the service controller.
     */
    void setListener(ServiceListener listener);

    /**
     * Releases the service controller.
     */
    void release();
}
