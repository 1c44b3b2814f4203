package com.ralnonia.legends.management;
import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.management.LightsaberHelper;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.Vec3;

public class PlayerHelper {

    public static void triggerCharacterAchievement(EntityPlayer player, LegendsCharacter character, String alt) {
        StatBase[] achievements = {LegendsAchievements.tier1, LegendsAchievements.tier2, LegendsAchievements.tier3, LegendsAchievements.tier4, LegendsAchievements.tier5, LegendsAchievements.tier6};
        for (int i = 0; i <= achievements.length; i++) {
            // A tier of n awards achievements[n - 1], so tier 1 gives tier1 and tier 6 gives
            // tier6; each pass compares i against the current tier.
            if (character.getTier(player, alt) == i) player.func_71029_a(achievements[i - 1]);
        }
    }

    public static boolean hasLevitationAnimation(EntityPlayer player) {
        // && binds tighter than ||, so every check before the last bracket applies to both routes.
        // Inside it, the animation needs either a Castlevania Dracula suit or Drakyula while
        // unmorphed with no Drakonian form, or any remaining TELEKINETIC_FLIGHT time.
        return LegendsMathHelper.underBlockCheckerFlight(player) && !isClimbing(player) && !isClimbingUpsidedown(player) && !StatHelper.isAbilityActive(player, Stat.flight1) && !StatHelper.isAbilityActive(player, Stat.flight2) && !StatHelper.isAbilityActive(player, Stat.flight3) && !StatHelper.isAbilityActive(player, Stat.flight4) && !StatHelper.isAbilityActive(player, Stat.flight5) && !StatHelper.isAbilityActive(player, Stat.limitedFlight) && ((SuitCheckerHelper.isWearingDraculaCastlevania(player) || isDrakyula(player)) && !MorphHelper.isMorphed(player) && LegendsProperties.DRAKONIAN_FORM.get(player).intValue() <= 0 || LegendsProperties.TELEKINETIC_FLIGHT.get(player).intValue() > 0);
    }

    public static int getBloodLustSpeedBoost(EntityPlayer player) {
        // Blood Lust adds a flat 2 while its timer runs, and nothing otherwise.
        return LegendsProperties.BLOOD_LUST.get(player).intValue() > 0 ? 2 : 0;
    }

    public static boolean hasShades(EntityPlayer player) {
        // Plain shades count only when the player has no character. Freddy's shades count only
        // inside the dream world.
        return LegendsProperties.SHADES.get(player).booleanValue() && LegendsHelper.getCharacter(player) == null || LegendsProperties.FREDDY_SHADES.get(player).booleanValue() && LegendsHelper.isInDreamWorld(player);
    }

    public static int getBrutalityStrengthBoost(EntityPlayer player) {
        // Brutality adds a flat 1 while its timer runs, and nothing otherwise.
        return LegendsProperties.BRUTALITY.get(player).intValue() > 0 ? 1 : 0;
    }

