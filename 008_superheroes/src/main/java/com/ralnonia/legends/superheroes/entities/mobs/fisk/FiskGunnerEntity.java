/*
 * A pistol henchman that holds a band of distance and fires hitscan shots. Each tickRole call
 * first sets aiming from hasFunctionalMainWeapon. Without a working weapon it closes to 2.2 and
 * makes a 4-damage swing. With one, it moves to keep the band and then fires at most one shot
 * type. The shots are checked in order: quick shot, burst, plain shot, and each needs the target
 * within 14 (196 squared).
 */
package com.ralnonia.legends.superheroes.entities.mobs.fisk;

import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class FiskGunnerEntity extends AbstractFiskHenchmanEntity {
    public FiskGunnerEntity(EntityType<? extends Monster> entityType, Level level) { super(entityType, level); }
    public FiskGunnerEntity(Level level) { this((EntityType) SuperHeroesEntities.FISK_GUNNER.get(), level); }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 27.0).m_22268_(Attributes.f_22279_, 0.32)
                .m_22268_(Attributes.f_22281_, 3.5).m_22268_(Attributes.f_22277_, 32.0)
                .m_22268_(Attributes.f_22284_, 1.0);
    }

    @Override protected int getDefaultSpawnHealth() { return 27; }

    @Override
    protected String getActionAnimation(int action) {
        return switch (action) { case 1 -> "swing"; case 2 -> "shoot"; case 3 -> "quick_shot"; default -> ""; };
    }

    @Override protected boolean usesAimAnimations() { return true; }
    @Override protected boolean wantsToKeepRange() { return true; }
    @Override protected double getPreferredRange() { return 8.5; }
    @Override protected double getRoleSpeed() { return 1.06; }
    @Override protected ItemStack getDefaultMainHandItem() { return new ItemStack((ItemLike) SuperHeroesItems.FISK_PISTOL.get()); }
    @Override protected int getVariantCount() { return 3; }

    @Override
    protected void tickRole(LivingEntity target, double distanceSq) {
        setAiming(hasFunctionalMainWeapon());
        if (!hasFunctionalMainWeapon()) {
            moveToward(target, 1.10, 2.2);
            performBasicSwing(target, 4.0F);
            return;
        }
        // Nearer than 5 (25 squared) it backs off toward 7, beyond 12 (144) it closes toward 8.5,
        // and in between it circles at 8.5. Example: at distance 10, distanceSq is 100, so it
        // circles.
        if (distanceSq < 25.0) moveAwayFrom(target, 1.18, 7.0);
        else if (distanceSq > 144.0) moveToward(target, getRoleSpeed(), getPreferredRange());
        else circleTarget(target, getPreferredRange(), 1.0);

        // The quick shot comes first: 6 damage, the only call that passes true, on a 120-tick
        // secondaryCooldown. The return keeps it to one firing action per tick.
        if (secondaryCooldown == 0 && distanceSq <= 196.0) {
            setAction(3, 4); secondaryCooldown = 120;
            fireHitscanShot(target, 6.0F, true, 40, 0, 0);
            return;
        }
        // The burst makes three calls in one tick, 5 then 3 then 3 damage, so up to 11 if all
        // land, on a 100-tick primaryCooldown.
        if (primaryCooldown == 0 && distanceSq <= 196.0) {
            setAction(2, 6); primaryCooldown = 100;
            fireHitscanShot(target, 5.0F, false, 40, 40, 1);
            fireHitscanShot(target, 3.0F, false, 0, 0, 0);
            fireHitscanShot(target, 3.0F, false, 0, 0, 0);
            return;
        }
        // The plain 4-damage shot fills the gaps on a 24-tick attackCooldown. It is reached only
        // when neither shot above fired this tick.
        if (attackCooldown == 0 && distanceSq <= 196.0) {
            setAction(2, 6); attackCooldown = 24;
            fireHitscanShot(target, 4.0F, false, 20, 0, 0);
        }
    }
}
