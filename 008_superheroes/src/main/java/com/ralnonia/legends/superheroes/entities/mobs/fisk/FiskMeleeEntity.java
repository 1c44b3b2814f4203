/*
 * A close-range Fisk henchman that keeps running at its target and uses one move per role tick.
 * The moves are tried in priority order: the hidden-ability laceration combo, then the block
 * stance, then the brawl dash, then a plain swing. Each move is gated by a base-class cooldown
 * field, which this class both reads and resets. The action id passed to setAction is turned into
 * an animation name by getActionAnimation. The damage override checks the same block state and
 * current action to refuse physical hits.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class FiskMeleeEntity extends AbstractFiskHenchmanEntity {

    public FiskMeleeEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * Convenience constructor that uses the registered FISK_MELEE entity type.
     */
    public FiskMeleeEntity(Level level) {
        this(SuperHeroesEntities.FISK_MELEE.get(), level);
    }

    /**
     * Starts from the Monster base builder and sets five attribute values; the first, 32, equals
     * the value returned by getDefaultSpawnHealth.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 32.0D)
                .m_22268_(Attributes.f_22279_, 0.85D)
                .m_22268_(Attributes.f_22281_, 12.0D)
                .m_22268_(Attributes.f_22277_, 28.0D)
                .m_22268_(Attributes.f_22284_, 1.0D);
    }

    @Override
    protected int getDefaultSpawnHealth() {
        return 32;
    }

    @Override
    protected String getActionAnimation(int action) {
        // Action 4 and any other id fall to the default branch, which gives an empty animation
        // name.
        return switch (action) {
            case 1 -> "swing";
            case 2 -> "brawl_dash";
            case 3 -> "block";
            case 5 -> "laceration_combo";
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
        return 1.7D;
    }

    @Override
    protected double getRoleSpeed() {
        return 1.15D;
    }

    @Override
    protected ItemStack getDefaultMainHandItem() {
        return new ItemStack(SuperHeroesItems.BULLSEYE_KNIFE.get());
    }

    @Override
    protected int getVariantCount() {
        return 2;
    }

    @Override
    protected DamageSource createMeleeDamageSource(LivingEntity target, boolean hiddenAbility) {
        // Every melee hit from this henchman is slashing damage, and the hiddenAbility flag is
        // passed straight through.
        return LegendsDamageSource.slashing(m_9236_(), target, this, 0, false, hiddenAbility);
    }

    @Override
    protected void tickRole(LivingEntity target, double distanceSq) {
        // Movement runs before any branch, so the henchman keeps closing in even on ticks when it
        // also attacks or blocks.
        moveToward(target, getRoleSpeed(), getPreferredRange());

        // distanceSq is squared, so 10.0 is about 3.16 blocks. Because this branch is checked
        // first, a ready combo always wins over the block and the dash.
        if (hiddenAbilitiesEnabled() && secondaryCooldown == 0 && distanceSq <= 10.0D) {
            setAction(5, 20);
            secondaryCooldown = 100;
            // Bleeding for 80 ticks is applied only when hurtTarget reports that the hit landed.
            if (hurtTarget(target, 15.0F, 0.65D)) {
                applyBleeding(target, 80);
            }
            return;
        }

        // 12.0 squared is about 3.46 blocks. This branch only starts the stance; the hit negation
        // itself happens in m_6469_ while roleStateTicks is above zero.
        if (supportCooldown == 0 && distanceSq <= 12.0D) {
            setAction(3, 20);
            setRoleState(20);
            supportCooldown = 120;
            return;
        }

        // 25.0 squared means within 5 blocks. The dash and the hit happen on the same tick, and
        // grounding is applied only if the hit connects.
        if (primaryCooldown == 0 && distanceSq <= 25.0D) {
            setAction(2, 20);
            primaryCooldown = 80;
            dashToward(target, 0.95D);
            if (hurtTarget(target, 10.0F, 0.5D)) {
                applyGrounding(target, 30);
            }
            return;
        }

        // Worked example: from behind the swing deals 7 × 1.4 = 9.8, and against a debilitated
        // target it deals 7 × 1.2 = 8.4. Being behind takes precedence, so the two bonuses never
        // stack.
        float damage = 7.0F;
        if (isTargetBehind(target)) {
            damage *= 1.4F;
        } else if (isTargetDebilitated(target)) {
            damage *= 1.2F;
        }
        performBasicSwing(target, damage);
    }

    /**
     * Returning false refuses the hit entirely. Only the two physical-damage cases below are
     * refused; all other damage reaches the base handling unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Blocking stance negates physical hits from the front
        if (roleStateTicks > 0 && LegendsDamageSource.isPhysical(source) && isFrontArc(source.m_7639_())) {
            return false;
        }
        // Immune to physical damage during the laceration combo
        if (f_19804_.m_135370_(ACTION) == 5 && LegendsDamageSource.isPhysical(source)) {
            return false;
        }
        return super.m_6469_(source, amount);
    }
}
