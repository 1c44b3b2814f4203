package com.ralnonia.legends.management;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityInvisibleLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityLargeBullet;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.interfaces.IAsgardian;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IFireWielder;
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;

public class PlayerHelper {

    public static void setBullyMcguireAnimationTicks(EntityPlayer player, float tick, float max, float increment) {
        // The counter is written with setWithoutNotify, while max and increment use set. Each
        // value is written only when it differs.
        if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player) != tick) {
            LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.setWithoutNotify(player, tick);
        }
        if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.get(player) != max) {
            LegendsProperties.BULLY_MCGUIRE_ANIMATION_MAX_TICK.set(player, max);
        }
        if (LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT.get(player) != increment) {
            LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_INCREMENT.set(player, increment);
        }
    }

    /**
     * A small list of the animations you can perform.
     */
    public static void listAnimations(EntityPlayer player) {
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "ANIMATIONS"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- sit"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- lie"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- crawl"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- hug"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- choke"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- choke2"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- prowl"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- pose1"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- aim"));
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + "- surrender"));
    }

    public static boolean isFireWielder(EntityPlayer player) {
        // The legacy route compares the class by identity with fireWielder. The character route
        // accepts any IFireWielder.
        return (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.fireWielder) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IFireWielder);
    }

    public static boolean isDisplayingKeybinds(EntityPlayer player) {
        // Keybinds are shown only while the GUI is not hidden and DETECTIVE_MODE is 0 or less.
        return !PlayerHelper.getHideGui(player) && LegendsProperties.DETECTIVE_MODE.get(player) <= 0;
    }

    public static boolean canUseInfraredVision(EntityPlayer player) {
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IInfraredVision;
    }

    public static boolean canUseTelescopicVision(EntityPlayer player) {
        return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITelescopicVision) || (LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.telescopicVision));
    }

    public static boolean hasTerror(EntityPlayer player) {
        // Every route needs isTerrorRadiusActive, since the whole OR is ANDed with it. Because &&
        // binds tighter than ||, the legacy route needs an active legacy, an ITerror class and
        // TERROR_RANGE above -1 together. A range of 0 still counts.
        return (LegendsProperties.TERROR.get(player) > 0 || ( LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITerror && LegendsProperties.TERROR_RANGE.get(player) > -1) || (LegacyHelper.isActive(player)) && LegacyHelper.getLegacyClass(player) instanceof ITerror && LegendsProperties.TERROR_RANGE.get(player) > -1 || LegendsProperties.BAT_GLARE.get(player) > 0 ) && isTerrorRadiusActive(player);
    }

    public static boolean isTerrorRadiusActive(EntityPlayer entityPlayer) {
        return LegendsProperties.IS_TERROR_RADIUS_ACTIVE.get(entityPlayer);
    }

    public static void setTerrorStatus(EntityPlayerMP player, boolean isTerrorActive) {
        // The property is written only on a change.
        if (LegendsProperties.IS_TERROR_RADIUS_ACTIVE.get(player) != isTerrorActive) {
            LegendsProperties.IS_TERROR_RADIUS_ACTIVE.set(player, isTerrorActive);
        }
    }

    public static boolean isBrute(EntityPlayer player) {
        // Being Asgardian makes a player a brute only while that potion effect is active.
        return  LegendsProperties.BRUTE.get(player) > 0 || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute) || (isAsgardian(player) && player.func_70644_a(Potion.field_82731_v));
    }

    public static boolean isAsgardian(EntityPlayer player) {
        return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IAsgardian) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IAsgardian);
    }

    public static boolean inflictsWounding(EntityPlayer player) {
        // A positive WOUNDING value is enough on its own. Otherwise the character or the active
        // legacy class must implement IWounding and its canWound must return true.
        return LegendsProperties.WOUNDING.get(player) > 0 || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWounding && ((IWounding)LegendsHelper.getCharacter(player)).canWound(player)) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWounding && ((IWounding)LegacyHelper.getLegacyClass(player)).canWound(player);
    }

    public static boolean isHoldingAbility(EntityPlayer player) {
        // True when any of the eight hold flags is set.
        return LegendsProperties.ABILITY_1_HOLD.get(player) || LegendsProperties.ABILITY_2_HOLD.get(player) || LegendsProperties.ABILITY_3_HOLD.get(player) || LegendsProperties.ABILITY_4_HOLD.get(player) || LegendsProperties.ABILITY_5_HOLD.get(player) || LegendsProperties.ABILITY_EQUIP_HOLD.get(player) || LegendsProperties.ABILITY_UTILITY_HOLD.get(player) || LegendsProperties.ABILITY_SPECIAL_HOLD.get(player);
    }

    public static boolean isUsingGun(EntityPlayer player) {
        // The held item must be non-null and in use, and it must be one of the two blaster
        // classes.
        return player.func_71045_bC() != null && player.func_71039_bw() && (player.func_71045_bC().func_77973_b() instanceof ItemMandoBlaster || player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle);
    }

    public static int getKineticEnergyStored(EntityPlayer entityPlayer) {
        return LegendsProperties.KINETIC_ENERGY_STORED.get(entityPlayer);
    }

    public static int getBioEnergyStored(EntityPlayer entityPlayer) {
        return LegendsProperties.BIO_ENERGY_STORED.get(entityPlayer);
    }

    public static boolean canBecomeGiant(EntityPlayer player, float height) {
        // x and z are floored, but y is only cast, which truncates toward zero. At negative
        // heights these differ: -0.5 gives y = 0, not -1. canGrow uses the same three lines.
        int x = (int)Math.floor(player.field_70165_t);
        int y = (int)(player.field_70163_u - (double)player.func_70033_W());
        int z = (int)Math.floor(player.field_70161_v);


        // The height is compared exactly with 20F. Only that value checks blocks y+3 through y+40,
        // which is 38 blocks. Every other height checks y+3 through y+19, 17 blocks, whatever its
        // size. Both lists stop at the first block that fails, and neither checks y+1 or y+2.
        if (height == 20F)
            return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + 3, z) && player.field_70170_p.func_147437_c(x, y + 4, z) && player.field_70170_p.func_147437_c(x, y + 5, z) && player.field_70170_p.func_147437_c(x, y + 6, z) && player.field_70170_p.func_147437_c(x, y + 7, z) && player.field_70170_p.func_147437_c(x, y + 8, z) && player.field_70170_p.func_147437_c(x, y + 9, z) && player.field_70170_p.func_147437_c(x, y + 10, z) && player.field_70170_p.func_147437_c(x, y + 11, z) && player.field_70170_p.func_147437_c(x, y + 12, z) && player.field_70170_p.func_147437_c(x, y + 13, z) && player.field_70170_p.func_147437_c(x, y + 14, z) && player.field_70170_p.func_147437_c(x, y + 15, z) && player.field_70170_p.func_147437_c(x, y + 16, z) && player.field_70170_p.func_147437_c(x, y + 17, z) && player.field_70170_p.func_147437_c(x, y + 18, z) && player.field_70170_p.func_147437_c(x, y + 19, z) && player.field_70170_p.func_147437_c(x, y + 20, z) && player.field_70170_p.func_147437_c(x, y + 21, z) && player.field_70170_p.func_147437_c(x, y + 22, z) && player.field_70170_p.func_147437_c(x, y + 23, z) && player.field_70170_p.func_147437_c(x, y + 24, z) && player.field_70170_p.func_147437_c(x, y + 25, z) && player.field_70170_p.func_147437_c(x, y + 26, z) && player.field_70170_p.func_147437_c(x, y + 27, z) && player.field_70170_p.func_147437_c(x, y + 28, z) && player.field_70170_p.func_147437_c(x, y + 29, z) && player.field_70170_p.func_147437_c(x, y + 30, z) && player.field_70170_p.func_147437_c(x, y + 31, z) && player.field_70170_p.func_147437_c(x, y + 32, z) && player.field_70170_p.func_147437_c(x, y + 33, z) && player.field_70170_p.func_147437_c(x, y + 34, z) && player.field_70170_p.func_147437_c(x, y + 35, z) && player.field_70170_p.func_147437_c(x, y + 36, z) && player.field_70170_p.func_147437_c(x, y + 37, z) && player.field_70170_p.func_147437_c(x, y + 38, z) && player.field_70170_p.func_147437_c(x, y + 39, z) && player.field_70170_p.func_147437_c(x, y + 40, z);

        return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + 3, z) && player.field_70170_p.func_147437_c(x, y + 4, z) && player.field_70170_p.func_147437_c(x, y + 5, z) && player.field_70170_p.func_147437_c(x, y + 6, z) && player.field_70170_p.func_147437_c(x, y + 7, z) && player.field_70170_p.func_147437_c(x, y + 8, z) && player.field_70170_p.func_147437_c(x, y + 9, z) && player.field_70170_p.func_147437_c(x, y + 10, z) && player.field_70170_p.func_147437_c(x, y + 11, z) && player.field_70170_p.func_147437_c(x, y + 12, z) && player.field_70170_p.func_147437_c(x, y + 13, z) && player.field_70170_p.func_147437_c(x, y + 14, z) && player.field_70170_p.func_147437_c(x, y + 15, z) && player.field_70170_p.func_147437_c(x, y + 16, z) && player.field_70170_p.func_147437_c(x, y + 17, z) && player.field_70170_p.func_147437_c(x, y + 18, z) && player.field_70170_p.func_147437_c(x, y + 19, z);
    }

    public static boolean canGrow(EntityPlayer player, int height) {
        int x = (int)Math.floor(player.field_70165_t);
        int y = (int)(player.field_70163_u - (double)player.func_70033_W());
        int z = (int)Math.floor(player.field_70161_v);

        // Unlike canBecomeGiant, this checks a single block at y + height, not a column below it.
        return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + height, z);
    }

    public static int getRememberMeLevel(EntityPlayer player) {
        return LegendsProperties.REMEMBER_ME.get(player);
    }

    public static boolean isDrakyula(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            // Every condition must hold together: the legacy class, the fixed UUID, the full
            // default suit, both verify flags and the secret skin. Non-players always give false.
            return LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) != null && LegacyHelper.getLegacyClass(player) == LegacyRegistry.drakyula && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && LegacyHelper.isPlayerWearingFullDefaultLegacySuit(player) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player) && PlayerHelper.hasSecretSkin(player);
        }
        return false;
    }

    public static boolean canStealth(EntityPlayer player) {
        return LegendsProperties.IS_STEALTH_ALLOWED.get(player);
    }

    public static boolean canPhase(EntityPlayer player) {
        return LegendsProperties.IS_PHASING_ALLOWED.get(player);
    }

    public static void setInChair(EntityPlayer player, boolean inChair) {
        if (LegendsProperties.IS_IN_CHAIR.get(player) != inChair) {
            LegendsProperties.IS_IN_CHAIR.set(player, inChair);
        }
    }

    public static boolean isInChair(EntityPlayer player) {
        return LegendsProperties.IS_IN_CHAIR.get(player);
    }

    public static void setInCoffin(EntityPlayer player, boolean inCoffin, float rotation) {
       if (LegendsProperties.IS_IN_COFFIN.get(player) != inCoffin) {
           LegendsProperties.IS_IN_COFFIN.set(player, inCoffin);
       }
       // The rotation is updated independently of the flag, so it is also written when leaving the
       // coffin.
       if (LegendsProperties.FORCED_ROTATION.get(player) != rotation) {
           LegendsProperties.FORCED_ROTATION.set(player, rotation);
       }
    }

    public static boolean isInCoffin(EntityPlayer player) {
        return LegendsProperties.IS_IN_COFFIN.get(player);
    }

    public static int getSinistry(EntityPlayer player) {
        return  LegendsProperties.SINISTRY_LVL.get(player);
    }

    public static void setSinistry(EntityPlayer player, int sinistry) {
        if (getSinistry(player) != sinistry) {
            LegendsProperties.SINISTRY_LVL.set(player, sinistry);
        }
    }

    /**
     * There are no bounds. Decreasing can make the level negative, and int overflow wraps.
     */
    public static void increaseSinistry(EntityPlayer player, int amount) {
        setSinistry(player, getSinistry(player) + amount);
    }

    public static void decreaseSinistry(EntityPlayer player, int amount) {
        setSinistry(player, getSinistry(player) - amount);
    }

    public static void setRememberMe(EntityPlayer player, int level) {
        if (getRememberMeLevel(player) != level) {
            LegendsProperties.REMEMBER_ME.set(player, level);
        }
    }

    /**
     * The level is unbounded, just as sinistry is.
     */
    public static void increaseRememberMe(EntityPlayer player, int amount) {
        setRememberMe(player, getRememberMeLevel(player) + amount);
    }

    public static boolean canSendRightClickPacket(EntityPlayer player) {

        // Any one target or flag is enough. FORCE_CHOKE_AOE counts only when above 0.
        return getLiftTarget(player) != null || LegendsProperties.FORCE_LIFT.get(player) || getChokeTarget(player) != null || LegendsProperties.FORCE_CHOKE.get(player) ||  LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0 || getCrushTarget(player) != null || LegendsProperties.FORCE_CRUSH.get(player) || getLightningLiftTarget(player) != null || LegendsProperties.LIGHTNING_LIFT.get(player) || getRevitalizeTarget(player) != null || LegendsProperties.REVITALIZE.get(player) || getBloodStrangleTarget(player) != null || LegendsProperties.BLOOD_STRANGLE.get(player) || getBloodbendingTarget(player) != null || LegendsProperties.BLOODBENDING.get(player);
    }

    public static boolean isApartOfDrakyulasCourt(EntityPlayer player) {
        // A player counts through isDrakyula, or through being Vrykir with one of the listed
        // UUIDs.
        return isDrakyula(player) || (LegendsHelper.isVrykir(player) && (player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000003")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000004")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000005")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000006")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000007")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))));
    }

    public static boolean isSwitchingSuitsAllowed(EntityPlayer player) {
        // This gives false whenever field_72995_K is true, whatever the property says.
        return !player.field_70170_p.field_72995_K && LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player);
    }

    public static boolean isMoving(EntityPlayer player) {
        return LegendsProperties.IS_MOVING.get(player);
    }

    public static void setHurtArea(EntityPlayer player, int range, int height, int powerLevel) {
        // Nothing is done when field_72995_K is true.
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_82736_K();
            // The box grows by range on x and z and by height on y, each way, so range 3 widens it
            // by 6 blocks along each horizontal axis.
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)height, (double)range));

            for (int i = 0; i < list.size(); ++i) {
                Entity entity = (Entity)list.get(i);

                if (entity instanceof EntityLivingBase) {
                    EntityLivingBase entityLivingBase = (EntityLivingBase) entity;

                    // Only living entities with field_82175_bq set are hurt. Other living entities
                    // are skipped.
                    if (entityLivingBase.field_82175_bq) {
                        // A player target takes 1 damage only when the attacker's slot-2 item
                        // exists with damage below 900. Otherwise it falls through to the
                        // attribute rule.
                        if (entityLivingBase instanceof EntityPlayer && player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() < 900) {
                            DamageHelper.attack(player, entityLivingBase, DamageSource.func_76358_a((EntityLivingBase)entity), 1F);
                        }
                        else if (entityLivingBase.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111264_e) != null && (float)entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() <= 20F) {
                            DamageHelper.attack(player, entityLivingBase, DamageSource.func_76358_a((EntityLivingBase)entity), (float)entityLivingBase.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
                        }
                        else {
                            DamageHelper.attack(player, entityLivingBase, DamageSource.func_76358_a((EntityLivingBase)entity), 20F);
                        }
                    }
                }
                else if (entity instanceof IMobProjectile) {
                    // Mob projectiles are never hit themselves. Their shooter takes brutality
                    // damage equal to the projectile's damage amount, and only when piercing is at
                    // least powerLevel.
                    if (((IMobProjectile) entity).getShooter() != player) {
                        if (((IMobProjectile) entity).getPiercing() >= powerLevel) {
                            if (SuitCheckerHelper.isWearingKiryu(player)) {
                                // While the player wears Kiryu, the three bullet types are ignored
                                // in every projectile branch, and other projectiles are handled as
                                // usual.
                                if (!(entity instanceof EntityBullet || entity instanceof EntityLargeBullet || entity instanceof EntityInvisibleLargeBullet)) {
                                    DamageHelper.attack(player, ((IMobProjectile) entity).getShooter(),  LegendsDamageSource.causeBrutalityDamage(player, ((IMobProjectile) entity).getShooter(), 0), ((IMobProjectile) entity).getDamageAmount());
                                }
                            } else {
                                DamageHelper.attack(player, ((IMobProjectile) entity).getShooter(),  LegendsDamageSource.causeBrutalityDamage(player, ((IMobProjectile) entity).getShooter(), 0), ((IMobProjectile) entity).getDamageAmount());
                            }
                        }
                    }
                }
                else if (entity instanceof ILegendsProjectile && ((ILegendsProjectile) entity).getPiercing() >= powerLevel) {
                    ILegendsProjectile projectile = (ILegendsProjectile) entity;
                    // A null shooter or the player's own projectile is skipped. Damage goes to the
                    // projectile entity, with the source crediting its shooter. A shooter that is
                    // not an EntityLivingBase means no damage at all.
                    if (projectile.getShooter() != null && projectile.getShooter() != player) {
                        if (SuitCheckerHelper.isWearingKiryu(player)) {
                            if (!(projectile instanceof EntityBullet || projectile instanceof EntityLargeBullet || entity instanceof EntityInvisibleLargeBullet)) {
                                if (projectile.getShooter() instanceof EntityLivingBase)
                                    DamageHelper.attack(player, entity, LegendsDamageSource.causeBrutalityDamage(player, (EntityLivingBase) projectile.getShooter(), 0), ((ILegendsProjectile) entity).getDamageAmount());
                            }
                        } else {
                            if (projectile.getShooter() instanceof EntityLivingBase)
                                DamageHelper.attack(player, entity, LegendsDamageSource.causeBrutalityDamage(player, (EntityLivingBase) projectile.getShooter(), 0), ((ILegendsProjectile) entity).getDamageAmount());
                        }
                    }
                }
                else if (entity instanceof IProjectile) {
                    if (SuitCheckerHelper.isWearingKiryu(player)) {
                        if (!(entity instanceof EntityBullet || entity instanceof EntityLargeBullet || entity instanceof EntityInvisibleLargeBullet)) {
                            DamageHelper.attack(player, entity, DamageSource.field_76377_j, 1F);
                        }
                    } else
                        DamageHelper.attack(player, entity, DamageSource.field_76377_j, 1F);
                }
            }
        }
    }
}
