package com.ralnonia.legends.management;

import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.asm.ASMMethods;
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

public class PlayerHelper {

    public static final int MAX_STANCEINDEX = 9;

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

    public static void dim54Checker()
    {
        // Each call replaces Main.dim54 and starts another thread. Threads started by earlier
        // calls keep running.
        Main.dim54 = new DIM54();
        Thread thread = new Thread(Main.dim54, "DIM54 Check");
        thread.start();
    }

    public static float getDefaultSize(EntityPlayer player){
        // 0.92 matches the size that getSize maps 0.9206295 to.
        if(SuitCheckerHelper.isWearingWasp(player)) return 0.92F;
        else return 1F;
    }

    public static float getSize(EntityPlayer player)
    {
        // Liquid form and shifter dodge shrink the player to half size before any suit rule is
        // checked.
        if(LegendsProperties.LIQUID_FORM.get(player) > 0 || LegendsProperties.SHIFTER_DODGE.get(player) > 0)
            return 0.5F;
        if(SuitCheckerHelper.isWearingDraculaCastlevania(player)) {
            // Outside true form, the Castlevania Dracula suit fixes the size at 1.14 whatever
            // SCALE holds.
            if (SuitCheckerHelper.isWearingDraculaCastlevania(player) && !MorphHelper.isDraculaTrueForm(player))
                return 1.14F;
            else
            return LegendsProperties.SCALE.get(player) == 1.06295F ? 1F : LegendsProperties.SCALE.get(player) == 0.9206295F ? 0.92F : LegendsProperties.SCALE.get(player);
        }
        if(SuitCheckerHelper.isWearingDrakyula(player) || isDrakyula(player)){
            return 1.14F;
        }
        else{
            // Two exact stored SCALE values map to round sizes: 1.06295 becomes 1 and 0.9206295
            // becomes 0.92. The comparison is exact float equality, so any other value is returned
            // unchanged.
            return LegendsProperties.SCALE.get(player) == 1.06295F ? 1F : LegendsProperties.SCALE.get(player) == 0.9206295F ? 0.92F : LegendsProperties.SCALE.get(player);
        }
    }

    public static boolean hasCustomSize(EntityPlayer player){
        if(LegendsHelper.getCharacter(player) == null) return false;
        if(LegendsHelper.getCharacter(player) instanceof ICustomSize) return true;
        return false;
    }

    public static boolean shouldOverrideReachDistance(EntityPlayer player){
        // Reach is overridden only for scales strictly above 1.
        return ASMMethods.getModifiedEntityScale(player) > 1F;
    }

    public static boolean shouldOverrideScale(EntityPlayer player, float height)
    {
        float width = height;
        // Width is taken equal to height, so one factor is checked against both base sizes. With
        // field_70131_O at 1.8 and field_70130_N at 0.6, a height of 1 returns false and any other
        // value returns true.
        return (height != 1.8F / player.field_70131_O) || (width != 0.6F / player.field_70130_N);
    }

    public static boolean hasCustomModel(EntityPlayer player){
        // A morph alone gives a custom model, even with no character.
        if(LegendsHelper.getCharacter(player) == null) return isMorphed(player);
        return LegendsHelper.getCharacter(player) instanceof ICustomModel || isMorphed(player);
    }

    public static boolean isOverridingScale(EntityPlayer player){
        // This always returns false.
        return false;
    }

    public static boolean areCosmeticsVisible(EntityPlayer player){
        // Any character hides cosmetics.
        if(LegendsHelper.getCharacter(player) != null) return false;
        // With no character, cosmetics are still hidden when armor slot 3 holds a
        // LegacyDefaultSuit and the player has a secret skin.
        if(LegacyHelper.getSuitFromArmor(player, 3) != null && LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyDefaultSuit && hasSecretSkin(player)) return false;
        return true;
    }

    public static void resetCosmetics(EntityPlayer player){
        // Only the Sith eyes and the legacy flame are cleared here.
        LegendsProperties.SITH_EYES.set(player, 0);
        LegendsProperties.LEGACY_FLAME.set(player, 0);
    }

    public static float getLimbSpeed(EntityPlayer player){
        // Players at size 6 or more get a tiny non-zero limb speed rather than zero.
        if(PlayerHelper.getSize(player) >= 6F) return 0.0001F;
        // Integer division groups amplifiers in fours. Amplifiers 0 to 3 give 0.05, 4 to 7 give
        // 0.1, and 8 gives 0.15.
        if(StatHelper.isAbilityActive(player, Stat.speed)) return (StatHelper.getEffect(player, Stat.speed).amplifier / 4 + 1) * 0.05F;
        return 0F;
    }

