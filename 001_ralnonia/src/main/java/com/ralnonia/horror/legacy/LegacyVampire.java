/*
 * Defines the vampire legacy: its fixed identity values, the fangs key, the default power list,
 * the stat logic run per player and the text shown for its stats and lore. stats is the central
 * routine. It grants flight in beast form and applies sunlight penalties unless daywalker is
 * learned. It then calls unWeakenedStats, whose strength and regeneration scale with blood amount
 * and whose strength, speed and acrobatics drop under werewolf venom. getStats and getDescription
 * only build display strings, while morphs, canStealth and the climbing methods answer from
 * learned powers, morph state or constants.
 */
package com.ralnonia.horror.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.legacy.LegacyClassNames;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyPower;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.legacy.LegacyType;
import com.ralnonia.legends.legacy.LegendsLegacy;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHiddenName;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyVampire extends LegendsLegacy implements IMorph, ITerror, IHiddenName, IStealth, IWallClimber
{
    /**
     * Static, so every LegacyVampire instance shares one power list; addPower and removePower
     * change it for all of them.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per-instance and filled on demand by getTakenKeys; the same list object is returned each
     * time, so callers holding it see the later addition.
     */
    List<Integer> takenKeys = Lists.newArrayList();

    @Override
    public String getName()
    {
        return LegacyClassNames.vampire;
    }

    @Override
    public String getDisplayName()
    {
        return "Vampire";
    }

    @Override
    public LegacyType getType(EntityPlayer player)
    {
        return LegacyType.dark;
    }

    @Override
    public int getClassColor(EntityPlayer player)
    {
        return ClassColors.red;
    }

    @Override
    public List<Integer> getTakenKeys()
    {
        // Slot 13 is the key that setDefaultAbilities fills with fangs. 13 is appended to the
        // list only once.
        if (!takenKeys.contains(13))
        {
            takenKeys.add(13);
        }
        return takenKeys;
    }

    @Override
    public void setDefaultAbilities(EntityPlayer player)
    {
        // Only writes fangs when slot 13 holds something else, so repeated calls leave an
        // already-set slot untouched.
        if (LegacyHelper.getAbility(player, 13) != LegacyRegistry.fangs)
        {
            LegacyHelper.setDefaultAbilities(player, LegacyRegistry.fangs, 13);
        }
    }

    @Override
    public void addPower(LegacyPower power)
    {
        powers.add(power);
    }

    @Override
    public void removePower(LegacyPower power)
    {
        // List.remove(Object) drops the first equal entry and does nothing when the power is
        // absent.
        powers.remove(power);
    }

    @Override
    public List<LegacyPower> getPowers()
    {
        // Callers get whatever LegacyHelper.powersList builds from the shared static list, not the
        // field itself.
        return LegacyHelper.powersList(powers);
    }

    @Override
    public ArrayList getDefaultPowers(EntityPlayer player)
    {
        // This local list shadows the static powers field; a new list is built on each call in the
        // order fangs, vampireBite, bloodVision, vampirization.
        ArrayList<LegacyPower> powers = new ArrayList<>();
        powers.add(LegacyRegistry.fangs);
        powers.add(LegacyRegistry.vampireBite);
        powers.add(LegacyRegistry.bloodVision);
        powers.add(LegacyRegistry.vampirization);
        return powers;
    }

    @Override
    public void stats(EntityPlayer player)
    {

        // Vampire beast form can fly while not climbing
        if (MorphHelper.isVampireBeast(player) && !PlayerHelper.isClimbing(player) && !PlayerHelper.isClimbingUpsidedown(player))
        {
            // Climbing, upright or upside down, suppresses flight, so a beast on a wall stays on
            // the wall.
            LegendsAbilities.flightLegacy(player, 3);
        }
        // Weaknesses if in daylight without Daywalker Ability
        if (StatHelper.isAbilityActive(player, Stat.isInSunlight) && !LegacyHelper.hasLearnedPower(player, LegacyRegistry.daywalker))
        {
            // Sunlight forces IS_MORPHED off, so any bat, wolf or beast form ends while exposed.
            if (MorphHelper.isMorphed(player))
            {
                LegendsProperties.IS_MORPHED.set(player, false);
            }
            // Nausea is applied on every stats call made while in sunlight, not just once.
            LegendsEffects.addNausea(player, 100, 100);
            // Passes when func_82169_q(3) is null, or when its func_77973_b() result is
            // LegacyDefaultSuit.helmet; any other item in slot 3 skips the func_70015_d call.
            if (player.func_82169_q(3) == null || player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() == LegacyDefaultSuit.helmet)
            {
                // Mist form values of zero or below count as not in mist; func_70015_d(1) also
                // needs func_85032_ar() to be false.
                if (!player.func_85032_ar() && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
                {
                    player.func_70015_d(1);
                }
            }
        }
        // Buffed stats if not in daylight, wearing helmet, or indoors under a block
        if (!StatHelper.isAbilityActive(player, Stat.isInSunlight))
        {
            // Outside sunlight at night the buffs always run; by day they run only when the
            // condition below holds.
            if (!LegendsHelper.isNight(player.field_70170_p))
            {
                // Daytime buffs run if func_70026_G() or func_70090_H() is true, or func_72937_j
                // at the floored position is false, or it is true but slot 3 holds an item other
                // than the default helmet. With slot 3 empty and the first three checks failing,
                // no buffs are given.
                if (player.func_70026_G() || player.func_70090_H() || !player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) || player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != LegacyDefaultSuit.helmet)
                {
                    unWeakenedStats(player);
                }
            }
            else
            {
                unWeakenedStats(player);
            }
        }

        // Immunities
        LegendsImmunities.fallDamage(player);

        // Weaknesses
        LegendsWeaknesses.sound(player);
        // The sunlight weakness is skipped entirely once daywalker is learned, matching the
        // alternate weakness text in getStats.
        if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.daywalker))
        {
            LegendsWeaknesses.sunlight(player);
        }
    }

    private void unWeakenedStats(EntityPlayer player)
    {
        if (!MorphHelper.isBat(player) && !MorphHelper.isWolf(player) && LegendsProperties.MIST_FORM.get(player).intValue() <= 0)
        {
            if (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H))
            {
                // Under werewolf venom strength is halved: with blood 0, (4+0)/2 is 2; with blood
                // 120, (4+2)/2 is 3, capped to 2. The beast form gets 3 instead.
                StatusAbility.strength.run(player, MorphHelper.isVampireBeast(player) ? 3 : Math.min((4 + PlayerHelper.getBloodAmount(player) / 50) / 2, 2));
            }
            else
            {
                // Integer division makes blood steps of 50: blood 49 gives 4, blood 50 gives 5,
                // and blood 120 gives min(6,5) = 5. The beast form always gets 6.
                StatusAbility.strength.run(player, MorphHelper.isVampireBeast(player) ? 6 : Math.min(4 + PlayerHelper.getBloodAmount(player) / 50, 5));
            }
            // The blood-lust boost is added to both arguments: a boost of 2 gives 7 and 1, but
            // venom replaces the first argument with -1 while the second stays 1.
            StatusAbility.speed.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? -1 : 5 + PlayerHelper.getBloodLustSpeedBoost(player), -1 + PlayerHelper.getBloodLustSpeedBoost(player));
            StatusAbility.acrobatics.run(player, player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H) ? 2 : 4);
            // A terror value of -1 is passed whenever terror is not learned or the player is in
            // bat, wolf or mist form.
            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror))
            {
                LegendsAbilities.terror(player, 10);
            }
            else
            {
                LegendsAbilities.terror(player, -1);
            }
        }
        else
        {
            LegendsAbilities.terror(player, -1);
        }
        // Fortitude 5 and regeneration are applied in every form, including bat, wolf and mist.
        LegendsAbilities.fortitude(player, 5);
        // The garlic stat suppresses mental defense for as long as it is active.
        if (!StatHelper.isAbilityActive(player, Stat.garlic))
        {
            LegendsAbilities.mentalDefense(player, 3);
        }
        // Blood 50 or more doubles regeneration from 1 to 2, which is the threshold the getStats
        // text calls half the meter.
        LegendsAbilities.regeneration(player, PlayerHelper.getBloodAmount(player) >= 50 ? 2 : 1);
        // Night vision is requested only when field_72995_K is false and it is night; every other
        // call gets enhancedVision.
        if (!player.field_70170_p.field_72995_K && LegendsHelper.isNight(player.field_70170_p))
        {
            PowersHandler.nightVision(player, 220, 2);
        }
        else
        {
            LegendsAbilities.enhancedVision(player);
        }
        LegendsAbilities.waterBreathing(player);
        LegendsAbilities.vacuumAdaptation(player);
        LegendsImmunities.poison(player);
        LegendsImmunities.wither(player);
    }

    @Override
    public boolean getWeaknesses(EntityPlayer player)
    {
        return false;
    }

    @Override
    public ArrayList getStats(EntityPlayer player)
    {
        ArrayList<String> powers = new ArrayList<>();
        powers.clear();

        // Each status entry gets a formatted title line followed by its description, wrapped at 40
        // characters before being added to the list.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Increases to 5 depending on blood level.", 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "5");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "3");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "1");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Increases to");
        powers.add("2 if blood meter is at least half.");
        powers.add(LegendsChatFormat.bold + "Night Vision");
        powers.add("Able to see more clearly in the dark. At");
        powers.add("night you gain night vision.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Still Heart");
        powers.add("You have no heart beat, making you");
        powers.add("harder to detect. Decreases name tag");
        powers.add("render distance.");
        powers.add(LegendsChatFormat.bold + "Conductivity Control");
        powers.add("Your cold body makes you hard to detect");
        powers.add("through infrared sensors.");
        powers.add(LegendsChatFormat.bold + "Wall Climbing: " + LegendsChatFormat.reset + "2");
        powers.add("Able to vertically scale walls and");
        powers.add("ceilings.");
        powers.add(LegendsChatFormat.bold + "Water Walking");
        powers.add("Able to walk/run on the surface of water.");
        powers.add("Sneak to dive.");
        // The terror entry appears only after the power is learned, mirroring the check in
        // unWeakenedStats.
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror))
        {
            powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + "10");
            powers.add("Instill fear in your enemies, causing");
            powers.add("them to tremble in your presence. All");
            powers.add("players within your terror radius are");
            powers.add("grounded and given the Scared debuff.");
        }
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Wither");
        powers.add("- Suffocation");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        // The sunlight line changes with daywalker, matching which sunlight penalties stats
        // applies.
        if (!LegacyHelper.hasLearnedPower(player, LegacyRegistry.daywalker))
        {
            powers.add("- Sunlight (Weakens defenses and sets");
            powers.add("you on fire if not wearing a helmet)");
        }
        else
        {
            powers.add("- Sunlight (Weakens defenses)");
        }
        powers.add("- Staked in the heart (When in coffin)");
        powers.add("- Silver (Deals extra damage)");
        powers.add("- Garlic (Causes fatigue)");
        powers.add("- Smite (Deals extra damage)");
        powers.add("- Werewolf Venom (Decreases stats by 50%)");
        powers.add("- Sound");
        return powers;
    }

    @Override
    public ArrayList getDescription(EntityPlayer player)
    {
        ArrayList<String> list = new ArrayList<>();
        list.clear();

        list.add("A creature of the undead, vampires feast");
        list.add("on the essence of the living, generally");
        list.add("in the form of blood. Their often charming");
        list.add("and hypnotic abilities lead to their");
        list.add("victims subjugating themselves in a trance");
        list.add("like state, creating an easily accessible");
        list.add("blood bank. They are master manipulators,");
        list.add("able to seduce their target as they");
        list.add("blend seamlessly in society. Many");
        list.add("vampires form clans, creating nests to");
        list.add("retreat to during the day.");
        return list;
    }

    @Override
    public List<String> morphs(EntityPlayer player)
    {
        List<String> morphs = Lists.newArrayList();
        // Bat is listed before wolf; a player who has learned neither gets an empty list.
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.morphBat))
        {
            morphs.add(MorphRegistry.bat.getName());
        }
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.morphWolf))
        {
            morphs.add(MorphRegistry.wolf.getName());
        }
        return morphs;
    }

    @Override
    public boolean canStealth(EntityPlayer player)
    {
        // All three must hold: not morphed, legacy active and shadowstrider learned.
        return !MorphHelper.isMorphed(player) && LegacyHelper.isActive(player) && LegacyHelper.hasLearnedPower(player, LegacyRegistry.shadowstrider);
    }

    @Override
    public boolean isPassive(EntityPlayer player)
    {
        return true;
    }

    @Override
    public boolean isClimbing(EntityPlayer player)
    {
        // The constant 2 below matches the Wall Climbing value shown in getStats.
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player)
    {
        return 2;
    }
}
