/*
 * A web mine projectile that sticks to a block face or, on an entity hit, passes that entity to
 * m_20329_, and on each call checks which entity EntityHelper.getPosLookingAt reports within
 * RANGE. When a non-friendly living target turns up, tether pulls it toward the mine, or pulls the
 * m_20202_ entity toward it. Tether then applies effects, records a web or impact shot in the
 * target's capability, deals DAMAGE as web damage and calls m_146870_. Friendliness, judged
 * against the owner from m_19749_, filters entity hits, the m_5603_ check and both tether paths.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvent;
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

public class SpiderTripMineEntity extends AbstractLegendsArrow {

    /**
     * Reach passed to EntityHelper.getPosLookingAt in both branches of m_8119_.
     */
    private static final int RANGE = 30;
    private static final int DAMAGE = 5;

    /**
     * Length used for the effects in tether and for the web damage source; a player's second
     * f_19597_ effect uses half of it, 40.
     */
    private static final int DURATION = 80;

    /**
     * Set when a non-friendly living entity is hit, then passed straight to m_20329_.
     */
    private LivingEntity hookedEntity;

    /**
     * Face of the last block hit, recorded in m_8060_; while it is null, the grounded branch
     * leaves motion and rotation alone.
     */
    private Direction hitDirection;


    public SpiderTripMineEntity(EntityType<? extends AbstractLegendsArrow> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Owner constructor; the entity goes to m_5602_, and isFriendly later compares targets against
     * m_19749_.
     */
    public SpiderTripMineEntity(LivingEntity entity, Level pLevel) {
        super(SuperHeroesEntities.SPIDER_TRIP_MINE.get(), pLevel);
        m_5602_(entity);
    }

    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // More than 600 grounded calls end in m_146870_, as does reaching f_19797_ 200 while
        // inGroundTime is still 0. A mine that never lands is therefore removed when f_19797_
        // reaches 200.
        if (inGroundTime > 600) m_146870_();
        if (inGroundTime == 0 && f_19797_ >= 200) m_146870_();

        if (this.isInGround()) {
            if (hitDirection != null) {
                // Zeroes motion, passes the negated m_122435_ of the face plus 180 to m_146922_,
                // and passes -90 for UP, 90 for DOWN and 0 for side faces to m_146926_.
                m_20334_(0, 0, 0);
                m_146922_(-hitDirection.m_122435_() + 180);
                m_146926_(hitDirection == Direction.UP ? -90 : hitDirection == Direction.DOWN ? 90 : 0);
            }

            this.setInGround(true);
        }

        // There are two triggers. With m_20202_ null, the mine's own result pulls the target
        // toward the mine. When m_20202_ is a living entity, that entity's result tethers it
        // without a pull, then tethers the other entity with a pull. A friendly target ends the
        // call before any tether.
        if (EntityHelper.getPosLookingAt(this, RANGE) instanceof EntityHitResult eHit
                && this.m_20202_() == null) {
            if (eHit.m_82443_() instanceof LivingEntity livingEntity) {
                if (isFriendly(livingEntity)) return;
                tether(livingEntity, true);
            }
        } else if(this.m_20202_() instanceof LivingEntity livingEntity
                && EntityHelper.getPosLookingAt(livingEntity, RANGE) instanceof EntityHitResult otherHit
                && otherHit.m_82443_() instanceof LivingEntity otherEntity) {
            if (isFriendly(otherEntity)) return;
            tether(livingEntity, false);
            tether(otherEntity, true);
        }

    }

    // Optionally pulls the target toward the mine (or the ridden entity toward the target), applies web effects and damage, then removes the mine.
    private void tether(LivingEntity target, boolean pull) {
        // The velocity set is the raw position difference, not a unit vector. With m_20202_ null,
        // a target 6 below the mine on y gets (0, 6, 0); otherwise the m_20202_ entity gets its
        // offset to the target.
        if (pull) {
            if (this.m_20202_() == null) {
                target.m_20334_(m_20185_() - target.m_20185_(), m_20186_() - target.m_20186_(), m_20189_() - target.m_20189_());
            } else {
                this.m_20202_().m_20334_(target.m_20185_() - this.m_20202_().m_20185_(),
                        target.m_20186_() - this.m_20202_().m_20186_(), target.m_20189_() - this.m_20202_().m_20189_());
            }
        }

        // Players get a web shot recorded plus GROUNDED and f_19597_ twice: DURATION at level 5,
        // then DURATION / 2 at level 10. Other entities get an impact shot and three effects for
        // DURATION at level 10. Neither branch runs when f_46443_ is true.
        if (target instanceof Player player && !player.m_9236_().f_46443_){
            player.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(webShotData -> webShotData.addWebShot(this.m_19749_()));
            LegendsAbilities.addEffect(player, LegendsAbilities.GROUNDED.get(), DURATION, 10);
            LegendsAbilities.addEffect(player, MobEffects.f_19597_, DURATION, 5);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, DURATION / 2, 10);
        } else if (!target.m_9236_().f_46443_) {
            target.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(webShotData -> webShotData.addImpactShot(this.m_19749_()));
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), DURATION, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19597_, DURATION, 10);
            LegendsAbilities.addEffect(target, MobEffects.f_19613_, DURATION, 10);
        }

        // The damage is applied on either side, pull or not, and m_146870_ follows on every
        // tether.
        target.m_6469_(SuperHeroesDamageSource.web(m_9236_(), target, this, DURATION, false, false), DAMAGE);

        m_146870_();
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Recorded after super handles the block hit; m_8119_ uses it to orient the mine.
        this.hitDirection = pResult.m_82434_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // super is never called for entity hits; a friendly or non-living hit does nothing.
        if (pResult.m_82443_() instanceof LivingEntity livingEntity) {
            if (isFriendly(livingEntity)) return;
            LegendsSounds.playSoundAtEntity(livingEntity, SuperHeroesSounds.GRAPPLING_PULL, 1, 1);
            hookedEntity = livingEntity;
            m_20329_(hookedEntity);
        }
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Adds the friendliness filter on top of super's check.
        return super.m_5603_(entity) && !isFriendly(entity);
    }

    private boolean isFriendly(Entity entity) {
        // Without a living owner nothing counts as friendly, so every living entity can be
        // tethered.
        return m_19749_() instanceof LivingEntity owner && SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity);
    }
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.TRIP_MINE;
    }

    @Override
    public void setSoundEvent(SoundEvent pSoundEvent) {
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }
}
