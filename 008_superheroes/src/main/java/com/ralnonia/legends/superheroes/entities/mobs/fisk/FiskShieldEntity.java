/*
 * A frontline Fisk henchman that puts its squad before its own attacks. On each role tick it first
 * tries to open a protection zone (hidden abilities only), then tries to support the most-hurt
 * nearby ally. Only when neither support action fires does it advance, shield-bash or swing. Its
 * damage override refuses frontal projectiles and cuts all other frontal damage by 15%.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FiskShieldEntity extends AbstractFiskHenchmanEntity {

    public FiskShieldEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Convenience constructor that uses the registered FISK_SHIELD entity type.
     */
    public FiskShieldEntity(Level level) {
        this(SuperHeroesEntities.FISK_SHIELD.get(), level);
    }

    /**
     * Sets six attribute values on the Monster base builder; the first, 45, equals the value
     * returned by getDefaultSpawnHealth.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 45.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 4.5D)
                .m_22268_(Attributes.f_22277_, 28.0D)
                .m_22268_(Attributes.f_22284_, 6.0D)
                .m_22268_(Attributes.f_22278_, 1.5D);
    }

    @Override
    protected int getDefaultSpawnHealth() {
        return 45;
    }

    @Override
    protected String getActionAnimation(int action) {
        // Action 5 and any other unlisted id map to an empty animation name.
        return switch (action) {
            case 1 -> "swing";
            case 2 -> "shield_bash";
            case 3 -> "block_stance";
            case 4 -> "phalanx_lock";
            default -> "";
        };
    }

    @Override
    protected boolean usesAimAnimations() {
        return false;
    }

    @Override
    protected boolean wantsToKeepRange() {
        return false;
    }

    @Override
    protected double getPreferredRange() {
        return 1.9D;
    }

    @Override
    protected double getRoleSpeed() {
        return 0.98D;
    }

    @Override
    protected ItemStack getDefaultMainHandItem() {
        return new ItemStack(SuperHeroesItems.FISK_SHIELD.get());
    }

    @Override
    protected void tickRole(LivingEntity target, double distanceSq) {
        // Needs at least one ally within 7 blocks. The 300-tick cooldown is the longest in this
        // class, and the early return skips movement on that tick.
        if (hiddenAbilitiesEnabled() && supportCooldown == 0 && !getNearbyAllies(7.0D).isEmpty()) {
            startProtectionZone(80);
            supportCooldown = 300;
            return;
        }

        // getLowestHealthAlly returns null when no ally is within 8 blocks, and the null check
        // covers that case.
        AbstractFiskHenchmanEntity ally = getLowestHealthAlly(8.0D);
        // The threshold is 55% of the ally's own maximum. For example, a 45-health ally qualifies
        // below 24.75. This branch uses secondaryCooldown, so it runs on its own timer, separate
        // from the zone.
        if (ally != null && secondaryCooldown == 0 && ally.m_21223_() < ally.m_21233_() * 0.55F) {
            // On a support tick the henchman moves toward the ally's position instead of the
            // target.
            moveNearPoint(ally.m_20182_(), 1.25D, 1.5D);
            LegendsAbilities.addEffect(ally, MobEffects.f_19606_, 30, 1);
            setAction(3, 20);
            secondaryCooldown = 120;
            return;
        }

        // Reached only when neither support branch returned, so support ticks leave the target
        // unchased.
        moveToward(target, getRoleSpeed(), getPreferredRange());

        // 10.0 squared is about 3.16 blocks. The bash animation runs for 16 ticks instead of 20,
        // and grounding for 40 ticks follows only a landed hit.
        if (primaryCooldown == 0 && distanceSq <= 10.0D) {
            setAction(2, 16);
            primaryCooldown = 80;
            if (hurtTarget(target, 8.0F, 0.9D)) {
                applyGrounding(target, 40);
            }
            return;
        }

        performBasicSwing(target, 6.0F);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The shield stops projectiles from the front and softens other frontal hits
        if (isFrontArc(source.m_7639_())) {
            if (LegendsDamageSource.isProjectile(source)) {
                return false;
            }
            amount *= 0.85F;
        }
        return super.m_6469_(source, amount);
    }
}
