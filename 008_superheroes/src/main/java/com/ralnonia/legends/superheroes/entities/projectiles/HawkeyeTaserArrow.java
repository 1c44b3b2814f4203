/*
 * Shocks the entity an arrow strikes, splitting the work between sides. On a non-owner entity hit,
 * m_5790_ deals the base damage. On the server it then adds the effects, plays the sound and
 * broadcasts entity event 3, which m_7822_ turns into sparks on each client. The arrow is then
 * discarded.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Trick arrow that shocks the living entity it strikes: the hit deals its damage and stuns the
 * target for three seconds. It can never be picked up and is discarded once f_19797_ passes 200.
 */
public class HawkeyeTaserArrow extends AbstractLegendsArrow {

    public HawkeyeTaserArrow(EntityType<? extends HawkeyeTaserArrow> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    /**
     * Shooting constructor: takes the entity type from the registry and stores the base damage
     * that m_5790_ later passes to the hurt call.
     */
    public HawkeyeTaserArrow(Level worldIn, LivingEntity shooter, double damageIn) {
        super(SuperHeroesEntities.HAWKEYE_TASER_ARROW.get(), shooter, worldIn);
        this.setBaseDamage(damageIn);
    }

    @Override
    public void m_8119_() {
        // The discard does not return early, so the parent tick still runs this tick.
        if (this.f_19797_ > 200) {
            m_146870_();
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        // Hitting the owner does nothing at all.
        if (entity == owner) {
            return;
        }
        // With no owner, the arrow itself stands as the attacker in the damage source.
        DamageSource damagesource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, owner == null ? this : owner, 40, true, false);
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage()) && entity instanceof LivingEntity livingentity) {
            // Effects, sound and the event run only on the server; event id 3 reaches clients
            // through m_7822_. Both effects last 60 ticks, three seconds at 20 ticks a second.
            if (!this.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 60, 10);
                LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 60, 2);
                m_9236_().m_7605_(this, (byte) 3);
                m_5496_(SuperHeroesSounds.TASER_STUN, 1.0F, 1.0F);
            }
            // Runs on both sides, and only when the hurt call succeeded on a living entity.
            this.doPostHurtEffects(livingentity);
        }
        // Any non-owner hit ends the arrow, even when the damage was refused, so it never sticks
        // in an entity.
        m_146870_();
    }

    @Override
    public void m_7822_(byte pId) {
        // Client side of event id 3: sparks at the arrow. Other ids go to the parent.
        if (pId == 3) {
            for (int i = 0; i < 8; ++i) {
                // Eight particles at the arrow's position, all with zero velocity.
                this.m_9236_().m_7106_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        } else super.m_7822_(pId);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
