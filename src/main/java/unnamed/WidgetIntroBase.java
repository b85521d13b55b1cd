package unnamed;

/**
 * Empty abstract base that adds nothing to Event.
 */
public abstract class WidgetIntroBase implements Event {

}
