// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.Vec3;

/** One explosion: where, how strong, set off by whom, and what it does to blocks. */
public class Explosion {
    /** What the explosion does to the blocks it reaches. */
    public enum BlockInteraction {
        NONE,
        BREAK,
        DESTROY
    }

    private final Level level;
    private final Entity source;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final boolean fire;
    private final BlockInteraction blockInteraction;
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();

    public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction) {
        this.level = level;
        this.source = source;
        this.x = x;
        this.y = y;
        this.z = z;
        this.radius = radius;
        this.fire = fire;
        this.blockInteraction = blockInteraction;
    }

    /** getHitPlayers: the players it pushed, and how */
    public Map<Player, Vec3> m_46081_() {
        return this.hitPlayers;
    }

    /** getDirectSourceEntity */
    public Entity m_253049_() {
        return this.source;
    }

    /** getIndirectSourceEntity: who is behind it: the shooter of a projectile, or a living source */
    public LivingEntity m_252906_() {
        if (this.source instanceof Projectile projectile && projectile.m_19749_() instanceof LivingEntity owner) {
            return owner;
        }
        return this.source instanceof LivingEntity living ? living : null;
    }
}
