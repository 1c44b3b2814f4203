/*
 * Defines the Vrykir legacy, a dark class shown in red. Each call to stats applies strength,
 * speed, fortitude, regeneration, terror, stealth, immunities and weaknesses to the player.
 * Strength and speed scale with the player's blood amount, and sunlight cuts them back unless
 * blood aura is active. Powers passed to addPower go into one static list that every instance
 * shares. Key 13 is reserved and bound to the fangs ability. getStats and getDescription return
 * tooltip lines, and the interface methods return fixed lightning, stealth and climbing settings.
 */
package com.ralnonia.battlebourn.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.abilities.status.StatusAbility;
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
import com.ralnonia.legends.management.interfaces.ILightning;
import com.ralnonia.legends.management.interfaces.IMagic;
import com.ralnonia.legends.management.interfaces.ISmokeAura;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITerror;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.management.lightning.Lightning;
import com.ralnonia.legends.management.lightning.LightningStream;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;

import org.apache.commons.lang3.text.WordUtils;

public class LegacyVrykir extends LegendsLegacy implements ITerror, IHiddenName, IStealth, ILightning, ISmokeAura, IWallClimber, IMagic {
    /**
     * Static, so a power added or removed through any LegacyVrykir instance changes the list that
     * getPowers reads for all of them.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Filled lazily by getTakenKeys and kept per instance; it starts empty.
     */
    List<Integer> takenKeys = Lists.newArrayList();


    @Override
    public String getName() {
        return LegacyClassNames.vrykir;
    }

    @Override
    public String getDisplayName() {
        return "Vrykir";
    }

    @Override
    public LegacyType getType(EntityPlayer player) {
        return LegacyType.dark;
    }

    @Override
    public int getClassColor(EntityPlayer player) {
        return ClassColors.red;
    }

    @Override
    public List<Integer> getTakenKeys() {
        // The contains check stops key 13 from being appended again on every call. The live field
        // is returned, so changes a caller makes to it persist.
        if (!takenKeys.contains(13)) {
            takenKeys.add(13);
        }
        return takenKeys;
    }

    @Override
    public void setDefaultAbilities(EntityPlayer player) {
        // Rebinds slot 13 only when it holds something other than fangs, so repeated calls leave
        // an existing fangs binding as it is.
        if (LegacyHelper.getAbility(player, 13) != LegacyRegistry.fangs){
            LegacyHelper.setDefaultAbilities(player, LegacyRegistry.fangs, 13);
        }

    }

    @Override
    public void addPower(LegacyPower power) {
        powers.add(power);
    }

    @Override
    public void removePower(LegacyPower power) {
        powers.remove(power);
    }

    @Override
    public List<LegacyPower> getPowers() {
        return LegacyHelper.powersList(powers);
    }

    @Override
    public ArrayList getDefaultPowers(EntityPlayer player) {
        // This local list shadows the static powers field and is built fresh on each call, so the
        // shared list is never touched here.
        ArrayList<LegacyPower> powers = new ArrayList<>();
        powers.add(LegacyRegistry.fangs);
        powers.add(LegacyRegistry.vampireBite);
        powers.add(LegacyRegistry.vrykirBite);
        return powers;
    }

