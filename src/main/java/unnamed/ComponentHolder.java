/*
 * Holds the application component so ActivityComponent can reach it through its public
 * applicationComponent field.
 */
package unnamed;

public final class ComponentHolder implements ComponentMarker {
    public ActionBlocksComponent applicationComponent;

    public ComponentHolder() {
    }

    public ComponentHolder(ActionBlocksComponent app_component) {
        super();
        this.applicationComponent = app_component;
    }
}
