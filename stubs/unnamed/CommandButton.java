// Stands in for Media3's CommandButton: an icon, a label, the player command it runs and its preferred slots.
package unnamed;

public final class CommandButton {
    public final int icon;
    public final int playerCommand;
    public final String label;
    public final IntArrayHolder slots;

    public CommandButton(int icon, int playerCommand, String label, IntArrayHolder slots) {
        this.icon = icon;
        this.playerCommand = playerCommand;
        this.label = label;
        this.slots = slots;
    }
}