    @Override
    public void stats(EntityPlayer player) {

        // The whole movement and strength block is skipped in bat form, wolf form or mist form.
        // The mental defense, vision, stealth, immunity and weakness calls below it still run in
        // those forms.
        if (!(MorphHelper.isBat(player) || MorphHelper.isWolf(player) || LegendsProperties.MIST_FORM.get(player) > 0)) {
            // This is the weakened case, and blood aura overrides it. With blood 100, strength is
            // 12 + 100/20 = 17, two below the 19 that unWeakenedStats gives for the same blood.
            if (StatHelper.isAbilityActive(player, Stat.isInSunlight) && LegendsProperties.BLOOD_AURA.get(player) <= 0){
                StatusAbility.strength.run(player, 12 + PlayerHelper.getBloodAmount(player) / 20);
                LegendsAbilities.fortitude(player, 4);
            } else {
                // This point is reached only without the sunlight stat or with blood aura active.
                // At night the full stats apply either way.
                if (LegendsHelper.isNight(player.field_70170_p)) {
                    unWeakenedStats(player);
                // During the day: wet, under cover, or wearing a helmet other than the default suit's
                } else if (player.func_70026_G() || player.func_70090_H() || !player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) || (player.field_70170_p.func_72937_j(MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v)) && player.func_82169_q(3) != null && player.func_82169_q(3).func_77973_b() != LegacyDefaultSuit.helmet)) {
                    // Daytime outside all of these conditions, without the sunlight stat or with
                    // blood aura, applies no strength, fortitude or regeneration on this call.
                    unWeakenedStats(player);
                }
            }

            // Shadow form or slow motion replaces the blood-based speed with a fixed 25 for both
            // arguments.
            if (LegendsProperties.SHADOW_FORM.get(player) <= 0 && LegendsProperties.SLOW_MOTION.get(player) <= 0) {
                // The ternary binds before the addition. With blood aura the first argument is a
                // flat 9; otherwise it is 7 + blood/50, so blood 100 gives 9 and blood 49 gives 7.
                // The second argument is 7 with aura and -1 without.
                StatusAbility.speed.run(player, LegendsProperties.BLOOD_AURA.get(player) > 0 ? 9 : 7 + PlayerHelper.getBloodAmount(player) / 50, LegendsProperties.BLOOD_AURA.get(player) > 0 ? 7 : -1);
            } else {
                StatusAbility.speed.run(player, 25, 25);
            }

            StatusAbility.acrobatics.run(player, 9);
            LegendsAbilities.waterBreathing(player);
            LegendsAbilities.vacuumAdaptation(player);

