/*
 * A support henchman that heals nearby Fisk henchmen and stays back from the target. Each tickRole
 * call looks up a frontline anchor and the lowest-health ally within 14. It then tries, in order
 * and at most one per call, a hidden area heal, a direct heal on that ally, and a heal plus effect
 * on the anchor. When none fires, it retreats or follows the anchor. It shoots only when the
 * target is between 7 and 16 away.
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class FiskMedicEntity extends AbstractFiskHenchmanEntity {
    public FiskMedicEntity(EntityType<? extends Monster> entityType, Level level) { super(entityType, level); }
    public FiskMedicEntity(Level level) { this((EntityType) SuperHeroesEntities.FISK_MEDIC.get(), level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 36.0).m_22268_(Attributes.f_22279_, 0.34)
                .m_22268_(Attributes.f_22281_, 2.5).m_22268_(Attributes.f_22277_, 30.0)
                .m_22268_(Attributes.f_22284_, 1.0);
    }

    @Override protected int getDefaultSpawnHealth() { return 36; }

    @Override
    protected String getActionAnimation(int action) {
        return switch (action) { case 1 -> "swing"; case 2, 3, 4 -> "heal_shot"; default -> ""; };
    }

    @Override protected boolean usesAimAnimations() { return true; }
    @Override protected boolean wantsToKeepRange() { return true; }
    @Override protected double getPreferredRange() { return 11.0; }
    @Override protected double getRoleSpeed() { return 1.12; }
    @Override protected ItemStack getDefaultMainHandItem() { return new ItemStack((ItemLike) SuperHeroesItems.FISK_MEDIC_PISTOL.get()); }
    @Override protected int getVariantCount() { return 2; }

    @Override
    protected void tickRole(LivingEntity target, double distanceSq) {
        setAiming(hasFunctionalMainWeapon());
        AbstractFiskHenchmanEntity frontline = getFrontlineAnchor(14.0);
        AbstractFiskHenchmanEntity ward = getLowestHealthAlly(14.0);
        // This needs hiddenAbilitiesEnabled, supportCooldown at 0 and at least one of ward or
        // frontline. Every ally within 8 gets getAmpedHealing(25), loses f_19597_ and gains
        // f_19606_ for 100 ticks. The ward then gets an extra 15.
        if (hiddenAbilitiesEnabled() && supportCooldown == 0 && (ward != null || frontline != null)) {
            setAction(4, 20); supportCooldown = 300;
            for (AbstractFiskHenchmanEntity ally : getNearbyAllies(8.0)) {
                ally.m_5634_(getAmpedHealing(25.0F));
                ally.m_21195_(MobEffects.f_19597_);
                LegendsAbilities.addEffect(ally, MobEffects.f_19606_, 100, 0);
            }
            if (ward != null) ward.m_5634_(getAmpedHealing(15.0F));
            return;
        }
        // Skipped unless ward.m_21223_() is below ward.m_21233_(), so primaryCooldown is not spent
        // on an ally that does not need it.
        if (ward != null && primaryCooldown == 0 && ward.m_21223_() < ward.m_21233_()) {
            setAction(2, 20); primaryCooldown = 100;
            ward.m_5634_(getAmpedHealing(15.0F));
            ward.m_21195_(MobEffects.f_19597_);
            return;
        }
        // This does not check the anchor's health. It runs whenever an anchor exists and
        // secondaryCooldown is 0, giving 10 amped healing and f_19596_ for 80 ticks.
        if (frontline != null && secondaryCooldown == 0) {
            setAction(3, 20); secondaryCooldown = 160;
            frontline.m_5634_(getAmpedHealing(10.0F));
            LegendsAbilities.addEffect(frontline, MobEffects.f_19596_, 80, 0);
            return;
        }

        // Closer than 8 (64 squared) it retreats toward 9. Otherwise it moves within 4 of the
        // anchor, and with no anchor it does not move here.
        if (distanceSq < 64.0) moveAwayFrom(target, 1.25, 9.0);
        else if (frontline != null) moveNearPoint(frontline.m_20182_(), 1.05, 4.0);

        // Without a working weapon it only swings, and only within 3 (9 squared).
        if (!hasFunctionalMainWeapon()) {
            if (distanceSq <= 9.0) performBasicSwing(target, 4.0F);
            return;
        }
        // Shots need a distance between 7 and 16 (49 to 256 squared). Example: at distance 6, 36
        // is below 49, so the medic retreats and holds fire.
        if (attackCooldown == 0 && distanceSq <= 256.0 && distanceSq >= 49.0) {
            setAction(2, 20); attackCooldown = 30;
            fireHitscanShot(target, 3.0F, false, 0, 0, 0);
        }
    }
}
