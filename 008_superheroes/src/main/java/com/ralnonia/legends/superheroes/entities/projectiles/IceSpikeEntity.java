/*
 * Spawns a stationary ice spike for a Player owner at a given position and yaw, which acts only on
 * the server. On each tick it counts down lifeTicks from 40, emits particles and zeroes its
 * motion, and plays a sound once at the halfway mark. It also damages living targets near its box
 * other than the owner and its allies. Targets that take damage get three effects, a 50% chance of
 * EntityHelper.freeze, and bleeding if they have blood. No state is saved, and an instance built
 * from type and level alone has no owner, so it damages nothing.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IceSpikeEntity extends Entity implements IIndestructibleEntity {
    /**
     * Null when built by the type and level constructor; it is not written to the tag, so a
     * reloaded spike also has a null owner and deals no damage.
     */
    private final Player owner;
    /**
     * Countdown of remaining ticks; its value of 20 marks the halfway sound.
     */
    private int lifeTicks = 40;
    /**
     * Never changed in this class, so getRotOffset returns 0.
     */
    private int rotOffset = 0;

    public IceSpikeEntity(EntityType<?> type, Level level) {
        super(type, level);
        this.owner = null;
    }

    public IceSpikeEntity(Level level, double x, double y, double z, float yaw, Player owner) {
        super(SuperHeroesEntities.ICE_SPIKE.get(), level);
        this.owner = owner;
        this.m_6034_(x, y, z);
        this.m_146922_(yaw);
    }
    
    @Override
	public void m_8119_() {
		super.m_8119_();
        // The client runs only the super tick; the countdown, damage and particles below are
        // server-side.
        if (this.m_9236_().f_46443_) return;

        // Post-decrement compares the old value: old values 40 down to 1 continue, so the spike
        // lives about 40 ticks, and an old value of 0 ends it through m_146870_.
        if (lifeTicks-- <= 0) {
            this.m_146870_();
            return;
        }

        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(
                ParticleTypes.f_175821_,
                m_20185_(),
                m_20186_() + m_20206_() * 0.7f,
                m_20189_(),
                4,
                0.0D, 0.0D, 0.0D,
                0.5D
            );
        }

        // Motion is cleared each tick so the spike stays where it was placed.
        m_20256_(Vec3.f_82478_);

        if (lifeTicks == 20)
            m_5496_(SuperHeroesSounds.ICE_DISPEL, 0.2f, 1.0f);

        // The damage pass is skipped on the tick where lifeTicks has just reached 0.
        if (lifeTicks > 0) {
            AABB area = this.m_20191_().m_82400_(1.5D);
            // The null first argument means no entity is excluded; the spike itself is then
            // filtered out by the LivingEntity check.
            for (Entity entity : this.m_9236_().m_45933_(null, area)) {
                if (entity instanceof LivingEntity target &&
                        owner != null &&
                        entity != owner &&
                        !owner.m_7307_(target) &&
                        !(target instanceof ArmorStand stand && stand.m_31677_())) {
                    
                	// Deals 10 freeze damage on each tick that a target stays in range; the
                	// effects and sound follow only when m_6469_ returns true.
                	if (target.m_6469_(LegendsDamageSource.freeze(this.m_9236_(), target, owner, 40, false, true), 10.0F)) {
                        this.m_5496_(LegendsSounds.CHEST_STAB, 0.2f, 1.0f);
                        
                        if (!target.m_9236_().f_46443_) {
                        	// All three effects last 40 ticks, with amplifiers 1, 4 and 5.
                        	LegendsAbilities.addEffect(target, LegendsAbilities.FROSTBITE.get(), 40, 1);
							LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 4);
							LegendsAbilities.addEffect(target, MobEffects.f_19613_, 40, 5);

							// Half the hits freeze the target
							double randomValue = Math.random();
							if (randomValue <= 0.5) {
								EntityHelper.freeze(target);
							}

							// Bleeding for 40 is applied only to targets that EntityHelper reports
							// as having blood.
							if (EntityHelper.hasBlood(target)) {
								EntityHelper.setBleeding(target, 40);
							}
						}
                    }
                }
            }
            
            ((ServerLevel) this.m_9236_()).m_8767_(
                ParticleTypes.f_175821_,
                m_20185_() , m_20186_() + 1.0, m_20189_(),
                4, 0.2, 0.2, 0.2, 0.1
            );
        }
	}

    public int getRotOffset() { return rotOffset; }

    /**
     * There is no synced data and no saved state: these three methods are empty.
     */
    @Override protected void m_8097_() {}
    @Override protected void m_7378_(CompoundTag tag) {}
    @Override protected void m_7380_(CompoundTag tag) {}
    @Override public Packet<ClientGamePacketListener> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }
}