            // Terror strength 10 is passed only after the terror power is learned; otherwise -1 is
            // passed.
            if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror)){
                LegendsAbilities.terror(player, 10);
            } else {
                LegendsAbilities.terror(player, -1);
            }

        }

        // Everything from here runs in every form, including the bat, wolf and mist forms excluded
        // above.
        LegendsAbilities.mentalDefense(player, 3);
        LegendsAbilities.enhancedVision(player);

        // Stealth is switched on only while unmorphed, the same morph test that canStealth uses.
        if (!MorphHelper.isMorphed(player)) {
            LegendsAbilities.stealth(player, true);
        } else {
            LegendsAbilities.stealth(player, false);
        }

        LegendsImmunities.poison(player);
        LegendsImmunities.wither(player);
        LegendsImmunities.radiation(player);
        LegendsImmunities.suffocation(player);
        LegendsImmunities.fallDamage(player);

        // Both weaknesses are applied on every call, whatever the form, light or blood aura.
        LegendsWeaknesses.sound(player);
        LegendsWeaknesses.sunlight(player);
    }

    /**
     * Applies the full, unweakened stats. stats calls it at night, and by day when the player is
     * shielded from the sun.
     */
    private void unWeakenedStats(EntityPlayer player) {
        if (!MorphHelper.isBat(player)) {
            // As in the speed call in stats, the ternary binds first. Blood aura gives a
            // flat 19. Otherwise strength is 14 + blood/20, so blood 100 also reaches 19 and
            // blood 0 gives 14.
            StatusAbility.strength.run(player, LegendsProperties.BLOOD_AURA.get(player) > 0 ? 19 : 14 + PlayerHelper.getBloodAmount(player) / 20);
        }
        // Fortitude here is 8, double the 4 given in the sunlight branch of stats.
        LegendsAbilities.fortitude(player, 8);
        // The blood test is strict, so blood of exactly 5 gives no regeneration unless blood aura
        // is active.
        if (PlayerHelper.getBloodAmount(player) > 5 || LegendsProperties.BLOOD_AURA.get(player) > 0){
            LegendsAbilities.regeneration(player, 2);
        }
    }



    @Override
    public boolean getWeaknesses(EntityPlayer player) {
        // Reports false for this class.
        return false;
    }


    @Override
    public ArrayList getStats(EntityPlayer player) {
        // Builds the tooltip lines in display order; each call returns a new list.
        ArrayList<String> powers = new ArrayList<>();
        powers.clear();
        // Titles carry the player's current amplifier. Descriptions are word-wrapped at 40 columns
        // and then added through addStringToList.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), StatusAbility.health.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), StatusAbility.strength.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription() + " Increases to 19 depending on blood level. Is decreased by 2 when in sunlight.", 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), StatusAbility.speed.getAmplifier(player)) + " (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription() + " Increases depending on blood meter.", 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), StatusAbility.acrobatics.getAmplifier(player)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        // The fortitude, mental defense and regeneration values are written here as constants, not
        // read from the player.
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 8);
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types. Decreases to 4 in");
        powers.add("sunlight.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 3);
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
        powers.add("When blood meter is greater than 5,");
        powers.add("regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen. Is nullified in sunlight.");
        powers.add(LegendsChatFormat.bold + "Enhanced Vision");
        powers.add("Able to see more clearly in the dark.");
        powers.add(LegendsChatFormat.bold + "Water Breathing");
        powers.add("Able to breathe underwater.");
        powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
        powers.add("Able to survive in outer space without");
        powers.add("need of external aid.");
        powers.add(LegendsChatFormat.bold + "Conductivity Control");
        powers.add("Your cold body makes you hard to detect");
        powers.add("through infrared sensors.");
        powers.add(LegendsChatFormat.bold + "Soullessness");
        powers.add("Due to all bitten vrykir's souls being");
        powers.add("absorbed by Tenebris, vrykir do not feel");
        powers.add("pain in the truest sense. All damage");
        powers.add("received is reduced by 5%. This also");
        powers.add("makes them highly resistant to mental");
        powers.add("attacks, able to avoid certain mental");
        powers.add("effects and staggers. Due to their lack");
        powers.add("of a soul, they do not dream.");
        powers.add(LegendsChatFormat.bold + "Stealth");
        powers.add("Able to vanish in the dark when not");
        powers.add("morphed.");
        // The terror section appears only after terror is learned, mirroring the terror check in
        // stats.
        if (LegacyHelper.hasLearnedPower(player, LegacyRegistry.terror)) {
            powers.add(LegendsChatFormat.bold + "Terror: " + LegendsChatFormat.reset + 10);
            powers.add("Instill fear in your enemies, causing");
            powers.add("them to tremble in your presence. All");
            powers.add("players within your terror radius are");
            powers.add("grounded and given the Scared debuff.");
        }
        powers.add(LegendsChatFormat.bold + "Essence Manipulation");
        powers.add("The etheral force that makes up the");
        powers.add("fabric of existence, you have the ability");
        powers.add("to use your body as a conduit for");
        powers.add("manipulating essence. As a vrykir, you");
        powers.add("naturally harness the mystic blood force,");
        powers.add("the ability to manipulate the essence in");
        powers.add("blood, bending it to your will.");
        // Empty strings act as blank separator lines between sections.
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Poison");
        powers.add("- Wither");
        powers.add("- Radiation");
        powers.add("- Suffocation");
        powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Sunlight (Decreases defenses)");
        powers.add("- Solar (Bypasses damage reduction)");
        powers.add("- Stabbed in the heart (When in coffin)");
        powers.add("- Enchanted Weapons (Deals extra damage");
        powers.add("from smite and sharpness, with silver");
        powers.add("weapon enchantments being the most");
        powers.add("effective)");
        powers.add("- Phasing (Bypasses damage reduction)");
        powers.add("- Sound");
        return powers;
    }

    @Override
    public ArrayList getDescription(EntityPlayer player) {
        // Returns lore text that does not depend on the player, so every player gets the same
        // lines.
        ArrayList<String> list = new ArrayList<>();
        list.clear();
        list.add("Soulless husks of their former selves,");
        list.add("vrykir feed on the souls of others to");
        list.add("sustain their own longevity, usually by");
        list.add("sucking the blood of their victims.");
        list.add("However, more powerful vrykir have less");
        list.add("primal means of achieving such a task,");
        list.add("often absorbing their victim's blood using");
        list.add("their blood force. Their deadening sense");
        list.add("to pain allows them to take extensive");
        list.add("abuse before being put down. They're cold,");
        list.add("often calculating beings who strive for");
        list.add("the preservation of their existence, even");
        list.add("if it comes at the cost of others. There");
        list.add("are three main categories of vrykir:");
        list.add("fledgling, blooded, and lord. Fledglings");
        list.add("are vrykir who just recently turned and");
        list.add("have not yet learned how to hone their");
        list.add("new abilities. When they themselves turn");
        list.add("another soul or drain it dry, they obtain");
        list.add("the status blooded. Blooded are the most");
        list.add("common class, making up nearly 90% of all");
        list.add("vrykir. Lords, on the other hand, are the");
        list.add("clan leaders, usually the most well-versed");
        list.add("and powerful vrykir. The two subtypes of");
        list.add("vrykir are drakonian and malefic.");
        list.add("Drakonian vrykir are vrykir who were");
        list.add("turned under Drakyula's directive or by");
        list.add("himself personally. Often these vrykir");
        list.add("became lords or praetorians, vrykir");
        list.add("assigned to Drakyula's personal guard.");
        list.add("Malefic vrykir was a term attributed to");
        list.add("those who didn't serve under Drakyula or");
        list.add("ally with him, seeing them as rouge");
        list.add("enemies of his court. A vrykir can be");
        list.add("distinguished amongst a crowd upon close");
        list.add("inspection of their eyes. Due to their");
        list.add("lack of a soul, their eyes turn silver");
        list.add("in color but turn red with blood when");
        list.add("harnessing their blood force. Their skin");
        list.add("is often more pale with their most obvious");
        list.add("feature being the two protruding fangs");
        list.add("from their upper row of teeth, used to");
        list.add("pierce the flesh of their victims and");
        list.add("drain their life force dry.");
        return list;
    }

    @Override
    public Lightning getLightningAuraColor(EntityLivingBase entity) {
        // The aura and the stream share the light blue colour.
        return Lightning.lightblue;
    }

    @Override
    public LightningStream getLightningStreamColor(EntityLivingBase entity) {
        return LightningStream.lightblue;
    }

    @Override
    public int getLightningDamage(EntityPlayer player) {
        // Lightning damage, grounding and slowness are fixed values that do not depend on the
        // player.
        return 10;
    }

    @Override
    public int getLightningGrounding(EntityPlayer player) {
        return 0;
    }

    @Override
    public boolean getLightningSlowness(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean isShootingLightningWithBothHands(EntityPlayer player) {
        return false;
    }

    @Override
    public void setLightningColor(EntityPlayer player) {
        // Stores 0 as the lightning colour on every call, whatever value it held before.
        if (LegendsProperties.LIGHTNING_COLOR.get(player) != 0) {
        }
        LegendsProperties.LIGHTNING_COLOR.set(player, 0);
    }

    @Override
    public boolean canStealth(EntityPlayer player) {
        // Stealth needs the player to be unmorphed and the legacy to be active.
        return !MorphHelper.isMorphed(player) && LegacyHelper.isActive(player);
    }

    @Override
    public boolean isPassive(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean isClimbing(EntityPlayer player) {
        // Reports no climbing, while getClimbingAmplifier still returns 2.
        return false;
    }

    @Override
    public int getClimbingAmplifier(EntityPlayer player) {
        return 2;
    }
}
