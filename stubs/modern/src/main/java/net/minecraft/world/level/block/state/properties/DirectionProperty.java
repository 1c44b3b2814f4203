// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import net.minecraft.core.Direction;

/** A block state property holding one of some sides. */
public class DirectionProperty extends Property<Direction> {
    private final List<Direction> values;

    protected DirectionProperty(String name, Direction... values) {
        super(name, Direction.class);
        this.values = List.of(values);
    }

    @Override
    public Collection<Direction> getPossibleValues() {
        return this.values;
    }
}
