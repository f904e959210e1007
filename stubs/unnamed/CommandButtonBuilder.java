// Stands in for Media3's CommandButton.Builder.
package unnamed;

public final class CommandButtonBuilder {
    public final int icon;
    public int playerCommand;
    public String label;
    public IntArrayHolder slots;

    public CommandButtonBuilder(int icon) {
        this.icon = icon;
    }

    public CommandButtonBuilder setPlayerCommand(int playerCommand) {
        this.playerCommand = playerCommand;
        return this;
    }

    /**
     * Unlike Media3, this builds even when no command is set.
     */
    public CommandButton build() {
        return new CommandButton(icon, playerCommand, label, slots);
    }
}
