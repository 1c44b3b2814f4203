package com.ralnonia.legends.management;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.asm.ASMMethods;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.GameRules;

/**
 * Static helpers that read and write per-player LegendsProperties: blood meter, ability targets,
 * and custom animation state.
 */
public class PlayerHelper {

    public static void increaseBloodMeter(EntityPlayer player, int value, boolean canRepair) {
        // Blood is added only while the meter is below 100, but value itself is not capped here.
        // For example, 98 + 5 passes 103 to setBloodMeter.
        if (getBloodAmount(player) < 100) {
            // This call runs once per accepted increase, whatever value is.
            player.func_71024_bL().func_75122_a(1, 1.0F);
            setBloodMeter(player, getBloodAmount(player) + value);
        }
        // Armor repair runs even when the meter is already full. It needs value > 1 and canRepair
        // in both branches. With Legacy active, the player must wear a Legacy suit. Otherwise a
        // character must be set and the player must not wear a Legacy suit.
        if (LegacyHelper.isActive(player)) {
            if (LegacyHelper.isPlayerWearingLegacySuit(player) && value > 1 && canRepair)
                DamageHelper.repairArmor(player, 1);
        }
        else if (LegendsHelper.getCharacter(player) != null) {
            if (!LegacyHelper.isPlayerWearingLegacySuit(player) && value > 1 && canRepair)
                DamageHelper.repairArmor(player, 1);
        }
    }

    public static void decreaseBloodMeter(EntityPlayer player, int value) {
        // No lower bound is applied here. A value larger than the current amount passes a negative
        // number to setBloodMeter.
        setBloodMeter(player, getBloodAmount(player) - value);
    }

    public static void drainBloodAmountOverTime(EntityPlayer player, int amount, boolean isInSun) {
        // Draining happens only in sun and only while the amount is above 0. One step can still go
        // below zero, for example 3 - 5 passes -2.
        if (isInSun && getBloodAmount(player) > 0) {
            decreaseBloodMeter(player, amount);
        }
    }

    public static boolean hasVampireInfection(EntityPlayer player) {
        return LegendsProperties.VAMPIRE_INFECTION.get(player) > 0;
    }

    public static boolean hasWerewolfInfection(EntityPlayer player) {
        return LegendsProperties.WEREWOLF_INFECTION.get(player) > 0;
    }

