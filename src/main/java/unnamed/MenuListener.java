package unnamed;

/**
 * Told when an entry of a menu is chosen.
 */
public interface MenuListener {

    /**
     * @param id id of the chosen entry
     */
    void entryChosen(int id);
}
