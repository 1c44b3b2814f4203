/*
 * Implements a chain projectile that attaches to one living entity, hit directly or found nearby,
 * and despawns after a lifetime that depends on the owner's willpower. Each m_8119_ call runs
 * super, advances the dispatcher and applies the tick limits. Under 250 willpower the limit is 30
 * ticks, from 250 to 749 it is 60, and at 750 or more it is 100; 100 ticks caps every case. While
 * nothing is hooked, it searches a 3-block box for a clear-path target that is not the owner, an
 * ally or an ArmorStand. It applies two effects on the server and calls m_20329_ with that target;
 * direct hits through m_5790_ also hook.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.WillpowerChainEntityDispatcher;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class BindingWillpowerChainEntity extends AbstractLegendsArrow implements IIndestructibleEntity {
    /**
     * Null until something is hooked; once set, the nearby search returns at once. It is not
     * written to any tag.
     */
    private LivingEntity hookedEntity;
    public final WillpowerChainEntityDispatcher dispatcher;

    public BindingWillpowerChainEntity(EntityType<? extends AbstractLegendsArrow> entityType, Level level) {
        super(entityType, level);
        this.dispatcher = new WillpowerChainEntityDispatcher(this);
    }

    public BindingWillpowerChainEntity(LivingEntity living, Level level) {
        super(SuperHeroesEntities.WILLPOWER_CHAIN.get(), level);
        this.m_5602_(living);
        this.dispatcher = new WillpowerChainEntityDispatcher(this);
    }

    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        this.dispatcher.loop();

        // Hard cap that applies even when the owner is missing or not a Player.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        int range = 3;

        // Without a Player owner, the willpower limits and the nearby search are skipped.
        if (this.m_19749_() == null || !(this.m_19749_() instanceof Player owner)) {
            return;
        }

        // Higher willpower keeps the chain alive longer
        int willPower = owner.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0);
        // Example: willpower 500 is not below 250 and not at least 750, so it falls to the last
        // branch and the chain is discarded after 60 ticks.
        if (willPower < 250) {
            if (this.f_19797_ > 30) {
                this.m_146870_();
            }
        } else if (owner.getCapability(SuperHeroesPlayerProvider.CAPABILITY).map(ISuperHeroesPlayer::getWillpower).orElse(0) >= 750) {
            if (this.f_19797_ > 100) {
                this.m_146870_();
            }
        } else if (this.f_19797_ > 60) {
            this.m_146870_();
        }

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class,
                this.m_20191_().m_82400_(range))) {

            // Checked on every iteration, including the one right after a hook, so at most one
            // entity is hooked per call.
            if (this.hookedEntity != null) {
                return;
            }

            if (!SuperHeroesEntityHelper.hasClearPath(this, living)) {
                continue;
            }

            if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) {
                continue;
            }

            // The effects apply only where f_46443_ is false, while the hook and m_20329_ run on
            // both sides.
            if (!living.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 50, 4);
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 10, 10);
            }

            this.hookedEntity = living;
            this.m_20329_(this.hookedEntity);
        }
    }

    /**
     * The owner and non-living entities are ignored. Any other living entity plays LANTERN_ARM and
     * is hooked at once, replacing any earlier hookedEntity, and super is not called.
     */
    @Override
    protected void m_5790_(EntityHitResult hit) {
        if (hit.m_82443_() instanceof LivingEntity livingEntity) {
            if (livingEntity == this.m_19749_()) {
                return;
            }

            LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.LANTERN_ARM, 1.0f, 1.0f);

            this.hookedEntity = livingEntity;
            this.m_20329_(this.hookedEntity);
        }
    }

    /**
     * Pickup is always refused.
     */
    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.LANTERN_ARM;
    }

    /**
     * Ignores the argument and always passes LANTERN_ARM to super.
     */
    @Override
    public void setSoundEvent(SoundEvent soundEvent) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

}
