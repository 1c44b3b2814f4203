/*
 * Static helpers that read and write per-player values held in LegendsProperties and StatHelper
 * effects, and turn them into answers about pose, aiming, movement, immunity and whether an
 * ability may be used. Most methods are stateless queries that combine many property checks with
 * OR or AND, and most setters compare before writing so an unchanged value causes no property
 * write. The queries call one another heavily: isInvincible, canPerformAbility and isInAnimation
 * build on isBlocking, isDodging, isAiming and similar tests, so changing one predicate changes
 * every caller. Some values are kept as packed strings, such as fighting info "style:stance", the
 * magnetic position "dim:x,y/z" and the previous position "x:y|z", and are parsed again on each
 * read. A few methods have side effects: chat messages, a swing packet, spawning a detached armor
 * entity, area damage and a text file of UUIDs for the Black Flash state.
 */
package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.asm.ASMHooks;
import com.ralnonia.legends.management.dimensions.imortus.DIM54;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IIntangible;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ISpeedster;
import com.ralnonia.legends.management.lightning.LightningTrail;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.MathHelper;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.interfaces.IDualWieldItem;
import com.ralnonia.legends.management.interfaces.ISingleDualWield;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.superheroes.items.weapons.ItemAsguardHammer;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ChatComponentText;
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.management.interfaces.IForceUser;
import com.ralnonia.legends.management.interfaces.IShield;
import java.util.ArrayList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.S0BPacketAnimation;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.GameRules;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.superheroes.items.weapons.ItemStormbreaker;
import com.ralnonia.legends.entities.projectiles.EntityBullet;
import com.ralnonia.legends.entities.projectiles.EntityInvisibleLargeBullet;
import com.ralnonia.legends.entities.projectiles.EntityLargeBullet;
import com.ralnonia.legends.management.interfaces.IAsgardian;
import com.ralnonia.legends.management.interfaces.IBrute;
import com.ralnonia.legends.management.interfaces.IFireWielder;
import com.ralnonia.legends.management.interfaces.IInfraredVision;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;
import com.ralnonia.legends.management.interfaces.ITelescopicVision;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWounding;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemMandoBlaster;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import com.mojang.authlib.GameProfile;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IMaxRank;
import com.ralnonia.legends.management.interfaces.IMoving;
import com.ralnonia.legends.management.interfaces.ISymbiote;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.legacy.LegacySymbiote;
import com.ralnonia.superheroes.legacy.LegacyWebCrawler;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemSword;
import net.minecraft.server.MinecraftServer;
import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.interfaces.IShapeshift;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;

/**
 * Every member is static and the class keeps no state of its own, so each result comes from the
 * player's synced properties, active effects, equipment, world blocks or game rules at the moment
 * of the call.
 */
public class PlayerHelper {

    public static final int MAX_STANCEINDEX = 9;

    /**
     * Action tags stored in the ACTION property. The pose queries below compare the stored tag
     * with equals against these values, and getAnimation writes the same literal strings, so a tag
     * renamed here must also be renamed in those literals.
     */
    public static final String ACTION_NONE = "none";
    public static final String ACTION_SITTING = "sitting";
    public static final String ACTION_CRAWLING = "crawling";
    public static final String ACTION_ROLLING = "rolling";
    public static final String ACTION_HUG = "hug";
    public static final String ACTION_CHOKE = "choke";
    public static final String ACTION_LYING = "lying";
    public static final String ACTION_PROWL = "prowl";
    public static final String ACTION_POSE1 = "pose1";
    public static final String ACTION_AIM = "aim";
    public static final String ACTION_SURRENDER = "surrender";
    public static final String ACTION_CHOKE2 = "choke2";

    /**
     * Builds a new DIM54, stores it in Main.dim54 and runs it on a separate thread named "DIM54
     * Check", so this call returns at once without waiting for the check. Each call creates a new
     * instance and a new thread.
     */
    public static void dim54Checker()
    {
        Main.dim54 = new DIM54();
        Thread thread = new Thread(Main.dim54, "DIM54 Check");
        thread.start();
    }

    /**
     * Returns 0.92 while the Wasp suit check passes and 1 otherwise. The value 0.92 is also what
     * getSize reports when the stored SCALE is exactly 0.9206295.
     */
    public static float getDefaultSize(EntityPlayer player){
        if(SuitCheckerHelper.isWearingWasp(player)) return 0.92F;
        else return 1F;
    }

