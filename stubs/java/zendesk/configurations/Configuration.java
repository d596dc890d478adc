/* Stand-in for zendesk.configurations.Configuration of the Zendesk SDK: settings handed to an SDK screen. */
package zendesk.configurations;

import java.io.Serializable;

public interface Configuration extends Serializable {
}
