// Stands in for Guava's ImmutableList of Media3 CommandButtons.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class CommandButtons extends AbstractList<CommandButton> {
    public static final CommandButtons EMPTY = new CommandButtons(List.of());
    private final List<CommandButton> buttons;

    CommandButtons(List<CommandButton> buttons) {
        this.buttons = List.copyOf(buttons);
    }

    @Override
    public CommandButton get(int index) {
        return buttons.get(index);
    }

    @Override
    public int size() {
        return buttons.size();
    }
}
