// Stands in for Guava's ImmutableList factories (of, copyOf) for Media3 CommandButtons.
package unnamed;

import java.util.List;

public final class CommandButtonHelper extends CommandButtons {
    private CommandButtonHelper(List<CommandButton> buttons) {
        super(buttons);
    }

    public static CommandButtons of(CommandButton... buttons) {
        return new CommandButtons(List.of(buttons));
    }

    public static CommandButtonHelper copyOf(List<CommandButton> buttons) {
        return new CommandButtonHelper(buttons);
    }
}
