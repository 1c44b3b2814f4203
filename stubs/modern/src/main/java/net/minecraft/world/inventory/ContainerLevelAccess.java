// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** Where in a level a menu's block stands, for work done there. */
public interface ContainerLevelAccess {
    /** evaluate: the function's result at the level and position, if there is one */
    <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function);

    /** create */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> evaluate(BiFunction<Level, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(level, pos));
            }
        };
    }
}
