/*
 * Declares a single no-argument operation that returns an untyped kotlinx Flow for callers to
 * collect.
 */
package app.state3;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;

public interface CleanupAction {
    @NotNull
    Flow execute();
}
