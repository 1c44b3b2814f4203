/*
 * Applies combat side effects to living entities: the same durability loss to each worn armour
 * slot, and knockback from an attacker. Knockback first calls the victim's own m_147240_ with the
 * attacker-minus-victim offset. applyMinimumAbilityImpulse then tops the resulting motion up so
 * the victim moves away at no less than a floor speed and gains some lift, with the floor reduced
 * by the victim's f_22278_ attribute.
 */
package com.ralnonia.legends.utils;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class DamageHelper {
    public static void damageArmor(LivingEntity entity, int amount, DamageSource source) {
        // The amount is passed with bounds 0 and 100 before use, and that one amount is applied to
        // every worn slot.
        amount = Mth.m_14045_(amount, 0, 100);
        if (canDamageArmor(entity, source)) {
            // A slot whose getArmor lookup returns null is skipped, so bare slots are left alone.
            if (ArmorHelper.getArmor(entity, EquipmentSlot.HEAD) != null) {
                ItemStack head = ArmorHelper.getArmor(entity, EquipmentSlot.HEAD);
                head.m_41622_(amount, entity, e -> {});
            }
            if (ArmorHelper.getArmor(entity, EquipmentSlot.CHEST) != null) {
                ItemStack chest = ArmorHelper.getArmor(entity, EquipmentSlot.CHEST);
                chest.m_41622_(amount, entity, e -> {});
            }
            if (ArmorHelper.getArmor(entity, EquipmentSlot.LEGS) != null) {
                ItemStack legs = ArmorHelper.getArmor(entity, EquipmentSlot.LEGS);
                legs.m_41622_(amount, entity, e -> {});
            }
            if (ArmorHelper.getArmor(entity, EquipmentSlot.FEET) != null) {
                ItemStack feet = ArmorHelper.getArmor(entity, EquipmentSlot.FEET);
                feet.m_41622_(amount, entity, e -> {});
            }
        }
    }

    public static boolean canDamageArmor(LivingEntity entity, DamageSource source) {
        return true;
    }


    public static void knockback(Entity target, LivingEntity attacker, float strength) {
        if (target instanceof LivingEntity victim) {
            // Armour stands, victims in creative mode and a strength of zero or less get no
            // knockback at all.
            if (!(target instanceof ArmorStand) && !EntityHelper.isCreativeMode(victim) && strength > 0.0F) {
                double x = attacker.m_20185_() - victim.m_20185_();
                double z = attacker.m_20189_() - victim.m_20189_();

                // Pick a small random direction when attacker and victim overlap
                for(; x * x + z * z < 1.0E-4D; z = (Math.random() - Math.random()) * 0.01D) {
                    x = (Math.random() - Math.random()) * 0.01D;
                }

                // The away vector points from attacker to victim, the opposite of (x, z); when the
                // two overlap it falls back to the negated random offset, so both directions
                // agree.
                Vec3 away = new Vec3(victim.m_20185_() - attacker.m_20185_(), 0.0D, victim.m_20189_() - attacker.m_20189_());
                if (away.m_82556_() < 1.0E-4D) {
                    away = new Vec3(-x, 0.0D, -z);
                }
                away = away.m_82541_();

                victim.m_147240_(strength, x, z);
                applyMinimumAbilityImpulse(victim, strength, away);
            }
        }
    }

    private static void applyMinimumAbilityImpulse(LivingEntity victim, float strength, Vec3 away) {
        // With bounds 0 to 0.95 on resistance and 0.35 to 1 on its multiplier, even full
        // resistance keeps 35% of the floor; strength 1 with resistance 0.5 gives a floor of 0.5.
        double resistance = Mth.m_14008_(victim.m_21133_(Attributes.f_22278_), 0.0D, 0.95D);
        double resistanceMultiplier = Mth.m_14008_(1.0D - resistance, 0.35D, 1.0D);
        double minimumHorizontalImpulse = Mth.m_14008_((double)strength * resistanceMultiplier, 0.0D, 1.75D);
        Vec3 motion = victim.m_20184_();
        // Only the horizontal part of motion along away counts, so sideways or vertical speed does
        // not satisfy the floor.
        double currentAwayImpulse = motion.f_82479_ * away.f_82479_ + motion.f_82481_ * away.f_82481_;
        if (currentAwayImpulse < minimumHorizontalImpulse) {
            // Only the shortfall is added: a current 0.2 against a floor of 0.5 adds 0.3 along
            // away.
            double missingImpulse = minimumHorizontalImpulse - currentAwayImpulse;
            motion = new Vec3(motion.f_82479_ + away.f_82479_ * missingImpulse, motion.f_82480_, motion.f_82481_ + away.f_82481_ * missingImpulse);
        }

        double verticalImpulse = Mth.m_14008_(0.08D + (double)strength * 0.04D, 0.0D, 0.4D);
        if (!victim.m_20096_()) {
            // When m_20096_ is false the lift drops to 35%, so strength 2 gives 0.16, then 0.056.
            verticalImpulse *= 0.35D;
        }

        // Existing upward speed above the target is kept, never lowered.
        if (motion.f_82480_ < verticalImpulse) {
            motion = new Vec3(motion.f_82479_, verticalImpulse, motion.f_82481_);
        }

        victim.m_20256_(motion);
        victim.f_19812_ = true;
        victim.f_19864_ = true;
    }
}