    public static EntityLivingBase getCarriedTarget(EntityPlayer player) {
        // The stored id must be positive and must resolve to a living entity in the player's
        // world. Otherwise this returns null.
        return LegendsProperties.CARRY_TARGET.get(player).intValue() > 0 && player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) != null && player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) instanceof EntityLivingBase ? (EntityLivingBase)player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) : null;
    }

    public static boolean shouldCapeDive(EntityPlayer player) {
        // Levitating counts only together with func_70093_af. Flying or diving count on their own.
        return isFlying(player) || isLevitating(player) && player.func_70093_af() || isDiving(player);
    }

    public static boolean isCapeModeVisible(EntityPlayer player) {
        // Cape mode or a closed cloak turns the cape on. Punching, animations, aiming, two-handed
        // use, swimming or any of the listed vampire and demon moves hide it.
        return (LegendsProperties.CAPE_MODE.get(player).booleanValue() || SuitCheckerHelper.isCloakClosed(player)) && LegendsProperties.TICKS_SINCE_PUNCHING.get(player).intValue() <= 0 && !isInAnimation(player) && !isAiming(player) && !isUsingBothHands(player) && !isSwimming(player) && LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0;
    }

    public static boolean isPlayingTheme(EntityPlayer player) {
        return LegendsProperties.THEME_TIMER.get(player).intValue() > 0;
    }

    public static void startThemeMusic(EntityPlayer player, int duration, int stinger) {
        // Duration is in seconds and the timer counts ticks at 20 per second, so a 30-second theme
        // stores 600.
        if(LegendsProperties.THEME_TIMER.get(player).intValue() != duration * 20) LegendsProperties.THEME_TIMER.set(player, duration * 20);
        if(LegendsProperties.THEME_STINGER_INDEX.get(player).intValue() != stinger) LegendsProperties.THEME_STINGER_INDEX.set(player, stinger);
    }

    public static boolean hasStartedTheme(EntityPlayer player, String tag) {
        // True only on the tick the timer reads exactly 400, the value startThemeMusic writes for
        // a 20-second duration (20 * 20).
        return LegendsProperties.THEME_TIMER.get(player).intValue() == 400;
    }

    public static int getStingerIndex(EntityPlayer player) {
        return LegendsProperties.THEME_STINGER_INDEX.get(player).intValue();
    }

    public static boolean isUsingLightsaberMove(EntityPlayer player) {
        return LegendsProperties.MAULER.get(player).intValue() > 0 ||  LegendsProperties.DEFENSIVE_RUSH.get(player).intValue() > 0 || LegendsProperties.PASSIONATE_STRIKE.get(player).intValue() > 0 || LegendsProperties.BATTLE_PRECOGNITION.get(player).intValue() > 0 || LegendsProperties.SABER_RUSH.get(player).intValue() > 0 || LegendsProperties.VENGEFUL_SLICE.get(player).intValue() > 0 || LegendsProperties.DUELIST.get(player).intValue() > 0 || LegendsProperties.SPIN_ATTACK.get(player).intValue() > 0;
    }

    public static boolean isLightsaberActive(EntityPlayer player) {
        ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
        return lightsaber != null && ItemLightsaberBase.isActive(lightsaber);
    }

    public static void setWeaponWheelGadget(EntityPlayer player, int index) {
        // Green Arrow wearers pick an arrow by name for indices 1 to 6. Any other index leaves the
        // arrow unchanged, and the weapon wheel value is never touched on this path.
        if(SuitCheckerHelper.isWearingGreenArrow(player)) {
            if (index == 1 && !getCurrentArrowName(player).equals("greenarrow_normal"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_normal");
            else if (index == 2 && !getCurrentArrowName(player).equals("greenarrow_explosive"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_explosive");
            else if (index == 3 && !getCurrentArrowName(player).equals("greenarrow_teargas"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_teargas");
            else if (index == 4 && !getCurrentArrowName(player).equals("greenarrow_fire"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_fire");
            else if (index == 5 && !getCurrentArrowName(player).equals("greenarrow_cryonic"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_cryonic");
            else if (index == 6 && !getCurrentArrowName(player).equals("greenarrow_boxingglove"))
                LegendsProperties.CURRENT_ARROW_NAME.set(player, "greenarrow_boxingglove");
        }else{
            // Every other player stores the raw index without a range check.
            if (LegendsProperties.WEAPON_WHEEL_GAGDET.get(player).intValue() != index)
                LegendsProperties.WEAPON_WHEEL_GAGDET.set(player, index);
        }
    }

    public static int getCurrentWeaponWheelIndex(EntityPlayer player) {
        return LegendsProperties.WEAPON_WHEEL_GAGDET.get(player).intValue();
    }

    public static boolean isWorthy(EntityPlayer player) {
        return SuitCheckerHelper.isWearingThor(player) || SuitCheckerHelper.isWearingVision(player) || SuitCheckerHelper.isWearingCaptainAmerica(player);
    }

    public static boolean isInParticleAccelerator(EntityPlayer player) {
        return LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player).intValue() > 0;
    }

    public static void setInParticleAccelerator(EntityPlayer player, int duration, float rotation) {
        // The timer and the sound are started only for a 30-second request on the server side,
        // giving 600 ticks. Any other duration leaves the timer alone.
        if(duration == 30 && !player.field_70170_p.field_72995_K) {
            if(LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player).intValue() != duration * 20) LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.set(player, duration * 20);
            player.field_70170_p.func_72956_a(player, "sum:particle_accelerator", 2.0F, 1.0F);
        }
        // The forced rotation is written for every call on either side, even when the timer was
        // not started.
        if(LegendsProperties.FORCED_ROTATION.get(player).floatValue() != rotation) LegendsProperties.FORCED_ROTATION.set(player, rotation);
    }

    public static boolean isInAdamantiumBath(EntityPlayer player) {
        return LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player).intValue() > 0;
    }

    public static void setInAdamantiumBath(EntityPlayer player, int duration, float rotation) {
        // Same rule as the particle accelerator: only a 30-second request on the server sets the
        // timer (600 ticks), and no sound is played here.
        if(duration == 30 && !player.field_70170_p.field_72995_K) {
            if(LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player).intValue() != duration * 20) LegendsProperties.IS_IN_ADAMANTIUM_BATH.set(player, duration * 20);
        }
        if(LegendsProperties.FORCED_ROTATION.get(player).floatValue() != rotation) LegendsProperties.FORCED_ROTATION.set(player, rotation);
    }

    public static void setSecretSkin(EntityPlayer player, boolean flag) {
        // Written only on the server side. Client calls change nothing.
        if(!player.field_70170_p.field_72995_K)
            if(LegendsProperties.SECRET_SKIN.get(player).booleanValue() != flag) LegendsProperties.SECRET_SKIN.set(player, flag);
    }

    public static boolean hasSecretSkin(Entity entity) {
        // Non-player entities never have the secret skin.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return LegendsProperties.SECRET_SKIN.get(player).booleanValue();
        }
        return false;
    }

    public static String getShapeshiftTargetID(EntityPlayer player) {
        return LegendsProperties.SHAPESHIFT_TARGET_ID.get(player);
    }

    public static void setShapeshiftTargetID(EntityPlayer player, String name) {
        if(!getShapeshiftTargetID(player).equals(name)) LegendsProperties.SHAPESHIFT_TARGET_ID.set(player, name);
    }

    public static boolean canShapeshift(EntityPlayer player) {
        // The character is checked first and the legacy class second. Either one must implement
        // IShapeshift and allow it for this player.
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IShapeshift && ((IShapeshift) LegendsHelper.getCharacter(player)).canShapeshift(player) || LegacyHelper.isActive(player) && (LegacyHelper.getLegacyClass(player) instanceof IShapeshift) && ((IShapeshift) LegacyHelper.getLegacyClass(player)).canShapeshift(player);
    }

    public static boolean hasClawsAndFangs(EntityPlayer player) {
        return LegendsProperties.CLAWS_AND_FANGS.get(player).booleanValue();
    }

    public static void setClawsAndFangs(EntityPlayer player, boolean flag) {
        if(hasClawsAndFangs(player) != flag) LegendsProperties.CLAWS_AND_FANGS.set(player, flag);
    }

    public static int getFireColor(EntityPlayer player) {
        // Without an active legacy the colour is always 0.
        if(LegacyHelper.isActive(player)) return LegendsProperties.LEGACY_FLAME.get(player).intValue();
        else return 0;
    }

    public static boolean hasFootClaws(EntityPlayer player) {
        return LegendsProperties.FOOTCLAWS.get(player).booleanValue();
    }

    public static void setFootClaws(EntityPlayer player, boolean flag) {
        if(hasFootClaws(player) != flag) LegendsProperties.FOOTCLAWS.set(player, flag);
    }

    public static boolean hasESP(EntityPlayer player) {
        return StatHelper.isAbilityActive(player, Stat.symbioticAwareness);
    }

    public static boolean isAllyWerewolfNearby(EntityPlayer player) {
        if (LegendsHelper.isWerewolf(player)) {
          // Only werewolves search. The box reaches 50 blocks past the player's bounding box on
          // every axis, and only werewolf players from the same guild count.
          List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(50.0D, 50.0D, 50.0D));
          for (int i = 0; i < list.size(); i++) {
              Entity entity1 = (Entity)list.get(i);

              if ((entity1 instanceof EntityLivingBase)) {
                  EntityLivingBase entity = (EntityLivingBase)entity1;

                  if ((entity instanceof EntityPlayer) && GuildHelper.isInSameGuild(player, (EntityPlayer) entity) && LegendsHelper.isWerewolf(entity)) {
                      return true;
                  }
              }
          }
        }
        return false;
    }

    public static boolean isPlayerNearby(EntityPlayer player) {
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
        for (int i = 0; i < list.size(); i++) {
            Entity entity1 = (Entity)list.get(i);

            if ((entity1 instanceof EntityLivingBase)) {
                EntityLivingBase entity = (EntityLivingBase)entity1;

                // Only players outside the player's guild count here, within 5 blocks on each
                // axis. Guild members are ignored.
                if ((entity instanceof EntityPlayer) && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isUsingBloodForceMove(EntityPlayer player) {
        // BLOODBENDING and BLOOD_STRANGLE are read as booleans. Every other move counts while its
        // timer is above zero.
        return LegendsProperties.BLOOD_DRAIN.get(player).intValue() > 0 || LegendsProperties.BLOOD_BLAST.get(player).intValue() > 0 || LegendsProperties.BLOOD_SPHERE.get(player).intValue() > 0 || LegendsProperties.BLOOD_AURA.get(player).intValue() > 0 || LegendsProperties.PARALYSIS.get(player).intValue() > 0 || LegendsProperties.BLOOD_FOUNTAIN.get(player).intValue() > 0 || LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player) || LegendsProperties.BLOOD_WAVE.get(player).intValue() > 0 || LegendsProperties.BLOOD_SPIKES.get(player).intValue() > 0 || LegendsProperties.BLOOD_VORTEX.get(player).intValue() > 0 || LegendsProperties.FATALITY.get(player).intValue() > 0;
    }

    public static boolean isTransparent(EntityPlayer player) {
        // Only Shadow Blitz also requires the player to be moving. Every other term makes the
        // player transparent by itself.
        return isIntangible(player) || isCloaking(player) || LegendsProperties.SHADOW_FORM.get(player).intValue() > 0 || LegendsProperties.TIMED_PHASING.get(player).intValue() > 0 || LegendsProperties.PHASE_SINK.get(player).intValue() > 0 || LegendsProperties.SHADOW_BLITZ.get(player).intValue() > 0 && LegendsHelper.isMoving(player);
    }

    public static boolean playerTurn(EntityPlayer player) {
        return LegendsProperties.PLAYER_TURN.get(player);
    }

    public static void setPlayerTurn(EntityPlayer player, boolean flag) {
        if(!player.field_70170_p.field_72995_K) {
            if(LegendsProperties.PLAYER_TURN.get(player).booleanValue() != flag) LegendsProperties.PLAYER_TURN.set(player, flag);
            // The chat message is sent on every server-side call, even when the flag was already
            // set.
            if(flag) player.func_145747_a(new ChatComponentText(LegendsChatFormat.green + "Player-Turn enabled."));
            else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Player-Turn disabled."));
        }
    }

    public static void setSleepCooldown(EntityPlayer player, int duration) {
        // Seconds are converted to ticks, so 5 seconds stores 100.
        if(getSleepCooldown(player) != duration * 20) LegendsProperties.SLEEP_COOLDOWN.set(player, duration * 20);
    }

    public static int getSleepCooldown(EntityPlayer player) {
        return LegendsProperties.SLEEP_COOLDOWN.get(player);
    }

    // Stored as "dim:x,y/z"
    public static void setMagnagiumPosition(EntityPlayer player, int dimID, int x, int y, int z) {
            // Example: dimension 0 at (10, 64, -5) is stored as "0:10,64/-5". Minus signs survive
            // parsing because none of the separators is '-'.
            if(!(dimID + ":" + x + "," + y + "/" + z).equals(LegendsProperties.MAG_POSITION.get(player)))  LegendsProperties.MAG_POSITION.set(player, dimID + ":" + x + "," + y + "/" + z);
    }

    public static String getMagPosition(EntityPlayer player) {
        return LegendsProperties.MAG_POSITION.get(player);
    }

    public static int getMagDimension(EntityPlayer player) {
        // Everything before the first ':' is the dimension. A missing ':' makes substring throw,
        // and non-digits make Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(getMagPosition(player).substring(0, getMagPosition(player).indexOf(':')));
    }

    public static Vec3 getMagLocation(EntityPlayer player) {
        // Each coordinate sits between consecutive separators, so the text must keep the order
        // ':', ',', '/'. With "0:10,64/-5" this gives x 10, y 64 and z -5.
        int x = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf(':') + 1, getMagPosition(player).indexOf(',')));
        int y = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf(',') + 1, getMagPosition(player).indexOf('/')));
        int z = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf('/') + 1, getMagPosition(player).length()));
        return Vec3.func_72443_a(x, y, z);
    }

    public static int getLastMagDimension(EntityPlayer player) {
        // Read from its own property, not parsed from the stored position string.
        return LegendsProperties.PREV_MAG_DIM.get(player).intValue();
    }

    public static boolean isStaggerable(EntityPlayer player) {
        // Any invincibility, shadow or liquid form, blocking or an activated ultimate prevents
        // staggering.
        return !isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player).intValue() <= 0 && LegendsProperties.LIQUID_FORM.get(player).intValue() <= 0 && !isBlocking(player) && !LegendsProperties.HAS_ACTIVATED_ULT.get(player).booleanValue();
    }

    public static String getWerewolfType(Entity entity) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return LegendsProperties.WEREWOLF_TYPE.get(player);
        }
        // Entities that are not players always report "black".
        return "black";
    }

    public static void setWerewolfType(EntityPlayer player, String type) {
        LegendsProperties.WEREWOLF_TYPE.set(player, type);
    }

    public static void toggleThorLightning(EntityPlayer player) {
        // Flips the stored flag on whichever side calls it, with no side check.
        LegendsProperties.THOR_LIGHTNING.set(player, !LegendsProperties.THOR_LIGHTNING.get(player).booleanValue());
    }

    public static boolean hasLunarEmpowerment(EntityPlayer player) {
        // All three must hold: night in the player's world, an active legacy, and learned
        // lunarAffinity.
        return LegendsHelper.isNight(player.field_70170_p) && LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.lunarAffinity);
    }

    public static boolean isSquinting(EntityPlayer player) {
        return LegendsProperties.SQUINT.get(player).booleanValue();
    }

    public static void setSquinting(EntityPlayer player, boolean flag) {
        if(isSquinting(player) != flag) LegendsProperties.SQUINT.set(player, flag);
    }

    public static boolean isWerewolfRoaring(EntityPlayer player) {
        return LegendsProperties.WEREWOLF_ROAR.get(player).intValue() > 0 || LegendsProperties.HOWL_OF_TERROR.get(player).intValue() > 0 || LegendsProperties.BATTLE_CRY.get(player).intValue() > 0 || LegendsProperties.CONCUSSIVE_ROAR.get(player).intValue() > 0;
    }

    public static boolean isWerewolfInspired(EntityPlayer player) {
        return LegendsHelper.isWerewolf(player) && StatHelper.isAbilityActive(player, Stat.packHunterBuff);
    }

    public static boolean isUsingMeleeAttack(EntityPlayer player) {
        return LegendsProperties.WORLD_BREAKER.get(player).intValue() > 0 || LegendsProperties.HEATED_RAGE.get(player).intValue() > 0 || LegendsProperties.COMBAT.get(player).intValue() > 0 || LegendsProperties.BRUTALITY.get(player).intValue() > 0 || LegendsProperties.CHOKE.get(player).intValue() > 0 || LegendsProperties.TENTACLE_CHOKE.get(player).intValue() > 0 || LegendsProperties.DEVONIAN_BEAST.get(player).intValue() > 0 || LegendsProperties.MOONLIGHT_MADNESS.get(player).intValue() > 0 || LegendsProperties.PANTHERS_PREY.get(player).intValue() > 0 || LegendsProperties.BERSERK_RAGE.get(player).intValue() > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player).intValue() > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player).intValue() > 0 || LegendsProperties.MULTISTRIKE.get(player).intValue() > 0 || LegendsProperties.STAGGERING_STRIKES.get(player).intValue() > 0 || LegendsProperties.LIGHTNING_INJECTION.get(player).intValue() > 0;
    }

    public static int getSpeedsterChargeAmount(EntityPlayer player) {
        return LegendsProperties.SPEEDSTER_CHARGE.get(player).intValue();
    }

    public static <T> Object getPlayerType(EntityPlayer player) {
        // Lookup order is character, then active legacy class, then the player itself. The result
        // is never null when the player is non-null.
        return LegendsHelper.getCharacter(player) != null ? LegendsHelper.getCharacter(player) : LegacyHelper.isActive(player) ? LegacyHelper.getLegacyClass(player) : player;
    }

    public static boolean isUsingDarkInferno(EntityPlayer player) {
        return LegendsProperties.DARK_INFERNO.get(player).intValue() > 0 || LegendsProperties.DARK_INFERNO_CRIT.get(player).intValue() > 0;
    }

    public static boolean hasHuntingSeasons(EntityPlayer player) {
        // A WolfMan character always qualifies. A legacy werewolf qualifies only after learning
        // huntingSeason.
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && LegacyHelper.hasLearnedPower(player, LegacyRegistry.huntingSeason);
    }
}
