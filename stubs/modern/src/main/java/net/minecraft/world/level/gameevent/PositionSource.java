// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.world.level.gameevent;

import java.util.Optional;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Where something is: a fixed block, or an entity that moves. */
public interface PositionSource {
    /** getPosition */
    Optional<Vec3> m_142502_(Level level);
}
