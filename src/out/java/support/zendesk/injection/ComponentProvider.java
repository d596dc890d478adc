/*
 * Gives access to the SubcomponentFactory of an assembled component.
 */
package support.zendesk.injection;

public interface ComponentProvider {
    SubcomponentFactory getComponent();
}
