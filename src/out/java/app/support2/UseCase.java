/*
 * Contract that ChatConfigLoader implements: one no-argument execute returning ll.r_2.
 */
package app.support2;

public interface UseCase {
    ll.r_2 execute();
}
