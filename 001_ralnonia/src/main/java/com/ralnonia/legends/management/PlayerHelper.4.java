package com.ralnonia.legends.management;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IShield;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;
import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;

public class PlayerHelper
{

    /**
     * Check order sets priority. Storm or electro ball (2) beats the group returning 1, and both
     * beat the stored aiming type. Thunder wave counts only at 1 to 19, and armageddon only at 1
     * to 80.
     */
    public static int getLeftArmAimingType(EntityPlayer player)
    {
        if (LegendsProperties.FORCE_STORM.get(player) > 0 || LegendsProperties.ELECTRO_BALL.get(player) > 0)
        {
            return 2;
        }
        if ((LegendsProperties.THUNDER_WAVE.get(player) < 20 && LegendsProperties.THUNDER_WAVE.get(player) > 0) || LegendsProperties.IRONMAN_LASER.get(player) > 0 || LegendsProperties.FORCE_BARRIER.get(player) || LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 || LegendsProperties.RETRIBUTION.get(player) > 0 || LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0 || LegendsProperties.FORCE_WAVE.get(player) > 0 || LegendsProperties.FORCE_REPULSE.get(player) > 0 || LegendsProperties.FORCE_HORROR.get(player) > 0 || LegendsProperties.FORCE_INSANITY.get(player) > 0 || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0 || (LegendsProperties.ARMAGEDDON.get(player) <= 80 && LegendsProperties.ARMAGEDDON.get(player) > 0))
        {
            return 1;
        }
        // While stingers, repulsor beam or arsenal barrage is active, the result is 0. Otherwise a
        // both-arms aim overrides the left-arm type.
        if (LegendsProperties.STINGERS.get(player) <= 0 && LegendsProperties.REPULSOR_BEAM.get(player) <= 0 && LegendsProperties.ARSENAL_BARRAGE.get(player) <= 0)
        {
            if (LegendsProperties.AIMING_BOTH.get(player) > 0)
            {
                return LegendsProperties.AIMING_BOTH_TYPE.get(player);
            }
            return LegendsProperties.AIMING_LEFT_TYPE.get(player);
        }
        return 0;
    }



    /**
     * A frozen player never counts as surrendering, whatever the action tag says.
     */
    public static boolean isSurrendering(EntityPlayer player)
    {
        return !StatHelper.isAbilityActive(player, Stat.frozen) && getActionTag(player).equals("surrender");
    }

    /**
     * Cape movement is the inverse of isRotated.
     */
    public static boolean capeMovement(EntityPlayer player)
    {
        return !isRotated(player);
    }

    /**
     * Requires a held IShield item and func_71039_bw to be true together.
     */
    public static boolean isShieldBlocking(EntityPlayer player)
    {
        return player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() instanceof IShield && player.func_71039_bw();
    }


    public static int getRepairTokenCooldown(EntityPlayer player)
    {
        return LegendsProperties.REPAIR_TOKEN_COOLDOWN.get(player);
    }

    /**
     * Takes seconds and stores ticks, so 5 stores 100. The getter returns the raw tick count, not
     * seconds.
     */
    public static void setRepairTokenCooldown(EntityPlayer player, int duration)
    {
        LegendsProperties.REPAIR_TOKEN_COOLDOWN.set(player, duration * 20);
    }

    public static boolean canUseWeapon(EntityPlayer player)
    {
        LegendsHelper.getCharacter(player);
        GameRules gameRules = player.field_70170_p.func_82736_K();
        // With weapon restrictions off, anyone may use weapons. With them on, only force users
        // may, or a player wearing the beskar V2 suit while holding the darksaber. The && binds
        // these last two together.
        return !gameRules.func_82766_b(LegendsGameRules.weaponRestrictions) || (gameRules.func_82766_b(LegendsGameRules.weaponRestrictions) && (LegacyHelper.isForceUser(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser) || SuitCheckerHelper.isWearingMandoBeskarV2(player) && LightsaberHelper.hasDarksaber(player)));
    }


