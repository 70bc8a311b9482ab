package unnamed;

public abstract class ActionBase {

    /**
     * Does nothing by default; subclasses override it to reset their own state.
     */
    public void onReset() {
        // no default action
    }
}
