/*
 * Defines the werewolf legacy: its identity, default and learnable powers, the per-tick stat
 * logic, and the text for its stats and description screens. Unless Bury the Beast is learned,
 * each stats call decides from the world's day/night state whether to change into or out of the
 * werewolf morph. It then applies the buffs in unWeakenedStats only while the player is morphed,
 * and applies the fall-damage immunity and sound weakness in both forms. The numbers getStats
 * prints mirror the ones unWeakenedStats applies, so a change to one needs the same change in the
 * other.
 */
package com.ralnonia.horror.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IToss;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyWerewolf extends LegendsLegacy implements IMorph, IWallClimber, ITerror, IToss {

    /**
     * Static, so every instance of this legacy shares one list, and addPower and removePower
     * change it for all of them.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per-instance list of ability keys this legacy occupies; getTakenKeys fills it when first
     * asked.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    public LegacyWerewolf() {
    }

    @Override
    public String getName() {
        return LegacyClassNames.werewolf;
    }

    @Override
    public String getDisplayName() {
        return "Werewolf";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.dark;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.red;
    }

    /**
     * Adds key 13, the same key setDefaultAbilities checks for the morph, only when it is absent.
     * Repeated calls therefore keep a single entry and return the same list object.
     */
    @Override
    public List<Integer> getTakenKeys() {
        if (!takenKeys.contains(13))
            takenKeys.add(13);
        return takenKeys;
    }

    /**
     * Rebinds key 13 to the werewolf morph only if it holds something else, so a player who
     * already has the morph there is left untouched.
     */
    @Override
    public void setDefaultAbilities(EntityPlayer player) {
        // Default morph
        if (LegacyHelper.getAbility(player, 13) != LegacyRegistry.werewolfMorph)
            LegacyHelper.setDefaultAbilities(player, LegacyRegistry.werewolfMorph, 13);
    }

    @Override
    public void addPower(LegacyPower power) {
        powers.add(power);
    }

    /**
     * ArrayList.remove by object drops only the first equal entry, so a power added twice needs
     * two removals.
     */
    @Override
    public void removePower(LegacyPower power) {
        powers.remove(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        return LegacyHelper.powersList(powers);
    }

    /**
     * Builds a new list on each call with three powers, the morph first; the local name hides the
     * static field of the same name.
     */
    @Override
    public ArrayList getDefaultPowers(EntityPlayer player) {
        ArrayList<LegacyPower> powers = new ArrayList<LegacyPower>();
        powers.add(LegacyRegistry.werewolfMorph);
        powers.add(LegacyRegistry.concussiveRoar);
        powers.add(LegacyRegistry.canineBite);
        return powers;
    }

    /**
     * A form change is only attempted on the server side, when the player's tick counter is a
     * multiple of 10 (ticks 0, 10, 20 and so on), so there is at most one attempt every ten ticks.
     */
    @Override
    public void stats(EntityPlayer player) {
        // Without Bury the Beast the form follows the day/night cycle
        if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.buryTheBeast)) {
            // Morph at night
            if (!player.field_70170_p.field_72995_K && !player.field_70170_p.func_72935_r() && !MorphHelper.isMorphed(player) && (LegendsHelper.getTicks(player) % 10 == 0)) {
                // A change is skipped, not queued, while the player is against a block or wears
                // armor MorphHelper rejects; the next multiple-of-10 tick tries again.
                if (!LegendsHelper.isAgainstBlock(player) && !MorphHelper.hasIllegalArmor(player)) {
                    MorphHelper.morph(player, MorphRegistry.werewolf);
                }
            }
            // Unmorph at day
            else if (!player.field_70170_p.field_72995_K && player.field_70170_p.func_72935_r() && MorphHelper.isMorphed(player) && (LegendsHelper.getTicks(player) % 10 == 0)) {
                if (!LegendsHelper.isAgainstBlock(player) && !MorphHelper.hasIllegalArmor(player)) {
                    // Same MorphHelper.morph call as the night branch; this branch is reached only
                    // in daytime while MorphHelper already reports a morph.
                    MorphHelper.morph(player, MorphRegistry.werewolf);
                }
            }
        }
        // Morphed stats
        if (PlayerHelper.isMorphed(player)) {
            // The buffs depend on PlayerHelper.isMorphed, not on the time of day, so with Bury the
            // Beast learned they follow whatever form the player is in.
            unWeakenedStats(player);
        }
        LegendsImmunities.fallDamage(player);
        LegendsWeaknesses.sound(player);
    }

    /**
     * Strength is 20 with beastialStrength2, else 10 with beastialStrength1, else 4, so a player
     * who has learned only tier 1 gets 10.
     */
    private void unWeakenedStats(EntityPlayer player) {
        StatusAbility.strength.run(player, (LegacyHelper.hasLearnedPower(player, LegacyRegistry.beastialStrength2)) ? 20 : (LegacyHelper.hasLearnedPower(player, LegacyRegistry.beastialStrength1) ? 10 : 4));
        // The first speed value is 8 during an ambush while invisible, else 7 with lunar
        // empowerment, else 5. The second is 8 in the same ambush case, else 5 when
        // MOONLIGHT_MADNESS is above 0, else -1. A lunar-empowered player with no ambush and no
        // madness gets 7 and -1.
        StatusAbility.speed.run(player, (LegendsProperties.AMBUSH.get(player) > 0 && PlayerHelper.isInvisible(player)) ? 8 : (PlayerHelper.hasLunarEmpowerment(player)) ? 7 : 5, (LegendsProperties.AMBUSH.get(player) > 0 && PlayerHelper.isInvisible(player)) ? 8 : (LegendsProperties.MOONLIGHT_MADNESS.get(player) > 0) ? 5 : -1);
        StatusAbility.jumpBoost.run(player, 10);
        // Fortitude of 8 or 7 and regeneration of 2 match the figures getStats prints.
        LegendsAbilities.fortitude(player, (PlayerHelper.hasLunarEmpowerment(player)) ? 8 : 7);
        LegendsAbilities.regeneration(player, 2);
        // Night vision is granted only on the server side at night; on the client side, and by
        // day, enhancedVision runs instead.
        if (!player.field_70170_p.field_72995_K && LegendsHelper.isNight(player.field_70170_p))
            PowersHandler.nightVision(player, 220, 2);
        else
            LegendsAbilities.enhancedVision(player);
        // Terror is called in both cases; when the power is not learned, -1 is passed instead of
        // skipping the call.
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror))
            LegendsAbilities.terror(player, 10);
        else
            LegendsAbilities.terror(player, -1);
        // Extra forward push while airborne
        if (!player.field_70122_E && player.field_70701_bs > 0.1f && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player) && LegendsProperties.LEAP.get(player) <= 0 && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player)) {
            // 0.017453292 is π/180, so yawRad is the value in radians. For example, 90 becomes about
            // 1.5708.
            float yawRad = player.field_70177_z * 0.017453292F;
            // Each qualifying call adds 0.02 along the direction from yawRad on both axes.
            player.field_70159_w -= MathHelper.func_76126_a(yawRad) * 0.02D;
            // With a yaw of 0 the sine is 0 and the cosine 1, so only this field changes, growing
            // by 0.02. At a yaw of 90 the previous field falls by 0.02 instead. Since sin² + cos²
            // = 1, the push always has a length of 0.02.
            player.field_70179_y += MathHelper.func_76134_b(yawRad) * 0.02D;
        }
    }

    /**
     * Returns false in every case for this legacy.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        return false;
    }

    /**
     * Builds the stats screen text. Titles come from LegendsStringFormatter and descriptions are
     * wrapped at 40 columns, while the hand-written lines are already split to about that width.
     */
    @Override
    public ArrayList getStats(EntityPlayer player) {
        ArrayList<String> powers = new ArrayList<String>();
        powers.clear();
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.jumpBoost.getDisplayName(), StatusAbility.jumpBoost.getAmplifier(player)));

        // Shows 8 or 7 using the same lunar empowerment test that unWeakenedStats uses for
        // fortitude.
        if (PlayerHelper.hasLunarEmpowerment(player))
            powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "" + 8);
        else
            powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "" + 7);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "" + 2);
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude.");
        powers.add(LegendsChatFormat.bold + "Night Vision");
        powers.add("Able to see more clearly in the dark. At");
        powers.add("night you gain night vision.");
        // The 1 shown here matches what getClimbingAmplifier returns.
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "1");
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        // Listed only when the terror power is learned, matching the terror value of 10 applied in
        // unWeakenedStats.
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror)) {
            powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "" + 10);
            powers.add("Instill fear in your enemies, causing");
            powers.add("them to tremble in your presence. All");
            powers.add("players within your terror radius are");
            powers.add("grounded and given the Scared debuff.");
        }
        // Empty strings act as spacer lines between the sections.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");

        powers.add("- Silver (Deals extra damage)");
        powers.add("- Sound");
        return powers;
    }

    @Override
    public ArrayList getDescription(EntityPlayer player) {
        // Fixed lore text, split by hand into lines of about 40 columns.
        ArrayList<String> list = new ArrayList<String>();
        list.add("A form of shapeshifter cursed with");
        list.add("beastblood, werewolves (also known as");
        list.add("lycanthropes) possess the ability to");
        list.add("transform into a beastial wolf. While in");
        list.add("these feral forms, they posses enhanced");
        list.add("canine abilities, as well as superhuman");
        list.add("strength, speed, and agility. They are");
        list.add("pack hunters by nature, often communing");
        list.add("with others of their kind. They are often");
        list.add("seen as the sworn enemy of the vampire,");
        list.add("resulting in sporadic tribal wars.");
        return list;
    }

    @Override
    public List<String> morphs(EntityPlayer player) {
        // A single entry: the name of the same werewolf morph that stats changes into.
        List<String> morphs = Lists.newArrayList();
        morphs.add(MorphRegistry.werewolf.getName());
        return morphs;
    }

    @Override
    public boolean isPassive(EntityPlayer player) {
        // Passive while the RAMMING property is 0 or below; any positive value makes it
        // non-passive.
        return LegendsProperties.RAMMING.get(player) <= 0;
    }

    @Override
    public boolean isClimbing(EntityPlayer player) {
        // Reports not climbing in every case; no climbing state is kept in this class.
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        return 1;
    }

    @Override
    public boolean canToss(EntityPlayer player) {
        // Tossing depends only on whether the toss power has been learned.
        return LegacyHelper.hasLearnedPower(player, LegacyRegistry.toss);
    }

}
