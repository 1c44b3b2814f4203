package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

/**
 * A thrown sai. On hitting a non-allied living entity it deals piercing
 * damage, applies Vulnerable and Staggered and dampens the target's motion.
 * Whatever it hits, it then drops as an item (unless thrown in creative)
 * and is removed.
 */
public class BullseyeSaiThrown extends AbstractLegendsArrow {

    /**
     * Passed to VULNERABLE as duration and amplifier, so 25 fills the amplifier slot.
     */
    private final int vulnerableDuration = 40;
    private final int vulnerabilityPercent = 25;
    private final int staggerDuration = 20; // 1 second in ticks

    public BullseyeSaiThrown(EntityType<? extends BullseyeSaiThrown> type, Level level) {
        super(type, level);
    }

    public BullseyeSaiThrown(Level level, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.BULLSEYE_SAI_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
        // Creative throwers don't get the sai dropped back.
        this.pickup = (shooter instanceof Player p && p.m_150110_().f_35937_)
                ? Pickup.CREATIVE_ONLY
                : Pickup.ALLOWED;
    }

    @NotNull
    @Override
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.BULLSEYE_SAI.get());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity hit = result.m_82443_();
        Entity owner = this.m_19749_();
        if (!(owner instanceof Player player)) {
            // No player owner; just drop the item and remove.
            dropSaiAndDiscard();
            return;
        }

        if (hit instanceof LivingEntity living) {
            // An ally takes no damage and gets no effects, but the sai is still dropped and
            // removed.
            boolean damaged = !player.m_7307_(living)
                    && living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), this, player, 35, true, false),
                    (float) this.getBaseDamage());
            if (damaged) {
                LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(),
                        vulnerableDuration, vulnerabilityPercent);
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(),
                        staggerDuration, 1);

                // Dampen horizontal motion and cancel upward motion.
                Vec3 motion = living.m_20184_();
                // Horizontal motion keeps 15%, and upward motion is zeroed while falling is kept.
                // For example, (0.4, 0.3, -0.2) becomes (0.06, 0.0, -0.03).
                living.m_20334_(motion.f_82479_ * 0.15, Math.min(motion.f_82480_, 0.0), motion.f_82481_ * 0.15);
                living.f_19864_ = true;
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.KNIFE_STAB, 1.2f, 0.72f);
            }
            dropSaiAndDiscard();
        } else {
            dropSaiAndDiscard();
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The age check runs after the parent tick and fires from tick 101 on.
        if (this.m_9236_().f_46443_) return;

        // Drop the sai once it has been flying too long.
        if (this.f_19797_ > 100) {
            dropSaiAndDiscard();
        }
    }

    private void dropSaiAndDiscard() {
        // The item only drops where f_46443_ is false and pickup is ALLOWED, so a creative throw
        // never yields a sai. Removal happens either way.
        if (!this.m_9236_().f_46443_ && pickup == Pickup.ALLOWED) {
            this.m_5552_(this.getPickupItem(), 0.1F);
        }
        this.m_146870_();
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }
}
