/*
 * Flies a thrown sword out along its Player owner's look direction and back to the owner, hitting
 * each valid living target at most once per throw. Each tick, m_8119_ recomputes the velocity.
 * Going out, it follows the owner's current m_20154_ at OUTBOUND_SPEED. Once returning is set (by
 * RETURN_TICK, an entity hit or a block hit), it aims at the owner's m_146892_ at RETURN_SPEED.
 * Hits come from a server-side box sweep in m_8119_ and from m_5790_, and both go through strike,
 * which shares struckTargets.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CosmicBladeThrown extends AbstractLegendsArrow {
    private static final int RETURN_TICK = 12;
    private static final double OUTBOUND_SPEED = 4.0;
    private static final double RETURN_SPEED = 5.5;

    /**
     * UUIDs are added before damage is attempted, so a target whose m_6469_ returns false is still
     * never struck again by this throw.
     */
    private final Set<UUID> struckTargets = new HashSet<>();
    private boolean returning;

    public CosmicBladeThrown(EntityType<? extends CosmicBladeThrown> entityType, Level level) {
        super((EntityType) entityType, level);
        this.m_20242_(true);
    }

    public CosmicBladeThrown(Level level, LivingEntity shooter, double damage) {
        super((EntityType) SuperHeroesEntities.COSMIC_BLADE_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack((ItemLike) SuperHeroesItems.SURFER_SWORD.get());
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        Entity owner = this.m_19749_();
        // Without a Player owner for which m_6084_ holds, the blade calls m_146870_ and skips all
        // movement and hitting this tick.
        if (!(owner instanceof Player player) || !owner.m_6084_()) {
            this.m_146870_();
            return;
        }

        this.m_20242_(true);

        // returning only ever goes from false to true; with RETURN_TICK 12 the blade heads out for
        // f_19797_ 0 to 11 unless an entity or block hit flips it sooner.
        if (this.f_19797_ >= RETURN_TICK) {
            this.returning = true;
        }

        if (this.returning) {
            Vec3 back = owner.m_146892_().m_82546_(this.m_20182_());
            // The 2.25 threshold on m_82556_ of the offset ends the blade near the owner before a
            // 5.5-unit step can carry it past.
            if (back.m_82556_() < 2.25) {
                this.m_146870_();
                return;
            }
            this.setNoPhysics(true);
            this.m_20256_(back.m_82541_().m_82490_(RETURN_SPEED));
        } else {
            // Recomputing from the owner's look each tick means turning steers the outbound blade
            // instead of it flying a fixed line.
            this.m_20256_(owner.m_20154_().m_82541_().m_82490_(OUTBOUND_SPEED));
        }

        if (!this.m_9236_().f_46443_) {
            // Sweeping the bounding box grown by 1.25 catches targets near the path even when no
            // collision result reaches m_5790_.
            for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.25))) {
                if (SuperHeroesPlayerHelper.isValidTarget(player, target) && !this.struckTargets.contains(target.m_20148_())) {
                    this.strike(player, target);
                }
            }
        }

        this.m_37283_();
        // Whatever the return state, f_19797_ above 45 ends the blade; super.m_8119_ still runs
        // for this tick.
        if (this.f_19797_ > 45) {
            this.m_146870_();
        }
        super.m_8119_();
    }

    private void strike(Player player, LivingEntity target) {
        this.struckTargets.add(target.m_20148_());
        if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, player, 30, true, true), (float)this.getBaseDamage())) {
            if (EntityHelper.hasBlood(target)) {
                EntityHelper.setBleeding(target, 40, true);
            }

            LegendsAbilities.addEffect(target, (MobEffect) LegendsAbilities.STAGGERED.get(), 20, 1);
            LegendsSounds.playSoundAtEntity(target, LegendsSounds.SLASH, 2.0F, 0.75F);
        }
    }

    protected void m_37283_() {
        Vec3 delta = this.m_20184_();
        // Near-zero motion keeps the previous rotation instead of taking an angle from a zero
        // vector.
        if (delta.m_82556_() < 1.0E-6) {
            return;
        }

        // 57.2957... converts the radian angle to degrees; the 90 offset applies to the yaw only.
        this.m_146922_((float)(Mth.m_14136_(delta.f_82481_, delta.f_82479_) * 57.29577636718750) - 90.0F);
        this.m_146926_((float) -(Mth.m_14136_(delta.f_82480_, delta.m_165924_()) * 57.2957763671875));
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    protected void m_5790_(@NotNull EntityHitResult result) {
        if (this.m_19749_() instanceof Player player && result.m_82443_() instanceof LivingEntity target
                && SuperHeroesPlayerHelper.isValidTarget(player, target)
                && !this.struckTargets.contains(target.m_20148_())) {
            this.strike(player, target);
        }
        // Any entity hit turns the blade around, even when the target was invalid or already
        // struck.
        this.returning = true;
    }

    protected void m_8060_(@NotNull BlockHitResult result) {
        this.returning = true;
        // Block hits turn it around with setNoPhysics(true), matching the return leg in m_8119_.
        this.setNoPhysics(true);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.SWORD_SLASH;
    }
}
