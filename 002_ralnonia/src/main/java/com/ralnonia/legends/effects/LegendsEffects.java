/*
 * Holds the mod's custom effect instances in static fields and offers helpers that apply them, or
 * vanilla Potion effects, to living entities. Each add helper builds a PotionEffect from an
 * effect's field_76415_H, the duration and an amplifier. Except addBleeding, each add helper
 * applies to a player only when player.field_70170_p.field_72995_K is false, and all but
 * addSlowness and addWerewolfVenom also skip players whose field_71075_bZ.field_75098_d is true;
 * other entities get the effect with neither check. The static effect fields must be assigned
 * before any helper that reads them runs, since each dereferences its instance.
 */
package com.ralnonia.legends.effects;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class LegendsEffects {
    /**
     * Each LegendsEffect field is paired with an int id field; the shown helpers take the id from
     * the instance's field_76415_H instead of those ints, so a null instance throws even when its
     * int is set.
     */
    public static LegendsEffect smokeScreen;
    public static int smokeScreenEffectID;
    public static LegendsEffect slowness;
    public static int slownessEffectID;
    public static LegendsEffect emp;
    public static int empEffectID;
    public static LegendsEffect blindingLight;
    public static int blindingLightEffectID;
    public static LegendsEffect hypnosis;
    public static int hypnosisEffectID;
    public static LegendsEffect webCocoon;
    public static int webCocoonEffectID;
    public static LegendsEffect vampirism;
    public static int vampirismEffectID;
    public static LegendsEffect werewolfVenom;
    public static int werewolfVenomEffectID;

    /**
     * Looks the effect up by slowness.field_76415_H, the same id addSlowness puts into its
     * PotionEffect, so it finds effects added there.
     */
    public static boolean hasSlowness(EntityLivingBase entity){
        return entity.func_82165_m(slowness.field_76415_H);
    }

    /**
     * Only players can report it: any other Entity, and null, gives false, while for a player the
     * answer comes from AbilityHelper.isAbilityActive with Ability.forceDefense.
     */
    public static boolean hasForceDefense(Entity entity){
        if(entity instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entity;
            return AbilityHelper.isAbilityActive(player,Ability.forceDefense);
        }
        return false;
    }
    /**
     * amplifier is a 1-based level: 0 or below becomes 1 and amplifier-1 is stored, so 3 gives a
     * PotionEffect amplifier of 2 and -4 gives 0. Players get it only when field_72995_K is false,
     * with no field_75098_d check, while other entities get it on either side.
     */
    public static void addSlowness(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_70170_p.field_72995_K)
                player.func_70690_d(new PotionEffect(slowness.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(slowness.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Entities rejected by LegendsHelper.isBloodTarget get nothing, players with field_75098_d set
     * are skipped, and there is no field_72995_K check, so AbilityHelper.addEffectAndSync is
     * reached on whichever side this runs; the amplifier is normalized as in addSlowness.
     */
    public static void addBleeding(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier <=0)
            amplifier = 1;
        if(LegendsHelper.isBloodTarget(entity)) {
            if (entity instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) entity;
                if (!player.field_71075_bZ.field_75098_d)
                    AbilityHelper.addEffectAndSync(player, Ability.bleeding, duration, amplifier-1);
            } else {
                AbilityHelper.addEffectAndSync(entity, Ability.bleeding, duration, amplifier-1);
            }
        }
    }

    /**
     * Uses blindingLight with the 1-based amplifier rule; the two nested ifs both guard the player
     * call, so a player is affected only when field_75098_d is false and field_72995_K is false.
     */
    public static void addFlash(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_71075_bZ.field_75098_d )
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(blindingLight.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(blindingLight.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Same shape as addFlash but with smokeScreen; for example amplifier 1 and duration 60 add
     * PotionEffect(smokeScreen.field_76415_H, 60, 0).
     */
    public static void addSmokeScreen(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_71075_bZ.field_75098_d )
                if(!player.field_70170_p.field_72995_K)
                player.func_70690_d(new PotionEffect(smokeScreen.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(smokeScreen.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Takes no amplifier, so the effect is always level 0; the player call sits under both nested
     * ifs even though it is indented level with them.
     */
    public static void addCocooned(EntityLivingBase entity, int duration) {
        int amplifier = 0;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_71075_bZ.field_75098_d )
                if(!player.field_70170_p.field_72995_K)
            player.func_70690_d(new PotionEffect(webCocoon.field_76415_H, duration, amplifier));
        } else {
            entity.func_70690_d(new PotionEffect(webCocoon.field_76415_H, duration, amplifier));
        }
    }

    /**
     * Like addCocooned, fixed at amplifier 0, with the same two player checks before applying
     * vampirism.
     */
    public static void addVampirism(EntityLivingBase entity, int duration) {
        int amplifier = 0;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_71075_bZ.field_75098_d )
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(vampirism.field_76415_H, duration, amplifier));
        } else {
            entity.func_70690_d(new PotionEffect(vampirism.field_76415_H, duration, amplifier));
        }
    }

    /**
     * Follows addSlowness rather than the other helpers: players are checked only on
     * field_72995_K, so those with field_75098_d set still receive werewolfVenom.
     */
    public static void addWerewolfVenom(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if(!player.field_70170_p.field_72995_K)
                player.func_70690_d(new PotionEffect(werewolfVenom.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(werewolfVenom.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * From here on the helpers apply vanilla effects by the static Potion field's field_76415_H,
     * so they do not depend on the mod's own effect fields being assigned; amplifier and player
     * rules match addFlash.
     */
    public static void addPoison(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * For example, duration 100 and amplifier 2 add
     * PotionEffect(Potion.field_82731_v.field_76415_H, 100, 1) to a non-player on either side.
     */
    public static void addWither(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Amplifier 0 is treated as 1, so the stored level is 0, the same as passing 1.
     */
    public static void addBlindness(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Same pattern with Potion.field_76431_k; a player is affected only when field_75098_d and
     * field_72995_K are both false.
     */
    public static void addNausea(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Same pattern with Potion.field_76438_s; for example amplifier 4 stores level 3.
     */
    public static void addHunger(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Same pattern with Potion.field_76419_f, including the skip for players whose field_75098_d
     * is true.
     */
    public static void addFatigue(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, duration, amplifier-1));
        }
    }

    /**
     * Same pattern with Potion.field_76429_m; like every helper here, a player with field_75098_d
     * set receives nothing from it.
     */
    public static void addResistance(EntityLivingBase entity, int duration, int amplifier) {
        if(amplifier<= 0)
            amplifier = 1;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (!player.field_71075_bZ.field_75098_d)
                if(!player.field_70170_p.field_72995_K)
                    player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, duration, amplifier-1));
        } else {
            entity.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, duration, amplifier-1));
        }
    }
}
