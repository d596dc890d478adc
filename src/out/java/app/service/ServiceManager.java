package app.service;

/**
 * The ServiceManager interface defines methods for connecting, attaching service handles,
 * and disconnecting.
 */
public interface ServiceManager {
    /**
     * Establishes a connection.
     */
    void connect();

    /**
     * Attaches a `ServiceHandle`.
     *
     * @param handle The `ServiceHandle` to attach.
     */
    void attach(ServiceHandle handle);

    /**
     * Disconnects.
     */
    void disconnect();
}