    /**
     * Resolves the effective size in priority order. Any positive liquid form or shifter dodge
     * timer forces 0.5. The Dracula Castlevania suit gives 1.14 unless its true form is active, in
     * which case the normalized SCALE is used. The Drakyula suit or the Drakyula legacy identity
     * gives 1.14. Everything else gets the normalized SCALE, which maps a stored value of exactly
     * 1.06295 to 1 and exactly 0.9206295 to 0.92 and passes all other values through, so a SCALE
     * of 2.0 returns 2.0.
     */
    public static float getSize(EntityPlayer player)
    {
        if(LegendsProperties.LIQUID_FORM.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0)
            return 0.5F;
        if(SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
            if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !MorphHelper.isDraculaTrueForm(player))
                return 1.14F;
            else
            return LegendsProperties.SCALE.get(player) == 1.06295F ? 1F : LegendsProperties.SCALE.get(player) == 0.9206295F ? 0.92F : LegendsProperties.SCALE.get(player);
        }
        // Reached only when the Castlevania branch did not return, so a player wearing both suits
        // gets the Castlevania result rather than this fixed 1.14.
        if(SuitCheckerHelper.isWearingDrakyula(player) || isDrakyula(player)){
            return 1.14F;
        }
        else{
            return LegendsProperties.SCALE.get(player) == 1.06295F ? 1F : LegendsProperties.SCALE.get(player) == 0.9206295F ? 0.92F : LegendsProperties.SCALE.get(player);
        }
    }

    /**
     * True only for a current character that implements ICustomSize; a player with no character,
     * including one running a legacy, gets false.
     */
    public static boolean hasCustomSize(EntityPlayer player){
        if(LegendsHelper.getCharacter(player) == null) return false;
        if(LegendsHelper.getCharacter(player) instanceof ICustomSize) return true;
        return false;
    }

    /**
     * Reach is overridden only when the scale reported by ASMHooks is strictly above 1; a scale of
     * exactly 1, or any shrunken scale, keeps the default reach.
     */
    public static boolean shouldOverrideReachDistance(EntityPlayer player){
        return ASMHooks.getModifiedEntityScale(player) > 1F;
    }

    /**
     * Compares the requested factor against the ratio of the standard player height 1.8 and width
     * 0.6 to the player's current height and width, using the same factor for both axes. The tests
     * are exact float comparisons: with a current height of 1.8 and width of 0.6, a factor of 1
     * gives false, while any other factor gives true.
     */
    public static boolean shouldOverrideScale(EntityPlayer player, float height)
    {
        float width = height;
        return (height != 1.8F / player.field_70131_O) || (width != 0.6F / player.field_70130_N);
    }

    /**
     * A morphed player counts as having a custom model whether or not a character is set; without
     * a morph the character must implement ICustomModel.
     */
    public static boolean hasCustomModel(EntityPlayer player){
        if(LegendsHelper.getCharacter(player) == null) return isMorphed(player);
        return LegendsHelper.getCharacter(player) instanceof ICustomModel || isMorphed(player);
    }

    public static boolean isOverridingScale(EntityPlayer player){
        return false;
    }

    /**
     * Cosmetics are hidden whenever a character is active, and also when getSuitFromArmor for slot
     * 3 returns a LegacyDefaultSuit while the secret skin flag is on. Every other case, including
     * a legacy player in a different suit, shows them.
     */
    public static boolean areCosmeticsVisible(EntityPlayer player){
        if(LegendsHelper.getCharacter(player) != null) return false;
        if(LegacyHelper.getSuitFromArmor(player, 3) != null && LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyDefaultSuit && hasSecretSkin(player)) return false;
        return true;
    }

    /**
     * Writes 0 to both cosmetic selectors, so getSithEyes and getFireColor report 0 afterwards.
     */
    public static void resetCosmetics(EntityPlayer player){
        LegendsProperties.SITH_EYES.set(player, 0);
        LegendsProperties.LEGACY_FLAME.set(player, 0);
    }

    /**
     * Sizes of 6 or more get a near-zero 0.0001 so the limbs barely swing. Otherwise an active
     * speed effect scales in steps of four amplifier levels through integer division: amplifier 0
     * to 3 gives 0.05, 4 to 7 gives 0.10 and 8 gives 0.15. Without either case the result is 0.
     */
    public static float getLimbSpeed(EntityPlayer player){
        if(PlayerHelper.getSize(player) >= 6F) return 0.0001F;
        if(StatHelper.isAbilityActive(player, Stat.speed)) return (StatHelper.getEffect(player, Stat.speed).amplifier / 4 + 1) * 0.05F;
        return 0F;
    }

    // MAIN POWERS
    public static boolean hasPowers(EntityPlayer player){
        // A character takes precedence; without one, powers come only from an active legacy.
        if(LegendsHelper.getCharacter(player) != null) return true;
        return LegacyHelper.isActive(player);
    }
    public static boolean isDreamMaster(EntityPlayer player){
        return SuitCheckerHelper.isWearingFreddyKrueger(player);
    }
    /**
     * Only characters are considered here; a legacy never counts as a kaiju, which isSwimming
     * relies on to keep kaiju characters out of the swimming pose.
     */
    public static boolean isKaiju(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) == null) return false;
        return LegendsHelper.getCharacter(player) instanceof IKaiju;
    }
    /**
     * A character implementing ISpeedster wins at once; otherwise only an active legacy whose
     * class is exactly the speedster registry entry counts.
     */
    public static boolean isSpeedster(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) return true;
        if(LegacyHelper.isActive(player)) return LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster;
        return false;
    }
    /**
     * A speedster character is negative when its own trail color is the red LightningTrail. A
     * speedster character with another trail color falls through to the legacy test, which passes
     * only if a speedster legacy is also active and the stored SPEEDSTER_TRAIL_COLOR is 2.
     */
    public static boolean isNegativeSpeedster(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster
                && ((ISpeedster)LegendsHelper.getCharacter(player)).getTrailColor(player) == LightningTrail.red){
            return true;
        }
        if(LegacyHelper.isActive(player)) return LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster ? getSpeedsterTrailColor(player) == 2 : false;
        return false;
    }
    public static int getEyeType(EntityPlayer player)
    {
        return LegendsProperties.EYE_TYPE.get(player);
    }
    public static int getFlightStyle(EntityPlayer player)
    {
        return LegendsProperties.FLIGHT_TYPE.get(player);
    }
    public static int getBeamColor(EntityPlayer player){
        return LegendsProperties.BEAM_COLOR.get(player);
    }
    public static int getLegacyClawNumber(EntityPlayer player)
    {
        return LegendsProperties.LEGACY_CLAW_NUMBER.get(player);
    }
    /**
     * The stored name may be null, empty or the placeholder "0"; hasObsession treats all three as
     * having no obsession.
     */
    public static String getObsessionName(EntityPlayer player)
    {
        return LegendsProperties.OBSESSION_NAME.get(player);
    }
    /**
     * Uses the same null, empty and "0" convention as the obsession name, checked by
     * hasTriggerScentTarget.
     */
    public static String getTriggerScentTarget(EntityPlayer player)
    {
        return LegendsProperties.TRIGGER_SCENT_TARGET.get(player);
    }

    /**
     * An active legacy supplies its own trail color through LegacyHelper; every other player uses
     * the stored SPEEDSTER_TRAIL_COLOR directly.
     */
    public static int getSpeedsterTrailType(EntityPlayer player){
        if(LegacyHelper.isActive(player)) return LegacyHelper.getSpeedsterTrailColor(player);
        return getSpeedsterTrailColor(player);
    }
    /**
     * Resolution order is legacy first, then an ISpeedster character's own sound type, then the
     * stored trail color. For legacies and for players with neither, the sound type is therefore
     * the same number as the trail color.
     */
    public static int getSpeedsterSoundType(EntityPlayer player){
        if(LegacyHelper.isActive(player)) return LegacyHelper.getSpeedsterTrailColor(player);
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) return ((ISpeedster)LegendsHelper.getCharacter(player)).getTrailSoundType(player);
        return getSpeedsterTrailColor(player);
    }
    public static int getSpeedsterTrailColor(EntityPlayer player){
        return LegendsProperties.SPEEDSTER_TRAIL_COLOR.get(player);
    }

    public static int getMarkCalled(EntityPlayer player){
        return LegendsProperties.MARK_CALLED.get(player);
    }

    public static boolean isMorphed(EntityPlayer player){
        return LegendsProperties.IS_MORPHED.get(player);
    }

    /**
     * Non-player entities have no stored symbiote type and get "black", the same fallback
     * getWerewolfType uses.
     */
    public static String getSymbioteType(Entity player){
        if(player instanceof EntityPlayer) return LegendsProperties.SYMBIOTE_TYPE.get((EntityPlayer) player);
        return "black";
    }

    public static boolean isInKeyMode(EntityPlayer player){
        return LegendsProperties.KEY_MODE.get(player);
    }

    /**
     * Null, the empty string and "0" all mean no obsession; any other string, including a single
     * space, counts as one.
     */
    public static boolean hasObsession(EntityPlayer player)
    {
        return getObsessionName(player) != null && !getObsessionName(player).equals("") && !getObsessionName(player).equals("0");
    }

    public static boolean hasTriggerScentTarget(EntityPlayer player)
    {
        return getTriggerScentTarget(player) != null && !getTriggerScentTarget(player).equals("") && !getTriggerScentTarget(player).equals("0");
    }

    /**
     * FIGHTING_INFO holds "style:stance", and the style is the text before the first colon, so
     * "3:2" gives 3. A style part that does not parse as an integer gives 0.
     */
    public static int getFightingStyle(EntityPlayer player)
    {
        try{
            return Integer.parseInt(LegendsProperties.FIGHTING_INFO.get(player).substring(0, LegendsProperties.FIGHTING_INFO.get(player).indexOf(':')));
        }
        catch(NumberFormatException e){
            return 0;
        }
    }

    /**
     * Rewrites the whole string and carries the current stance over. Because getCombatStance
     * reports 1 while FORCE_DASH is positive, setting the style during a force dash stores stance
     * 1 regardless of the stance stored before.
     */
    public static void setFightingStyle(EntityPlayer player, int i)
    {
        LegendsProperties.FIGHTING_INFO.set(player, i + ":" + getCombatStance(player));
    }

    /**
     * A running force dash forces stance 1 without reading the stored text. Otherwise the text
     * after the first colon is parsed, so "3:2" gives 2, and an unparsable stance gives 0.
     */
    public static int getCombatStance(EntityPlayer player)
    {
        try{
            if(LegendsProperties.FORCE_DASH.get(player) > 0) return 1;
            return Integer.parseInt(LegendsProperties.FIGHTING_INFO.get(player).substring(LegendsProperties.FIGHTING_INFO.get(player).indexOf(':') + 1, LegendsProperties.FIGHTING_INFO.get(player).length()));
        }
        catch(NumberFormatException e){
            return 0;
        }
    }

    /**
     * Keeps the current style: with "3:2" stored, setCombatStance(player, 5) writes "3:5".
     */
    public static void setCombatStance(EntityPlayer player, int i)
    {
        LegendsProperties.FIGHTING_INFO.set(player, getFightingStyle(player) + ":" + i);
    }

    public static String getAction(EntityPlayer player){
        return LegendsProperties.ACTION.get(player);
    }

    /**
     * The != test compares String references, so the write is skipped only when the very same
     * String object is already stored. Callers in this class pass string literals, which Java
     * interns, so repeating the same literal is skipped.
     */
    public static void setAction(EntityPlayer player, String action)
    {
        if(LegendsProperties.ACTION.get(player) != action) LegendsProperties.ACTION.set(player, action);
    }

    /**
     * Returns the same property as getAction; the pose queries such as isSitting and isProwling
     * read it through this name.
     */
    public static String getActionTag(EntityPlayer player){
        return LegendsProperties.ACTION.get(player);
    }

    /**
     * Kaiju characters and models whose morph disallows the "swimming" animation never report
     * swimming, whatever the water around them.
     */
    public static boolean isSwimming(EntityPlayer player){
        if(isKaiju(player)) return false;
        if(!MorphHelper.isAnimationAllowed(player, "swimming")) return false;
        // The block above and the block below the feet must both be water, and the player must be
        // off the ground. The x and z columns are floored, so x = -0.5 reads column -1.
        return player.func_70090_H() && player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u + 1,MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h && !player.field_70122_E && player.field_70170_p.func_147439_a(MathHelper.func_76128_c(player.field_70165_t), (int)player.field_70163_u - 1,MathHelper.func_76128_c(player.field_70161_v)).func_149688_o() == Material.field_151586_h;
    }

    /**
     * Each timer property counts as active while above zero, and any single term marks both hands
     * as busy. The Drakonian form term applies only while the Drakyula suit or identity is
     * present, because && binds tighter than the surrounding ||. Vampire beast and Martian snake
     * morphs count without any timer.
     */
    public static boolean isUsingBothHands(EntityPlayer player){
        return isUsingCombat(player) ||
                StatHelper.isAbilityActive(player, Stat.webShooting) ||
                LegendsProperties.FURY.get(player) > 0 ||
                LegendsProperties.SWING_FISTS.get(player) > 0 ||
                LegendsProperties.ARM_VORTEX.get(player) > 0 ||
                LegendsProperties.RECKLESSNESS.get(player) > 0 ||
                LegendsProperties.LIGHTNING_BLAST.get(player) > 0 ||
                LegendsProperties.PANTHERS_PREY.get(player) > 0 ||
                LegendsProperties.BERSERK_RAGE.get(player) > 0 ||
                LegendsProperties.VENOMOUS_BITE.get(player) > 0 ||
                LegendsProperties.ACCELERATED_DECOY.get(player) > 0  ||
                LegendsProperties.DADDY_LONG_ARMS.get(player) > 0 ||
                LegendsProperties.VAMPIRE_BITE.get(player) > 0 ||
                LegendsProperties.BLOOD_LUST.get(player) > 0 ||
                LegendsProperties.VAMPIRES_WRATH.get(player) > 0 ||
                MorphHelper.isVampireBeast(player) ||
                LegendsProperties.BRUTALITY.get(player) > 0 ||
                LegendsProperties.DEVONIAN_BEAST.get(player) > 0 ||
                LegendsProperties.WEREWOLF_BITE.get(player) > 0  ||
                LegendsProperties.MOONLIGHT_MADNESS.get(player) > 0  ||
                isUsingDarkInferno(player)                           ||
                LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0 ||
                LegendsProperties.VENOM_PUNCH.get(player) > 0        ||
                LegendsProperties.FIRE_PILLAR.get(player) > 0        ||
                LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 ||
                LegendsProperties.VRYKIR_BITE.get(player) > 0        ||
                (SuitCheckerHelper.isWearingDrakyula(player) || isDrakyula(player)) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0 ||
                LegendsProperties.SCORCHED_EARTH.get(player) > 0     ||
                LegendsProperties.VAMPIRIZATION.get(player) > 0 ||
                LegendsProperties.VRYKIR_BITE.get(player) > 0 ||
                LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0 ||
                MorphHelper.isMartianSnake(player);
    }

    /**
     * A block timer only counts while the player is solid, so phasing, intangibility, shadow form
     * or a phase sink cancels blocking without clearing BLOCK.
     */
    public static boolean isBlocking(EntityPlayer player){
        return LegendsProperties.BLOCK.get(player) > 0 && isSolid(player);
    }
    /**
     * This and the following state queries each read one countdown property and treat any positive
     * value as the state being active; zero or a negative value means inactive.
     */
    public static boolean isRolling(EntityPlayer player){
        return LegendsProperties.ROLLING.get(player) > 0;
    }
    public static boolean isHealing(EntityPlayer player){
        return LegendsProperties.HEALING.get(player) > 0;
    }
    public static boolean isLunging(EntityPlayer player){
        return LegendsProperties.LUNGING.get(player) > 0;
    }
    public static boolean isRamming(EntityPlayer player){
        return LegendsProperties.RAMMING.get(player) > 0;
    }
    public static boolean isDodging(EntityPlayer player){
        return LegendsProperties.DODGE.get(player) > 0;
    }
    public static boolean isDiving(EntityPlayer player){
        return LegendsProperties.DIVE.get(player) > 0;
    }
    /**
     * Accepts any entity; non-living entities cannot hold the telescopic vision timer and always
     * return false.
     */
    public static boolean isFocused(Entity player){
        if(player instanceof EntityLivingBase) return LegendsProperties.TELESCOPIC_VISION.get((EntityLivingBase)player) > 0;
        return false;
    }
    /**
     * A positive flying-animation timer is ignored while overrideFlyingAnimation reports a state
     * whose own pose replaces flight, such as blocking, a dodge, a glide or several attacks.
     */
    public static boolean isFlying(EntityPlayer player){
        return LegendsProperties.FLYING_ANIMATION.get(player) > 0 && !overrideFlyingAnimation(player);
    }
    public static boolean isLevitating(EntityPlayer player){
        return LegendsProperties.LEVITATION_ANIMATION.get(player) > 0 && !overrideFlyingAnimation(player);
    }
    /**
     * Any of the five flight tiers or an IronMan character counts. The instanceof test needs no
     * null guard, since a null character is never an instance.
     */
    public static boolean hasFlight(EntityPlayer player){
        return StatHelper.isAbilityActive(player, Stat.flight1) || StatHelper.isAbilityActive(player, Stat.flight2)
                || StatHelper.isAbilityActive(player, Stat.flight3) || StatHelper.isAbilityActive(player, Stat.flight4)
                || StatHelper.isAbilityActive(player, Stat.flight5) || LegendsHelper.getCharacter(player) instanceof IronMan;
    }
    /**
     * True only for the exact "sitting" tag; the shorter "sit" tag used by setAnimation and
     * getAnimation never matches here.
     */
    public static boolean isSitting(EntityPlayer player){
        return getActionTag(player).equals(ACTION_SITTING);
    }
    /**
     * Being in a coffin or in an adamantium bath counts as lying even when the action tag says
     * otherwise, and through isLying this also makes cantMove true and canPerformAbility false.
     */
    public static boolean isLying(EntityPlayer player) {return getActionTag(player).equals(ACTION_LYING) || isInCoffin(player) || isInAdamantiumBath(player); }
    public static boolean isHugging(EntityPlayer player){ return getActionTag(player).equals(ACTION_HUG); }
    /**
     * The CHOKE timer set by an ability and the "choke" animation tag both count; the "choke2" tag
     * does not.
     */
    public static boolean isChoking(EntityPlayer player){ return LegendsProperties.CHOKE.get(player) > 0 || getActionTag(player).equals(ACTION_CHOKE); }
    public static boolean isProwling(EntityPlayer player){ return getActionTag(player).equals(ACTION_PROWL); }
    public static boolean isInPose1(EntityPlayer player){ return getActionTag(player).equals(ACTION_POSE1); }
    public static boolean isCrawling(EntityPlayer player){ return LegendsProperties.CRAWLING.get(player); }
    /**
     * The two crystal flags, the executioner crystal flag and any running force-healing timer all
     * count as meditating.
     */
    public static boolean isMeditating(EntityPlayer player){ return LegendsProperties.CORRUPT_CRYSTAL.get(player) || LegendsProperties.CLEANSE_CRYSTAL.get(player) || LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player) || LegendsProperties.FORCE_HEALING.get(player) > 0; }
    /**
     * Web swinging overrides gliding, so a player who starts swinging stops reporting a glide
     * while the GLIDING flag itself stays set.
     */
    public static boolean isGliding(EntityPlayer player){ return LegendsProperties.GLIDING.get(player) && !isSwinging(player); }
    /**
     * The toggled PHASING flag and the timed phasing countdown both count.
     */
    public static boolean isPhasing(EntityPlayer player){ return LegendsProperties.PHASING.get(player) || LegendsProperties.TIMED_PHASING.get(player) > 0; }
    /**
     * Stricter than isPhasing: the toggled PHASING flag must be on and the current character or
     * active legacy class must implement IIntangible. Timed phasing alone never makes a player
     * intangible.
     */
    public static boolean isIntangible(EntityPlayer player){
        return LegendsProperties.PHASING.get(player)  &&
                ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IIntangible) ||
                        (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IIntangible));
    }

    /**
     * A disruptor hit keeps the player phase-stunned unless LegendsWeaknesses reports a cold hit,
     * which cancels the stun while the DISRUPTOR flag is still set.
     */
    public static boolean isPhaseStunned(EntityPlayer player){
        return LegendsProperties.DISRUPTOR.get(player) && !LegendsWeaknesses.wasHitWithCold(player);
    }

    /**
     * Solid means none of the five pass-through states is active; isBlocking depends on this, so
     * any of these states also disables blocking.
     */
    public static boolean isSolid(EntityPlayer player){
        return !isPhasing(player) && !isIntangible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.TIMED_PHASING.get(player) <= 0 && LegendsProperties.PHASE_SINK.get(player) <= 0;
    }

    /**
     * A cloak only hides the player once TRANSPARENCY has reached 0 or below, so a cloak still
     * fading keeps the player visible. The potion, several ability timers and every absolute
     * invisibility cause are the other routes.
     */
    public static boolean isInvisible(EntityPlayer player){
        return player.func_70644_a(Potion.field_76441_p) ||
                (isCloaking(player) && LegendsProperties.TRANSPARENCY.get(player) <= 0F) ||
                LegendsProperties.INVISIBLE.get(player) > 0 ||
                LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0 ||
                LegendsProperties.ACCELERATED_DECOY.get(player) > 0 ||
                isAbsoluteInvisible(player) ||
                LegendsProperties.EVANESCE.get(player) > 0;
    }
    /**
     * Two countdowns use windows: BIFROST hides the player only for values 11 to 180 and
     * DRACULA_TELEPORT only for 1 to 165. A bifrost timer of 200 or of 5 therefore leaves the
     * player visible by this test.
     */
    public static boolean isAbsoluteInvisible(EntityPlayer player){
        return (LegendsProperties.BIFROST.get(player) <= 180 && LegendsProperties.BIFROST.get(player) > 10) ||
                LegendsProperties.MIST_FORM.get(player) > 0 ||
                LegendsProperties.BAT_SWARMING.get(player) > 0 ||
                (LegendsProperties.DRACULA_TELEPORT.get(player) <= 165 && LegendsProperties.DRACULA_TELEPORT.get(player) > 0) ||
                LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0 ||
                LegendsProperties.BAT_HORDE.get(player) > 0 ||
                LegendsProperties.DRAKYULA_TELEPORT.get(player) > 0 ||
                LegendsProperties.LIQUID_FORM.get(player) > 0;
    }

    /**
     * Reads the obsession from the other player's side: true when potentialObsession has an
     * obsession whose stored name equals this player's display name. Entities that are not players
     * are never obsessions.
     */
    public static boolean isObsession(EntityPlayer player, EntityLivingBase potentialObsession)
    {
        if(potentialObsession instanceof EntityPlayer){
            EntityPlayer obsession = (EntityPlayer) potentialObsession;
            return hasObsession(obsession) && getObsessionName(obsession).equals(player.getDisplayName());
        }
        return false;
    }
    public static boolean isClimbing(EntityPlayer player){ return LegendsProperties.WALL_CLIMBING.get(player) > 0; }
    public static boolean isClimbingUpsidedown(EntityPlayer player){ return LegendsProperties.CEILING_CLIMBING.get(player) > 0; }
    /**
     * i, j and k are floored block coordinates, with j one below the floored feet height. The
     * blocks at j and j-1 must be non-solid and the neighbour of j in the facing direction must be
     * solid: direction 2 checks k-1, 0 checks k+1, 3 checks i+1 and 1 checks i-1. For a player at
     * y 64.0 facing 0, j is 63, so y 62 and 63 must be open and (i, 63, k+1) solid. Ceiling
     * climbing disables the test.
     */
    public static boolean canClimbSurface(EntityPlayer player) {
        int i = MathHelper.func_76128_c(player.field_70165_t);
        int j = MathHelper.func_76128_c(player.field_70163_u) - 1;
        int k = MathHelper.func_76128_c(player.field_70161_v);
        return
                !player.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o().func_76220_a()
                        && !player.field_70170_p.func_147439_a(i, j, k).func_149688_o().func_76220_a()
                        && ((LegendsHelper.getDirectionLooking(player) == 2 && player.field_70170_p.func_147439_a(i,j,k - 1).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 0 && player.field_70170_p.func_147439_a(i,j,k + 1).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 3 && player.field_70170_p.func_147439_a(i + 1,j,k).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 1 && player.field_70170_p.func_147439_a(i - 1,j,k).func_149688_o().func_76220_a()))
                        && !isClimbingUpsidedown(player);
    }
	
	/**
	 * Same facing rules as the other overload, but the open-space and wall tests move up by
	 * playerHeight: the block at j-1 must be open, the block at j+playerHeight must be open, and
	 * the wall must be solid at that raised level. With y 64.0 and playerHeight 2, j is 63, so y
	 * 62 must be open, y 65 must be open and the wall is checked at y 65.
	 */
	public static boolean canClimbSurface(EntityPlayer player, int playerHeight){
		
		int i = MathHelper.func_76128_c(player.field_70165_t);
		int j = MathHelper.func_76128_c(player.field_70163_u) - 1;
		int k = MathHelper.func_76128_c(player.field_70161_v);
		
		return (!player.field_70170_p.func_147439_a(i,  j - 1, k).func_149688_o().func_76220_a()) && ((!player.field_70170_p.func_147439_a(i, j + playerHeight, k).func_149688_o().func_76220_a()) &&
				(((LegendsHelper.getDirectionLooking(player) == 2 && player.field_70170_p.func_147439_a(i, j + playerHeight, k - 1).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 0 && player.field_70170_p.func_147439_a(i, j + playerHeight, k + 1).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 3 && player.field_70170_p.func_147439_a(i + 1, j + playerHeight, k).func_149688_o().func_76220_a()) ||
				(LegendsHelper.getDirectionLooking(player) == 1 && player.field_70170_p.func_147439_a(i - 1, j + playerHeight, k).func_149688_o().func_76220_a()))))
				 && !isClimbingUpsidedown(player);
	}
	
	/**
	 * Tests only the block containing the point one unit above the feet; if it is solid, ceiling
	 * climbing is possible. The facing direction plays no part.
	 */
	public static boolean canClimbSurfaceUpsideDown(EntityPlayer player){
		
		int i = MathHelper.func_76128_c(player.field_70165_t);
		int j = MathHelper.func_76128_c(player.field_70163_u + 1);
		int k = MathHelper.func_76128_c(player.field_70161_v);
		
		return player.field_70170_p.func_147439_a(i, j, k).func_149688_o().func_76220_a();
	}
	
	/**
	 * Being underwater cancels the cloak, which also removes it from isInvisible and
	 * isTransparent.
	 */
	public static boolean isCloaking(EntityPlayer player){
		return LegendsProperties.CLOAK.get(player) > 0 && !LegendsMathHelper.isUnderwater(player);
	}

	/**
	 * Any pose that tilts the body counts, plus the lightning vortex timer; capeMovement returns
	 * the negation of this result.
	 */
	public static boolean isRotated(EntityPlayer player){
		return (isFlying(player) || isLevitating(player) || isLying(player) || isCrawling(player) || isGliding(player) || isClimbingUpsidedown(player) || isSwimming(player) || LegendsProperties.LIGHTNING_VORTEX.get(player) > 0) ? true : false;
	}
	
	/**
	 * With nothing held the answer is false even if DUAL_WIELDING is set. An ItemAsguardHammer is
	 * decided only by the Thor Endgame suit check, ignoring the flag and the interfaces. Any other
	 * held item counts if it implements IDualWieldItem or ISingleDualWield, or if the flag is on.
	 */
	public static boolean isDualWielding(EntityPlayer player){
		if(player.func_70694_bm() == null) return false;
		
		return (player.func_70694_bm().func_77973_b() instanceof ItemAsguardHammer) ? SuitCheckerHelper.isWearingThorEndgame(player)
				: player.func_70694_bm().func_77973_b() instanceof IDualWieldItem || player.func_70694_bm().func_77973_b() instanceof ISingleDualWield || LegendsProperties.DUAL_WIELDING.get(player);
	}
	
	/**
	 * The flag is written on whichever side calls this, but the chat message is sent only when the
	 * world is not remote, and it reports the value read back after the write.
	 */
	public static void setDualWielding(EntityPlayer player, boolean dualWielding){
		LegendsProperties.DUAL_WIELDING.set(player, dualWielding);
		
		if(!player.field_70170_p.field_72995_K){
			if(LegendsProperties.DUAL_WIELDING.get(player)){
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.green + "You begin dual wielding."));	
			}else{
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You stop dual wielding."));		
			}		
		}
	}
	
	public static boolean areAbilitiesVoid(EntityPlayer player){
		return StatHelper.isAbilityActive(player, Stat.voidAbilities);
	}
	
	/**
	 * Returns true only when no blocking, movement, transformation, carry or lock state is running
	 * and canCounterHeightenedPerception allows the slot. Some checks apply to one slot: 7 is
	 * refused for a non-creative player ridden by a Lasso of Truth entity, 13 while a lightsaber
	 * is current, 12 during any animation or soul steal, and 8 during battle precognition. A
	 * player with its own carry timer is blocked only while something rides it, and riding a
	 * player whose carry timer or pickup is running blocks every slot.
	 */
	public static boolean canPerformAbility(EntityPlayer player, int ability){
		return (!isBlocking(player) && !isShieldBlocking(player) && !isRolling(player) && !isRamming(player) && !isLunging(player) && !isLying(player) && !isSitting(player) && LegendsProperties.SLOW_MOTION.get(player) <= 0 && !StatHelper.isAbilityActive(player, Stat.staggered) && !StatHelper.isAbilityActive(player, Stat.frozen) && LegendsProperties.LIQUID_FORM.get(player) <= 0 && LegendsProperties.SHIFTER_DODGE.get(player) <= 0
				&& canCounterHeightenedPerception(player, ability)
				&& !StatHelper.isAbilityActive(player, Stat.lassoThrow) && LegendsProperties.FORCEFIELD.get(player) <= 0 && LegendsProperties.BIFROST.get(player) <= 0 && !isDodging(player) && !StatHelper.isAbilityActive(player, Stat.antHill) && LegendsProperties.FLIGHT_OF_THE_WASP.get(player) <= 0
				&& !(ability == 7 && player.field_71075_bZ.field_75098_d == false && player.field_70153_n != null && player.field_70153_n instanceof EntityLassoOfTruth)
				&& !(ability == 13 && LightsaberHelper.getCurrentLightsaber(player) != null) && LegendsProperties.MIST_FORM.get(player) <= 0 && !LegendsProperties.TRANSVECTION.get(player) && LegendsProperties.PICKUP.get(player) <= 0
				&& (!StatHelper.isAbilityActive(player, Stat.carryTimer) || (StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_70153_n == null)) && !(player.field_70154_o != null && player.field_70154_o instanceof EntityPlayer && (StatHelper.isAbilityActive((EntityLivingBase)player.field_70154_o, Stat.carryTimer) || LegendsProperties.PICKUP.get((EntityLivingBase)player.field_70154_o) > 0)) && LegendsProperties.DRACULA_TELEPORT.get(player) <= 0 && !isCharacterLocked(player) && !isCocooned(player) && LegendsProperties.BAT_SWARMING.get(player) <= 0
				&& LegendsProperties.BAT_HORDE.get(player) <= 0 && LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.SYMBIOTE_FANG.get(player) <= 0 && !(ability == 12 && (isInAnimation(player) || LegendsProperties.SOUL_STEAL.get(player) > 0)) 
				&& LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player) <= 0 && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0 && !(ability == 8 && LegendsProperties.BATTLE_PRECOGNITION.get(player) > 0));
	}
	
	// While under the perception effect, only an ability that is itself Heightened Perception or Shadow Blitz can be used.
	public static boolean canCounterHeightenedPerception(EntityPlayer player, int ability){
		// Solar drainage skips the restricted branch, and the else branch then returns true only
		// when perception is absent. With perception active and solar drainage running, this
		// therefore returns false for every slot; without perception it returns true for every
		// slot.
		if(player.func_70644_a(LegendsEffects.perception) && LegendsProperties.SOLAR_DRAINAGE.get(player) <= 0){
			// Character slot numbers: 0 to 2 are abilities 1 to 3, 4 and 5 are abilities 4 and 5,
			// 3 is the equip ability, 6 the utility ability and 7 the special ability. Any other
			// number is refused. Names are compared as display strings, so "Heightened Perception"
			// must match exactly.
			if(LegendsHelper.getCharacter(player) != null){
				return (ability == 0) ? (LegendsHelper.getCharacter(player).getAbility1(player).equals("Heightened Perception")
						|| LegendsHelper.getCharacter(player).getAbility1(player).equals("Shadow Blitz"))
						: (ability == 1) ? (LegendsHelper.getCharacter(player).getAbility2(player).equals("Heightened Perception")
								|| LegendsHelper.getCharacter(player).getAbility2(player).equals("Shadow Blitz"))
								: (ability == 2) ? (LegendsHelper.getCharacter(player).getAbility3(player).equals("Heightened Perception")
										|| LegendsHelper.getCharacter(player).getAbility3(player).equals("Shadow Blitz"))
										: (ability == 4) ? (LegendsHelper.getCharacter(player).getAbility4(player).equals("Heightened Perception")
												|| LegendsHelper.getCharacter(player).getAbility4(player).equals("Shadow Blitz"))
												: (ability == 5) ? (LegendsHelper.getCharacter(player).getAbility5(player).equals("Heightened Perception")
														|| LegendsHelper.getCharacter(player).getAbility5(player).equals("Shadow Blitz"))
														: (ability == 3) ? (LegendsHelper.getCharacter(player).getEquipAbility(player).equals("Heightened Perception")
																|| LegendsHelper.getCharacter(player).getEquipAbility(player).equals("Shadow Blitz"))
																: (ability == 6) ? (LegendsHelper.getCharacter(player).getUtilityAbility(player).equals("Heightened Perception")
																		|| LegendsHelper.getCharacter(player).getUtilityAbility(player).equals("Shadow Blitz"))
																		: (ability == 7) ? (LegendsHelper.getCharacter(player).getSpecialAbility(player).equals("Heightened Perception")
																				|| LegendsHelper.getCharacter(player).getSpecialAbility(player).equals("Shadow Blitz")) : false;
			}else if(LegacyHelper.isActive(player)){
				// Legacy slots are numbered 1 to 8 and are passed straight to
				// LegacyHelper.getAbility; an empty slot or a number outside that range is
				// refused. Legacy names are camelCase ids, and the force variant of heightened
				// perception is also accepted.
				return (ability == 1) ? (LegacyHelper.getAbility(player, 1) == null ? false : LegacyHelper.getAbility(player, 1).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 1).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 1).getName().equals("shadowBlitz"))
						: (ability == 2) ? (LegacyHelper.getAbility(player, 2) == null ? false : LegacyHelper.getAbility(player, 2).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 2).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 2).getName().equals("shadowBlitz"))
								: (ability == 3) ? (LegacyHelper.getAbility(player, 3) == null ? false : LegacyHelper.getAbility(player, 3).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 3).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 3).getName().equals("shadowBlitz"))
										: (ability == 4) ? (LegacyHelper.getAbility(player, 4) == null ? false : LegacyHelper.getAbility(player, 4).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 4).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 4).getName().equals("shadowBlitz"))
												: (ability == 5) ? (LegacyHelper.getAbility(player, 5) == null ? false : LegacyHelper.getAbility(player, 5).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 5).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 5).getName().equals("shadowBlitz"))
														: (ability == 6) ? (LegacyHelper.getAbility(player, 6) == null ? false : LegacyHelper.getAbility(player, 6).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 6).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 6).getName().equals("shadowBlitz"))
																: (ability == 7) ? (LegacyHelper.getAbility(player, 7) == null ? false : LegacyHelper.getAbility(player, 7).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 7).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 7).getName().equals("shadowBlitz"))
																		: (ability == 8) ? (LegacyHelper.getAbility(player, 8) == null ? false : LegacyHelper.getAbility(player, 8).getName().equals("heightenedPerception") || LegacyHelper.getAbility(player, 8).getName().equals("heightenedPerceptionForce") || LegacyHelper.getAbility(player, 8).getName().equals("shadowBlitz")) : false;
			}else return false;
		}else return !player.func_70644_a(LegendsEffects.perception);
	}
	
	/**
	 * For player targets, guildmates and allies are protected, but the target != player term means
	 * the guild rule never protects a player from itself. Invincibility of the acting player, or
	 * the two entities being in different worlds, also prevents armor damage. Non-player targets
	 * skip the guild test.
	 */
	public static boolean canDamageArmor(EntityPlayer player, EntityLivingBase target){
		
		if(target instanceof EntityPlayer){
			return ((GuildHelper.isInSameGuild(player, (EntityPlayer)target) || GuildHelper.isAllied(player, (EntityPlayer)target)) && target != player) || isInvincible(player) || !LegendsHelper.isInSameWorld(player, target) ? false : true;
		}else return isInvincible(player) || !LegendsHelper.isInSameWorld(player, target) ? false : true;
	}
	
	/**
	 * Collects every state that makes the player immune: the global invincibility game rule, the
	 * INVINCIBLE timer and many ability timers. Some carry conditions: overclock only while
	 * moving, vortex trap only without the speed force, pounce only for a wolf morph or
	 * hunter-class character or legacy, dash only when the player can move, is not slowed and is
	 * not in water, BAT_SWARMING only above 5 and EXTENDED_DEATH only above 11995.
	 */
	public static boolean isInvincible(EntityPlayer player){
		return (player.field_70170_p.func_82736_K().func_82766_b(LegendsGameRules.isInvincible) || LegendsProperties.INVINCIBLE.get(player) > 0 || LegendsProperties.ROLLING.get(player) > 0 || LegendsProperties.RAMMING.get(player) > 0
				|| LegendsProperties.LUNGING.get(player) > 0 || LegendsProperties.EVANESCE.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0 || (LegendsProperties.OVERCLOCK.get(player) > 0 && isMoving(player))
				|| LegendsProperties.SUPER_FLARE.get(player) > 0 || (LegendsProperties.VORTEX_TRAP.get(player) > 0 && LegendsProperties.THE_SPEED_FORCE.get(player) <= 0) || LegendsProperties.WHIRLWIND.get(player) > 0 || LegendsProperties.PULSE_WAVE.get(player) > 0 || LegendsProperties.ENERGY_NEGATION.get(player) > 0
				|| LegendsProperties.LIGHTNING_VORTEX.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 0 || isDodging(player) || LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0 || LegendsProperties.BACKFLIP.get(player) > 0
				|| LegendsProperties.POWER_WITHIN.get(player) > 0 || LegendsProperties.PUPPETEER.get(player) > 0 
				|| ((MorphHelper.isWolf(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getClassAbility(player) == ClassAbility.hunter)
						|| (LegacyHelper.isActive(player) && LegacyHelper.getAbility(player, 12) == LegacyRegistry.class_Hunter)) && LegendsProperties.POUNCE.get(player) > 0)
				|| (StatHelper.isAbilityActive(player, Stat.dash) && !cantMove(player) && !LegendsEffects.hasSlowness(player) && !player.func_70090_H())
				|| LegendsProperties.BAT_SWARMING.get(player) > 5 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 
				|| LegendsProperties.FORCE_DASH.get(player) > 0 || LegendsProperties.FORCE_SPHERE.get(player) || LegendsProperties.FORCE_BARRIER.get(player) || LegendsProperties.FORCE_REPULSE.get(player) > 0 
				|| LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || isInParticleAccelerator(player) || isInAdamantiumBath(player) || LegendsProperties.REVERSE_TIME.get(player) > 0 
				|| LegendsProperties.SYMBIOTE_FANG.get(player) > 0 || LegendsProperties.BAT_HORDE.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0 || LegendsProperties.DRAKYULA_TELEPORT.get(player) > 0
				|| LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.EXTENDED_DEATH.get(player) > 11995 || LegendsProperties.DARK_INFERNO_CRIT.get(player) > 0) ? true : false;
	}
	
	/**
	 * Takes seconds and stores ticks at 20 per second, so 3 seconds stores 60; the write is
	 * skipped when that exact tick count is already stored.
	 */
	public static void setInvincible(EntityPlayer player, int seconds){
		if(LegendsProperties.INVINCIBLE.get(player) != seconds * 20){
			LegendsProperties.INVINCIBLE.set(player, seconds * 20);
		}
	}
	
	/**
	 * Prefers the remaining duration of an active grounded effect and otherwise falls back to the
	 * synced TIMER_GROUNDED_SYNCED value.
	 */
	public static int getGroundedTimer(EntityPlayer player){
		return (StatHelper.isAbilityActive(player, Stat.grounded) ? StatHelper.getEffect(player, Stat.grounded).duration : LegendsProperties.TIMER_GROUNDED_SYNCED.get(player));
	}
	
	/**
	 * Invincible players and players in shadow form are never grounded. The effect lasts
	 * seconds*20 ticks at amplifier 0 and goes through addEffectAndSync, unlike setGroundedClient,
	 * which only adds it locally.
	 */
	public static void setGrounded(EntityPlayer player, int seconds){
		if(!isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0)
			StatHelper.addEffectAndSync(player, Stat.grounded, seconds * 20, 0);
	}
	
	public static void setGroundedClient(EntityPlayer player, int seconds){
		if(!isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0)
			StatHelper.addEffect(player, Stat.grounded, seconds * 20, 0);
	}
	
	/**
	 * The perception effect also counts as grounded, so a player under heightened perception
	 * reports grounded even with no grounded timer.
	 */
	public static boolean isGrounded(EntityPlayer player){
		return getGroundedTimer(player) > 0 || LegendsProperties.TIMER_GROUNDED_SYNCED.get(player) > 0 || player.func_70644_a(LegendsEffects.perception);
	}
	
	/**
	 * The aura stays active as an effect but is not reported while the player wall runs, is
	 * invisible or is phase sinking.
	 */
	public static boolean hasLightningAura(EntityPlayer player){
		return StatHelper.isAbilityActive(player, Stat.lightningAura) && !isWallRunning(player) && !isInvisible(player) && LegendsProperties.PHASE_SINK.get(player) <= 0;
	}
	
	/**
	 * duration is in ticks here, not seconds, and type is passed as the effect amplifier.
	 */
	public static void setLightningAura(EntityPlayer player, int duration, int type){
		StatHelper.addEffect(player, Stat.lightningAura, duration, type);
	}
	
	/**
	 * Requires line of sight, the same dream realm and a different alignment; creative-mode
	 * players are never touchable. For a non-player target, a null target is rejected before line
	 * of sight is checked.
	 */
	public static boolean canBeTouched(EntityPlayer player, EntityLivingBase target){
		
		if(target instanceof EntityPlayer){
			return (target != null) && player.func_70685_l(target) && isInSameRealm(player, target) && !(LegendsHelper.hasSameAlignment(player, target)) && !((EntityPlayer)target).field_71075_bZ.field_75098_d;
		}else return (target != null) && player.func_70685_l(target) && isInSameRealm(player, target) && !(LegendsHelper.hasSameAlignment(player, target));
	}
	
	/**
	 * Looks at the chest slot (armor index 2) and checks that the stack carries an NBT tag
	 * compound.
	 */
	public static boolean hasTaggedChest(EntityPlayer player){
		return (player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o());
	}
	
	/**
	 * Reads the "CurrentAbility" string from the chest piece's NBT; getString yields "" for a
	 * missing key, so a missing key and an empty value both mean no current ability.
	 */
	public static boolean hasCurrentAbility(EntityLivingBase entity){
		if(!(entity instanceof EntityPlayer)) return false;
		
		EntityPlayer player = (EntityPlayer)entity;
		return player.func_82169_q(2) != null && player.func_82169_q(2).func_77942_o() && !"".equals(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility"));
	}
	
	/**
	 * The stunned-slowness test applies only on the client world; every other condition applies on
	 * both sides. Lying, a chair, the particle accelerator and several channelled abilities root
	 * the player in place.
	 */
	public static boolean cantMove(EntityPlayer player){
		return (player.field_70170_p.field_72995_K && LegendsEffects.hasStunnedSlowness(player)) || StatHelper.isAbilityActive(player, Stat.frozen)
				|| isLying(player) || LegendsProperties.SHELL_DEFENSE.get(player) > 0 || isInChair(player) || isInParticleAccelerator(player) || LegendsProperties.THUNDER_WAVE.get(player) > 0 || LegendsProperties.RETRIBUTION.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0
				|| LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0 
				|| LegendsProperties.BAT_STORM.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.THUNDER_WAVE.get(player) > 0 || LegendsProperties.FORCE_BARRIER.get(player);
	}
	
	/**
	 * Players match when both or neither are in the dream world; any EntityLiving target, which
	 * excludes players, is always treated as being in the same realm.
	 */
	public static boolean isInSameRealm(EntityPlayer player, EntityLivingBase target){
		return (LegendsHelper.isInDreamWorld(player) && LegendsHelper.isInDreamWorld(target)) || (!LegendsHelper.isInDreamWorld(player) && !LegendsHelper.isInDreamWorld(target)) || target instanceof EntityLiving;
	}
	
	public static boolean isSpeedCapped(EntityPlayer player){
		return LegendsProperties.SPEED_CAPPED.get(player);
	}
	
	/**
	 * Frozen players never aim; otherwise either arm's aiming test or the "aim" animation tag
	 * counts.
	 */
	public static boolean isAiming(EntityPlayer player){
		return !StatHelper.isAbilityActive(player, Stat.frozen) && (isAimingLeftArm(player) || isAimingRightArm(player) || getActionTag(player).equals("aim"));
	}

	/**
	 * Each local records whether one ability currently puts the right arm forward, mostly as a
	 * timer above zero and a few as boolean flags. Some use windows instead: the lightning
	 * gauntlet counts only for 1 to 59, shatterpoint from 90 upward and god of thunder for 1 to
	 * 20.
	 */
	public static boolean isAimingRightArm(EntityPlayer player)
	{
                //Aiming booleans
                boolean aiming_right = LegendsProperties.AIMING_RIGHT.get(player) > 0;
                boolean aiming_both = LegendsProperties.AIMING_BOTH.get(player) > 0;
                boolean aiming_lightning_gauntlet = LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0 && LegendsProperties.LIGHTNING_GAUNTLET.get(player) < 60;
                boolean aiming_electroblast = LegendsProperties.ELECTRO_BLAST.get(player) > 0;
                boolean aiming_joybuzzer = LegendsProperties.JOY_BUZZER.get(player) > 0;
                boolean aiming_thunderwave = LegendsProperties.THUNDER_WAVE.get(player) > 0;
                boolean aiming_electroball = LegendsProperties.ELECTRO_BALL.get(player) > 0;
                boolean aiming_shock = LegendsProperties.SHOCK.get(player) > 0;
                boolean aiming_dual_shock = LegendsProperties.DUAL_SHOCK.get(player) > 0;
                boolean aiming_flamethrower = LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0;
                boolean aiming_repulsor = LegendsProperties.REPULSOR.get(player) > 0;
                boolean aiming_repulsor_beam = LegendsProperties.REPULSOR_BEAM.get(player) > 0;
                // The unibeam raises the right arm only while the overcharge timer is also
                // running.
                boolean aiming_unibeam = (LegendsProperties.UNIBEAM.get(player) > 0 && (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0));
                boolean aiming_handcannon = LegendsProperties.HAND_CANNON.get(player) > 0;
                boolean aiming_antitank_missile = LegendsProperties.ANTITANK_MISSILE.get(player) > 0;
                boolean aiming_antitank_missile_double = LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0;
                boolean aiming_striker_missile = LegendsProperties.STRIKER_MISSILE.get(player) > 0;
                boolean aiming_laser = LegendsProperties.LASER.get(player) > 0;
                boolean aiming_ironman_laser = LegendsProperties.IRONMAN_LASER.get(player) > 0;
                boolean aiming_arsenal_laser = LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
                // Web shooting raises the right arm at any amplifier, but only while the player is
                // not swinging.
                boolean aiming_web = !StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting);
                boolean aiming_web_barrage = LegendsProperties.WEB_BARRAGE.get(player) > 0;
                boolean aiming_nightmare_push = LegendsProperties.NIGHTMARE_PUSH.get(player) > 0;
                boolean aiming_puppeteer = LegendsProperties.PUPPETEER.get(player) > 0;
                boolean aiming_force_deflection = LegendsProperties.FORCE_DEFLECTION.get(player) > 0;
                boolean aiming_force_deflection_2 = LegendsProperties.FORCE_ORB.get(player) > 0;
                boolean aiming_force_absorb = LegendsProperties.FORCE_DESTRUCTION.get(player) > 0;
                boolean aiming_force_sphere = LegendsProperties.FORCE_SPHERE.get(player);
                boolean aiming_force_barrier = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_force_wave = LegendsProperties.FORCE_WAVE.get(player) > 0;
                boolean aiming_force_burst = LegendsProperties.FORCE_BURST.get(player) > 0;
                boolean aiming_iceman_throw = LegendsProperties.LIGHTNING_THROW.get(player) > 0;
                boolean aiming_iceman_bomb = LegendsProperties.LIGHTNING_BOMB.get(player) > 0;
                boolean aiming_iceman_channeling = LegendsProperties.REVITALIZE.get(player);
                boolean aiming_maelstrom = (LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0);
                boolean aiming_thor_maelstrom = LegendsProperties.FORCE_STORM.get(player) > 0;
                boolean aiming_absorb = LegendsProperties.FORCE_ABSORB.get(player);
                boolean aiming_chain_lightning = LegendsProperties.CHAIN_LIGHTNING.get(player) > 0;
                boolean aiming_gunslinger = LegendsProperties.GUNSLINGER.get(player) > 0;
                boolean aiming_forcefield = LegendsProperties.FORCEFIELD.get(player) > 0;
                boolean aiming_shazam = LegendsProperties.SHAZAM.get(player) > 0;
                boolean aiming_explosives = LegendsProperties.ARACHNID_EXPLOSIVE.get(player) > 0;
                boolean aiming_stingers = LegendsProperties.STINGERS.get(player) > 0;
                boolean aiming_stingray = LegendsProperties.STING_RAY.get(player) > 0;
                boolean aiming_hypnosis = LegendsProperties.HYPNOSIS.get(player) > 0;
                boolean aiming_retribution = LegendsProperties.RETRIBUTION.get(player) > 0;
                boolean aiming_electric_judgement = LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0;
                boolean aiming_force_repulse = LegendsProperties.FORCE_REPULSE.get(player) > 0;
                boolean aiming_force_horror = LegendsProperties.FORCE_HORROR.get(player) > 0;
                boolean aiming_force_insanity = LegendsProperties.FORCE_INSANITY.get(player) > 0;
                boolean aiming_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_armageddon = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_single_flamethrower = LegendsProperties.FLAMETHROWER.get(player) > 0;
                boolean aiming_force_lift = LegendsProperties.FORCE_LIFT.get(player);
                boolean aiming_force_push = LegendsProperties.FORCE_PUSH.get(player) > 0;
                boolean aiming_force_push_aoe = LegendsProperties.FORCE_PUSH_2.get(player) > 0;
                boolean aiming_mind_trick = LegendsProperties.MIND_TRICK.get(player) > 0;
                boolean aiming_force_crush = LegendsProperties.FORCE_CRUSH.get(player);
                boolean aiming_force_choke = LegendsProperties.FORCE_CHOKE.get(player);
                boolean aiming_aoe_force_choke = LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0;
                boolean aiming_aspiration = LegendsProperties.ASPIRATION.get(player) > 0;
                boolean aiming_force_pull = LegendsProperties.FORCE_PULL.get(player) > 0;
                boolean aiming_force_confusion = LegendsProperties.FORCE_CONFUSION.get(player) > 0;
                boolean aiming_force_stun = LegendsProperties.FORCE_STUN.get(player) > 0;
                boolean aiming_force_stasis = LegendsProperties.FORCE_STASIS.get(player) > 0;
                boolean aiming_shatterpoint = LegendsProperties.SHATTERPOINT.get(player) >= 90;
                boolean aiming_force_flash = LegendsProperties.FORCE_FLASH.get(player) > 0;
                boolean aiming_malacia = LegendsProperties.MALACIA.get(player) > 0;
                boolean aiming_crucitorn = LegendsProperties.CRUCITORN.get(player) > 0;
                boolean aiming_force_fear = LegendsProperties.FORCE_FEAR.get(player) > 0;
                boolean aiming_force_wound = LegendsProperties.FORCE_WOUND.get(player) > 0;
                boolean aiming_force_slow = LegendsProperties.FORCE_SLOW.get(player) > 0;
                boolean aiming_force_affliction = LegendsProperties.FORCE_AFFLICTION.get(player) > 0;
                boolean aiming_force_drain = LegendsProperties.FORCE_DRAIN.get(player) > 0;
                boolean aiming_force_floating = LegendsProperties.LIGHTNING_LIFT.get(player);
                boolean aiming_fireball = LegendsProperties.FIREBALL.get(player) > 0;
                boolean aiming_cfb = LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0;
                boolean aiming_blood_blast = LegendsProperties.BLOOD_BLAST.get(player) > 0;
                boolean aiming_cryokinetic_blast = LegendsProperties.PARALYSIS.get(player) > 0;
                boolean aiming_blood_fountain = LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0;
                boolean aiming_bloodbending = LegendsProperties.BLOODBENDING.get(player);
                boolean aiming_blood_strangle = LegendsProperties.BLOOD_STRANGLE.get(player);
                boolean aiming_bloodhawk = LegendsProperties.TELEKINETIC_LIFT.get(player) > 0;
                boolean aiming_faint = LegendsProperties.FAINT.get(player) > 0;
                boolean aiming_blooddrills = LegendsProperties.BLOOD_RAZE.get(player) > 0;
                boolean aiming_bat_attack = LegendsProperties.BAT_ATTACK.get(player) > 0;
                boolean aiming_blinding_bat = LegendsProperties.BLINDING_BAT.get(player) > 0;
                boolean aiming_force_lightning = LegendsProperties.FORCE_LIGHTNING.get(player) > 0;
                boolean aiming_gauntlet_rifles = LegendsProperties.GAUNTLET_RIFLES.get(player) > 0;
                boolean aiming_thor_summon = LegendsProperties.SUMMON_MJOLNIR.get(player) > 0;
                boolean aiming_thor_summon_stormbreaker = LegendsProperties.SUMMON_STORMBREAKER.get(player) > 0;
                // The hammer-throw flag raises the right arm except while either of the two
                // Endgame suits checked here is worn.
                boolean aiming_cap = (LegendsProperties.HAMMER_THROW.get(player) && !SuitCheckerHelper.isWearingThorEndgame(player) && !SuitCheckerHelper.isWearingCaptainAmericaEndgame(player));
                boolean aiming_fandral_summon = LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0;
                boolean aiming_spider_stingers = LegendsProperties.SPIDER_STINGERS.get(player) > 0;
                boolean aiming_deathblow = LegendsProperties.MARK_OF_KAINE.get(player) > 0;
                boolean aiming_fire_bomb = LegendsProperties.FIRE_BOMB.get(player) > 0;
                boolean aiming_burst = LegendsProperties.HEAT_WAVE.get(player) > 0;
                boolean aiming_pyro_king = LegendsProperties.PYRO_KING.get(player) > 0;
                boolean aiming_fire_shot = LegendsProperties.FIRE_TORNADO.get(player) > 0;
                boolean aiming_spearing = LegendsProperties.ARM_RECOIL.get(player) > 0;
                boolean aiming_arm_grab = LegendsProperties.ARM_GRAB.get(player) > 0;
                boolean aiming_symbiote_tentacle = LegendsProperties.TENTACLE_CHOKE.get(player) > 0;
                boolean aiming_symbiote_wave = LegendsProperties.SYMBIOTE_WAVE.get(player) > 0;
                boolean aiming_blood_drain = LegendsProperties.BLOOD_DRAIN.get(player) > 0;
                boolean aiming_rails = LegendsProperties.RAILGUNS.get(player) > 0;
                boolean aiming_blood_wave = LegendsProperties.BLOOD_WAVE.get(player) > 0;
                boolean aiming_blood_spikes = LegendsProperties.BLOOD_SPIKES.get(player) > 0;
                boolean aiming_blood_vortex = LegendsProperties.BLOOD_VORTEX.get(player) > 0;
                boolean aiming_blood_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_blood_flames = LegendsProperties.BLOOD_FLAMES.get(player) > 0;
                boolean aiming_blood_ice_blast = LegendsProperties.ICE_BLAST.get(player) > 0;
                boolean aiming_armageddon_blood = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_thor_storm = LegendsProperties.GOD_OF_THUNDER.get(player) > 0 && LegendsProperties.GOD_OF_THUNDER.get(player) <= 20;
                
                // The bracketed group of force and blood abilities raises the right arm only with
                // an empty hand, because && binds that group to the empty-hand test. The terms
                // before the bracket and after it apply whatever is held.
                return (aiming_right || aiming_both || aiming_lightning_gauntlet || aiming_electroblast
                        || aiming_joybuzzer || aiming_thunderwave || aiming_electroball || aiming_shock
                        || aiming_dual_shock || aiming_flamethrower || aiming_repulsor || aiming_repulsor_beam
                        || aiming_unibeam || aiming_handcannon || aiming_antitank_missile || aiming_antitank_missile_double
                        || aiming_striker_missile || aiming_laser || aiming_ironman_laser
                        || aiming_arsenal_laser || aiming_web || aiming_web_barrage || aiming_nightmare_push
                        || aiming_puppeteer || aiming_force_deflection || aiming_force_deflection_2
                        || aiming_force_absorb || aiming_force_barrier || aiming_force_sphere
                        || aiming_force_barrier || aiming_force_wave || aiming_force_burst
                        || aiming_iceman_throw || aiming_iceman_bomb || aiming_iceman_channeling
                        || aiming_maelstrom || aiming_thor_maelstrom|| aiming_absorb
                        || aiming_chain_lightning || aiming_gunslinger || aiming_forcefield || aiming_shazam
                        || aiming_explosives || aiming_stingers || aiming_stingray || aiming_hypnosis
                        || aiming_retribution|| aiming_electric_judgement || aiming_force_repulse
                        || aiming_force_horror || aiming_force_insanity|| aiming_fatality || aiming_armageddon
                        || (aiming_single_flamethrower || aiming_force_lift || aiming_force_push|| aiming_force_push_aoe || aiming_mind_trick
                        || aiming_force_crush || aiming_force_choke || aiming_aoe_force_choke 
                        || aiming_aspiration|| aiming_force_pull || aiming_force_confusion
                        || aiming_force_stun|| aiming_force_stasis || aiming_shatterpoint || aiming_force_flash
                        || aiming_malacia|| aiming_crucitorn || aiming_force_fear || aiming_force_wound
                        || aiming_force_slow|| aiming_force_affliction || aiming_force_drain || aiming_force_floating
                        || aiming_fireball|| aiming_cfb || aiming_blood_blast || aiming_cryokinetic_blast
                        || aiming_blood_fountain|| aiming_bloodbending|| aiming_blood_strangle
                        || aiming_bloodhawk|| aiming_faint|| aiming_blooddrills
                        || aiming_bat_attack|| aiming_blinding_bat|| aiming_force_lightning)
                        && player.func_71045_bC() == null) 
                        || aiming_gauntlet_rifles || aiming_thor_summon
                        || aiming_thor_summon_stormbreaker|| aiming_cap || aiming_fandral_summon
                        || aiming_spider_stingers|| aiming_deathblow || aiming_fire_bomb
                        || aiming_burst|| aiming_pyro_king|| aiming_fire_shot
                        || aiming_spearing|| aiming_arm_grab|| aiming_symbiote_tentacle
                        || aiming_symbiote_wave|| aiming_blood_drain|| aiming_rails
                        || aiming_blood_wave|| aiming_blood_spikes|| aiming_blood_vortex
                        || aiming_blood_fatality|| aiming_blood_flames|| aiming_blood_ice_blast
                        || aiming_armageddon_blood || aiming_thor_storm;
	}
	
	/**
	 * Mirrors the right-arm test with its own list. Here the bracketed group requires a held item
	 * instead of an empty hand, so the same force ability raises the left arm while something is
	 * held and the right arm while the hand is empty.
	 */
	public static boolean isAimingLeftArm(EntityPlayer player)
	{
            //Aiming booleans
                boolean aiming_left = LegendsProperties.AIMING_LEFT.get(player) > 0;
                boolean aiming_both = LegendsProperties.AIMING_BOTH.get(player) > 0;
                boolean aiming_gunslinger = LegendsProperties.GUNSLINGER.get(player) > 0;
                boolean aiming_forcefield = LegendsProperties.FORCEFIELD.get(player) > 0;
                boolean aiming_thunderwave = LegendsProperties.THUNDER_WAVE.get(player) > 0;
                boolean aiming_electroball = LegendsProperties.ELECTRO_BALL.get(player) > 0;
                boolean aiming_dual_shock = LegendsProperties.DUAL_SHOCK.get(player) > 0;
                boolean aiming_iceman_throw = LegendsProperties.LIGHTNING_THROW.get(player) > 0;
                boolean aiming_flamethrower = LegendsProperties.DUAL_FLAMETHROWERS.get(player) > 0;
                boolean aiming_repulsor_beam = LegendsProperties.REPULSOR_BEAM.get(player) > 0;
                // Repulsor, repulsor beam or unibeam raise the left arm only while the overcharge
                // timer is running.
                boolean aiming_unibeam = ((LegendsProperties.REPULSOR.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0) && (LegendsProperties.IRONMAN_OVERCHARGE.get(player) > 0));
                // The hand cannon raises the left arm in two windows, 36 to 64 here and 1 to 24 on
                // the next line, so a timer of 30 or of 70 leaves the left arm down.
                boolean aiming_handcannon = LegendsProperties.HAND_CANNON.get(player) < 65 && LegendsProperties.HAND_CANNON.get(player) > 35;
                boolean aiming_handcannon_crit = LegendsProperties.HAND_CANNON.get(player) < 25 && LegendsProperties.HAND_CANNON.get(player) > 0;
                boolean aiming_at_missile_left = LegendsProperties.ANTITANK_MISSILE_LEFT.get(player) > 0;
                boolean aiming_at_missile_both = LegendsProperties.ANTITANK_MISSILE_BOTH.get(player) > 0;
                boolean aiming_laser = LegendsProperties.LASER.get(player) > 0;
                boolean aiming_ironman_laser = LegendsProperties.IRONMAN_LASER.get(player) > 0;
                boolean aiming_microring = LegendsProperties.MICRO_MUNITION_RING.get(player) > 0;
                boolean aiming_arsenal_laser = LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
                boolean aiming_tri_laser = LegendsProperties.TRI_LASER.get(player) > 0;
                // Only web shooting with amplifier 1 raises the left arm, while the right arm
                // accepts any amplifier.
                boolean aiming_web = (!StatHelper.isAbilityActive(player, Stat.swinging) && StatHelper.isAbilityActive(player, Stat.webShooting) && StatHelper.getEffect(player, Stat.webShooting).amplifier == 1);
                boolean aiming_web_barrage = LegendsProperties.WEB_BARRAGE.get(player) > 0;
                boolean aiming_puppeteer = LegendsProperties.PUPPETEER.get(player) > 0;
                boolean aiming_force_deflection = LegendsProperties.FORCE_DEFLECTION.get(player) > 0;
                boolean aiming_force_lightning = LegendsProperties.FORCE_LIGHTNING.get(player) > 0;
                boolean aiming_force_absorb = LegendsProperties.FORCE_DESTRUCTION.get(player) > 0;
                boolean aiming_force_sphere = LegendsProperties.FORCE_SPHERE.get(player);
                boolean aiming_force_barrier = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_force_wave = LegendsProperties.FORCE_WAVE.get(player) > 0;
                boolean aiming_force_burst = LegendsProperties.FORCE_BURST.get(player) > 0;
                boolean aiming_iceman_bomb = LegendsProperties.LIGHTNING_BOMB.get(player) > 0;
                boolean aiming_iceman_channeling = LegendsProperties.REVITALIZE.get(player);
                boolean aiming_just_for_ability = LegendsProperties.FORCE_ABSORB.get(player);
                boolean aiming_shield = LegendsProperties.FORCE_BARRIER.get(player);
                boolean aiming_nightmare_push = LegendsProperties.FORCE_ORB.get(player) > 0;
                boolean aiming_maelstrom = (LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0);
                boolean aiming_thor_maelstrom = LegendsProperties.FORCE_STORM.get(player) > 0;
                boolean aiming_chain_lightning = LegendsProperties.CHAIN_LIGHTNING.get(player) > 0;
                boolean aiming_stingers = LegendsProperties.STINGERS.get(player) > 0;
                boolean aiming_stingray = LegendsProperties.STING_RAY.get(player) > 0;
                boolean aiming_hellfire = LegendsProperties.HELLFIRE.get(player) > 0;
                boolean aiming_retribution = LegendsProperties.RETRIBUTION.get(player) > 0;
                boolean aiming_force_repulse = LegendsProperties.FORCE_REPULSE.get(player) > 0;
                boolean aiming_force_horror = LegendsProperties.FORCE_HORROR.get(player) > 0;
                boolean aiming_force_insanity = LegendsProperties.FORCE_INSANITY.get(player) > 0;
                boolean aiming_armageddon = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_shock = LegendsProperties.SHOCK.get(player) > 0 || LegendsProperties.LIGHTNING_GAUNTLET.get(player) > 0;
                // Shock or the gauntlet adds the left arm for a character that reports two-handed
                // lightning through ILightning. By operator precedence the legacy case after ||
                // stands apart from the shock test, so an active ILightning legacy reporting
                // two-handed lightning counts on its own.
                boolean aiming_ironman_lightning = (aiming_shock && (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ILightning && ((ILightning)LegendsHelper.getCharacter(player)).isShootingLightningWithBothHands(player)) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ILightning && ((ILightning)LegacyHelper.getLegacyClass(player)).isShootingLightningWithBothHands(player)));
                boolean aiming_shazam = LegendsProperties.SHAZAM.get(player) > 0;
                boolean aiming_force_lift = LegendsProperties.FORCE_LIFT.get(player);
                boolean aiming_force_push = LegendsProperties.FORCE_PUSH.get(player) > 0;
                boolean aiming_force_push_aoe = LegendsProperties.FORCE_PUSH_2.get(player) > 0;
                boolean aiming_mind_trick = LegendsProperties.MIND_TRICK.get(player) > 0;
                boolean aiming_force_confusion = LegendsProperties.FORCE_CONFUSION.get(player) > 0;
                boolean aiming_force_stun = LegendsProperties.FORCE_STUN.get(player) > 0;
                boolean aiming_force_stasis = LegendsProperties.FORCE_STASIS.get(player) > 0;
                boolean aiming_shatterpoint = LegendsProperties.SHATTERPOINT.get(player) >= 90;
                boolean aiming_force_flash = LegendsProperties.FORCE_FLASH.get(player) > 0;
                boolean aiming_malacia = LegendsProperties.MALACIA.get(player) > 0;
                boolean aiming_crucitorn = LegendsProperties.CRUCITORN.get(player) > 0;
                boolean aiming_force_fear = LegendsProperties.FORCE_FEAR.get(player) > 0;
                boolean aiming_force_wound = LegendsProperties.FORCE_WOUND.get(player) > 0;
                boolean aiming_force_slow = LegendsProperties.FORCE_SLOW.get(player) > 0;
                boolean aiming_force_affliction = LegendsProperties.FORCE_AFFLICTION.get(player) > 0;
                boolean aiming_force_crush = LegendsProperties.FORCE_CRUSH.get(player);
                boolean aiming_force_choke = LegendsProperties.FORCE_CHOKE.get(player);
                boolean aiming_aoe_force_choke = LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0;
                boolean aiming_aspiration = LegendsProperties.ASPIRATION.get(player) > 0;
                boolean aiming_force_pull = LegendsProperties.FORCE_PULL.get(player) > 0;
                boolean aiming_force_drain = LegendsProperties.FORCE_DRAIN.get(player) > 0;
                boolean aiming_fireball = LegendsProperties.FIREBALL.get(player) > 0;
                boolean aiming_cfb = LegendsProperties.CONCUSSIVE_FIRE_BLAST.get(player) > 0;
                boolean aiming_blood_blast = LegendsProperties.BLOOD_BLAST.get(player) > 0;
                boolean aiming_cryokinetic_blast = LegendsProperties.PARALYSIS.get(player) > 0;
                boolean aiming_blood_fountain = LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0;
                boolean aiming_bloodbending = LegendsProperties.BLOODBENDING.get(player);
                boolean aiming_blood_strange = LegendsProperties.BLOOD_STRANGLE.get(player);
                boolean aiming_bloodhawk = LegendsProperties.TELEKINETIC_LIFT.get(player) > 0;
                boolean aiming_faint = LegendsProperties.FAINT.get(player) > 0;
                boolean aiming_blooddrills = LegendsProperties.BLOOD_RAZE.get(player) > 0;
                boolean aiming_bat_attack = LegendsProperties.BAT_ATTACK.get(player) > 0;
                boolean aiming_blinding_bat = LegendsProperties.BLINDING_BAT.get(player) > 0;
                boolean aiming_gauntlet_rifles = LegendsProperties.GAUNTLET_RIFLES.get(player) > 0;
                boolean aiming_thor_summon_old = LegendsProperties.ELECTRIC_JUDGEMENT.get(player) > 0;
                boolean aiming_fandral_summon = LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0;
                boolean aiming_spider_stingers = LegendsProperties.SPIDER_STINGERS.get(player) > 0;
                boolean aiming_fire_bomb = LegendsProperties.FIRE_BOMB.get(player) > 0;
                boolean aiming_burst = LegendsProperties.HEAT_WAVE.get(player) > 0;
                boolean aiming_pyro_king = LegendsProperties.PYRO_KING.get(player) > 0;
                boolean aiming_fire_shot = LegendsProperties.FIRE_TORNADO.get(player) > 0;
                boolean aiming_rails = LegendsProperties.RAILGUNS.get(player) > 0;
                boolean aiming_blood_wave = LegendsProperties.BLOOD_WAVE.get(player) > 0;
                boolean aiming_blood_spikes = LegendsProperties.BLOOD_SPIKES.get(player) > 0;
                boolean aiming_blood_vortex = LegendsProperties.BLOOD_VORTEX.get(player) > 0;
                boolean aiming_blood_fatality = LegendsProperties.FATALITY.get(player) > 0;
                boolean aiming_blood_flames = LegendsProperties.BLOOD_FLAMES.get(player) > 0;
                boolean aiming_blood_ice_blast = LegendsProperties.ICE_BLAST.get(player) > 0;
                boolean aiming_armageddon_blood = LegendsProperties.ARMAGEDDON.get(player) > 0;
                boolean aiming_energy_blast = LegendsProperties.BIO_ORGANIC_ENERGY_BLAST.get(player) > 0;
                
                return (aiming_left || aiming_both || aiming_gunslinger
                        || aiming_forcefield || aiming_thunderwave || aiming_electroball || aiming_dual_shock
                        || aiming_iceman_throw || aiming_flamethrower || aiming_repulsor_beam
                        || aiming_unibeam || aiming_handcannon || aiming_handcannon_crit
                        || aiming_at_missile_left || aiming_at_missile_both
                        || aiming_laser || aiming_ironman_laser|| aiming_microring || aiming_arsenal_laser || aiming_tri_laser|| aiming_web|| aiming_web_barrage
                        || aiming_puppeteer|| aiming_force_deflection || aiming_force_lightning
                        || aiming_force_absorb|| aiming_force_sphere|| aiming_force_barrier
                        || aiming_force_wave|| aiming_force_burst|| aiming_iceman_bomb
                        || aiming_iceman_channeling|| aiming_just_for_ability|| aiming_shield
                        || aiming_nightmare_push|| aiming_maelstrom|| aiming_thor_maelstrom
                        || aiming_chain_lightning|| aiming_stingers|| aiming_stingray
                        || aiming_hellfire|| aiming_retribution|| aiming_force_repulse
                        || aiming_force_horror|| aiming_force_insanity|| aiming_armageddon|| aiming_ironman_lightning
                        || aiming_shazam|| (aiming_force_lift || aiming_force_push|| aiming_force_push_aoe 
                        || aiming_mind_trick|| aiming_force_confusion|| aiming_force_stun
                        || aiming_force_stasis|| aiming_shatterpoint|| aiming_force_flash
                        || aiming_malacia|| aiming_crucitorn|| aiming_force_fear
                        || aiming_force_wound|| aiming_force_slow|| aiming_force_affliction
                        || aiming_force_crush|| aiming_force_choke|| aiming_aoe_force_choke
                        || aiming_aspiration|| aiming_force_pull|| aiming_force_drain
                        || aiming_fireball|| aiming_cfb|| aiming_blood_blast
                        || aiming_cryokinetic_blast|| aiming_blood_fountain|| aiming_bloodbending
                        || aiming_blood_strange|| aiming_bloodhawk|| aiming_faint
                        || aiming_blooddrills|| aiming_bat_attack|| aiming_blinding_bat
                        ) && player.func_71045_bC() != null)
                    || aiming_gauntlet_rifles || aiming_thor_summon_old
                    || aiming_fandral_summon|| aiming_spider_stingers
                    || aiming_fire_bomb|| aiming_burst|| aiming_pyro_king
                    || aiming_fire_shot|| aiming_rails|| aiming_blood_wave
                    || aiming_blood_spikes|| aiming_blood_vortex|| aiming_blood_fatality
                    || aiming_blood_flames|| aiming_blood_ice_blast|| aiming_armageddon_blood
                    || aiming_energy_blast;
	}

    /**
     * Resolves a pose type by priority: 2 for electro ball or force storm; 1 for the listed
     * channelled abilities, with thunder wave only for 1 to 19 and armageddon only for 1 to 80; 0
     * for stingers, repulsor beam or arsenal barrage; then AIMING_BOTH_TYPE while both arms aim;
     * finally AIMING_RIGHT_TYPE. A thunder wave at 25 therefore skips type 1 and falls to the
     * later checks.
     */
    public static int getRightArmAimingType(EntityPlayer player)
    {
        boolean aiming_score_helmet = LegendsProperties.ELECTRO_BALL.get(player) > 0 || LegendsProperties.FORCE_STORM.get(player) > 0;
        boolean aiming_furnace = (LegendsProperties.THUNDER_WAVE.get(player) < 20 && LegendsProperties.THUNDER_WAVE.get(player) > 0) || LegendsProperties.IRONMAN_LASER.get(player) > 0 || LegendsProperties.FORCE_BARRIER.get(player) || LegendsProperties.FORCE_MAELSTROM.get(player) > 0 || LegendsProperties.VADER_MAELSTROM.get(player) > 0 || LegendsProperties.RETRIBUTION.get(player) > 0 || LegendsProperties.SUMMON_ASGARDWEAPONS.get(player) > 0 || LegendsProperties.FORCE_WAVE.get(player) > 0 || LegendsProperties.FORCE_REPULSE.get(player) > 0 || LegendsProperties.FORCE_HORROR.get(player) > 0 || LegendsProperties.FORCE_INSANITY.get(player) > 0 || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0 || (LegendsProperties.ARMAGEDDON.get(player) <= 80 && LegendsProperties.ARMAGEDDON.get(player) > 0);
        if(aiming_score_helmet)
            return 2;
        if(aiming_furnace)
            return 1;
        boolean aiming_non_furnace = LegendsProperties.STINGERS.get(player) > 0 || LegendsProperties.REPULSOR_BEAM.get(player) > 0 || LegendsProperties.ARSENAL_BARRAGE.get(player) > 0;
        if(aiming_non_furnace)
            return 0;

        if(LegendsProperties.AIMING_BOTH.get(player) > 0)
            return LegendsProperties.AIMING_BOTH_TYPE.get(player);

        return LegendsProperties.AIMING_RIGHT_TYPE.get(player);
    }

    /**
     * Same priority as getRightArmAimingType written with nested ifs; the only difference is that
     * the final fallback is AIMING_LEFT_TYPE.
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
     * Being frozen overrides the surrender tag, matching isAiming.
     */
    public static boolean isSurrendering(EntityPlayer player)
    {
        return !StatHelper.isAbilityActive(player, Stat.frozen) && getActionTag(player).equals("surrender");
    }

    public static boolean capeMovement(EntityPlayer player)
    {
        return !isRotated(player);
    }

    /**
     * Requires an IShield item held and in use, so merely holding a shield is not shield blocking.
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
     * Takes seconds and stores ticks, so 5 becomes 100; unlike most setters here it writes even
     * when the value is unchanged.
     */
    public static void setRepairTokenCooldown(EntityPlayer player, int duration)
    {
        LegendsProperties.REPAIR_TOKEN_COOLDOWN.set(player, duration * 20);
    }

    /**
     * With the weaponRestrictions rule off everyone may use weapons. With it on, only force users
     * (legacy or IForceUser character) or a player wearing the Mando Beskar V2 suit who has the
     * darksaber may.
     */
    public static boolean canUseWeapon(EntityPlayer player)
    {
        LegendsHelper.getCharacter(player);
        GameRules gameRules = player.field_70170_p.func_82736_K();
        return !gameRules.func_82766_b(LegendsGameRules.weaponRestrictions) || (gameRules.func_82766_b(LegendsGameRules.weaponRestrictions) && (LegacyHelper.isForceUser(player) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IForceUser) || SuitCheckerHelper.isWearingMandoBeskarV2(player) && LightsaberHelper.hasDarksaber(player)));
    }


    /**
     * A locked character makes canPerformAbility return false for every slot.
     */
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
     * Only a server-side player has a network handler, so calls on the client do nothing. The
     * animation packet with id 0 is sent to this player's own connection.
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
     * Sends one swing packet at once, then sets SWING_FISTS to duration*20 ticks, which
     * isUsingBothHands reads as both hands busy for that time.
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
     * True when the player is mid-swing or TICKS_SINCE_PUNCHING is 49 or more, and the entity it
     * targets within 5 blocks has the attacker's UUID. getTarget is called twice, and both calls
     * must return a target.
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

    /**
     * COCOONED_TYPE holds a number, which MorphHelper converts to the type name.
     */
    public static String getCocoonedType(EntityPlayer player)
    {
        return MorphHelper.convertSymbioteTypeToString(LegendsProperties.COCOONED_TYPE.get(player));
    }

    /**
     * Blood swords count only with an empty hand; every other combat timer counts whatever is
     * held.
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
     * Writes only on the server world and only when the value changes, so calls from the client
     * never change the meter.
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
        // Fixed cap; the sinistry setters below do not clamp to it.
        return 100;
    }

    public static int getSinistryLevel(EntityPlayer player)
    {
        return LegendsProperties.SINISTRY_LVL.get(player);
    }

    /**
     * Stage 0 while the sinistry effect is inactive; otherwise 1 below 25, 2 from 25, 3 from 50
     * and 4 from 75, so a level of 60 gives stage 3.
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
     * Writes on either side when the value changes, unlike setMaxSpeedLevel, which writes only on
     * the server world.
     */
    public static void setSpeedLevel(EntityPlayer player, int amount)
    {
        if (LegendsProperties.SPEED_LEVEL.get(player) != amount)
        {
            LegendsProperties.SPEED_LEVEL.set(player, amount);
        }
    }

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

    /**
     * Increments through the property's incr without comparing against getMaxSpeedLevel.
     */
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
     * Any raised-arm aim counts, not only force abilities, so a repulsor or web shot also counts
     * as using force and blocks regeneration through canRegainForce.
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
     * Force regenerates only when no force use, battle mind or force rage, or force valor timer is
     * active.
     */
    public static boolean canRegainForce(EntityPlayer player)
    {
        return !isUsingForce(player) && !hasBattleMind(player) && LegendsProperties.FORCE_VALOR.get(player) <= 0;
    }

    /**
     * Creative mode always counts as harvesting, even without the crystal harvesting effect.
     */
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
     * Clamped to the maximum on read, so a stored 150 with a potential of 100 reads as 100; the
     * stored value itself stays 150.
     */
    public static int getForceEnergy(EntityPlayer player)
    {
        return Math.min(LegendsProperties.FORCE_ENERGY.get(player), getMaxForceEnergy(player));
    }

    /**
     * Compares against the clamped reading, so with 150 stored and a maximum of 100, setting 100
     * is skipped and the stored 150 remains.
     */
    public static void setForceEnergy(EntityPlayer player, int amount)
    {
        if (getForceEnergy(player) != amount)
        {
            LegendsProperties.FORCE_ENERGY.set(player, amount);
        }
    }

    /**
     * Drains only while energy is above zero, and the subtraction is not floored: 5 energy drained
     * by 20 stores -15.
     */
    public static void drainForceAmount(EntityPlayer player, int amount)
    {
        if (getForceEnergy(player) > 0)
        {
            setForceEnergy(player, getForceEnergy(player) - amount);
        }
    }

    /**
     * intervalReached comes from the caller; calls where it is false do nothing.
     */
    public static void drainForceAmountOverTime(EntityPlayer player, int amount, boolean intervalReached)
    {
        if (intervalReached)
        {
            if (getForceEnergy(player) > 0)
            {
                drainForceAmount(player, amount);
            }
        }
    }

    /**
     * Adds to the clamped reading and writes with no ceiling; the next read clamps to the maximum
     * again.
     */
    public static void addForceAmount(EntityPlayer player, int amount)
    {
        setForceEnergy(player, getForceEnergy(player) + amount);
    }

    public static void addForceAmountOverTime(EntityPlayer player, int amount, boolean intervalReached)
    {
        if (intervalReached)
        {
            addForceAmount(player, amount);
        }
    }

    /**
     * Any one of these channelled force abilities running blocks the others.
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
     * The VIBRATING flag, speedster seismokinesis and speed mirage all count as vibrating.
     */
    public static boolean isVibrating(EntityPlayer player)
    {
        return LegendsProperties.VIBRATING.get(player) ||LegendsProperties.SPEEDSTER_SEISMOKINESIS.get(player) > 0 || LegendsProperties.SPEED_MIRAGE.get(player) > 0;
    }

    /**
     * refreshDisplayName runs on every call, before the flag is compared, even when the value does
     * not change.
     */
    public static void setVibrating(EntityPlayer player, boolean vibrating)
    {
        player.refreshDisplayName();
        if (LegendsProperties.VIBRATING.get(player) != vibrating)
        {
            LegendsProperties.VIBRATING.set(player, vibrating);
        }
    }

    /**
     * Needs speed level 2 or more, a temporary speed force timer or the speed force buff, and the
     * player must not be invisible.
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
     * Uses the basic wall test from canClimbSurface. Non-speedsters only need the flag and a wall,
     * while speedsters also need speed level 25 or more.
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
     * COMPOSURE suppresses fear entirely. Otherwise a scare timer, the dream world without the
     * Freddy Krueger suit, a chest piece with damage 800 or more, the fear toxin effect, or health
     * at or below 2 each make the player scared.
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
     * The transmission effect's amplifier carries the mark number set by setIronManTransmission,
     * so only the mark that started it matches.
     */
    public static boolean isIronManArmorTransmitting(EntityPlayer player, int mark)
    {
        return StatHelper.isAbilityActive(player, Stat.ironManTransmission) && StatHelper.getEffect(player, Stat.ironManTransmission).amplifier == mark;
    }

    /**
     * Clears equipment slots 4 down to 1, the four armor slots; slot 0, the held item, is left
     * alone.
     */
    public static void removeSuit(EntityPlayer player)
    {
        player.func_70062_b(4, null);
        player.func_70062_b(3, null);
        player.func_70062_b(2, null);
        player.func_70062_b(1, null);
    }

    /**
     * Only IronMan characters detach. The 200-tick ability cooldown is added on both sides; the
     * armor entity and the power-down sound are created only on the server. removeSuit runs last
     * because the entity's health is read from the chest piece's damage.
     */
    public static void detachArmor(EntityPlayer player, boolean isShiny)
    {
        if (LegendsHelper.getCharacter(player) instanceof IronMan)
        {
            IronMan mark = (IronMan)LegendsHelper.getCharacter(player);

            StatHelper.addEffect(player, Stat.abilityCooldown, 200, 0);

            if (!player.field_70170_p.field_72995_K)
            {
                // isShiny is passed straight to the entity constructor.
                EntityIronManArmor entity = new EntityIronManArmor(player.field_70170_p, isShiny);
                Vec3 lookVector = player.func_70040_Z();
                entity.setMarkID(mark.getIndex());
                entity.func_70606_j(entity.func_110138_aP() - player.field_71071_by.field_70460_b[2].func_77960_j()); //Carries the chestplate's damage over to the armor's health
                // Marks the entity tamed and sitting and clears its path and attack target, then
                // records the player's UUID string through func_152115_b before placing it at the
                // player's position.
                entity.func_70903_f(true);
                entity.func_70778_a((PathEntity)null);
                entity.func_70624_b((EntityLivingBase)null);
                entity.func_70904_g(true);
                entity.func_152115_b(player.func_110124_au().toString());
                entity.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
                // The player's look vector sets the armor's placement rotation.
                entity.setPlacementRotation(lookVector, 0);
                player.field_70170_p.func_72838_d(entity);
                player.field_70170_p.func_72956_a(player, "sum:ironman_powerdown", 2.0F, 1.0F);
            }

            removeSuit(player);
        }
    }

    /**
     * Mark 0 removes the effect with a sync; any other mark adds it locally for duration*20 ticks
     * with the mark as amplifier, which isIronManArmorTransmitting compares.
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
     * Truncates the stored float toward zero, so 7.9 reads as 7.
     */
    public static int getMark5Damage(EntityPlayer player)
    {
        return (int) getMark5DamageFloat(player);
    }

    public static boolean hasBoneClaws(EntityPlayer player)
    {
        return LegendsProperties.BONE_CLAW.get(player);
    }

    public static void setBoneClaw(EntityPlayer player, boolean boneClaw)
    {
        if (LegendsProperties.BONE_CLAW.get(player) != boneClaw)
        {
            LegendsProperties.BONE_CLAW.set(player, boneClaw);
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

    /**
     * Below 100 the player gains 1 food point with a saturation modifier of 1.0, and the meter
     * rises by value with no upper clamp, so 95 plus 10 stores 105; at 100 or more nothing is
     * added. Separately, when value is above 1 and canRepair is set, one point of armor repair
     * goes to legacy players wearing their legacy suit, or to character players not wearing one.
     */
    public static void increaseBloodMeter(EntityPlayer player, int value, boolean canRepair) {
        if (getBloodAmount(player) < 100) {
            player.func_71024_bL().func_75122_a(1, 1.0F);
            setBloodMeter(player, getBloodAmount(player) + value);
        }
        if (LegacyHelper.isActive(player)) {
            if (LegacyHelper.isPlayerWearingLegacySuit(player) && value > 1 && canRepair)
                DamageHelper.repairArmor(player, 1);
        }
        else if (LegendsHelper.getCharacter(player) != null) {
            if (!LegacyHelper.isPlayerWearingLegacySuit(player) && value > 1 && canRepair)
                DamageHelper.repairArmor(player, 1);
        }
    }

    /**
     * Not floored at zero, so 3 minus 5 stores -2.
     */
    public static void decreaseBloodMeter(EntityPlayer player, int value) {
        setBloodMeter(player, getBloodAmount(player) - value);
    }

    /**
     * Drains only while isInSun is true and the meter is positive.
     */
    public static void drainBloodAmountOverTime(EntityPlayer player, int amount, boolean isInSun) {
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

    /**
     * Resolves the stored entity id in the player's world and returns it only while pickup is
     * running and the entity is living; otherwise null. The following target getters repeat this
     * pattern, each gated on its own timer or id.
     */
    public static EntityLivingBase getPickupTarget(EntityPlayer player) {
        return LegendsProperties.PICKUP.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.PICKUP_TARGET.get(player)) : null;
    }

    /**
     * Gated on the TWIRL timer rather than on the toss target id.
     */
    public static EntityLivingBase getTossTarget(EntityPlayer player) {
        return LegendsProperties.TWIRL.get(player) > 0 && player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) != null && player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) instanceof EntityLivingBase ? (EntityLivingBase) player.field_70170_p.func_73045_a(LegendsProperties.TOSS_TARGET.get(player)) : null;
    }

    /**
     * Here the stored id itself must be positive, so an id of 0 or less means no lift target; the
     * choke, crush, lightning, revitalize and blood target getters below use the same rule.
     */
    public static EntityLivingBase getLiftTarget(EntityPlayer player) {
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

    /**
     * Pickup must be running and its target must resolve to a living entity in the world.
     */
    public static boolean isHoldingTarget(EntityPlayer player) {
        return LegendsProperties.PICKUP.get(player) > 0 && getPickupTarget(player) != null;
    }

    /**
     * The range is the spider sense effect's amplifier; an inactive effect gives 0, the same value
     * as amplifier 0.
     */
    public static int getSpiderSenseRange(EntityPlayer player) {
            return StatHelper.isAbilityActive(player, Stat.spiderSense) ? StatHelper.getEffect(player, Stat.spiderSense).amplifier : 0;
    }

    public static int getSpiderSenseAlert(EntityPlayer player) {
            return LegendsProperties.SPIDER_SENSE_ALERT.get(player);
    }

    public static int getESPAlert(EntityPlayer player) {
        return LegendsProperties.ESP_ALERT.get(player);
    }

    /**
     * Requires both the canCollectSouls game rule and the ring of embodiment flag.
     */
    public static boolean canCollectSouls(EntityPlayer player) {
        GameRules gameRules = player.field_70170_p.func_82736_K();
        return gameRules.func_82766_b(LegendsGameRules.canCollectSouls) && LegendsProperties.RING_OF_EMBODIMENT.get(player);
    }

    /**
     * Works only in cinematic mode. Accepts the empty tag, which resets, and ten named animations;
     * any other tag gets an error message and nothing is stored.
     */
    public static void setAnimation(EntityPlayerMP player, String tag) {
        if (LegendsHelper.isCinematicMode()) {
            if (!tag.equals("") && !tag.equals("sit") && !tag.equals("lie") && !tag.equals("crawl") && !tag.equals("hug") && !tag.equals("choke") && !tag.equals("choke2") && !tag.equals("prowl") && !tag.equals("pose1") && !tag.equals("aim") && !tag.equals("surrender")) {
                if (!player.field_70170_p.field_72995_K) player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "Not a valid animation."));
            }
            else {
                // The tag is converted to its integer id before PowersHandler receives it; the
                // empty tag is passed too, followed by a reset message.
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
     * Toggles the stored custom animation: each tag sets its action when the player is not already
     * in it and resets to "none" otherwise, and some tags also restart the animation counter.
     * Players at a scale of 0.5 or less are refused. Whatever the outcome, ANIMATION_COOLDOWN ends
     * at 40.
     */
    public static void getAnimation(EntityPlayer player) {
        String tag = LegendsHelper.getAnimationFromInt(LegendsProperties.CUSTOM_ANIMATION.get(player));
        if (tag != null) {
            if (ASMHooks.getEntityScale(player) > 0.5F) {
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
                    // Crawling is a separate flag, not an action tag, so it is toggled through
                    // PowersHandler.crawl.
                    PowersHandler.crawl(player, !isCrawling(player));
                }
                else if (tag.equals("hug")) {
                    if (!isHugging(player)) {
                        setAction(player, "hug");
                        // Restarts the counter at 0 with a max of 9 and a step of 0.5, so it
                        // reaches the max after 18 steps.
                        setAnimationTicks(player, 0, 9, 0.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("choke")) {
                    if (!isChoking(player)) {
                        setAction(player, "choke");
                        // Max 9 at 1.5 per step, reached after 6 steps.
                        setAnimationTicks(player, 0, 9, 1.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("choke2")) {
                    if (!getActionTag(player).equals("choke2")) {
                        setAction(player, "choke2");
                        // choke2 has no dedicated query, so the tag is compared directly; max 11
                        // at 1.5 per step.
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
                    // isAiming is also true while an aim ability runs, so in that case this branch
                    // resets the action instead of setting "aim".
                    if (!isAiming(player)) {
                        setAction(player, "aim");
                        setAnimationTicks(player, 0, 9, 1.5F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else if (tag.equals("surrender")) {
                    // isSurrendering is false while frozen, so a frozen player choosing surrender
                    // sets the tag again rather than clearing it.
                    if (!isSurrendering(player)) {
                        setAction(player, "surrender");
                        setAnimationTicks(player, 0, 17, 2.0F);
                    }
                    else {
                        setAction(player, "none");
                    }
                }
                else {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
                }
            }
            else {
                player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "Player size too small."));
            }
        }
        else {
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.yellow + LegendsChatFormat.bold + "No animation set"));
        }
        if (LegendsProperties.ANIMATION_COOLDOWN.get(player) != 40) LegendsProperties.ANIMATION_COOLDOWN.set(player, 40);
    }

    /**
     * True for any action other than "none", blocking, rolling, ramming, aiming or one of many
     * ability timers. Some terms use windows: BIFROST above 15, SOUL_STEAL 1 to 18, DUELIST 1 to
     * 10 and FIRE_PILLAR 1 to 19; each && binds tighter than the surrounding ||, so a window
     * applies only to its own property. The Stormbreaker counts only while it is being used.
     */
    public static boolean isInAnimation(EntityPlayer player) {
        return !LegendsProperties.ACTION.get(player).equals("none") || isBlocking(player) || isRolling(player) || isRamming(player) || isAiming(player) || LegendsProperties.SONIC_BATARANG.get(player) > 0 || LegendsProperties.CHOKE.get(player) > 0 || LegendsProperties.VIBRATING_HAND.get(player) || LegendsProperties.SNAPPY_SHOCKWAVE.get(player) > 0 || LegendsProperties.FATAL_TOUCH.get(player) || LegendsProperties.BLIZZARD.get(player) > 0 || LegendsProperties.FIRE_STORM.get(player) > 0 || LegendsProperties.BRACELET_BASH.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.KICK_BACKFLIP.get(player) > 0 || LegendsProperties.POUNCE.get(player) > 0 || LegendsProperties.CANARY_SCREAM.get(player) > 0 || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || LegendsProperties.STORM_STRIKER.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.BIFROST.get(player) > 15 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || LegendsProperties.UNIBEAM_WEAK_SPECIAL.get(player) > 0 || LegendsProperties.TWIRL.get(player) > 0 || LegendsProperties.ROUNDHOUSE_KICK.get(player) > 0 || LegendsProperties.SWEEP_KICK.get(player) > 0 || LegendsProperties.SUPER_SOLDIER.get(player) > 0 || LegendsProperties.DROP_KICK.get(player) > 0 || LegendsProperties.HUMAN_BULLET.get(player) > 0 || LegendsProperties.PUNT.get(player) > 0 || LegendsProperties.FLIGHT_OF_THE_WASP.get(player) > 0 || LegendsProperties.BACKFLIP.get(player) > 0 || LegendsProperties.FLYING_SPIN_KICK.get(player) > 0 || LegendsProperties.STAB.get(player) > 0 || LegendsProperties.SLICE.get(player) > 0 || LegendsProperties.BODY_SLAM.get(player) > 0 || LegendsProperties.TWIRLING_MARKSMAN.get(player) > 0 || LegendsProperties.MAULER.get(player) > 0 || LegendsProperties.SLIDING_SWEEP.get(player) > 0 || LegendsProperties.DISRUPTOR.get(player) || LegendsProperties.CANNONBALL.get(player) > 0 || LegendsProperties.VENOMOUS_BITE.get(player) > 0 || LegendsProperties.BOOGYMAN.get(player) > 0 || LegendsProperties.BACKHAND.get(player) > 0 || LegendsProperties.CRIPPLE.get(player) > 0 || LegendsProperties.SPINNING_SAW.get(player) > 0 || LegendsProperties.GUT_SLICE.get(player) > 0 || LegendsProperties.NIGHTMARE.get(player) > 0 || LegendsProperties.VAMPIRE_BITE.get(player) > 0 || LegendsProperties.VAMPIRIZATION.get(player) > 0 || LegendsProperties.SLASH.get(player) > 0 || LegendsProperties.VAMPIRES_WRATH.get(player) > 0 || LegendsProperties.WAKANDA_FOREVER.get(player) > 0 || isUsingDarkInferno(player) || LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player) <= 18 || LegendsProperties.DEMONIC_MEGIDDO.get(player) > 0 || LegendsProperties.HIGH_GROUND.get(player) > 0 || LegendsProperties.PASSIONATE_STRIKE.get(player) > 0 || LegendsProperties.VENGEFUL_SLICE.get(player) > 0 || LegendsProperties.LIGHTNING_CLASH.get(player) > 0 || LegendsProperties.MJOLNIRS_MIGHT.get(player) > 0 || LegendsProperties.SHIELD_BASH.get(player) > 0 || LegendsProperties.WAR_BREAKER.get(player) > 0 || LegendsProperties.DUELIST.get(player) <= 10 && LegendsProperties.DUELIST.get(player) > 0 || LegendsProperties.SPIN_ATTACK.get(player) > 0 || player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw() || isAiming(player) || LegendsProperties.MEGA_VENOM_BLAST.get(player) > 0 || LegendsProperties.TOOTH_AND_NAIL.get(player) > 0 || LegendsProperties.FIRE_PILLAR.get(player) > 0 && LegendsProperties.FIRE_PILLAR.get(player) < 20 || LegendsProperties.SYMBIOTE_SHIELD.get(player) > 0 || LegendsProperties.LIVING_WEAPON.get(player) > 0 || LegendsProperties.ACIDIC_SNACK.get(player) > 0 || LegendsProperties.WAVE_OF_FIREBALLS.get(player) > 0 || LegendsProperties.SPIRAL_CLAW.get(player) > 0 || LegendsProperties.BLOOD_SPHERE.get(player) > 0 || LegendsProperties.FULFILL.get(player) > 0 || LegendsProperties.DIVE_BOMB.get(player) > 0 || LegendsProperties.REAPER.get(player) > 0 || LegendsProperties.SCORCHED_EARTH.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 0 || LegendsProperties.BAT_STORM.get(player) > 0 || LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0 || LegendsProperties.THUNDER_POUND.get(player) > 0 || LegendsProperties.GOD_OF_THUNDER.get(player) > 0 || LegendsProperties.WEREWOLF_BITE.get(player) > 0 || LegendsProperties.WEREWOLF_ROAR.get(player) > 0 || LegendsProperties.FURY_SWIPES.get(player) > 0 || LegendsProperties.HEADBUTT_HIT.get(player) > 0 || LegendsProperties.HOWL_OF_TERROR.get(player) > 0 || LegendsProperties.BATTLE_CRY.get(player) > 0 || LegendsProperties.SPREAD_THE_BEASTBLOOD.get(player) > 0 || LegendsProperties.ROADKILL.get(player) > 0 || LegendsProperties.CONCUSSIVE_ROAR.get(player) > 0 || LegendsProperties.WEAPON_OF_A_KING.get(player) > 0 || LegendsProperties.CONSTRICT.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0 || LegendsProperties.PHASE_SINK.get(player) > 0 || LegendsProperties.GOD_BLAST_COSMIC.get(player) > 0 || LegendsProperties.STORM_SLAM.get(player) > 0 || LegendsProperties.FLYING_KNEE_KICK.get(player) > 0;
    }

    public static float getAnimationTicks(EntityPlayer player) {
        return LegendsProperties.ANIMATION_TICK_COUNTER.get(player);
    }

    /**
     * The counter is written with setWithoutNotify while the max and increment use set, and each
     * write is skipped when that value is already stored.
     */
    public static void setAnimationTicks(EntityPlayer player, float startValue, float maxValue, float increment) {
        if (LegendsProperties.ANIMATION_TICK_COUNTER.get(player) != startValue) LegendsProperties.ANIMATION_TICK_COUNTER.setWithoutNotify(player, startValue);
        if (LegendsProperties.ANIMATION_MAX_TICK.get(player) != maxValue) LegendsProperties.ANIMATION_MAX_TICK.set(player, maxValue);
        if (LegendsProperties.ANIMATION_TICK_INCREMENT.get(player) != increment) LegendsProperties.ANIMATION_TICK_INCREMENT.set(player, increment);
    }

    public static float getBullyMcguireAnimationTicks(EntityPlayer player) {
        return LegendsProperties.BULLY_MCGUIRE_ANIMATION_TICK_COUNTER.get(player);
    }

    /**
     * Same write pattern as setAnimationTicks, applied to the separate set of Bully Mcguire
     * animation properties.
     */
    public static void setBullyMcguireAnimationTicks(EntityPlayer player, float tick, float max, float increment) {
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
        // The names listed below are exactly the non-empty tags setAnimation accepts, so adding an
        // animation means updating both methods and getAnimation.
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

    /**
     * A legacy must be exactly the fireWielder registry class, while a character only needs to
     * implement IFireWielder.
     */
    public static boolean isFireWielder(EntityPlayer player) {
        return (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.fireWielder) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IFireWielder);
    }

    /**
     * Keybinds are hidden when the GUI is hidden or while detective mode is running.
     */
    public static boolean isDisplayingKeybinds(EntityPlayer player) {
        return !PlayerHelper.getHideGui(player) && LegendsProperties.DETECTIVE_MODE.get(player) <= 0;
    }

    public static boolean canUseInfraredVision(EntityPlayer player) {
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IInfraredVision;
    }

    /**
     * Characters qualify by the ITelescopicVision interface; legacies must have learned the
     * telescopicVision power.
     */
    public static boolean canUseTelescopicVision(EntityPlayer player) {
        return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITelescopicVision) || (LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.telescopicVision));
    }

    /**
     * Any terror source (the timer, an ITerror character or legacy with TERROR_RANGE of 0 or more,
     * or bat glare) counts only while the terror radius flag is on. Because && binds tighter than
     * ||, the legacy term needs the ITerror class and the range, and the whole group is then ANDed
     * with isTerrorRadiusActive.
     */
    public static boolean hasTerror(EntityPlayer player) {
        return (LegendsProperties.TERROR.get(player) > 0 || ( LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITerror && LegendsProperties.TERROR_RANGE.get(player) > -1) || (LegacyHelper.isActive(player)) && LegacyHelper.getLegacyClass(player) instanceof ITerror && LegendsProperties.TERROR_RANGE.get(player) > -1 || LegendsProperties.BAT_GLARE.get(player) > 0 ) && isTerrorRadiusActive(player);
    }

    public static boolean isTerrorRadiusActive(EntityPlayer entityPlayer) {
        return LegendsProperties.IS_TERROR_RADIUS_ACTIVE.get(entityPlayer);
    }

    public static void setTerrorStatus(EntityPlayerMP player, boolean isTerrorActive) {
        if (LegendsProperties.IS_TERROR_RADIUS_ACTIVE.get(player) != isTerrorActive) {
            LegendsProperties.IS_TERROR_RADIUS_ACTIVE.set(player, isTerrorActive);
        }
    }

    /**
     * Asgardians count as brutes only while a particular potion effect is active; the other routes
     * are the BRUTE timer and IBrute characters or legacies.
     */
    public static boolean isBrute(EntityPlayer player) {
        return  LegendsProperties.BRUTE.get(player) > 0 || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IBrute) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IBrute) || (isAsgardian(player) && player.func_70644_a(Potion.field_82731_v));
    }

    public static boolean isAsgardian(EntityPlayer player) {
        return (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IAsgardian) || (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IAsgardian);
    }

    /**
     * An IWounding character or legacy must also report canWound; the WOUNDING timer alone is
     * enough.
     */
    public static boolean inflictsWounding(EntityPlayer player) {
        return LegendsProperties.WOUNDING.get(player) > 0 || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IWounding && ((IWounding)LegendsHelper.getCharacter(player)).canWound(player)) || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWounding && ((IWounding)LegacyHelper.getLegacyClass(player)).canWound(player);
    }

    /**
     * True while any of the eight ability keys is held.
     */
    public static boolean isHoldingAbility(EntityPlayer player) {
        return LegendsProperties.ABILITY_1_HOLD.get(player) || LegendsProperties.ABILITY_2_HOLD.get(player) || LegendsProperties.ABILITY_3_HOLD.get(player) || LegendsProperties.ABILITY_4_HOLD.get(player) || LegendsProperties.ABILITY_5_HOLD.get(player) || LegendsProperties.ABILITY_EQUIP_HOLD.get(player) || LegendsProperties.ABILITY_UTILITY_HOLD.get(player) || LegendsProperties.ABILITY_SPECIAL_HOLD.get(player);
    }

    /**
     * Only the two listed blaster items count, and only while being used, not merely held.
     */
    public static boolean isUsingGun(EntityPlayer player) {
        return player.func_71045_bC() != null && player.func_71039_bw() && (player.func_71045_bC().func_77973_b() instanceof ItemMandoBlaster || player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle);
    }

    public static int getKineticEnergyStored(EntityPlayer entityPlayer) {
        return LegendsProperties.KINETIC_ENERGY_STORED.get(entityPlayer);
    }

    public static int getBioEnergyStored(EntityPlayer entityPlayer) {
        return LegendsProperties.BIO_ENERGY_STORED.get(entityPlayer);
    }

    /**
     * x and z are floored, while y truncates toward zero after subtracting the Y offset. A height
     * of exactly 20 needs open air at every block from y+3 to y+40; any other height needs y+3 to
     * y+19. Being against a block refuses in both cases.
     */
    public static boolean canBecomeGiant(EntityPlayer player, float height) {
        int x = (int)Math.floor(player.field_70165_t);
        int y = (int)(player.field_70163_u - (double)player.func_70033_W());
        int z = (int)Math.floor(player.field_70161_v);


        if (height == 20F)
            return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + 3, z) && player.field_70170_p.func_147437_c(x, y + 4, z) && player.field_70170_p.func_147437_c(x, y + 5, z) && player.field_70170_p.func_147437_c(x, y + 6, z) && player.field_70170_p.func_147437_c(x, y + 7, z) && player.field_70170_p.func_147437_c(x, y + 8, z) && player.field_70170_p.func_147437_c(x, y + 9, z) && player.field_70170_p.func_147437_c(x, y + 10, z) && player.field_70170_p.func_147437_c(x, y + 11, z) && player.field_70170_p.func_147437_c(x, y + 12, z) && player.field_70170_p.func_147437_c(x, y + 13, z) && player.field_70170_p.func_147437_c(x, y + 14, z) && player.field_70170_p.func_147437_c(x, y + 15, z) && player.field_70170_p.func_147437_c(x, y + 16, z) && player.field_70170_p.func_147437_c(x, y + 17, z) && player.field_70170_p.func_147437_c(x, y + 18, z) && player.field_70170_p.func_147437_c(x, y + 19, z) && player.field_70170_p.func_147437_c(x, y + 20, z) && player.field_70170_p.func_147437_c(x, y + 21, z) && player.field_70170_p.func_147437_c(x, y + 22, z) && player.field_70170_p.func_147437_c(x, y + 23, z) && player.field_70170_p.func_147437_c(x, y + 24, z) && player.field_70170_p.func_147437_c(x, y + 25, z) && player.field_70170_p.func_147437_c(x, y + 26, z) && player.field_70170_p.func_147437_c(x, y + 27, z) && player.field_70170_p.func_147437_c(x, y + 28, z) && player.field_70170_p.func_147437_c(x, y + 29, z) && player.field_70170_p.func_147437_c(x, y + 30, z) && player.field_70170_p.func_147437_c(x, y + 31, z) && player.field_70170_p.func_147437_c(x, y + 32, z) && player.field_70170_p.func_147437_c(x, y + 33, z) && player.field_70170_p.func_147437_c(x, y + 34, z) && player.field_70170_p.func_147437_c(x, y + 35, z) && player.field_70170_p.func_147437_c(x, y + 36, z) && player.field_70170_p.func_147437_c(x, y + 37, z) && player.field_70170_p.func_147437_c(x, y + 38, z) && player.field_70170_p.func_147437_c(x, y + 39, z) && player.field_70170_p.func_147437_c(x, y + 40, z);

        return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + 3, z) && player.field_70170_p.func_147437_c(x, y + 4, z) && player.field_70170_p.func_147437_c(x, y + 5, z) && player.field_70170_p.func_147437_c(x, y + 6, z) && player.field_70170_p.func_147437_c(x, y + 7, z) && player.field_70170_p.func_147437_c(x, y + 8, z) && player.field_70170_p.func_147437_c(x, y + 9, z) && player.field_70170_p.func_147437_c(x, y + 10, z) && player.field_70170_p.func_147437_c(x, y + 11, z) && player.field_70170_p.func_147437_c(x, y + 12, z) && player.field_70170_p.func_147437_c(x, y + 13, z) && player.field_70170_p.func_147437_c(x, y + 14, z) && player.field_70170_p.func_147437_c(x, y + 15, z) && player.field_70170_p.func_147437_c(x, y + 16, z) && player.field_70170_p.func_147437_c(x, y + 17, z) && player.field_70170_p.func_147437_c(x, y + 18, z) && player.field_70170_p.func_147437_c(x, y + 19, z);
    }

    /**
     * Checks a single block at y+height above the player, not the whole column between.
     */
    public static boolean canGrow(EntityPlayer player, int height) {
        int x = (int)Math.floor(player.field_70165_t);
        int y = (int)(player.field_70163_u - (double)player.func_70033_W());
        int z = (int)Math.floor(player.field_70161_v);

        return !LegendsHelper.isAgainstBlock(player) && player.field_70170_p.func_147437_c(x, y + height, z);
    }

    public static int getRememberMeLevel(EntityPlayer player) {
        return LegendsProperties.REMEMBER_ME.get(player);
    }

    /**
     * Requires an active drakyula legacy, a UUID equal to one fixed value, the full default legacy
     * suit, both LEGACY_VERIFY flags and the secret skin; any one missing gives false.
     */
    public static boolean isDrakyula(EntityLivingBase entity) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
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

    /**
     * Also records the forced rotation, which is written whenever it differs, even if the coffin
     * flag is unchanged.
     */
    public static void setInCoffin(EntityPlayer player, boolean inCoffin, float rotation) {
       if (LegendsProperties.IS_IN_COFFIN.get(player) != inCoffin) {
           LegendsProperties.IS_IN_COFFIN.set(player, inCoffin);
       }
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
     * Adds without clamping to getSinistryLevelMax; decreaseSinistry likewise does not floor at
     * zero.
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

    public static void increaseRememberMe(EntityPlayer player, int amount) {
        setRememberMe(player, getRememberMeLevel(player) + amount);
    }

    /**
     * True while any grab-style force or blood ability is active, either through a resolved living
     * target or through its own flag.
     */
    public static boolean canSendRightClickPacket(EntityPlayer player) {

        return getLiftTarget(player) != null || LegendsProperties.FORCE_LIFT.get(player) || getChokeTarget(player) != null || LegendsProperties.FORCE_CHOKE.get(player) ||  LegendsProperties.FORCE_CHOKE_AOE.get(player) > 0 || getCrushTarget(player) != null || LegendsProperties.FORCE_CRUSH.get(player) || getLightningLiftTarget(player) != null || LegendsProperties.LIGHTNING_LIFT.get(player) || getRevitalizeTarget(player) != null || LegendsProperties.REVITALIZE.get(player) || getBloodStrangleTarget(player) != null || LegendsProperties.BLOOD_STRANGLE.get(player) || getBloodbendingTarget(player) != null || LegendsProperties.BLOODBENDING.get(player);
    }

    /**
     * Drakyula always qualifies; otherwise the player must be a Vrykir whose UUID is one of a
     * fixed set.
     */
    public static boolean isApartOfDrakyulasCourt(EntityPlayer player) {
        return isDrakyula(player) || (LegendsHelper.isVrykir(player) && (player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000003")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000004")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000005")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000006")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000007")) || player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000002"))));
    }

    /**
     * Always false on the client world, whatever the flag holds.
     */
    public static boolean isSwitchingSuitsAllowed(EntityPlayer player) {
        return !player.field_70170_p.field_72995_K && LegendsProperties.IS_SWITCHING_SUITS_ALLOWED.get(player);
    }

    public static boolean isMoving(EntityPlayer player) {
        return LegendsProperties.IS_MOVING.get(player);
    }

    /**
     * Server only. Scans entities in the player's bounding box expanded by range horizontally and
     * height vertically, and strikes back at those that are mid-swing or are projectiles.
     */
    public static void setHurtArea(EntityPlayer player, int range, int height, int powerLevel) {
        if (!player.field_70170_p.field_72995_K) {
            player.field_70170_p.func_82736_K();
            List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double)range, (double)height, (double)range));

            for (int i = 0; i < list.size(); ++i) {
                Entity entity = (Entity)list.get(i);

                if (entity instanceof EntityLivingBase) {
                    EntityLivingBase entityLivingBase = (EntityLivingBase) entity;

                    // Only living entities currently swinging are hit. A swinging player is hit
                    // for 1 while this player's chest piece has damage below 900; otherwise an
                    // entity with an attack damage attribute of 20 or less is hit for that value,
                    // and anything else for 20.
                    if (entityLivingBase.field_82175_bq) {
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
                    if (((IMobProjectile) entity).getShooter() != player) {
                        if (((IMobProjectile) entity).getPiercing() >= powerLevel) {
                            if (SuitCheckerHelper.isWearingKiryu(player)) {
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

	/**
	 * IMaxRank characters report 6; others report their rank with a floor of 1, and no character
	 * gives 1.
	 */
	public static int getCharacterRank(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null) {
			if (LegendsHelper.getCharacter(player) instanceof IMaxRank) {
				return 6;
			}
			return LegendsHelper.getCharacter(player).getRank(player) < 1 ? 1 : LegendsHelper.getCharacter(player).getRank(player);
		}
		return 1;
	}
	
	public static int getCharacterRank(LegendsCharacter character, EntityPlayer player) {
		if (character != null) {
			if (character instanceof IMaxRank) {
				return 6;
			}
			return character.getRank(player) < 1 ? 1 : character.getRank(player);
		}
		return 1;
	}
	
	/**
	 * getSkillPoints returns a property whose value is cast to Integer; a missing character or
	 * property gives 0.
	 */
	public static int getCharacterSkillPoints(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getSkillPoints(player) != null) {
			int skillPoints = (Integer)LegendsHelper.getCharacter(player).getSkillPoints(player).get(player);
			return skillPoints;
		}
		return 0;
	}
	
	public static int getCharacterSkillPoints(LegendsCharacter character, EntityPlayer player) {
		if (character != null && character.getSkillPoints(player) != null) {
			int skillPoints = (Integer)character.getSkillPoints(player).get(player);
			return skillPoints;
		}
		return 0;
	}
	
	/**
	 * Characters below rank 6 gain points on the server only, while the display timer is set to
	 * 100 on both sides. Otherwise, legacies that have not learned every power gain them: Stark
	 * legacies into SKILLPTS_IRONMAN on the server, others through LegacyHelper. A rank-6
	 * character with an active legacy reaches the legacy branch.
	 */
	public static void addSkillPoints(EntityPlayer player, int amount) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player).getSkillPoints(player) != null && LegendsHelper.getCharacter(player).getRank(player) < 6) {
			if (!player.field_70170_p.field_72995_K) {
				LegendsHelper.getCharacter(player).getSkillPoints(player).incr(player, amount);
			}
			LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.set(player, 100);
		} else if (LegacyHelper.isActive(player) && !LegacyHelper.hasLearnedAllLegacyPowers(player)) {
			if (LegacyHelper.isStarkLegacy(player)) {
				if (!player.field_70170_p.field_72995_K) {
					LegendsProperties.SKILLPTS_IRONMAN.incr(player, amount);
				}
			} else {
				LegacyHelper.addSkillPoints(player, amount);
			}
			LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.set(player, 100);
		}
	}
	
	/**
	 * Cost of the next rank from the current one: 10 at rank 1, 25 at 2, 50 at 3, 75 at 4 and 100
	 * at 5 or more. The final 10 applies only to ranks below 1, which getCharacterRank never
	 * returns.
	 */
	public static int getCharacterRankUpCost(EntityPlayer player) {
		if (getCharacterRank(player) == 1) {
			return 10;
		} else if (getCharacterRank(player) == 2) {
			return 25;
		} else if (getCharacterRank(player) == 3) {
			return 50;
		} else if (getCharacterRank(player) == 4) {
			return 75;
		} else if (getCharacterRank(player) >= 5) {
			return 100;
		}
		return 10;
	}
	
	/**
	 * Indexed by the rank being reached, through rank-1: reaching rank 3 costs 25, reaching 6
	 * costs 100, and reaching rank 2 or lower costs 10.
	 */
	public static int getCharacterRankUpCost(EntityPlayer player, int rank) {
		if (rank-1 == 1) {
			return 10;
		} else if (rank-1 == 2) {
			return 25;
		} else if (rank-1 == 3) {
			return 50;
		} else if (rank-1 == 4) {
			return 75;
		} else if (rank-1 >= 5) {
			return 100;
		}
		return 10;
	}
	
	/**
	 * Characters below rank 6 with enough points call rankUp; otherwise the screen is closed and a
	 * message explains why. With a cost of 50 and 32 points, the message reports 18 points needed.
	 */
	public static void rankUpCharacter(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null) {
			if (getCharacterRank(player) < 6) {
				if (getCharacterSkillPoints(player) >= getCharacterRankUpCost(player)) {
					LegendsHelper.getCharacter(player).rankUp(player);
				} else {
					player.func_71053_j();
					player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Not enough skill points. " + (getCharacterRankUpCost(player)-getCharacterSkillPoints(player)) + " points needed."));
				}
			} else {
				player.func_71053_j();
				player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Character is already at max rank."));
			}
		}
	}
	
	public static void sendUnlearnedAbilityMessage(EntityPlayer player) {
		if (!player.field_70170_p.field_72995_K) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Ability not learned yet. See Portable Modular Device."));
		}
	}
	
	/**
	 * Creative mode bypasses ranks as well as the bypassCharacterRanks game rule.
	 */
	public static boolean areCharacterRanksBypassed(EntityPlayer player) {
		GameRules gameRules = player.field_70170_p.func_82736_K();
		return gameRules.func_82766_b(LegendsGameRules.bypassCharacterRanks) || player.field_71075_bZ.field_75098_d;
	}
	
	/**
	 * With a disguise name stored, looks up its profile and returns that UUID; with no disguise,
	 * or when the lookup yields null, returns the player's own UUID.
	 */
	public static String getDisguisedUUID(EntityPlayer player) {
		String disguise = LegendsProperties.DISGUISE.get(player);
		if (disguise != null) {
			GameProfile profile = LegendsServerHelper.lookupProfile(disguise);
			if (profile != null) {
				return profile.getId().toString();
			}
		}
		return player.func_110124_au().toString();
	}
	
	public static int getColdGunCooldown(EntityPlayer player) {
		return LegendsProperties.COLD_GUN_COOLDOWN.get(player);
	}
	
	public static boolean isBlackFlash(EntityPlayer player) {
		return LegendsProperties.IS_BLACK_FLASH.get(player);
	}
	
	public static boolean wasBlackFlash(EntityPlayer player) {
		return LegendsProperties.WAS_BLACK_FLASH.get(player) > 0;
	}
	
	/**
	 * Appends the UUID and a CRLF line break to blackflash.txt in the legends folder, creating the
	 * file if needed; an IOException is printed and does not stop the rest. The flag is then set
	 * and every online player receives the announcement.
	 */
	public static void setBlackFlash(EntityPlayer player) {
		try {
	        FileWriter writer = new FileWriter(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt", true);
	        try {
	            writer.write(player.func_110124_au().toString());
	            writer.write("\r\n");
	        } finally {
	            writer.close();
	        }
		} catch (IOException e) {
			e.printStackTrace();
		}
        LegendsProperties.IS_BLACK_FLASH.set(player, true);
        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player1 = (EntityPlayer) iterator.next();
            player1.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + player.getDisplayName() + " has become Black Flash."));
        }
	}
	
	public static int getBlackFlashType(EntityPlayer player) {
		return LegendsProperties.BLACK_FLASH_TYPE.get(player);
	}
	
	public static void setBlackFlashType(EntityPlayer player, int type) {
		LegendsProperties.BLACK_FLASH_TYPE.set(player, type);
	}
	
	/**
	 * Returns one entry per line, or null when the file does not exist or reading fails, so a
	 * caller must treat null separately from an empty list.
	 */
	public static ArrayList getBlackFlashUUID() {
	    try {
	        File file = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
	        ArrayList<String> uuids = new ArrayList<String>();
	
	        if (!file.exists()) {
	            return null;
	        }
	
	        BufferedReader reader = new BufferedReader(new FileReader(file));
	        try {
	            String line = null;
	            StringBuffer stringBuffer = new StringBuffer();
	            while ((line = reader.readLine()) != null) {
	                stringBuffer.append(line).append("\n");
	                uuids.add(line);
	            }
	        } finally {
	            reader.close();
	        }
	
	        return uuids;
	    } catch (IOException e) {
	        e.printStackTrace();
	        return null;
	    } 
	}
	
	/**
	 * Announces to everyone only when a server and its player list exist, sets WAS_BLACK_FLASH to
	 * 1200 for this player, then deletes the file and logs which of four outcomes occurred.
	 */
	public static void resetBlackFlash(EntityPlayer player) {
		if (MinecraftServer.func_71276_C() != null && MinecraftServer.func_71276_C().func_71203_ab().field_72404_b != null) {
	        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
	        while (iterator.hasNext()) {
	            EntityPlayer player1 = (EntityPlayer) iterator.next();
	            player1.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "A new player can now become Black Flash."));
	        }
		}
		LegendsProperties.WAS_BLACK_FLASH.set(player, 1200);
		File inputFile = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
		if (!inputFile.exists()) {
			LegendsHelper.log("blackflash.txt file doesn't exist");
		} else if (!inputFile.canWrite()) {
			LegendsHelper.log("blackflash.txt file has no write permission");
		} else if (inputFile.delete()) {
			LegendsHelper.log("blackflash.txt deleted");
		} else {
			LegendsHelper.log("blackflash.txt delete failed - reason unknown");
		}
	}
	
	/**
	 * Same announcement and file deletion as the other overload, without setting WAS_BLACK_FLASH
	 * and without checking for a server first.
	 */
	public static void resetBlackFlash() {
        Iterator iterator = MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.iterator();
        while (iterator.hasNext()) {
            EntityPlayer player = (EntityPlayer) iterator.next();
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + LegendsChatFormat.bold + "A new player can now become Black Flash."));
        }
		File inputFile = new File(LegendsReferences.LEGENDS_FOLDER + File.separator + "blackflash.txt");
		if (!inputFile.exists()) {
			LegendsHelper.log("blackflash.txt file doesn't exist");
		} else if (!inputFile.canWrite()) {
			LegendsHelper.log("blackflash.txt file has no write permission");
		} else if (inputFile.delete()) {
			LegendsHelper.log("blackflash.txt deleted");
		} else {
			LegendsHelper.log("blackflash.txt delete failed - reason unknown");
		}
	}
	
	/**
	 * Lists the states whose own pose replaces the flying and levitating poses; isFlying and
	 * isLevitating return false while any of them is active.
	 */
	public static boolean overrideFlyingAnimation(EntityPlayer player) {
		return (isBlocking(player) || isLunging(player) || isRamming(player) || isDodging(player) || 
				LegendsProperties.SUPER_FLARE.get(player) > 0 || LegendsProperties.BRACELET_BASH.get(player) > 0 || LegendsProperties.THUNDER_WAVE.get(player) > 0 || 
				LegendsProperties.ELECTRO_BALL.get(player) > 0 || LegendsProperties.THUNDER_CLAP.get(player) > 0 || LegendsProperties.ASGARDIAN_BUTCHER.get(player) > 0 || 
				LegendsProperties.STORM_STRIKER.get(player) > 0 || LegendsProperties.GOD_BLAST.get(player) > 0 || LegendsProperties.LIGHTNING_VORTEX.get(player) > 0 || 
				LegendsProperties.BIFROST.get(player) > 0 || LegendsProperties.UNIBEAM.get(player) > 0 || LegendsProperties.POWER_DIVE.get(player) > 0 || 
				LegendsProperties.CANNONBALL.get(player) > 0 || LegendsProperties.STEADY_GROUND.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.swinging) ||
				isGliding(player) || LegendsProperties.PICKUP.get(player) > 0 || LegendsProperties.DRACULA_TELEPORT.get(player) > 0 || 
				LegendsProperties.LIGHTNING_CLASH.get(player) > 0 || (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemStormbreaker && player.func_71039_bw()) || 
				LegendsProperties.FIRE_PILLAR.get(player) > 0 || LegendsProperties.DIVE_BOMB.get(player) > 0 || LegendsProperties.SCORCHED_EARTH.get(player) > 0 ||
				LegendsProperties.FATALITY.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0 || LegendsProperties.BAT_SLAM.get(player) > 0 || 
				LegendsProperties.GOD_OF_THUNDER.get(player) > 0 || LegendsProperties.HEAT_ARRAY.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0 ||
				LegendsProperties.PHASE_SINK.get(player) > 0 || LegendsProperties.STORM_SLAM.get(player) > 0);
	}
	
	/**
	 * Only the five vanilla tool classes and their subclasses count, including hoes, spades and
	 * pickaxes; other items do not.
	 */
	public static boolean isHoldingWeapon(EntityPlayer player) {
		return (player.func_71045_bC() != null && 
				   (player.func_71045_bC().func_77973_b() instanceof ItemSword ||
					player.func_71045_bC().func_77973_b() instanceof ItemAxe ||
					player.func_71045_bC().func_77973_b() instanceof ItemPickaxe ||
					player.func_71045_bC().func_77973_b() instanceof ItemSpade ||
					player.func_71045_bC().func_77973_b() instanceof ItemHoe));
	}
	
	/**
	 * The PS4 Spider-Man suit shows durability only with the mask on; the DURABILITY_DISPLAY flag
	 * enables it for any player.
	 */
	public static boolean hasDurabilityDisplay(EntityPlayer player) {
		return (SuitCheckerHelper.isWearingIronMan(player) || SuitCheckerHelper.isWearingWarMachine(player) || SuitCheckerHelper.isWearingIronSpider(player) ||
				(SuitCheckerHelper.isWearingSpiderManPS4(player) && !isMaskOff(player)) || LegendsProperties.DURABILITY_DISPLAY.get(player));
	}
	
	/**
	 * A character without alts never has any unlocked, whatever the alt name.
	 */
	public static boolean hasUnlockedAlt(EntityPlayer player, LegendsCharacter character, String alt) {
		if (character.hasAlts()) {
			return character.isAltUnlocked(player, alt);
		}
		return false;
	}
	
	/**
	 * Unlocked alts are kept as a comma-separated reference string. An empty list or empty string
	 * stores the alt alone, a new alt is appended after a comma, and an alt already present grants
	 * 10 tokens instead. With "red,blue" stored, unlocking "gold" stores "red,blue,gold".
	 */
	public static void unlockAlt(EntityPlayer player, LegendsCharacter character, String alt) {
		if (character.hasAlts()) {
			if (character.getUnlockedAltsReference(player) == null) return;
			if (LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).isEmpty() || character.getUnlockedAltsReference(player).equals("")) {
				character.updateAltsReference(player, alt);
			} else if (!LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).contains(alt)) {
				character.updateAltsReference(player, character.getUnlockedAltsReference(player) + "," + alt);
			} else if (LegendsHelper.getAltList(player, character.getUnlockedAltsReference(player)).contains(alt)) {
				TokenManager.addTokens(player, 10, true);
			}
		}
	}
	
	/**
	 * Clears every unlocked alt by storing the empty string; a null reference leaves things
	 * unchanged.
	 */
	public static void lockAlts(EntityPlayer player, LegendsCharacter character) {
		if (character.hasAlts()) {
			if (character.getUnlockedAltsReference(player) == null) return;
			character.updateAltsReference(player, "");
		}
	}
	
	public static int getFlightTakeOff(EntityPlayer player) {
		return LegendsProperties.FLIGHT_TAKEOFF.get(player);
	}
	
	/**
	 * Characters and active legacies qualify by implementing IGliding.
	 */
	public static boolean canGlide(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IGliding) ||
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IGliding));
	}
	
	/**
	 * Speedsters always qualify; IMoving types qualify only when their isCheckingForMovement
	 * reports true.
	 */
	public static boolean hasMovingSound(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null &&
				(LegendsHelper.getCharacter(player) instanceof IMoving && ((IMoving)LegendsHelper.getCharacter(player)).isCheckingForMovement(player) || 
				LegendsHelper.getCharacter(player) instanceof ISpeedster)) ||
			   (LegacyHelper.isActive(player) &&
			    (LegacyHelper.getLegacyClass(player) instanceof IMoving && ((IMoving)LegacyHelper.getLegacyClass(player)).isCheckingForMovement(player) ||
			    LegacyHelper.getLegacyClass(player) instanceof ISpeedster)));
	}
	
	public static boolean isTechUser(EntityPlayer player) {
		return ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ITech) ||
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof ITech));
	}
	
	/**
	 * The message goes out only on the server; the timer stores duration*20 ticks on either side.
	 */
	public static void loseControlHulk(EntityPlayer player, int duration) {
		if (!player.field_70170_p.field_72995_K) {
			player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You begin losing control of the monster."));
		}
		if (LegendsProperties.LOSE_CONTROL_HULK.get(player) != duration*20) {
			LegendsProperties.LOSE_CONTROL_HULK.set(player, duration*20);
		}
	}
	
	/**
	 * PREV_POSITION is stored as "x:y|z" and each part is parsed as a double, so "1.5:64.0|-3.0"
	 * gives (1.5, 64.0, -3.0).
	 */
	public static Vec3 getPrevPosition(EntityPlayer player) {
		String s = LegendsProperties.PREV_POSITION.get(player).toString();
		return Vec3.func_72443_a(Double.valueOf(s.substring(0, s.indexOf(":"))), Double.valueOf(s.substring(s.indexOf(":")+1, s.indexOf("|"))), 
				Double.valueOf(s.substring(s.indexOf("|")+1, s.length())));
	}
	
	/**
	 * The duration is stored as given, without the seconds-to-ticks conversion most setters here
	 * apply.
	 */
	public static void renderSizeChange(EntityPlayer player, int duration) {
		if (LegendsProperties.RENDER_SIZE_CHANGE.get(player) != duration) {
			LegendsProperties.RENDER_SIZE_CHANGE.set(player, duration);
		}
	}
	
	/**
	 * Legacies must be a LegacySymbiote class, while characters only need the ISymbiote interface.
	 */
	public static boolean isSymbiote(EntityPlayer player) {
		return ((LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacySymbiote) || 
				(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISymbiote));
	}
	
	/**
	 * The Spider-Man suit check excludes the 2099 variant; legacy players need a LegacyWebCrawler
	 * class.
	 */
	public static boolean hasSpiderSense(EntityPlayer player) {
		return (SuitCheckerHelper.isWearingSpiderMan(player) && !SuitCheckerHelper.isWearingSpiderMan2099(player)) || 
				(LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof LegacyWebCrawler);
	}
	
	public static boolean isBlinded(EntityPlayer player) {
		return player.func_70644_a(Potion.field_76440_q) || player.func_70644_a(LegendsEffects.blindingLight) || player.func_70644_a(LegendsEffects.smokeScreen) ||
				player.func_70644_a(LegendsEffects.fog) || player.func_70644_a(LegendsEffects.blizzard);
	}
	
	/**
	 * -1 marks no target. A non-living entity is ignored and the previous id stays in place.
	 */
	public static void setTrackingEntity(EntityPlayer player, Entity entity) {
		if (entity == null) {
			if (LegendsProperties.SCENT_TRACKING_ENTITY.get(player) != -1) {
				LegendsProperties.SCENT_TRACKING_ENTITY.set(player, -1);
			}
		} else if (entity instanceof EntityLivingBase && LegendsProperties.SCENT_TRACKING_ENTITY.get(player) != entity.func_145782_y()) {
			LegendsProperties.SCENT_TRACKING_ENTITY.set(player, entity.func_145782_y());
		}
	}
	
	/**
	 * Compares entity ids only, so a stored -1 never matches a real entity.
	 */
	public static boolean isScentTrackingEntity(EntityPlayer player, EntityLivingBase entity) {
		return entity.func_145782_y() == LegendsProperties.SCENT_TRACKING_ENTITY.get(player);
	}
	
	public static boolean hasShapeshifted(EntityPlayer player) {
		return LegendsProperties.SHAPESHIFT.get(player);
	}
	
	/**
	 * A running spider slingshot forces hand 0; otherwise the stored WEB_HAND is used.
	 */
	public static int getWebHand(EntityPlayer player) {
		return LegendsProperties.SPIDER_SLINGSHOT.get(player) > 0 ? 0 : LegendsProperties.WEB_HAND.get(player);
	}
	
	/**
	 * Players without an IronMan character get 0.
	 */
	public static int getIronManMark(EntityPlayer player) {
		if (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan) {
			return ((IronMan)LegendsHelper.getCharacter(player)).getIndex();
		}
		return 0;
	}
	
	public static int getFlyingAnimationType(EntityPlayer player) {
		return LegendsProperties.FLYING_ANIMATION_TYPE.get(player);
	}
	
	public static void setFlyingAnimationType(EntityPlayer player, int type) {
		if (getFlyingAnimationType(player) != type) {
			LegendsProperties.FLYING_ANIMATION_TYPE.set(player, type);
		}
	}
	
	public static int getLevitationAnimationType(EntityPlayer player) {
		return LegendsProperties.LEVITATION_ANIMATION_TYPE.get(player);
	}
	
	public static void setLevitationAnimationType(EntityPlayer player, int type) {
		if (getLevitationAnimationType(player) != type) {
			LegendsProperties.LEVITATION_ANIMATION_TYPE.set(player, type);
		}
	}
	
	/**
	 * Maps stored model 1 to 142, 2 to 240 and any other value to 152.
	 */
	public static int getIronSpiderModel(EntityPlayer player) {
		return LegendsProperties.IRONSPIDER_MODEL.get(player) == 1 ? 142 : 
			   LegendsProperties.IRONSPIDER_MODEL.get(player) == 2 ? 240 : 152;
	}
	
	/**
	 * Cycles 0 to 1 to 2 and back to 0; any other stored value is left unchanged.
	 */
	public static void cycleIronSpiderModel(EntityPlayer player) {
		if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 0) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 1);
		} else if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 1) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 2);
		} else if (LegendsProperties.IRONSPIDER_MODEL.get(player) == 2) {
			LegendsProperties.IRONSPIDER_MODEL.set(player, 0);
		}
	}
	
	/**
	 * Stored model 1 gives 143 while the suit checked by isWearingSymbioteSpiderManSamRami is worn
	 * and 0 otherwise; any other stored value gives 240.
	 */
	public static int getSymbioteSpiderManModel(EntityPlayer player) {
		return LegendsProperties.SYMBIOTE_SPIDERMAN_MODEL.get(player) == 1 ? (SuitCheckerHelper.isWearingSymbioteSpiderManSamRami(player) ? 143 : 0) : 240;
	}

    /**
     * Awards the tier achievement matching the character's tier for this alt, using entry n-1 of
     * the array for tier n, so tier 3 triggers tier3.
     */
    public static void triggerCharacterAchievement(EntityPlayer player, LegendsCharacter character, String alt) {
        StatBase[] achievements = {LegendsAchievements.tier1, LegendsAchievements.tier2, LegendsAchievements.tier3, LegendsAchievements.tier4, LegendsAchievements.tier5, LegendsAchievements.tier6};
        for (int i = 0; i <= achievements.length; i++) {
            if (character.getTier(player, alt) == i) player.func_71029_a(achievements[i - 1]);
        }
    }

    /**
     * Requires clearance from underBlockCheckerFlight, no climbing and none of the six flight
     * effects. Then either the Castlevania suit or the Drakyula identity, while unmorphed and not
     * in Drakonian form, or any telekinetic flight timer; precedence makes the telekinetic term an
     * alternative to the suit group only.
     */
    public static boolean hasLevitationAnimation(EntityPlayer player) {
        return LegendsMathHelper.underBlockCheckerFlight(player) && !isClimbing(player) && !isClimbingUpsidedown(player) && !StatHelper.isAbilityActive(player, Stat.flight1) && !StatHelper.isAbilityActive(player, Stat.flight2) && !StatHelper.isAbilityActive(player, Stat.flight3) && !StatHelper.isAbilityActive(player, Stat.flight4) && !StatHelper.isAbilityActive(player, Stat.flight5) && !StatHelper.isAbilityActive(player, Stat.limitedFlight) && ((SuitCheckerHelper.isWearingDraculaCastlevania(player) || isDrakyula(player)) && !MorphHelper.isMorphed(player) && LegendsProperties.DRAKONIAN_FORM.get(player).intValue() <= 0 || LegendsProperties.TELEKINETIC_FLIGHT.get(player).intValue() > 0);
    }

    /**
     * Blood lust gives a flat boost of 2; getBloodLustSpeed returns the same value.
     */
    public static int getBloodLustSpeedBoost(EntityPlayer player) {
        return LegendsProperties.BLOOD_LUST.get(player).intValue() > 0 ? 2 : 0;
    }

    public static int getBloodLustSpeed(EntityPlayer player) {
        return getBloodLustSpeedBoost(player);
    }

    public static boolean isRedDeath(EntityPlayer player) {
        return LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.red_death;
    }

    /**
     * Ordinary shades show only without a character; Freddy shades show only inside the dream
     * world.
     */
    public static boolean hasShades(EntityPlayer player) {
        return LegendsProperties.SHADES.get(player).booleanValue() && LegendsHelper.getCharacter(player) == null || LegendsProperties.FREDDY_SHADES.get(player).booleanValue() && LegendsHelper.isInDreamWorld(player);
    }

    public static int getBrutalityStrengthBoost(EntityPlayer player) {
        return LegendsProperties.BRUTALITY.get(player).intValue() > 0 ? 1 : 0;
    }

    /**
     * Same pattern as the other target getters: a positive id that resolves to a living entity,
     * else null.
     */
    public static EntityLivingBase getCarriedTarget(EntityPlayer player) {
        return LegendsProperties.CARRY_TARGET.get(player).intValue() > 0 && player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) != null && player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) instanceof EntityLivingBase ? (EntityLivingBase)player.field_70170_p.func_73045_a(LegendsProperties.CARRY_TARGET.get(player).intValue()) : null;
    }

    /**
     * Levitating needs sneaking as well, because && binds before ||; flying or diving alone is
     * enough.
     */
    public static boolean shouldCapeDive(EntityPlayer player) {
        return isFlying(player) || isLevitating(player) && player.func_70093_af() || isDiving(player);
    }

    /**
     * The closed cape shows only with cape mode or a closed cloak, TICKS_SINCE_PUNCHING at 0 or
     * below, and no animation, aim, two-handed action, swimming, dark inferno or listed vampire or
     * demon ability running.
     */
    public static boolean isCapeModeVisible(EntityPlayer player) {
        return (LegendsProperties.CAPE_MODE.get(player).booleanValue() || SuitCheckerHelper.isCloakClosed(player)) && LegendsProperties.TICKS_SINCE_PUNCHING.get(player).intValue() <= 0 && !isInAnimation(player) && !isAiming(player) && !isUsingBothHands(player) && !isSwimming(player) && LegendsProperties.VAMPIRE_BITE.get(player).intValue() <= 0 && LegendsProperties.BLOOD_LUST.get(player).intValue() <= 0 && LegendsProperties.HYPNOSIS.get(player).intValue() <= 0 && LegendsProperties.VAMPIRES_WRATH.get(player).intValue() <= 0 && LegendsProperties.HELLFIRE.get(player).intValue() <= 0 && !isUsingDarkInferno(player) && LegendsProperties.SOUL_STEAL.get(player).intValue() <= 0 && LegendsProperties.DEMONIC_MEGIDDO.get(player).intValue() <= 0;
    }

    public static boolean isPlayingTheme(EntityPlayer player) {
        return LegendsProperties.THEME_TIMER.get(player).intValue() > 0;
    }

    /**
     * The duration is in seconds and stored as ticks; the stinger index is stored as given.
     */
    public static void startThemeMusic(EntityPlayer player, int duration, int stinger) {
        if(LegendsProperties.THEME_TIMER.get(player).intValue() != duration * 20) LegendsProperties.THEME_TIMER.set(player, duration * 20);
        if(LegendsProperties.THEME_STINGER_INDEX.get(player).intValue() != stinger) LegendsProperties.THEME_STINGER_INDEX.set(player, stinger);
    }

    /**
     * True only at the exact tick value 400, which startThemeMusic stores for a 20-second theme.
     */
    public static boolean hasStartedTheme(EntityPlayer player, String tag) {
        return LegendsProperties.THEME_TIMER.get(player).intValue() == 400;
    }

    public static int getStingerIndex(EntityPlayer player) {
        return LegendsProperties.THEME_STINGER_INDEX.get(player).intValue();
    }

    public static boolean isUsingLightsaberMove(EntityPlayer player) {
        return LegendsProperties.MAULER.get(player).intValue() > 0 ||  LegendsProperties.DEFENSIVE_RUSH.get(player).intValue() > 0 || LegendsProperties.PASSIONATE_STRIKE.get(player).intValue() > 0 || LegendsProperties.BATTLE_PRECOGNITION.get(player).intValue() > 0 || LegendsProperties.SABER_RUSH.get(player).intValue() > 0 || LegendsProperties.VENGEFUL_SLICE.get(player).intValue() > 0 || LegendsProperties.DUELIST.get(player).intValue() > 0 || LegendsProperties.SPIN_ATTACK.get(player).intValue() > 0;
    }

    /**
     * A missing current lightsaber counts as inactive.
     */
    public static boolean isLightsaberActive(EntityPlayer player) {
        ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
        return lightsaber != null && ItemLightsaberBase.isActive(lightsaber);
    }

    /**
     * With the Green Arrow suit, indexes 1 to 6 choose an arrow name; other indexes change
     * nothing, and WEAPON_WHEEL_GAGDET is not written for this suit. For any other player the
     * index is stored directly.
     */
    public static void setWeaponWheelGadget(EntityPlayer player, int index) {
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
            if (LegendsProperties.WEAPON_WHEEL_GAGDET.get(player).intValue() != index)
                LegendsProperties.WEAPON_WHEEL_GAGDET.set(player, index);
        }
    }

    public static int getCurrentWeaponWheelIndex(EntityPlayer player) {
        return LegendsProperties.WEAPON_WHEEL_GAGDET.get(player).intValue();
    }

    /**
     * Worthiness comes only from the three suit checks, not from a character or legacy.
     */
    public static boolean isWorthy(EntityPlayer player) {
        return SuitCheckerHelper.isWearingThor(player) || SuitCheckerHelper.isWearingVision(player) || SuitCheckerHelper.isWearingCaptainAmerica(player);
    }

    public static boolean isInParticleAccelerator(EntityPlayer player) {
        return LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player).intValue() > 0;
    }

    /**
     * Only a duration of exactly 30 on the server starts the timer (600 ticks) and plays the
     * sound. Any other duration, or a client call, only updates the forced rotation, which is
     * written whenever it differs.
     */
    public static void setInParticleAccelerator(EntityPlayer player, int duration, float rotation) {
        if(duration == 30 && !player.field_70170_p.field_72995_K) {
            if(LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.get(player).intValue() != duration * 20) LegendsProperties.IS_IN_PARTICLE_ACCELERATOR.set(player, duration * 20);
            player.field_70170_p.func_72956_a(player, "sum:particle_accelerator", 2.0F, 1.0F);
        }
        if(LegendsProperties.FORCED_ROTATION.get(player).floatValue() != rotation) LegendsProperties.FORCED_ROTATION.set(player, rotation);
    }

    public static boolean isInAdamantiumBath(EntityPlayer player) {
        return LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player).intValue() > 0;
    }

    /**
     * Same pattern as setInParticleAccelerator without the sound: only duration 30 on the server
     * sets the 600-tick timer.
     */
    public static void setInAdamantiumBath(EntityPlayer player, int duration, float rotation) {
        if(duration == 30 && !player.field_70170_p.field_72995_K) {
            if(LegendsProperties.IS_IN_ADAMANTIUM_BATH.get(player).intValue() != duration * 20) LegendsProperties.IS_IN_ADAMANTIUM_BATH.set(player, duration * 20);
        }
        if(LegendsProperties.FORCED_ROTATION.get(player).floatValue() != rotation) LegendsProperties.FORCED_ROTATION.set(player, rotation);
    }

    /**
     * Writes only on the server world and only when the flag changes.
     */
    public static void setSecretSkin(EntityPlayer player, boolean flag) {
        if(!player.field_70170_p.field_72995_K)
            if(LegendsProperties.SECRET_SKIN.get(player).booleanValue() != flag) LegendsProperties.SECRET_SKIN.set(player, flag);
    }

    /**
     * Accepts any entity; non-players never have the secret skin.
     */
    public static boolean hasSecretSkin(Entity entity) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return LegendsProperties.SECRET_SKIN.get(player).booleanValue();
        }
        return false;
    }

    public static String getShapeshiftTargetID(EntityPlayer player) {
        return LegendsProperties.SHAPESHIFT_TARGET_ID.get(player);
    }

    /**
     * Compares with equals, so a stored value of null would fail here before any write.
     */
    public static void setShapeshiftTargetID(EntityPlayer player, String name) {
        if(!getShapeshiftTargetID(player).equals(name)) LegendsProperties.SHAPESHIFT_TARGET_ID.set(player, name);
    }

    public static boolean canShapeshift(EntityPlayer player) {
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IShapeshift && ((IShapeshift) LegendsHelper.getCharacter(player)).canShapeshift(player) || LegacyHelper.isActive(player) && (LegacyHelper.getLegacyClass(player) instanceof IShapeshift) && ((IShapeshift) LegacyHelper.getLegacyClass(player)).canShapeshift(player);
    }

    public static boolean hasClawsAndFangs(EntityPlayer player) {
        return LegendsProperties.CLAWS_AND_FANGS.get(player).booleanValue();
    }

    public static void setClawsAndFangs(EntityPlayer player, boolean clawsAndFangs) {
        if(hasClawsAndFangs(player) != clawsAndFangs) LegendsProperties.CLAWS_AND_FANGS.set(player, clawsAndFangs);
    }

    /**
     * Only active legacies have a flame color; other players get 0 even when LEGACY_FLAME is set.
     */
    public static int getFireColor(EntityPlayer player) {
        if(LegacyHelper.isActive(player)) return LegendsProperties.LEGACY_FLAME.get(player).intValue();
        else return 0;
    }

    public static boolean hasFootClaws(EntityPlayer player) {
        return LegendsProperties.FOOTCLAWS.get(player).booleanValue();
    }

    public static void setFootClaws(EntityPlayer player, boolean footClaws) {
        if(hasFootClaws(player) != footClaws) LegendsProperties.FOOTCLAWS.set(player, footClaws);
    }

    public static boolean hasESP(EntityPlayer player) {
        return StatHelper.isAbilityActive(player, Stat.symbioticAwareness);
    }

    /**
     * Only for werewolves: scans a box 50 blocks out in each direction, excluding the player, and
     * returns on the first guildmate player who is also a werewolf.
     */
    public static boolean isAllyWerewolfNearby(EntityPlayer player) {
        if (LegendsHelper.isWerewolf(player)) {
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

    /**
     * Looks 5 blocks out for any player outside the player's guild; guildmates are ignored, so a
     * crowd of guildmates returns false.
     */
    public static boolean isPlayerNearby(EntityPlayer player) {
        List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
        for (int i = 0; i < list.size(); i++) {
            Entity entity1 = (Entity)list.get(i);

            if ((entity1 instanceof EntityLivingBase)) {
                EntityLivingBase entity = (EntityLivingBase)entity1;

                if ((entity instanceof EntityPlayer) && !GuildHelper.isInSameGuild(player, (EntityPlayer) entity)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Covers the blood abilities tracked by timers plus the bloodbending and blood strangle flags.
     */
    public static boolean isUsingBloodForceMove(EntityPlayer player) {
        return LegendsProperties.BLOOD_DRAIN.get(player).intValue() > 0 || LegendsProperties.BLOOD_BLAST.get(player).intValue() > 0 || LegendsProperties.BLOOD_SPHERE.get(player).intValue() > 0 || LegendsProperties.BLOOD_AURA.get(player).intValue() > 0 || LegendsProperties.PARALYSIS.get(player).intValue() > 0 || LegendsProperties.BLOOD_FOUNTAIN.get(player).intValue() > 0 || LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player) || LegendsProperties.BLOOD_WAVE.get(player).intValue() > 0 || LegendsProperties.BLOOD_SPIKES.get(player).intValue() > 0 || LegendsProperties.BLOOD_VORTEX.get(player).intValue() > 0 || LegendsProperties.FATALITY.get(player).intValue() > 0;
    }

    public static float getTransparencyAmount(EntityPlayer player) {
        return LegendsProperties.TRANSPARENCY.get(player);
    }

    /**
     * Shadow blitz counts only while moving, because && binds to that last term alone.
     */
    public static boolean isTransparent(EntityPlayer player) {
        return isIntangible(player) || isCloaking(player) || LegendsProperties.SHADOW_FORM.get(player).intValue() > 0 || LegendsProperties.TIMED_PHASING.get(player).intValue() > 0 || LegendsProperties.PHASE_SINK.get(player).intValue() > 0 || LegendsProperties.SHADOW_BLITZ.get(player).intValue() > 0 && LegendsHelper.isMoving(player);
    }

    public static boolean playerTurn(EntityPlayer player) {
        return LegendsProperties.PLAYER_TURN.get(player);
    }

    /**
     * Server only; the message is sent on every call, even when the flag already held that value.
     */
    public static void setPlayerTurn(EntityPlayer player, boolean enabled) {
        if(!player.field_70170_p.field_72995_K) {
            if(LegendsProperties.PLAYER_TURN.get(player).booleanValue() != enabled) LegendsProperties.PLAYER_TURN.set(player, enabled);
            if(enabled) player.func_145747_a(new ChatComponentText(LegendsChatFormat.green + "Player-Turn enabled."));
            else player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Player-Turn disabled."));
        }
    }

    /**
     * Takes seconds and stores ticks; skipped when that tick count is already stored.
     */
    public static void setSleepCooldown(EntityPlayer player, int duration) {
        if(getSleepCooldown(player) != duration * 20) LegendsProperties.SLEEP_COOLDOWN.set(player, duration * 20);
    }

    public static int getSleepCooldown(EntityPlayer player) {
        return LegendsProperties.SLEEP_COOLDOWN.get(player);
    }

    // Stored as "dim:x,y/z"
    public static void setMagnagiumPosition(EntityPlayer player, int dimID, int x, int y, int z) {
            // Dimension 0 at (10, 64, -5) stores "0:10,64/-5"; the write is skipped when the same
            // string is already stored.
            if(!(dimID + ":" + x + "," + y + "/" + z).equals(LegendsProperties.MAG_POSITION.get(player)))  LegendsProperties.MAG_POSITION.set(player, dimID + ":" + x + "," + y + "/" + z);
    }

    public static String getMagPosition(EntityPlayer player) {
        return LegendsProperties.MAG_POSITION.get(player);
    }

    /**
     * Parses the text before the colon, so "0:10,64/-5" gives dimension 0.
     */
    public static int getMagDimension(EntityPlayer player) {
        return Integer.valueOf(getMagPosition(player).substring(0, getMagPosition(player).indexOf(':')));
    }

    /**
     * Parses the three numbers between the separators, so "0:10,64/-5" gives (10, 64, -5) as block
     * coordinates in a Vec3.
     */
    public static Vec3 getMagLocation(EntityPlayer player) {
        int x = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf(':') + 1, getMagPosition(player).indexOf(',')));
        int y = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf(',') + 1, getMagPosition(player).indexOf('/')));
        int z = Integer.valueOf(getMagPosition(player).substring(getMagPosition(player).indexOf('/') + 1, getMagPosition(player).length()));
        return Vec3.func_72443_a(x, y, z);
    }

    public static int getLastMagDimension(EntityPlayer player) {
        return LegendsProperties.PREV_MAG_DIM.get(player).intValue();
    }

    /**
     * Invincible, shadow form, liquid form, blocking or an activated ultimate each prevent
     * staggering.
     */
    public static boolean isStaggerable(EntityPlayer player) {
        return !isInvincible(player) && LegendsProperties.SHADOW_FORM.get(player).intValue() <= 0 && LegendsProperties.LIQUID_FORM.get(player).intValue() <= 0 && !isBlocking(player) && !LegendsProperties.HAS_ACTIVATED_ULT.get(player).booleanValue();
    }

    public static String getWerewolfType(Entity entity) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            return LegendsProperties.WEREWOLF_TYPE.get(player);
        }
        // Non-player entities get "black", the same fallback getSymbioteType uses.
        return "black";
    }

    public static void setWerewolfType(EntityPlayer player, String type) {
        LegendsProperties.WEREWOLF_TYPE.set(player, type);
    }

    /**
     * Flips the stored flag each call, so two calls restore the original value.
     */
    public static void toggleThorLightning(EntityPlayer player) {
        LegendsProperties.THOR_LIGHTNING.set(player, !LegendsProperties.THOR_LIGHTNING.get(player).booleanValue());
    }

    /**
     * Needs night in the player's world, an active legacy and the lunarAffinity power learned.
     */
    public static boolean hasLunarEmpowerment(EntityPlayer player) {
        return LegendsHelper.isNight(player.field_70170_p) && LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.lunarAffinity);
    }

    public static boolean isSquinting(EntityPlayer player) {
        return LegendsProperties.SQUINT.get(player).booleanValue();
    }

    public static void setSquinting(EntityPlayer player, boolean squinting) {
        if(isSquinting(player) != squinting) LegendsProperties.SQUINT.set(player, squinting);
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

    /**
     * Returns the character if one is set, else the active legacy class, else the player itself;
     * callers must check the runtime type of the result.
     */
    public static <T> Object getPlayerType(EntityPlayer player) {
        return LegendsHelper.getCharacter(player) != null ? LegendsHelper.getCharacter(player) : LegacyHelper.isActive(player) ? LegacyHelper.getLegacyClass(player) : player;
    }

    public static boolean isUsingDarkInferno(EntityPlayer player) {
        return LegendsProperties.DARK_INFERNO.get(player).intValue() > 0 || LegendsProperties.DARK_INFERNO_CRIT.get(player).intValue() > 0;
    }

    /**
     * WolfMan characters always have it; legacy players must be exactly the werewolf class and
     * have learned the huntingSeason power.
     */
    public static boolean hasHuntingSeasons(EntityPlayer player) {
        return LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof WolfMan || LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) == LegacyRegistry.werewolf && LegacyHelper.hasLearnedPower(player, LegacyRegistry.huntingSeason);
    }
}
