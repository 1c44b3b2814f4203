package com.ralnonia.legends.handlers;

import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityCanaryCry;
import com.ralnonia.legends.entities.projectiles.EntityCreeperDagger;
import com.ralnonia.legends.entities.projectiles.EntityCreeperShuriken;
import com.ralnonia.legends.entities.projectiles.EntityCreeperSpear;
import com.ralnonia.legends.entities.projectiles.EntityFearGas;
import com.ralnonia.legends.entities.projectiles.EntityWebBarrage;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.starwars.entities.mobs.EntityJedi;
import com.ralnonia.starwars.entities.mobs.EntitySith;
import com.ralnonia.superheroes.characters.GreenArrow;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;

/**
 * Static entry points for character abilities. Most of them turn a duration in seconds into a
 * synced ability effect, and the rest spawn projectiles or hit entities in an area.
 */
public class PowersHandler {

    /**
     * Does its work only on ticks that are a multiple of 10, which is twice a second at 20 ticks
     * per second, so calling it every tick while held still gives a steady rate.
     */
    public static void repulsorWebbing(EntityPlayer player, int type) {
        if (LegendsHelper.getTicks(player) % 10 == 0) {
            // Math.random() is in [0, 1), so 1 + [0, 3) truncates to 1, 2 or 3. This picks one of
            // the sounds "sum:web1" to "sum:web3".
            int soundNumber = (int) (1 + Math.random() * 3);
            repulsorBeam(player, 10, 7, false, type);
            fireOtherWeb(player, 1);
            // Sound and projectile are made only on the server side, so one barrage exists and not
            // one per side.
            if (!player.field_70170_p.field_72995_K) {
                player.field_70170_p.func_72956_a(player, "sum:web" + soundNumber, 1, 1);
                player.field_70170_p.func_72838_d(new EntityWebBarrage(player.field_70170_p, player, 10, 25));
            }
        }
    }

