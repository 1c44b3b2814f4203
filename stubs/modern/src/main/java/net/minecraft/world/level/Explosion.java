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

    /**
     * explode: each entity within twice the radius takes damage falling off with distance and is
     * pushed away from the centre; the players pushed are recorded with their push. The blocks are
     * left standing.
     */
    public void m_46061_() {
        double reach = this.radius * 2.0D;
        Vec3 centre = new Vec3(this.x, this.y, this.z);
        net.minecraft.world.damagesource.DamageSource damage = this.level.m_269111_()
                .source(net.minecraft.world.damagesource.DamageTypes.f_268565_, this.source, m_252906_());
        for (Entity entity : this.level.m_45976_(Entity.class,
                new net.minecraft.world.phys.AABB(this.x - reach, this.y - reach, this.z - reach, this.x + reach, this.y + reach, this.z + reach))) {
            double distance = Math.sqrt(entity.m_20275_(this.x, this.y, this.z));
            if (distance > reach) {
                continue;
            }
            double impact = 1.0D - distance / reach;
            entity.m_6469_(damage, (float) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
            Vec3 push = entity.m_20182_().m_82546_(centre).m_82541_().m_82490_(impact);
            entity.m_20256_(entity.m_20184_().m_82549_(push));
            if (entity instanceof Player player) {
                this.hitPlayers.put(player, push);
            }
        }
    }
    /**
     * finalizeExplosion: unless it leaves blocks alone, the blocks within the radius that withstand less than its
     * power are removed, dropping their loot; no fire spreads here, and the sound and particles are drawing only
     */
    public void m_46075_(boolean spawnParticles) {
        if (this.blockInteraction == BlockInteraction.NONE) {
            return;
        }
        int r = (int) Math.ceil(this.radius);
        net.minecraft.core.BlockPos centre = net.minecraft.core.BlockPos.m_274561_(this.x, this.y, this.z);
        for (net.minecraft.core.BlockPos pos : net.minecraft.core.BlockPos.m_121940_(centre.m_7918_(-r, -r, -r), centre.m_7918_(r, r, r))) {
            net.minecraft.world.level.block.state.BlockState state = this.level.m_8055_(pos);
            if (!state.m_60795_() && pos.m_203193_(new Vec3(this.x, this.y, this.z)) <= this.radius * this.radius
                    && state.m_60734_().m_7325_() < this.radius) {
                this.level.m_46961_(pos.m_7949_(), true);
            }
        }
    }
}