    private static boolean isCharacterLocked(EntityPlayer player)
    {
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).isLocked();
    }

    public static ArrayList<String> getLCHRS(EntityPlayer player)
    {
        ArrayList<String> list = new ArrayList<>();
        return list;
    }

    /**
     * Only a server-side player gets the packet; for any other player this does nothing.
     */
    public static void swingFist(EntityPlayer player)
    {
        if (player instanceof EntityPlayerMP)
        {
            EntityPlayerMP p = (EntityPlayerMP) player;
            p.field_71135_a.func_147359_a(new S0BPacketAnimation(player, 0)); //SWING ARM WITH RIGHT ARM
        }
    }

    /**
     * The duration is in seconds, so 3 stores 60 ticks. The arm-swing packet is sent on every
     * call, even when the stored value is unchanged.
     */
    public static void swingBothFists(EntityPlayer player, int duration)
    {
        swingFist(player);
        if (LegendsProperties.SWING_FISTS.get(player) != duration * 20)
        {
            LegendsProperties.SWING_FISTS.set(player, duration * 20);
        }
    }

    /**
     * A player counts as still punching while field_82175_bq is set or for 49 or more ticks after
     * punching. The attacker must be the target found within 5.0 blocks. attacker must not be
     * null.
     */
    public static boolean isInLockedCombat(EntityPlayer player, EntityPlayer attacker)
    {
        return ((player.field_82175_bq || LegendsProperties.TICKS_SINCE_PUNCHING.get(player) >= 49) && LegendsHelper.getTarget(player, 5.0) != null && LegendsHelper.getTarget(player, 5.0).func_110124_au() == attacker.func_110124_au());
    }


    public static boolean isPerformingBoogyman(EntityPlayer player)
    {
        return LegendsProperties.BOOGYMAN.get(player) > 0;
    }

    public static boolean isCocooned(EntityPlayer player)
    {
        return LegendsProperties.COCOONED.get(player) > 0;
    }

    public static boolean toggleClaws(EntityPlayer player)
    {
        return LegendsProperties.TOGGLE_CLAWS.get(player);
    }

    public static String getCocoonedType(EntityPlayer player)
    {
        return MorphHelper.convertSymbioteTypeToString(LegendsProperties.COCOONED_TYPE.get(player));
    }

    /**
     * Blood swords count only while func_71045_bC returns null. Every other listed ability counts
     * on its own.
     */
    public static boolean isUsingCombat(EntityPlayer player)
    {
        return (LegendsProperties.COMBAT.get(player) > 0 || LegendsProperties.COMBAT_MASTERY.get(player) > 0 || LegendsProperties.KRYPTONIAN_COMBAT.get(player) > 0 || LegendsProperties.BRASH_UNDERTAKING.get(player) > 0 || LegendsProperties.ARM_BLADES.get(player) > 0 || (LegendsProperties.BLOOD_SWORDS.get(player) > 0 && player.func_71045_bC() == null) || LegendsProperties.BLOOD_CLAWS.get(player) > 0 || LegendsProperties.MULTISTRIKE.get(player) > 0 || LegendsProperties.STAGGERING_STRIKES.get(player) > 0);
    }

    public static boolean hasAbilityBar(EntityPlayer player)
    {
        return !LegendsProperties.DISABLE_ABILITY_BAR.get(player);
    }

    public static int getDreamWorldLevel(EntityPlayer player)
    {
        return LegendsProperties.DREAMWORLD_METER.get(player);
    }

    /**
     * Writes only when the world's field_72995_K flag is false; otherwise the call is ignored.
     */
    public static void setDreamWorldMeter(EntityPlayer player, int amount)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            if (LegendsProperties.DREAMWORLD_METER.get(player) != amount)
            {
                LegendsProperties.DREAMWORLD_METER.set(player, amount);
            }
        }
    }

    public static int getSinistryLevelMax(EntityPlayer player)
    {
        return 100;
    }

    public static int getSinistryLevel(EntityPlayer player)
    {
        return LegendsProperties.SINISTRY_LVL.get(player);
    }

    /**
     * Returns 0 while sinistry is inactive. Otherwise it returns stages 1 to 4 at thresholds 25,
     * 50 and 75 of a maximum of 100, so level 60 gives stage 3.
     */
    public static int getSinistryStage(EntityPlayer player)
    {
        return StatHelper.isAbilityActive(player, Stat.sinistry) ? getSinistryLevel(player) >= 75 ? 4 : getSinistryLevel(player) >= 50 ? 3 : getSinistryLevel(player) >= 25 ? 2 : 1 : 0;
    }

    public static int getSpeedLevel(EntityPlayer player)
    {
        return LegendsProperties.SPEED_LEVEL.get(player);
    }

    public static int getMaxSpeedLevel(EntityPlayer player)
    {
        return LegendsProperties.MAX_SPEED_LEVEL.get(player);
    }

    /**
     * The setters that compare first write only when the value changes.
     */
    public static void setSpeedLevel(EntityPlayer player, int amount)
    {
        if (LegendsProperties.SPEED_LEVEL.get(player) != amount)
        {
            LegendsProperties.SPEED_LEVEL.set(player, amount);
        }
    }

    /**
     * Same side guard as setDreamWorldMeter. setSpeedLevel has no such guard.
     */
    public static void setMaxSpeedLevel(EntityPlayer player, int amount)
    {
        if (!player.field_70170_p.field_72995_K)
        {
            if (LegendsProperties.MAX_SPEED_LEVEL.get(player) != amount)
            {
                LegendsProperties.MAX_SPEED_LEVEL.set(player, amount);
            }
        }
    }

    public static void increaseSpeedLevel(EntityPlayer player, int amount)
    {
        LegendsProperties.SPEED_LEVEL.incr(player, amount);
    }

    public static boolean isStalking(EntityPlayer player)
    {
        return StatHelper.isAbilityActive(player, Stat.stalking);
    }

    public static boolean isForceUser(EntityPlayer player)
    {
        return LegacyHelper.isForceUser(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser);
    }

    /**
     * Non-player entities always return false. Shatterpoint counts only from 90 upward.
     */
    public static boolean isUsingForce(Entity entity)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;
            return isAimingRightArm(player) || isAimingLeftArm(player) || LegendsProperties.FORCE_LIFT.get(player) || LegendsProperties.FORCE_CHOKE.get(player) || LegendsProperties.FORCE_CRUSH.get(player) || LegendsProperties.FORCE_ABSORB.get(player) || LegendsProperties.LIGHTNING_LIFT.get(player) || LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 || LegendsProperties.FORCE_DASH.get(player) > 0 || LegendsProperties.SHATTERPOINT.get(player) >= 90 || LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0;
        }
        return false;
    }

    /**
     * Regain is blocked while any force use, battle mind, force rage or force valor is active.
     */
    public static boolean canRegainForce(EntityPlayer player)
    {
        return !isUsingForce(player) && !hasBattleMind(player) && LegendsProperties.FORCE_VALOR.get(player) <= 0;
    }

    public static boolean isHarvestingCrystal(EntityPlayer player)
    {
        return StatHelper.isAbilityActive(player, Stat.crystalHarvesting) || player.field_71075_bZ.field_75098_d;
    }

    public static int getMaxForceEnergy(EntityPlayer player)
    {
        return LegendsProperties.FORCE_POTENTIAL.get(player);
    }

    public static void setMaxForceEnergy(EntityPlayer player, int amount)
    {
        if (LegendsProperties.FORCE_POTENTIAL.get(player) != amount)
        {
            LegendsProperties.FORCE_POTENTIAL.set(player, amount);
        }
    }

    /**
     * Reads are capped at the potential, but writes are not. Stored energy can sit above the cap,
     * and callers always see at most the cap.
     */
    public static int getForceEnergy(EntityPlayer player)
    {
        return Math.min(LegendsProperties.FORCE_ENERGY.get(player), getMaxForceEnergy(player));
    }

    /**
     * The comparison uses the capped value. If 120 is stored with a potential of 100, setting 100
     * writes nothing, and 120 stays stored.
     */
    public static void setForceEnergy(EntityPlayer player, int amount)
    {
        if (getForceEnergy(player) != amount)
        {
            LegendsProperties.FORCE_ENERGY.set(player, amount);
        }
    }

    /**
     * Drains only while energy is above zero, and the result is not clamped at zero. With 3
     * energy, draining 5 stores -2.
     */
    public static void drainForceAmount(EntityPlayer player, int amount)
    {
        if (getForceEnergy(player) > 0)
        {
            setForceEnergy(player, getForceEnergy(player) - amount);
        }
    }

    public static void drainForceAmountOverTime(EntityPlayer player, int amount, boolean flag)
    {
        if (flag)
        {
            if (getForceEnergy(player) > 0)
            {
                drainForceAmount(player, amount);
            }
        }
    }

    /**
     * Not clamped on write. With potential 100 and energy 95, adding 10 stores 105, and
     * getForceEnergy still reports 100.
     */
    public static void addForceAmount(EntityPlayer player, int amount)
    {
        setForceEnergy(player, getForceEnergy(player) + amount);
    }

    public static void addForceAmountOverTime(EntityPlayer player, int amount, boolean flag)
    {
        if (flag)
        {
            addForceAmount(player, amount);
        }
    }

    /**
     * Lift, choke and the listed channelled abilities each block other force abilities while
     * running.
     */
    public static boolean canUseOtherForceAbilities(EntityPlayer player)
    {
        return !LegendsProperties.FORCE_LIFT.get(player) && !LegendsProperties.FORCE_CHOKE.get(player) && LegendsProperties.FORCE_MAELSTROM.get(player) <= 0 && LegendsProperties.VADER_MAELSTROM.get(player) <= 0 && LegendsProperties.FORCE_STORM.get(player) <= 0 && LegendsProperties.CHAIN_LIGHTNING.get(player) <= 0 && LegendsProperties.FORCE_CHOKE_AOE.get(player) <= 0;
    }

    public static int getSithEyes(EntityPlayer player)
    {
        return LegendsProperties.SITH_EYES.get(player);
    }

    public static void setSithEyes(EntityPlayer player, int type)
    {
        if (LegendsProperties.SITH_EYES.get(player) != type)
        {
            LegendsProperties.SITH_EYES.set(player, type);
        }
    }

    public static int getVampireEyes(EntityPlayer player)
    {
        return LegendsProperties.VAMPIRE_EYES.get(player);
    }

    public static void setVampireEyes(EntityPlayer player, int type)
    {
        if (LegendsProperties.VAMPIRE_EYES.get(player) != type)
        {
            LegendsProperties.VAMPIRE_EYES.set(player, type);
        }
    }

    public static boolean hasBattleMind(EntityPlayer player)
    {
        return LegendsProperties.BATTLE_MIND.get(player) > 0 || LegendsProperties.FORCE_RAGE.get(player) > 0;
    }

    /**
     * Seismokinesis and speed mirage count as vibrating regardless of the stored flag.
     */
    public static boolean isVibrating(EntityPlayer player)
    {
        return LegendsProperties.VIBRATING.get(player) ||LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0 || LegendsProperties.SPEED_MIRAGE.get(player) > 0;
    }

    /**
     * The display name is refreshed on every call, even when the flag is unchanged.
     */
    public static void setVibrating(EntityPlayer player, boolean flag)
    {
        player.refreshDisplayName();
        if (LegendsProperties.VIBRATING.get(player) != flag)
        {
            LegendsProperties.VIBRATING.set(player, flag);
        }
    }

    /**
     * Speed level 1 alone shows no trail. The trail needs level 2 or more, temporary speed force,
     * or the buff, and never shows while invisible.
     */
    public static boolean isTrailVisible(EntityPlayer player)
    {
        return !isInvisible(player) && (getSpeedLevel(player) > 1 || LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.speedForceBuff));
    }

    public static void setTrailType(EntityPlayer player, int type)
    {
        if (LegendsProperties.LIGHTNING_TRAIL_TYPE.get(player) != type)
        {
            LegendsProperties.LIGHTNING_TRAIL_TYPE.set(player, type);
        }
    }

    /**
     * Speedsters need speed level 25 or more. Everyone else needs only the flag and a climbable
     * surface.
     */
    public static boolean isWallRunning(EntityPlayer player)
    {
        return LegendsProperties.WALL_RUNNING.get(player) && canClimbSurface(player) && (!isSpeedster(player) || getSpeedLevel(player) >= 25);
    }

    public static int getInterloperTicks(EntityPlayer player)
    {
        return LegendsProperties.INTERLOPER_TICKS.get(player);
    }

    public static boolean isSwinging(EntityPlayer player)
    {
        return StatHelper.isAbilityActive(player, Stat.swinging);
    }

    /**
     * Composure overrides every fear source. Otherwise armor slot 2 with 800 or more damage, fear
     * toxin, or a func_110143_aJ value at or below 2.0 is each enough.
     */
    public static boolean isScared(EntityPlayer player)
    {
        return !LegendsProperties.COMPOSURE.get(player) && (LegendsProperties.SCARED.get(player) > 0 || (LegendsHelper.isInDreamWorld(player) && !SuitCheckerHelper.isWearingFreddyKrueger(player)) || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77960_j() >= 800) || StatHelper.isAbilityActive(player, Stat.fearToxin) || player.func_110143_aJ() <= 2.0F);
    }

    public static int getPantherStage(EntityPlayer player)
    {
        return LegendsProperties.PANTHER_STAGE.get(player);
    }

    public static int getHelmetStage(EntityPlayer player)
    {
        return LegendsProperties.HELMET_STAGE.get(player);
    }

    public static int getAntManStage(EntityPlayer player)
    {
        return LegendsProperties.ANTMAN_STAGE.get(player);
    }

    public static int getIronSpiderStage(EntityPlayer player)
    {
        return LegendsProperties.IRONSPIDER_STAGE.get(player);
    }

    /**
     * True only for the exact mark stored as the transmission effect's amplifier.
     */
    public static boolean isIronManArmorTransmitting(EntityPlayer player, int mark)
    {
        return StatHelper.isAbilityActive(player, Stat.ironManTransmission) && StatHelper.getEffect(player, Stat.ironManTransmission).amplifier == mark;
    }

    /**
     * Clears slots 4 down to 1. Slot 0 is left alone.
     */
    public static void removeSuit(EntityPlayer player)
    {
        player.func_70062_b(4, null);
        player.func_70062_b(3, null);
        player.func_70062_b(2, null);
        player.func_70062_b(1, null);
    }

    /**
     * Does nothing unless the character is an IronMan. The 200-tick cooldown and the slot clearing
     * run on both sides, but the armor entity is only spawned and the sound only played when
     * field_72995_K is false.
     */
    public static void detachArmor(EntityPlayer player, boolean isShiny)
    {
        if (LegendsHelper.getCharacter(player) instanceof IronMan)
        {
            IronMan mark = (IronMan)LegendsHelper.getCharacter(player);

            StatHelper.addEffect(player, Stat.abilityCooldown, 200, 0);

            if (!player.field_70170_p.field_72995_K)
            {
                EntityIronManArmor entity = new EntityIronManArmor(player.field_70170_p, isShiny);
                Vec3 lookVector = player.func_70040_Z();
                entity.setMarkID(mark.getIndex());
                // The chestplate damage is read here, before removeSuit clears the armor slots
                // below. Moving removeSuit earlier would leave that slot empty at this point. The
                // slot must hold an item, or this line throws. A chestplate with 150 damage on an
                // armor with 300 max health spawns it at 150.
                entity.func_70606_j(entity.func_110138_aP() - player.field_71071_by.field_70460_b[2].func_77960_j()); //Carries the chestplate's damage over to the armor's health
                entity.func_70903_f(true);
                entity.func_70778_a((PathEntity)null);
                entity.func_70624_b((EntityLivingBase)null);
                entity.func_70904_g(true);
                entity.func_152115_b(player.func_110124_au().toString());
                entity.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                entity.setPlacementRotation(lookVector, 0);
                player.field_70170_p.func_72838_d(entity);
                player.field_70170_p.func_72956_a(player, "sum:ironman_powerdown", 2.0F, 1.0F);
            }

            removeSuit(player);
        }
    }

    /**
     * A mark of 0 clears the effect and ignores duration. Any other mark is stored as the effect
     * amplifier, with duration converted from seconds to ticks.
     */
    public static void setIronManTransmission(EntityPlayer player, int duration, int mark)
    {
        if (mark == 0)
        {
            StatHelper.removeEffectAndSync(player, Stat.ironManTransmission);
        }
        else
        {
            StatHelper.addEffect(player, Stat.ironManTransmission, duration * 20, mark);
        }
    }

    public static int getMark5Stage(EntityPlayer player)
    {
        return LegendsProperties.MARK5_STAGE.get(player);
    }

    /**
     * Truncates toward zero, so 7.9 gives 7.
     */
    public static int getMark5Damage(EntityPlayer player)
    {
        return (int) getMark5DamageFloat(player);
    }

    public static boolean hasBoneClaws(EntityPlayer player)
    {
        return LegendsProperties.BONE_CLAW.get(player);
    }

    public static void setBoneClaw(EntityPlayer player, boolean flag)
    {
        if (LegendsProperties.BONE_CLAW.get(player) != flag)
        {
            LegendsProperties.BONE_CLAW.set(player, flag);
        }
    }

    public static int getSymbioteStage(EntityPlayer player)
    {
        return LegendsProperties.SYMBIOTE_STAGE.get(player);
    }

    public static float getSymbioteArmLength(EntityPlayer player)
    {
        return LegendsProperties.SYMBIOTE_ARM_LENGTH.get(player);
    }

    public static float getEssenceHarvestingFloat(EntityPlayer player)
    {
        return LegendsProperties.ESSENCE_HARVESTING.get(player);
    }

    public static boolean getAsgardianForging(EntityPlayer player)
    {
        return LegendsProperties.ASGARDIAN_FORGING.get(player);
    }

    public static int getLegacySpeedsterTrailColor(EntityPlayer player)
    {
        return LegendsProperties.LEGACY_SPEEDSTER_TRAIL_COLOR.get(player);
    }

    public static float getTransformTicks(EntityPlayer player)
    {
        return LegendsProperties.TRANSFORM_TICKS.get(player);
    }

    public static String getCurrentArrowName(EntityPlayer player)
    {
        return LegendsProperties.CURRENT_ARROW_NAME.get(player);
    }

    public static boolean isMaskOff(EntityPlayer player)
    {
        return LegendsProperties.IS_MASK_OFF.get(player);
    }

    public static boolean getHideGui(EntityPlayer player)
    {
        return LegendsProperties.HIDE_GUI.get(player);
    }

    public static int getPantherDamage(EntityPlayer player)
    {
        return LegendsProperties.PANTHER_DAMAGE.get(player);
    }

    public static float getMark5DamageFloat(EntityPlayer player)
    {
        return LegendsProperties.MARK5_DAMAGE.get(player);
    }

    public static int getPistolMagazine(EntityPlayer player)
    {
        return LegendsProperties.PISTOL_MAGAZINE.get(player);
    }

    public static int getJokerPistolMagazine(EntityPlayer player)
    {
        return LegendsProperties.JOKER_PISTOL_MAGAZINE.get(player);
    }

    public static int getBlasterCooldown(EntityPlayer player)
    {
        return LegendsProperties.BLASTER_COOLDOWN.get(player);
    }

    public static int getBlasterOverHeat(EntityPlayer player)
    {
        return LegendsProperties.BLASTER_OVERHEAT.get(player);
    }

    public static int getCrystalBonding(EntityPlayer player)
    {
        return LegendsProperties.CRYSTAL_BONDING.get(player);
    }

    public static void setSymbioteType(EntityPlayer player, String type)
    {
        LegendsProperties.SYMBIOTE_TYPE.set(player, type);
    }

    public static int getBloodAmount(EntityPlayer player)
    {
        return LegendsProperties.BLOOD_AMOUNT.get(player);
    }

    public static void setBloodMeter(EntityPlayer player, int amount)
    {
        LegendsProperties.BLOOD_AMOUNT.set(player, amount);
    }
}