    /**
     * Durations here are in seconds. Multiplying by 20 gives ticks, so 5 becomes 100 ticks.
     */
    public static void instantKillMode(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.instantKillMode, duration * 20, 0);
    }

    public static void voidAbilities(EntityLivingBase entity, int duration) {
        AbilityHelper.addEffectAndSync(entity, Ability.voidAbilities, duration * 20, 0);
    }

    public static void stayAwake(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.stayAwake, duration * 20, 0);
    }

    public static void hideArcReactor(EntityPlayer player, boolean apply) {
        if (apply) {
            // 1000000 ticks is 50000 seconds, about 13.9 hours. In practice it lasts until the
            // false branch removes it.
            AbilityHelper.addEffectAndSync(player, Ability.hideArcReactor, 1000000, 0);
        } else {
            AbilityHelper.removeEffectAndSync(player, Ability.hideArcReactor);
        }
    }

    /**
     * The amplifier slot carries the animation number instead of a strength. The length is the
     * same long one used for toggled effects.
     */
    public static void customAnimation(EntityPlayerMP player, int animation) {
        AbilityHelper.addEffectAndSync(player, Ability.customAnimation, 1000000, animation);
    }

    public static void devonianBeast(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.devonianBeast, duration * 20, 0);
    }

    public static void transform(EntityPlayer player, boolean effect) {
        if (effect) {
            // The sound plays only on every 20th tick, so holding the key plays it at most once a
            // second. The effect itself is re-added on every call.
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan && LegendsHelper.getTicks(player) % 20 == 0) {
                player.field_70170_p.func_72956_a(player, "horror:werewolftransform1", 0.5F, 1);
            }
            AbilityHelper.addEffectAndSync(player, Ability.transformed, 1000000, 0);
        } else {
            if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan) {
                // A wolf man cannot change back at night during a full moon. The effect is kept
                // and the player gets a message and a roar instead.
                if (LegendsHelper.isNight(player.field_70170_p) && LegendsHelper.isFullMoon(player.field_70170_p)) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red+"You can't control the beast during a full moon..."));
                    player.field_70170_p.func_72956_a(player, "horror:werewolfroar2", 0.5F, 1);
                } else {
                    if (LegendsHelper.getTicks(player) % 20 == 0) {
                        player.field_70170_p.func_72956_a(player, "horror:werewolftransform1", 0.5F, 1);
                    }
                    AbilityHelper.removeEffectAndSync(player, Ability.transformed);
                }
            } else {
                // Every other character changes back at once, with no sound and no moon check.
                AbilityHelper.removeEffectAndSync(player, Ability.transformed);
            }
        }
    }

    public static void werewolfBite(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.werewolfBite, duration * 20, 0);
    }

    public static void moonlightMadness(EntityPlayer player, int arg) {
        AbilityHelper.addEffectAndSync(player, Ability.moonlightMadness, arg * 20, 0);
    }

    public static void fearGas(EntityPlayer player) {
        aimingRightArm(player, 1, 0);
        // The entity is built on both sides but only added to the world on the server.
        EntityFearGas entity = new EntityFearGas(player.field_70170_p, player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(entity);
            // The denominator is in [0.8, 1.2), so the pitch falls in (1.33, 2.0].
            player.field_70170_p.func_72956_a(player, "random.fizz", 2.0F, 1.6F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }

    public static void fearUnbound(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.fearUnbound, duration * 20, 0);
    }

    public static void limitedFlight(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.limitedFlight, duration * 20, 0);
    }

    public static void creeperDaggerThrow(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            // A dagger is thrown only while one is held. After the spawn, one dagger is taken from
            // the inventory.
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperDagger) {
                player.field_70170_p.func_72838_d(new EntityCreeperDagger(player.field_70170_p, player, 2));
                // The pitch is 1.1 over [0.8, 1.2), which gives (0.92, 1.375].
                player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperDagger);
            }
        }
    }

    public static void creeperSpearThrow(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsHorror.creeperSpear) {
                player.field_70170_p.func_72838_d(new EntityCreeperSpear(player.field_70170_p, player, 2));
                player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
                player.field_71071_by.func_146026_a(RegisterItemsHorror.creeperSpear);
            }
        }
    }

    /**
     * Unlike the dagger and the spear, this needs no held item and uses none up.
     */
    public static void creeperShuriken(EntityPlayer player) {
        PlayerHelper.swingFist(player);
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_72838_d(new EntityCreeperShuriken(player.field_70170_p, player, 2));
            player.field_70170_p.func_72956_a(player, "horror:swing", 2, 1.1F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
        }
    }

    public static void fearScent(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.fearScent, duration * 20, 0);
        // The pitch is 1.2 over [0.8, 1.2), which gives (1.0, 1.5].
        player.field_70170_p.func_72956_a(player, "sum:sniffing", 1, 1.2F / (player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
    }

    public static void jeepersCreepers(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.jeepersCreepers, duration * 20, 0);
        player.field_70170_p.func_72956_a(player, "horror:creeperscreech", 1, 1);
        breakGlass(player);

        // The search area is the player's box grown by 10 blocks on every axis. It is a cube, not
        // a sphere.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(10, 10, 10));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                if (entity instanceof EntityPlayer) {
                    final EntityPlayer entityPlayer = (EntityPlayer) entity;
                    // Players in the same guild are skipped before any other check.
                    if (GuildHelper.isInSameGuild(player, entityPlayer))
                        continue;
                    // Other players and mobs are hit only when canAOEHit allows it.
                    if (LegendsHelper.canAOEHit(player, entityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeSonicDamage(entityPlayer, player, 5, false, 49), 10);
                    }
                } else if (!(entity instanceof EntityPlayer)) {
                    if (LegendsHelper.canAOEHit(player, entity)) {
                        entity.func_70097_a(LegendsDamageSource.causeSonicDamage((EntityLivingBase)entity, player, 5, false, 49), 10);
                    }
                }
            }
        }
    }

    public static void wingAttack(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.wingAttack, duration * 20, 0);
        player.field_70170_p.func_72956_a(player, "mob.bat.loop", 0.5F, 0.5F);
        shockWaveDestruction(player, -10, 0, -10, 10, 5, 10);
        // This area is the player's box grown by 20 blocks on each axis, twice the reach of
        // jeepersCreepers.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(20, 20, 20));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                if (entity instanceof EntityPlayer) {
                    final EntityPlayer entityPlayer = (EntityPlayer) entity;
                    if (GuildHelper.isInSameGuild(player, entityPlayer)) {
                        continue;
                    }
                    if (LegendsHelper.canAOEHit(player, entityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeAirDamage(entityPlayer, player, 5, false, 9), 10);
                        // Knockback is applied only to targets that were damaged.
                        DamageHelper.knockback(entity, player, 1.1F);
                    }
                } else if (!(entity instanceof EntityPlayer)) {
                    if (LegendsHelper.canAOEHit(player, entity)) {
                        entity.func_70097_a(LegendsDamageSource.causeAirDamage((EntityLivingBase)entity, player, 5, false, 9), 10);
                        DamageHelper.knockback(entity, player, 1.1F);
                    }
                }
            }
        }
    }

    /**
     * Cycles club, then nunchucks, then grapple, then back to club. One form is taken out and the
     * next is added.
     */
    public static void switchBillyClubMode(EntityPlayer player) {
        if (player != null) {
            // The club form has to be held to switch. Nunchucks and grapple are switched from
            // anywhere in the inventory. Checks run in this order, so when several forms are
            // carried, the first match wins.
            if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClub, 1)) && player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() == RegisterItemsSuperHeroes.billyClub) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClub);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks));
            } else if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubNunchucks, 1))) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubNunchucks);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple));
            } else if (player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.billyClubGrapple, 1))) {
                player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.billyClubGrapple);
                player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.billyClub));
            }
        }
    }

    /**
     * Crawling or flying blocks the move entirely.
     */
    public static void kickBackflip(EntityPlayer player, int duration) {
        if (!PlayerHelper.isCrawling(player)) {
            if (!PlayerHelper.isFlying(player)) {
                // This duration is passed as ticks as it stands and is not multiplied by 20.
                AbilityHelper.addEffectAndSync(player, Ability.kickBackflip, duration, 0);
            }
        }
    }

    public static void batonBash(EntityPlayer player, int duration) {
        AbilityHelper.addEffectAndSync(player, Ability.batonBash, duration * 20, 0);
    }

    public static void selectArrows(EntityPlayer player) {
        if (LegendsHelper.getCharacter(player) != null) {
            if (LegendsHelper.getCharacter(player) instanceof GreenArrow) {
                // The stored name "null" (the string, not a null reference) or the grapple arrow
                // both reset to normal.
                if (PlayerHelper.getCurrentArrowName(player).equals("null") || PlayerHelper.getCurrentArrowName(player).equals("greenarrow_grapple")) {
                    // Every other string variable is read back and passed through unchanged, so
                    // only the arrow name changes.
                    PlayerHelper.setStringVariables(player, "greenarrow_normal", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_normal")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_explosive", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_explosive")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_teargas", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_teargas")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_fire", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_fire")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_cryonic", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_cryonic")) {
                    // The cycle runs normal, explosive, teargas, fire, cryonic, boxing glove, then
                    // back to normal. Kryptonite is outside the cycle and always resets to normal.
                    // Any other name leaves the choice unchanged.
                    PlayerHelper.setStringVariables(player, "greenarrow_boxingglove", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_boxingglove")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_normal", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                } else if (PlayerHelper.getCurrentArrowName(player).equals("greenarrow_kryptonite")) {
                    PlayerHelper.setStringVariables(player, "greenarrow_normal", PlayerHelper.getMaskOff(player), PlayerHelper.getHideGui(player), PlayerHelper.getStringTemp4(player), PlayerHelper.getStringTemp5(player), PlayerHelper.getStringTemp6(player), PlayerHelper.getStringTemp7(player), PlayerHelper.getStringTemp8(player), PlayerHelper.getStringTemp9(player));
                }
            }
        }
    }

    public static void doubleArrows(EntityPlayer player, int duration) {
        player.field_70170_p.func_72956_a(player, "random.bow", 0.5F, 0.8F);
        AbilityHelper.addEffectAndSync(player, Ability.doubleArrows, duration * 20, 0);
    }

    public static void bowBash(EntityPlayer player, int id) {
        PlayerHelper.setInvincible(player, 1);
        if (player.func_71045_bC() != null) {
            if (player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow) {
                // Only id 1 plays the fist swing. The hit happens for any id.
                if (id == 1) {
                    PlayerHelper.swingFist(player);
                }
                // Only an entity aimed at within 6 blocks is struck.
                Entity entity = LegendsHelper.getTarget(player, 6.0D);
                if (entity instanceof EntityLivingBase) {
                    if (entity instanceof EntityPlayer) {
                        final EntityPlayer entityPlayer = (EntityPlayer) entity;
                        // A guild-mate target ends the method with no damage.
                        if (GuildHelper.isInSameGuild(player, entityPlayer))
                            return;
                        entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 10);
                    } else if (!(entity instanceof EntityPlayer)) {
                        entity.func_70097_a(LegendsDamageSource.causeBleedingDamage(entity, player, 5, false), 10);
                    }
                }
            }
        }
    }

    public static void youHaveFailedThisCity(EntityPlayer player, int duration) {
        player.field_70170_p.func_72956_a(player, "sum:arrowbowdraw", 0.5F, 1);
        AbilityHelper.addEffectAndSync(player, Ability.youHaveFailedThisCity, duration * 20, 0);
    }

    public static void canaryCry(EntityPlayer player, boolean lush) {
        EntityCanaryCry entityCanaryCry = new EntityCanaryCry(player.field_70170_p, player, 5, lush);
        if (!player.field_70170_p.field_72995_K) {
            // Keeps the cry's own position but gives it the player's yaw and pitch, so it travels
            // where the player looks.
            entityCanaryCry.func_70080_a(entityCanaryCry.field_70165_t, entityCanaryCry.field_70163_u, entityCanaryCry.field_70161_v, player.field_70177_z, player.field_70125_A);
            player.field_70170_p.func_72838_d(entityCanaryCry);
        }
    }

    public static void mindTrick(EntityPlayer player, int duration) {
        // With an empty hand the right arm aims, otherwise the left.
        if (player.func_71045_bC() == null) {
            aimingRightArm(player, 1, 0);
        } else {
            aimingLeftArm(player, 1, 0);
        }
        Entity entity = LegendsHelper.getTarget(player, 25.0D);
        if (entity instanceof EntityLivingBase) {
            if (entity instanceof EntityPlayer) {
                final EntityPlayer entityPlayer = (EntityPlayer) entity;
                if (GuildHelper.isInSameGuild(player, entityPlayer))
                    return;
                // Mental defense blocks only the hypnosis potion. The mind trick ability is still
                // applied to the player.
                if (!AbilityHelper.isAbilityActive(entityPlayer, Ability.mentalDefense)) {
                    entityPlayer.func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, duration * 20, 0));
                }
                AbilityHelper.addEffectAndSync(entityPlayer, Ability.mindTrick, duration * 20, 0);
            } else if (!(entity instanceof EntityPlayer) && !(entity instanceof EntityJedi) && !(entity instanceof EntitySith)) {
                if (!entity.field_70170_p.field_72995_K) {
                    ((EntityLivingBase) entity).func_70690_d(new PotionEffect(LegendsEffects.hypnosis.field_76415_H, 200, 0));
                }
            }
        }
    }

    public static void highGround(EntityPlayer player, int distance) {
        // distance is used for all three axes, so 5 searches a cube reaching 5 blocks past the
        // player's box each way.
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(distance, distance, distance));
        Entity entity;
        for (int i = 0; i < list.size(); ++i) {
            entity = (Entity) list.get(i);
            if (entity instanceof EntityLivingBase) {
                EntityLivingBase entityLivingBase = (EntityLivingBase) entity;
                if (entityLivingBase instanceof EntityPlayer) {
                    // Guild-mates are skipped. Unlike jeepersCreepers and wingAttack, no canAOEHit
                    // check applies here.
                    if (GuildHelper.isInSameGuild(player, (EntityPlayer) entityLivingBase))
                        continue;
                    entityLivingBase.func_70097_a(LegendsDamageSource.causeForceDamage(entityLivingBase, player, 10, false, 99), 25);
                } else if (!(entityLivingBase instanceof EntityPlayer)) {
                    entityLivingBase.func_70097_a(LegendsDamageSource.causeForceDamage(entityLivingBase, player, 10, false, 99), 25);
                }
            }
        }
        // The sound plays once after all damage, even when nothing was in range.
        player.field_70170_p.func_72956_a(player, "starwars:highground", 2, 1);
    }

    public static void chosenOne(EntityPlayer player, int duration) {
        // duration is passed on to forceRage only. The fear arguments are fixed.
        forceRage(player, duration);
        forceFear(player, 10, 10, 99);
    }
}