    public static EntityLivingBase getPickupTarget(EntityPlayer player) {
        // Gated on PICKUP being positive, not on the target id. Returns null when the id resolves
        // to no entity in the player's world, or to one that is not an EntityLivingBase.
        return LegendsProperties.PICKUP.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getTossTarget(EntityPlayer player) {
        // Gated on TWIRL being positive. TOSS_TARGET is only looked up, never range-checked here.
        return LegendsProperties.TWIRL.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getLiftTarget(EntityPlayer player) {
        // For this and the getters below, an id of zero or less means no target. Any positive id
        // is resolved in the player's world and kept only if it is an EntityLivingBase.
        return LegendsProperties.LIFT_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.LIFT_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.LIFT_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.LIFT_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getChokeTarget(EntityPlayer player) {
        return LegendsProperties.CHOKE_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.CHOKE_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.CHOKE_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.CHOKE_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getCrushTarget(EntityPlayer player) {
        return LegendsProperties.CRUSH_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.CRUSH_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.CRUSH_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.CRUSH_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getLightningLiftTarget(EntityPlayer player) {
        return LegendsProperties.LIGHTNING_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.LIGHTNING_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.LIGHTNING_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.LIGHTNING_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getRevitalizeTarget(EntityPlayer player) {
        return LegendsProperties.REVITALIZE_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.REVITALIZE_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.REVITALIZE_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.REVITALIZE_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getBloodStrangleTarget(EntityPlayer player) {
        return LegendsProperties.BLOOD_STRANGLE_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.BLOOD_STRANGLE_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.BLOOD_STRANGLE_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.BLOOD_STRANGLE_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getBloodbendingTarget(EntityPlayer player) {
        return LegendsProperties.BLOODBENDING_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.BLOODBENDING_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.BLOODBENDING_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.BLOODBENDING_TARGET.get(player)) : null;
    }

    public static EntityLivingBase getTelekineticLiftTarget(EntityPlayer player) {
        return LegendsProperties.TELEKINETIC_LIFT_TARGET.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.TELEKINETIC_LIFT_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.TELEKINETIC_LIFT_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.TELEKINETIC_LIFT_TARGET.get(player)) : null;
    }

    public static boolean isHoldingTarget(EntityPlayer player) {
        // The PICKUP check repeats the one inside getPickupTarget. The result is true only when a
        // living pickup target currently resolves.
        return LegendsProperties.PICKUP.get(player) > 0 && getPickupTarget(player) != null;
    }

    public static int getSpiderSenseRange(EntityPlayer player) {
            // Returns 0 when spider sense is inactive, otherwise the effect amplifier as the
            // range.
            return StatHelper.isAbilityActive(player, Stat.spiderSense) ? StatHelper.getEffect(player, Stat.spiderSense).amplifier : 0;
    }

    public static int getSpiderSenseAlert(EntityPlayer player) {
            return LegendsProperties.SPIDER_SENSE_ALERT.get(player);
    }

    public static int getESPAlert(EntityPlayer player) {
        return LegendsProperties.ESP_ALERT.get(player);
    }

    public static boolean canCollectSouls(EntityPlayer player) {
        GameRules gameRules = player.field_70170_p.func_82736_K();
        // Both the canCollectSouls game rule and the RING_OF_EMBODIMENT flag must be on. Either
        // one off blocks collection.
        return gameRules.func_82766_b(LegendsGameRules.canCollectSouls) && LegendsProperties.RING_OF_EMBODIMENT.get(player);
    }

    public static void setAnimation(EntityPlayerMP player, String tag) {
        if (LegendsHelper.isCinematicMode()) {
            // This whitelist must match the tags handled in getAnimation and by
            // convertAnimationTagToInt. The empty string is accepted and means reset.
            if (!tag.equals("") && !tag.equals("sit") && !tag.equals("lie") && !tag.equals("crawl") && !tag.equals("hug") && !tag.equals("choke") && !tag.equals("choke2") && !tag.equals("prowl") && !tag.equals("pose1") && !tag.equals("aim") && !tag.equals("surrender")) {
                // Chat feedback in this method is sent only when field_72995_K is false. The
                // messages in getAnimation carry no such check.
                if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Not a valid animation."));
            }
            else {
                // Only the numeric form of the tag is stored here. getAnimation turns it back into
                // a tag when applying it.
                PowersHandler.customAnimation(player, LegendsHelper.convertAnimationTagToInt(tag));
                if (tag.equals("")) {
                    if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Animation reset."));
                }
                else {
                    if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Animation set to: " + tag));
                }
            }
        }
        else {
            if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Cinematic Mode disabled. Enable in config."));
        }
    }

    /**
     * Despite the name, this applies the stored animation. Each tag toggles: if the matching
     * action is already on, the action goes back to "none". Crawl is handed to PowersHandler.crawl
     * with the inverse of its current state.
     */
    public static void getAnimation(EntityPlayer player) {
        String tag = LegendsHelper.getAnimationFromInt(LegendsProperties.CUSTOM_ANIMATION.get(player));
        if (tag != null) {
            // Animations apply only when the entity scale is above 0.5. Smaller players get a
            // message and no change.
            if (ASMMethods.getEntityScale(player) > 0.5F) {
                if (tag.equals("sit")) {
                    if (!isSitting(player)) {
                        setAction(player, "sitting");
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("lie")) {
                    if (!isLying(player)) {
                        setAction(player, "lying");
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("crawl")) {
                    PowersHandler.crawl(player, !isCrawling(player));
                }
                else if (tag.equals("hug")) {
                    if (!isHugging(player)) {
                        setAction(player, "hug");
                        setAnimationTicks(player, 0, 9, 0.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("choke")) {
                    if (!isChoking(player)) {
                        setAction(player, "choke");
                        setAnimationTicks(player, 0, 9, 1.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("choke2")) {
                    // Checks the raw action tag, where the other branches use is* helpers.
                    if (!getActionTag(player).equals("choke2")) {
                        setAction(player, "choke2");
                        setAnimationTicks(player, 0, 11, 1.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("prowl")) {
                    if (!isProwling(player)) {
                        setAction(player, "prowl");
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("pose1")) {
                    if (!isInPose1(player)) {
                        setAction(player, "pose1");
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("aim")) {
                    if (!isAiming(player)) {
                        setAction(player, "aim");
                        setAnimationTicks(player, 0, 9, 1.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("surrender")) {
                    if (!isSurrendering(player)) {
                        setAction(player, "surrender");
                        setAnimationTicks(player, 0, 17, 2.0F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else {
                    // Reached when the stored number maps to a tag with no branch above.
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
                }
            }
            else {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Player size too small."));
            }
        }
        else {
            // A null tag from getAnimationFromInt means no stored animation.
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
        }
        // The cooldown is set to 40 on every path, including the "too small" and "No animation
        // set" outcomes. It is written only when it differs from 40.
        if (LegendsProperties.ANIMATION_COOLDOWN.get(player) != 40) LegendsProperties.ANIMATION_COOLDOWN.set(player, 40);
    }

    public static boolean isInAnimation(EntityPlayer player) {
        // True if any move is running. In each `a > 0 && a <= n` term, && binds tighter than ||,
        // so the term only matches inside its window: SOUL_STEAL 1 to 18, DUELIST 1 to 10,
        // FIRE_PILLAR 1 to 19, BIFROST above 15. Outside those windows the same counters do not
        // count as animating. Holding an ItemStormbreaker counts only while func_71039_bw() is
        // also true.
        return !LegendsProperties.ACTION.get(player).equals("none") || isBlocking(player) || isRolling(player) || isRamming(player) || isAiming(player) || LegendsProperties.SONIC_BATARANG.get(player) > 0 || LegendsProperties.CHOKE.get(player) > 0 || LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0 || LegendsProperties.FATAL_TOUCH.get(player) || LegendsProperties.BLIZZARD.get(player) > 0 || LegendsProperties.FIRE_STORM.get(player) > 0 || LegendsProperties.BRACELET_BASH.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.POUNCE.get(player) > 0 || LegendsProperties.CANARY_SCREAM.get(player) > 0 || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || LegendsProperties.STORM_STRIKER.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 15 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.SUPER_SOLDIER.get(player) > 0 || LegendsProperties.DROP_KICK.get(player) > 0 || LegendsProperties.HUMAN_BULLET.get(player) > 0 || LegendsProperties.PUNT.get(player) > 0 || LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0 || LegendsProperties.BACKFLIP.get(player) > 0 || LegendsProperties.FLYING_SPIN_KICK.get(player) > 0 || LegendsProperties.STAB.get(player) > 0 || LegendsProperties.SLICE.get(player) > 0 || LegendsProperties.BODY_SLAM.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.SLIDING_SWEEP.get(player) > 0 || LegendsProperties.DISRUPTOR.get(player) || LegendsProperties.CANNONBALL.get(player) > 0 || LegendsProperties.VENOMOUS_BITE.get(player) > 0 || LegendsProperties.BOOGYMAN.get(player) > 0 || LegendsProperties.BACKHAND.get(player) > 0 || LegendsProperties.CRIPPLE.get(player) > 0 || LegendsProperties.SPINNING_SAW.get(player) > 0 || LegendsProperties.GUT_SLICE.get(player) > 0 || LegendsProperties.NIGHTMARE.get(player) > 0 || LegendsProperties.VAMPIRE_BITE.get(player) > 0 || LegendsProperties.VAMPIRIZATION.get(player) > 0 || LegendsProperties.SLASH.get(player) > 0 || LegendsProperties.VAMPIRES_WRATH.get(player) > 0 || LegendsProperties.WAKANDA_FOREVER.get(player) > 0 || isUsingDarkInferno(player) || LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player) <= 18 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.HIGH_GROUND.get(player) > 0 || LegendsProperties.PASSIONATE_STRIKE.get(player) > 0 || LegendsProperties.VENGEFUL_SLICE.get(player) > 0 || LegendsProperties.LIGHTNING_CLASH.get(player) > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0 || LegendsProperties.SHIELD_BASH.get(player) > 0 || LegendsProperties.WAR_BREAKER.get(player) > 0 || LegendsProperties.DUELIST.get(player) <= 10 && LegendsProperties.DUELIST.get(player) > 0 || LegendsProperties.SPIN_ATTACK.get(player) > 0 || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw() || isAiming(player) || LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0 || LegendsProperties.TOOTH_AND_NAIL.get(player) > 0 || LegendsProperties.FIRE_PILLAR.get(player) > 0 && LegendsProperties.FIRE_PILLAR.get(player) < 20 || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0 || LegendsProperties.LIVING_WEAPON.get(player) > 0 || LegendsProperties.ACIDIC_SNACK.get(player) > 0 || LegendsProperties.WAVE_OF_FIREBALLS.get(player) > 0 || LegendsProperties.SPIRAL_CLAW.get(player) > 0 || LegendsProperties.BLOOD_SPHERE.get(player) > 0 || LegendsProperties.FULFILL.get(player) > 0 || LegendsProperties.DIVE_BOMB.get(player) > 0 || LegendsProperties.REAPER.get(player) > 0 || LegendsProperties.SCORCHED_EARTH.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 0 || LegendsProperties.BAT_STORM.get(player) > 0 || LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0 || LegendsProperties.THUNDER_POUND.get(player) > 0 || LegendsProperties.GOD_OF_THUNDER.get(player) > 0 || LegendsProperties.WEREWOLF_BITE.get(player) > 0 || LegendsProperties.WEREWOLF_ROAR.get(player) > 0 || LegendsProperties.FURY_SWIPES.get(player) > 0 || LegendsProperties.HEADBUTT_HIT.get(player) > 0 || LegendsProperties.HOWL_OF_TERROR.get(player) > 0 || LegendsProperties.BATTLE_CRY.get(player) > 0 || LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player) > 0 || LegendsProperties.ROADKILL.get(player) > 0 || LegendsProperties.CONCUSSIVE_ROAR.get(player) > 0 || LegendsProperties.WEAPON_OF_A_KING.get(player) > 0 || LegendsProperties.CONSTRICT.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0 || LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.STORM_SLAM.get(player) > 0 || LegendsProperties.FLYING_KNEE_KICK.get(player) > 0;
    }

    public static float getAnimationTicks(EntityPlayer player) {
        return LegendsProperties.ANIMATION_TICK_COUNTER.get(player);
    }

    /**
     * Worked spans from getAnimation: hug counts 0 to 9 by 0.5, which is 18 increments. Choke and
     * aim count 0 to 9 by 1.5, which is 6. Choke2 counts 0 to 11 by 1.5. Surrender counts 0 to 17
     * by 2.0.
     */
    public static void setAnimationTicks(EntityPlayer player, float startValue, float maxValue, float increment) {
        // The counter is written with setWithoutNotify, while max and increment below go through
        // set. Each of the three is written only when its value changes.
        if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) != startValue) LegendsProperties.ANIMATION_TICK_COUNTER.setWithoutNotify(player, startValue);
        if (LegendsProperties.ANIMATION_MAX_TICK.get(player) != maxValue) LegendsProperties.ANIMATION_MAX_TICK.set(player, maxValue);
        if (LegendsProperties.ANIMATION_TICK_INCREMENT.get(player) != increment) LegendsProperties.ANIMATION_TICK_INCREMENT.set(player, increment);
    }

    public static float getBullyMcguireAnimationTicks(EntityPlayer player) {
        return LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player);
    }

}
