package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Trick arrow that bursts into a smoke cloud where it lands: every living entity within 5 blocks
 * but the owner is blinded and slowed. It can never be picked up and is discarded once f_19797_
 * passes 200.
 */
public class HawkeyeSmokeArrow extends AbstractLegendsArrow {

    public HawkeyeSmokeArrow(EntityType<? extends HawkeyeSmokeArrow> entityTypeIn, Level worldIn) {
        super(entityTypeIn, worldIn);
    }

    public HawkeyeSmokeArrow(Level worldIn, LivingEntity shooter, double damageIn) {
        super(SuperHeroesEntities.HAWKEYE_SMOKE_ARROW.get(), shooter, worldIn);
        this.setBaseDamage(damageIn);
    }

    @Override
    public void m_8119_() {
        if (this.f_19797_ > 200) {
            m_146870_();
        }
        super.m_8119_();
    }

    /** The smoke cloud, on the server: blinds and slows everyone near but the owner. */
    private void releaseSmoke() {
        if (this.m_9236_().f_46443_) {
            return;
        }
        for (LivingEntity entity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(5))) {
            if (entity == m_19749_()) continue;
            LegendsAbilities.addEffect(entity, MobEffects.f_19610_, 100, 1);
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 100, 2);
        }
        m_9236_().m_7605_(this, (byte) 3);
        m_5496_(SoundEvents.f_11685_, 1.0F, 0.6F);
        m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        // Hitting the owner does nothing at all.
        if (entity == owner) {
            return;
        }
        DamageSource damagesource = SuperHeroesDamageSource.hawkeyeArrow(this.m_9236_(), this, owner == null ? this : owner, 40, true, false);
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage()) && entity instanceof LivingEntity livingentity) {
            this.doPostHurtEffects(livingentity);
        }
        releaseSmoke();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        releaseSmoke();
    }

    @Override
    public void m_7822_(byte pId) {
        // Client side of event id 3: the smoke cloud around the arrow. Other ids go to the parent.
        if (pId == 3) {
            for (int i = 0; i < 40; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 5.0D,
                        this.m_20186_() + this.f_19796_.m_188500_() * 2.0D, this.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 5.0D, 0.0D, 0.02D, 0.0D);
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
