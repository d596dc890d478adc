/*
 * Single-method contract that produces a permission check result as a Single.
 */
package notifications;

import reactive.callback.Single;

public interface PermissionChecker {

    Single check();
}
