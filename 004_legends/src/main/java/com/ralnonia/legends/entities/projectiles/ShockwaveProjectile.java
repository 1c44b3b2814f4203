/*
 * Drives a shockwave that, on the server, damages and knocks back living entities around it each
 * tick until it expires. The first server tick that finds a ServerPlayer owner starts
 * PowerImpact.thunderclap once from the player's position and m_20154_() direction, guarded by
 * terrainWaveStarted. Each server tick with a Player owner then sweeps two boxes: within 7.5
 * blocks targets take the damage plus 10, knockback and effect f_19597_; within 25 blocks they
 * take the base damage and knockback. damage and maxTicks travel through the compound tag, and the
 * projectile discards itself once f_19797_ passes maxTicks or it meets a block whose m_280296_()
 * holds.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.movement.PowerImpact;
import com.ralnonia.legends.utils.DamageHelper;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class ShockwaveProjectile extends AbstractLegendsHurtingProjectile {
    /**
     * Base damage for the outer ring; the inner ring adds 10 to it. Set through setDamage and
     * saved under "damage".
     */
    protected float damage = 5.0f;

    /**
     * Lifetime limit saved under "max_ticks"; the projectile is discarded once f_19797_ exceeds
     * it, so the default 20 lasts through tick 20.
     */
    private int maxTicks = 20;
    /**
     * Keeps the thunderclap to a single start; this class does not write the flag to the tag.
     */
    private boolean terrainWaveStarted;

    public ShockwaveProjectile(EntityType<? extends ShockwaveProjectile> type, Level worldIn) {
        super(type, worldIn);
    }

    public ShockwaveProjectile(Level level, LivingEntity shooter, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(LegendsEntities.SHOCKWAVE.get(), x, y, z, accelX, accelY, accelZ, level);
        // m_5602_ records the shooter; the area damage below runs only while that owner is a
        // Player.
        this.m_5602_(shooter);
    }

    public void m_7380_(@Nonnull CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128350_("damage", damage);
        compound.m_128405_("max_ticks", maxTicks);
    }

    public void m_7378_(@Nonnull CompoundTag compound) {
        super.m_7378_(compound);
        damage = compound.m_128457_("damage");
        maxTicks = compound.m_128451_("max_ticks");
    }

    @Override
    @Nonnull
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    public float getDamageAmount() {
        return damage;
    }

    @Override
    protected float getInertia() {
        return 1.0f;
    }

    @Override
    public void m_8119_() {
        // The flag is set before the call, so the thunderclap starts on the first qualifying
        // server tick and not again for this projectile.
        if (!m_9236_().f_46443_ && !terrainWaveStarted && m_19749_() instanceof ServerPlayer player) {
            terrainWaveStarted = true;
            PowerImpact.thunderclap(player, player.m_20182_(), player.m_20154_());
        }
        super.m_8119_();
        if (!m_9236_().f_46443_) {
            // Two radii: r2 (7.5) for the strong inner hit and r (25) for the weaker outer ring.
            int r = 25;
            double r2 = 7.5;
            if (m_19749_() != null && m_19749_() instanceof Player player) {
                // Both boxes are the projectile's bounds grown by the radius, searched in the
                // owner's level.
                List<LivingEntity> entityList = m_19749_().m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(r2));
                for (final LivingEntity entity : entityList) {
                    if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armorStand && ((ArmorStand) entity).m_31677_())) {
                        // With the default damage 5 an inner target is hurt for 15, with source
                        // value 100.
                        boolean hit = entity.m_6469_(LegendsDamageSource.sonic(m_9236_(), entity, player,100, false,true), this.damage + 10f);
                        // Knockback
                        if (hit) {
                            // Knockback and the f_19597_ effect with 40 and 5 follow only when
                            // m_6469_ reports a hit.
                            DamageHelper.knockback(entity, player, 1f);
                            if (!entity.m_9236_().f_46443_) LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 40, 5);
                        }
                    }
                }
                // The outer box contains the inner one, so an entity within 7.5 blocks is also
                // handled here in the same tick, after its inner hit.
                List<LivingEntity> livingEntityList = m_19749_().m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(r));
                for (final LivingEntity entity : livingEntityList) {
                    if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand && ((ArmorStand) entity).m_31677_())) {
                        // Outer damage is the base amount, 5 by default, with source value 40; the
                        // knockback below runs whether or not this hit lands.
                        entity.m_6469_(LegendsDamageSource.sonic(m_9236_(), entity, player,40, false,true), this.damage);
                        DamageHelper.knockback(entity, player, 1f);
                    }
                }
            }
            if (f_19797_ > maxTicks) m_146870_();
        }
        // Particles appear only while f_19797_ is 3 to 9, on client and server alike, placed one
        // motion step ahead and 0.5 above.
        if (f_19797_ > 2 && f_19797_ < 10) {
            Vec3 vec3 = m_20184_();
            double nextX = m_20185_() + vec3.f_82479_;
            double nextY = m_20186_() + vec3.f_82480_;
            double nextZ = m_20189_() + vec3.f_82481_;
            m_9236_().m_7106_((ParticleOptions) LegendsParticles.SONIC_BOOM.get(), nextX, nextY + 0.5, nextZ, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    protected void m_6763_(BlockState blockState) {
        // Only on the server and only for blocks whose m_280296_() is true; other blocks leave the
        // shockwave going.
        if (!m_9236_().f_46443_ && blockState.m_280296_()) {
            m_146870_();
        }
    }

    protected boolean shouldBurn() {
        return false;
    }

}
