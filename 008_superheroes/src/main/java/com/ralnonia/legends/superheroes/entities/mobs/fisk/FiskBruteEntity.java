/*
 * A melee henchman with no default weapon that closes to 1.8 and fights up close. Each tickRole
 * call tries its special moves in a fixed order: the hidden charge, then the crushing swing around
 * itself, then the body-check dash. It falls back to approaching and making a basic swing. The
 * action ids passed to setAction are the ones getActionAnimation turns into names and tickRole
 * reads back from ACTION.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FiskBruteEntity extends AbstractFiskHenchmanEntity {
    public FiskBruteEntity(EntityType<? extends Monster> entityType, Level level) { super(entityType, level); }
    public FiskBruteEntity(Level level) { this((EntityType) SuperHeroesEntities.FISK_BRUTE.get(), level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 72.0).m_22268_(Attributes.f_22279_, 0.51)
                .m_22268_(Attributes.f_22281_, 9.0).m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22284_, 5.0).m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override protected int getDefaultSpawnHealth() { return 54; }

    @Override
    protected String getActionAnimation(int action) {
        // Id 4, id 0 and any unlisted id map to an empty name.
        return switch (action) { case 1 -> "swing"; case 2 -> "crushing_swing"; case 3 -> "body_check"; case 5 -> "juggernaut_breaker"; default -> ""; };
    }

    @Override protected boolean usesAimAnimations() { return false; }
    @Override protected boolean wantsToKeepRange() { return false; }
    @Override protected double getPreferredRange() { return 1.8; }
    @Override protected double getRoleSpeed() { return 1.08; }
    @Override protected ItemStack getDefaultMainHandItem() { return ItemStack.f_41583_; }
    @Override protected int getVariantCount() { return 2; }

    @Override
    protected void tickRole(LivingEntity target, double distanceSq) {
        // The hidden charge needs hiddenAbilitiesEnabled, supportCooldown at 0, and a distance
        // between 3 and 12 (squared, above 9 and below 144). It then holds a 40-tick role state
        // and a 360 cooldown.
        if (hiddenAbilitiesEnabled() && supportCooldown == 0 && distanceSq > 9.0 && distanceSq < 144.0) {
            setAction(5, 40); setRoleState(40); supportCooldown = 360;
        }
        // While the charge lasts, the brute dashes and returns, which skips every other move. The
        // first hit within 2.6 that hurtTarget reports ends the charge by zeroing roleStateTicks
        // and ACTION.
        if (roleStateTicks > 0 && f_19804_.m_135370_(ACTION) == 5) {
            dashToward(target, 0.85);
            if (withinAttackReach(target, 2.6) && hurtTarget(target, 15.0F, 1.4)) { roleStateTicks = 0; f_19804_.m_135381_(ACTION, 0); }
            return;
        }
        // Within 4 (16 squared), the swing hits every entity in the box grown by 3.25 that
        // isValidHostile accepts, not just the target. Each one reported as hit is slowed and
        // grounded for 60 ticks.
        if (primaryCooldown == 0 && distanceSq <= 16.0) {
            setAction(2, 10); primaryCooldown = 100;
            for (LivingEntity nearby : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(3.25))) {
                if (isValidHostile(nearby) && hurtTarget(nearby, 15.0F, 1.15, true)) {
                    applySlow(nearby, 60, 1); applyGrounding(nearby, 60);
                }
            }
            return;
        }
        // There is no return after starting the body check, so the block below runs in the same
        // tick and the dash begins at once. A hit within 2.4 grounds the target for 60 ticks.
        if (secondaryCooldown == 0 && distanceSq <= 49.0) { setAction(3, 15); setRoleState(15); secondaryCooldown = 120; }
        if (roleStateTicks > 0 && f_19804_.m_135370_(ACTION) == 3) {
            dashToward(target, 0.95);
            if (withinAttackReach(target, 2.4) && hurtTarget(target, 15.0F, 1.0)) { applyGrounding(target, 60); roleStateTicks = 0; f_19804_.m_135381_(ACTION, 0); }
            return;
        }
        // Reached only when no special move returned early.
        moveToward(target, getRoleSpeed(), getPreferredRange());
        performBasicSwing(target, 10.0F);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Takes reduced damage while performing an action.
        if (f_19804_.m_135370_(ACTION) != 0) amount *= 0.8F;
        // Example: a hit of 20 taken while ACTION is non-zero reaches the parent as 16.
        return super.m_6469_(source, amount);
    }

    /**
     * The size is 1.55 by 3.0 whatever pose is passed.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) { return EntityDimensions.m_20395_(1.55F, 3.0F); }
}
