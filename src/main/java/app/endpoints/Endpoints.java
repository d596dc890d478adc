package app.endpoints;

/*
Base URLs of the service endpoints
*/
public abstract class Endpoints {
    /**
     * Each entry carries its https scheme and has no trailing slash.
     */
    public static final String[] urls = new String[]{"https://alpha.example", "https://bravo.example", "https://charlie.example", "https://delta.example"};
}
