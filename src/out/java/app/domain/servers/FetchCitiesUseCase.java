/*
 * Declares a no-argument call that yields a bq.f_2 value for cities.
 */
package app.domain.servers;

public interface FetchCitiesUseCase {
    bq.f_2 execute();
}
