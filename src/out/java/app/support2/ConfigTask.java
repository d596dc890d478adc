/*
 * Declares one no-argument operation, execute, returning ll.r_2.
 */
package app.support2;

public interface ConfigTask {

    ll.r_2 execute();
}