    // MAIN POWERS
    public static boolean hasPowers(EntityPlayer player){
        // A character grants powers even when no legacy is active.
        if(LegendsHelper.getCharacter(player) != null) return true;
        return LegacyHelper.isActive(player);
    }
    public static boolean isDreamMaster(EntityPlayer player){
        return SuitCheckerHelper.isWearingFreddyKrueger(player);
    }
    public static boolean isKaiju(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) == null) return false;
        return LegendsHelper.getCharacter(player) instanceof IKaiju;
    }
    public static boolean isSpeedster(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster) return true;
        if(LegacyHelper.isActive(player)) return LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster;
        return false;
    }
    public static boolean isNegativeSpeedster(EntityPlayer player)
    {
        if(LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof ISpeedster
                && ((ISpeedster)LegendsHelper.getCharacter(player)).getTrailColor(player) == LightningTrail.red){
            return true;
        }
        // For a legacy speedster, the red trail is read from the SPEEDSTER_TRAIL_COLOR property,
        // where 2 marks it. A character speedster is tested against LightningTrail.red instead.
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
    public static String getObsessionName(EntityPlayer player)
    {
        return LegendsProperties.OBSESSION_NAME.get(player);
    }
    public static String getTriggerScentTarget(EntityPlayer player)
    {
        return LegendsProperties.TRIGGER_SCENT_TARGET.get(player);
    }

    public static int getSpeedsterTrailType(EntityPlayer player){
        if(LegacyHelper.isActive(player)) return LegacyHelper.getSpeedsterTrailColor(player);
        return getSpeedsterTrailColor(player);
    }
    /**
     * Legacy powers take priority over the character's own sound type. With neither, the stored
     * trail color is used.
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

    public static String getSymbioteType(Entity player){
        // Non-player entities always report "black".
        if(player instanceof EntityPlayer) return LegendsProperties.SYMBIOTE_TYPE.get((EntityPlayer) player);
        return "black";
    }

    public static boolean isInKeyMode(EntityPlayer player){
        return LegendsProperties.KEY_MODE.get(player);
    }

    public static boolean hasObsession(EntityPlayer player)
    {
        // An empty name or "0" counts as having no obsession.
        return getObsessionName(player) != null && !getObsessionName(player).equals("") && !getObsessionName(player).equals("0");
    }

    public static boolean hasTriggerScentTarget(EntityPlayer player)
    {
        // An empty value or "0" counts as having no target.
        return getTriggerScentTarget(player) != null && !getTriggerScentTarget(player).equals("") && !getTriggerScentTarget(player).equals("0");
    }

    public static int getFightingStyle(EntityPlayer player)
    {
        try{
            // FIGHTING_INFO holds "style:stance". For example "2:5" gives style 2. A style part
            // that is not a number gives 0.
            return Integer.parseInt(LegendsProperties.FIGHTING_INFO.get(player).substring(0, LegendsProperties.FIGHTING_INFO.get(player).indexOf(':')));
        }
        catch(NumberFormatException e){
            return 0;
        }
    }

    public static void setFightingStyle(EntityPlayer player, int i)
    {
        // The current stance is written back through getCombatStance. During a force dash this
        // stores stance 1.
        LegendsProperties.FIGHTING_INFO.set(player, i + ":" + getCombatStance(player));
    }

    public static int getCombatStance(EntityPlayer player)
    {
        try{
            if(LegendsProperties.FORCE_DASH.get(player) > 0) return 1;
            // The stance is the text after the first ':'. For example "2:5" gives 5. While
            // FORCE_DASH is above zero, the stance reads as 1 whatever is stored.
            return Integer.parseInt(LegendsProperties.FIGHTING_INFO.get(player).substring(LegendsProperties.FIGHTING_INFO.get(player).indexOf(':') + 1, LegendsProperties.FIGHTING_INFO.get(player).length()));
        }
        catch(NumberFormatException e){
            return 0;
        }
    }

    public static void setCombatStance(EntityPlayer player, int i)
    {
        // Only the stance part is replaced. The style is parsed again and stored as a number, so a
        // non-numeric style becomes 0.
        LegendsProperties.FIGHTING_INFO.set(player, getFightingStyle(player) + ":" + i);
    }

    public static String getAction(EntityPlayer player){
        return LegendsProperties.ACTION.get(player);
    }

    public static void setAction(EntityPlayer player, String action)
    {
        // This compares by reference, so the write is skipped only when the same String instance
        // is already stored.
        if(LegendsProperties.ACTION.get(player) != action) LegendsProperties.ACTION.set(player, action);
    }

    public static String getActionTag(EntityPlayer player){
        return LegendsProperties.ACTION.get(player);
    }

    public static boolean isSwimming(EntityPlayer player){
        // Kaiju never use the swimming pose.
        if(isKaiju(player)) return false;
        if(!MorphHelper.isAnimationAllowed(player, "swimming")) return false;
        // The block above and the block below the feet must both be water, and the player must be
        // off the ground. Coordinates are cast with (int), which truncates toward zero.
        return player.func_70090_H() && player.field_70170_p.func_147439_a((int) player.field_70165_t, (int)player.field_70163_u + 1,(int)player.field_70161_v).func_149688_o() == Material.field_151586_h && !player.field_70122_E && player.field_70170_p.func_147439_a((int) player.field_70165_t, (int)player.field_70163_u - 1,(int)player.field_70161_v).func_149688_o() == Material.field_151586_h;
    }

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

    public static boolean isBlocking(EntityPlayer player){
        // Blocking counts only while the player is solid.
        return LegendsProperties.BLOCK.get(player) > 0 && isSolid(player);
    }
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
    public static boolean isFocused(Entity player){
        if(player instanceof EntityLivingBase) return LegendsProperties.TELESCOPIC_VISION.get((EntityLivingBase)player) > 0;
        return false;
    }
    public static boolean isFlying(EntityPlayer player){
        // overrideFlyingAnimation suppresses the flying pose even when its counter is active.
        return LegendsProperties.FLYING_ANIMATION.get(player) > 0 && !overrideFlyingAnimation(player);
    }
    public static boolean isLevitating(EntityPlayer player){
        return LegendsProperties.LEVITATION_ANIMATION.get(player) > 0 && !overrideFlyingAnimation(player);
    }
    public static boolean hasFlight(EntityPlayer player){
        return StatHelper.isAbilityActive(player, Stat.flight1) || StatHelper.isAbilityActive(player, Stat.flight2)
                || StatHelper.isAbilityActive(player, Stat.flight3) || StatHelper.isAbilityActive(player, Stat.flight4)
                || StatHelper.isAbilityActive(player, Stat.flight5) || LegendsHelper.getCharacter(player) instanceof IronMan;
    }
    public static boolean isSitting(EntityPlayer player){
        return getActionTag(player).equals(ACTION_SITTING);
    }
    /**
     * Being in a coffin or an adamantium bath also counts as lying, whatever the action tag says.
     */
    public static boolean isLying(EntityPlayer player) {return getActionTag(player).equals(ACTION_LYING) || isInCoffin(player) || isInAdamantiumBath(player); }
    public static boolean isHugging(EntityPlayer player){ return getActionTag(player).equals(ACTION_HUG); }
    /**
     * Choking counts either from the CHOKE counter or from the choke action tag.
     */
    public static boolean isChoking(EntityPlayer player){ return LegendsProperties.CHOKE.get(player) > 0 || getActionTag(player).equals(ACTION_CHOKE); }
    public static boolean isProwling(EntityPlayer player){ return getActionTag(player).equals(ACTION_PROWL); }
    public static boolean isInPose1(EntityPlayer player){ return getActionTag(player).equals(ACTION_POSE1); }
    public static boolean isCrawling(EntityPlayer player){ return LegendsProperties.CRAWLING.get(player); }
    public static boolean isMeditating(EntityPlayer player){ return LegendsProperties.CORRUPT_CRYSTAL.get(player) || LegendsProperties.CLEANSE_CRYSTAL.get(player) || LegendsProperties.CORRUPT_CRYSTAL_EXECUTIONER.get(player) || LegendsProperties.FORCE_HEALING.get(player) > 0; }
    /**
     * Swinging cancels the gliding pose.
     */
    public static boolean isGliding(EntityPlayer player){ return LegendsProperties.GLIDING.get(player) && !isSwinging(player); }
    public static boolean isPhasing(EntityPlayer player){ return LegendsProperties.PHASING.get(player) || LegendsProperties.TIMED_PHASING.get(player) > 0; }
    public static boolean isIntangible(EntityPlayer player){
        // PHASING alone is not enough. The character, or the active legacy class, must also
        // implement IIntangible.
        return LegendsProperties.PHASING.get(player)  &&
                ((LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IIntangible) ||
                        (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IIntangible));
    }

    public static boolean isPhaseStunned(EntityPlayer player){
        // Being hit with cold cancels the disruptor stun.
        return LegendsProperties.DISRUPTOR.get(player) && !LegendsWeaknesses.wasHitWithCold(player);
    }

    public static boolean isSolid(EntityPlayer player){
        // Any phasing, shadow form, timed phasing or phase sink makes the player non-solid. This
        // also disables blocking.
        return !isPhasing(player) && !isIntangible(player) && LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.TIMED_PHASING.get(player) <= 0 && LegendsProperties.PHASE_SINK.get(player) <= 0;
    }

    public static boolean isInvisible(EntityPlayer player){
        return player.func_70644_a(Potion.field_76441_p) ||
                (isCloaking(player) && LegendsProperties.TRANSPARENCY.get(player) <= 0F) ||
                LegendsProperties.INVISIBLE.get(player) > 0 ||
                LegendsProperties.INVISIBLE_VIBRATIONS.get(player) > 0 ||
                LegendsProperties.ACCELERATED_DECOY.get(player) > 0 ||
                isAbsoluteInvisible(player) ||
                LegendsProperties.EVANESCE.get(player) > 0;
    }
    public static boolean isAbsoluteInvisible(EntityPlayer player){
        // Bifrost hides the player only while its counter is above 10 and at most 180. Dracula
        // teleport hides the player while its counter is above 0 and at most 165.
        return (LegendsProperties.BIFROST.get(player) <= 180 && LegendsProperties.BIFROST.get(player) > 10) ||
                LegendsProperties.MIST_FORM.get(player) > 0 ||
                LegendsProperties.BAT_SWARMING.get(player) > 0 ||
                (LegendsProperties.DRACULA_TELEPORT.get(player) <= 165 && LegendsProperties.DRACULA_TELEPORT.get(player) > 0) ||
                LegendsProperties.PYROKINETIC_INVISIBILITY.get(player) > 0 ||
                LegendsProperties.BAT_HORDE.get(player) > 0 ||
                LegendsProperties.DRAKYULA_TELEPORT.get(player) > 0 ||
                LegendsProperties.LIQUID_FORM.get(player) > 0;
    }

    public static boolean isObsession(EntityPlayer player, EntityLivingBase potentialObsession)
    {
        if(potentialObsession instanceof EntityPlayer){
            EntityPlayer obsession = (EntityPlayer) potentialObsession;
            // This tests the other player's obsession, so it is true when potentialObsession is
            // obsessed with player, not the other way round.
            return hasObsession(obsession) && getObsessionName(obsession).equals(player.getDisplayName());
        }
        return false;
    }
    public static boolean isClimbing(EntityPlayer player){ return LegendsProperties.WALL_CLIMBING.get(player) > 0; }
    public static boolean isClimbingUpsidedown(EntityPlayer player){ return LegendsProperties.CEILING_CLIMBING.get(player) > 0; }
    public static boolean canClimbSurface(EntityPlayer player) {
        // Floored coordinates are used. j is one block below the floored feet position, and the
        // check looks at j and the block beneath it.
        int i = MathHelper.func_76128_c(player.field_70165_t);
        int j = MathHelper.func_76128_c(player.field_70163_u) - 1;
        int k = MathHelper.func_76128_c(player.field_70161_v);
        // Both blocks in this column must be non-solid. The block beside j in the facing direction
        // must be solid: 2 is z-1, 0 is z+1, 3 is x+1 and 1 is x-1. Ceiling climbing rules this
        // out.
        return
                !player.field_70170_p.func_147439_a(i, j - 1, k).func_149688_o().func_76220_a()
                        && !player.field_70170_p.func_147439_a(i, j, k).func_149688_o().func_76220_a()
                        && ((LegendsHelper.getDirectionLooking(player) == 2 && player.field_70170_p.func_147439_a(i,j,k - 1).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 0 && player.field_70170_p.func_147439_a(i,j,k + 1).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 3 && player.field_70170_p.func_147439_a(i + 1,j,k).func_149688_o().func_76220_a()) ||
                        (LegendsHelper.getDirectionLooking(player) == 1 && player.field_70170_p.func_147439_a(i - 1,j,k).func_149688_o().func_76220_a()))
                        && !isClimbingUpsidedown(player);
    }
}
