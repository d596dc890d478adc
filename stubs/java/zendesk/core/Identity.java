/* Stand-in for zendesk.core.Identity of the Zendesk SDK: who the support requests come from. */
package zendesk.core;

public interface Identity {
}
