/*
 * Defines the vampire legacy class. It supplies the class's name, type, color, four ranks and a
 * flat rank-up cost, and it reserves ability key 6 with fangs as the default ability there.
 * stats(player, rank) applies rank-based abilities and immunities, and getStats(rank) builds the
 * matching display text. Strength and speed grow with the player's blood amount and blood lust
 * speed, change with the current morph, and are halved under the werewolfVenom effect. All rank
 * powers are skipped while the player's class reports weaknesses, which for this class means the
 * isInSunlight ability is active. The powers list is static, so every instance shares it, while
 * takenKeys belongs to each instance.
 */
package com.ralnonia.horror.legacy;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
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
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IHiddenName;
import com.ralnonia.legends.management.interfaces.ILegacyTerror;
import com.ralnonia.legends.management.interfaces.IMorph;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.legends.morph.MorphRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Implements IMorph through morphs, ILegacyTerror through getTerrorRadius, and IHiddenName with no
 * members of its own shown here.
 */
public class LegacyVampire extends LegendsLegacy implements IMorph, ILegacyTerror, IHiddenName {
    @Override
    public String getName() {
        // The identifier comes from LegacyClassNames.vampire, and getDisplayName returns the
        // readable label separately.
        return LegacyClassNames.vampire;
    }
    @Override
    public String getDisplayName() {
        return "Vampire";
    }
    @Override
    public LegacyType getType(EntityPlayer player) {
        // The type is dark for every player, because the player argument is ignored.
        return LegacyType.dark;
    }
    @Override
    public int getClassColor(EntityPlayer player) {
        // The color is ClassColors.red for every player, because the player argument is ignored.
        return ClassColors.red;
    }
    @Override
    public int getRanks(){
        // Must agree with stats and getStats, which handle ranks 1 through 4 only and do nothing
        // for any other value.
        return 4;
    }
    @Override
    public int getRankupCost(int rank){
        // The cost is 25 for every rank, because the rank argument is ignored.
        return 25;
    }

    /**
     * Static, so powers registered through any instance's addPower go into one list that all
     * instances share.
     */
    private static List<LegacyPower> powers = Lists.newArrayList();
    /**
     * Per-instance list that getTakenKeys fills lazily on its first call.
     */
    List<Integer> takenKeys = Lists.newArrayList();
    @Override
    public List<Integer> getTakenKeys(){
        // The contains check keeps key 6 from being added again on later calls, so the list holds
        // it exactly once.
        if(!takenKeys.contains(6)){
            takenKeys.add(6);
        }
        return takenKeys;
    }
    @Override
    public void setDefaultAbilities(EntityPlayer player){
        // Assigns fangs to key 6, the same key reserved in getTakenKeys, and only when that slot
        // does not already hold fangs, so repeated calls leave an existing assignment alone.
        if(LegacyHelper.getAbility(player, 6) != LegacyRegistry.fangs){
            LegacyHelper.setDefaultAbilities(player, LegacyRegistry.fangs, 6);
        }
    }
    @Override
    public void addPower(LegacyPower power) {
        // Appends with no duplicate check, so adding the same power twice stores it twice in the
        // shared static list.
        powers.add(power);
    }
    @Override
    public List<LegacyPower> getPowers(){
        // Passes the shared static list through LegacyHelper.powersList instead of returning the
        // field directly.
        return LegacyHelper.powersList(powers);
    }
    /**
     * The rank argument selects the branch, while getTerrorRadius reads the rank from
     * LegacyHelper.getRank(player), so the two agree only when callers pass the player's current
     * rank.
     */
    @Override
    public void stats(EntityPlayer player, int rank){
        // When the bloodAmount ability is not active, the blood meter is forced to 0 at the start
        // of every call.
        if(!AbilityHelper.isAbilityActive(player, Ability.bloodAmount)){
            PlayerHelper.setBloodMeter(player, 0);
        }
        // Vampire beast flight at level 3 is applied only when the player is not climbing, either
        // right side up or upside down.
        if(MorphHelper.isVampireBeast(player) && !PlayerHelper.isClimbing(player) && !PlayerHelper.isClimbingUpsidedown(player)) {
            LegendsAbilities.flightLegacy(player, 3);
        }
        // Stealth applies only while unmorphed, which matches the "Stealth (When unmorphed)" line
        // in getStats.
        if(!MorphHelper.isMorphed(player)){
            LegendsAbilities.stealth(player);
        }

        // The check goes through the player's current legacy class, not this instance directly;
        // here that means sunlight while morphed.
        if(LegacyHelper.getLegacyClass(player).getWeaknesses(player) && MorphHelper.isMorphed(player)){
            // Writes back every current player-info value unchanged except the tenth argument,
            // which is forced to false.
            PlayerHelper.setPlayerInfo(player,
                    PlayerHelper.getEyeType(player),
                    PlayerHelper.getFlightStyle(player),
                    PlayerHelper.getBeamColor(player),
                    PlayerHelper.getLegacyClawNumber(player),
                    PlayerHelper.getObsessionName(player),
                    PlayerHelper.isPatron(player),
                    PlayerHelper.getTransparencyAmount(player),
                    PlayerHelper.getSpeedsterTrailColor(player),
                    PlayerHelper.getMarkCalled(player),
                    false,
                    PlayerHelper.getSymbioteType(player),
                    PlayerHelper.isInKeyMode(player));
        }
        // The four rank branches share one shape: a morph-dependent block for strength, speed and
        // acrobatics, then fortitude, mental defense from rank 2, regeneration, night vision,
        // terror, composure and three immunities.
        if(rank == 1){
            // While weaknesses are active, this whole block is skipped, so none of the rank
            // abilities or immunities are applied that call.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
                // Bat form gets none of strength, speed or acrobatics.
                if(!MorphHelper.isBat(player)){
                    // Vampire beast uses a fixed 20, wolf uses half the base, and any other form
                    // uses 10 plus blood/20 with integer division. With 100 blood that gives 15,
                    // and a wolf gets (10+5)/2 = 7. Under werewolfVenom, checked through
                    // func_82165_m with the effect's id, each result is halved again, so 20
                    // becomes 10 and the wolf's 7 becomes 3.
                    LegendsAbilities.strength(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (10 + PlayerHelper.getBloodAmount(player)/20)/2 : 10 + PlayerHelper.getBloodAmount(player)/20)/2
                                    : MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (10 + PlayerHelper.getBloodAmount(player)/20)/2 : 10 + PlayerHelper.getBloodAmount(player)/20));
                    // Vampire beast uses a fixed 15, and any other form uses 2 plus blood/50 plus
                    // blood lust speed. With 100 blood and 0 blood lust speed that gives 4, or 2
                    // under werewolfVenom. The second argument is -1 plus blood lust speed and is
                    // not halved.
                    LegendsAbilities.speed(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 15 : 2 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player))/2
                                    : MorphHelper.isVampireBeast(player) ? 15 : 2 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player)),
                            -1 + PlayerHelper.getBloodLustSpeed(player));
                    // Wolf form skips acrobatics. The beast gets 6 and other forms get the rank
                    // number. Under venom the values become 3 and, at rank 1, 1/2 = 0.
                    if(!MorphHelper.isWolf(player)){
                        LegendsAbilities.acrobatics(player, (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                ? (MorphHelper.isVampireBeast(player) ? 6 : 1)/2
                                : MorphHelper.isVampireBeast(player) ? 6 : 1));
                    }
                }
                // From here on every call applies regardless of morph, including in bat form.
                LegendsAbilities.fortitude(player, 5);
                LegendsAbilities.regeneration(player, 2);
                // The third argument is 0 at rank 1, 1 at rank 2 and 2 at ranks 3 and 4, while
                // getStats lists 1, 2, 3 and 3.
                PowersHandler.nightVision(player, 220, 0);
                // The radius is 10 plus the player's stored rank, so 11 at rank 1, matching the
                // "Terror Radius" lines in getStats.
                LegendsAbilities.terror(player, getTerrorRadius(player));
                LegendsAbilities.composure(player);

                // The three immunities are applied in every rank but only while no weakness is
                // active, so sunlight removes them too.
                LegendsImmunities.poison(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.fallDamage(player);
            }
        }else if(rank == 2){
            // Same as rank 1 except the non-beast bases rise by one: strength 11 and speed 3.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
                if(!MorphHelper.isBat(player)) {
                    // Example: with 40 blood, a normal form gets 11 + 40/20 = 13, a wolf gets
                    // (11+2)/2 = 6, and venom halves these to 6 and 3.
                    LegendsAbilities.strength(player, (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                            ? (MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (11 + PlayerHelper.getBloodAmount(player)/20)/2 : 11 + PlayerHelper.getBloodAmount(player)/20)/2
                            : MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (11 + PlayerHelper.getBloodAmount(player)/20)/2 : 11 + PlayerHelper.getBloodAmount(player)/20));
                    // The non-beast speed base is 3 here. The beast's 15 and the second argument
                    // are the same as at rank 1.
                    LegendsAbilities.speed(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 15 : 3 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player))/2
                                    : MorphHelper.isVampireBeast(player) ? 15 : 3 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player)),
                            -1 + PlayerHelper.getBloodLustSpeed(player));
                    // Acrobatics is 2 at this rank for non-beast, non-wolf forms, or 1 under
                    // venom.
                    if(!MorphHelper.isWolf(player)) {
                        LegendsAbilities.acrobatics(player, (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                ? (MorphHelper.isVampireBeast(player) ? 6 : 2) / 2
                                : MorphHelper.isVampireBeast(player) ? 6 : 2));
                    }
                }
                LegendsAbilities.fortitude(player, 5);
                // Mental defense first appears at rank 2 with level 1 and rises by one per rank
                // after that.
                LegendsAbilities.mentalDefense(player, 1);
                LegendsAbilities.regeneration(player, 2);
                // The night vision third argument steps from 0 to 1 here.
                PowersHandler.nightVision(player, 220, 1);
                LegendsAbilities.terror(player, getTerrorRadius(player));
                LegendsAbilities.composure(player);

                LegendsImmunities.poison(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.fallDamage(player);
            }
        }else if(rank == 3){
            // Rank 3 raises the strength base to 12, the speed base to 4 and acrobatics to 3, and
            // regeneration goes from 2 to 3.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
                if(!MorphHelper.isBat(player)){
                    // Example: with 200 blood, a normal form gets 12 + 10 = 22, which is more than
                    // the beast's fixed 20, and a wolf gets (12+10)/2 = 11.
                    LegendsAbilities.strength(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (12 + PlayerHelper.getBloodAmount(player)/20)/2 : 12 + PlayerHelper.getBloodAmount(player)/20)/2
                                    : MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (12 + PlayerHelper.getBloodAmount(player)/20)/2 : 12 + PlayerHelper.getBloodAmount(player)/20));
                    // With 200 blood and 1 blood lust speed, a non-beast form gets 4 + 4 + 1 = 9,
                    // while the second argument is -1 + 1 = 0.
                    LegendsAbilities.speed(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 15 : 4 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player))/2
                                    : MorphHelper.isVampireBeast(player) ? 15 : 4 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player)),
                            -1 + PlayerHelper.getBloodLustSpeed(player));
                    if(!MorphHelper.isWolf(player)) {
                        LegendsAbilities.acrobatics(player, (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                ? (MorphHelper.isVampireBeast(player) ? 6 : 3) / 2
                                : MorphHelper.isVampireBeast(player) ? 6 : 3));
                    }
                }
                LegendsAbilities.fortitude(player, 5);
                LegendsAbilities.mentalDefense(player, 2);
                // Regeneration reaches 3 here, and rank 4 raises it to 4.
                LegendsAbilities.regeneration(player, 3);
                PowersHandler.nightVision(player, 220, 2);
                LegendsAbilities.terror(player, getTerrorRadius(player));
                LegendsAbilities.composure(player);

                LegendsImmunities.poison(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.fallDamage(player);
            }
        }else if(rank == 4){
            // Rank 4 uses a strength base of 14, a speed base of 5 and acrobatics of 4. Night
            // vision keeps the same third argument as rank 3.
            if(!LegacyHelper.getLegacyClass(player).getWeaknesses(player)){
                if(!MorphHelper.isBat(player)){
                    // Example: with 0 blood, a normal form gets 14, a wolf gets 7, and under venom
                    // these become 7 and 3. The beast stays at 20, or 10 under venom.
                    LegendsAbilities.strength(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 20 : MorphHelper.isWolf(player) ? (14 + PlayerHelper.getBloodAmount(player)/20)/2 : 14 + PlayerHelper.getBloodAmount(player)/20)/2
                                    : MorphHelper.isVampireBeast(player) ? 20: MorphHelper.isWolf(player) ? (14 + PlayerHelper.getBloodAmount(player)/20)/2 : 14 + PlayerHelper.getBloodAmount(player)/20));
                    // A non-beast form with 0 blood and 0 blood lust speed gets 5, or 2 under
                    // venom.
                    LegendsAbilities.speed(player,
                            (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                    ? (MorphHelper.isVampireBeast(player) ? 15 : 5 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player))/2
                                    : MorphHelper.isVampireBeast(player) ? 15 : 5 + PlayerHelper.getBloodAmount(player)/50 + PlayerHelper.getBloodLustSpeed(player)),
                            -1 + PlayerHelper.getBloodLustSpeed(player));
                    if(!MorphHelper.isWolf(player)) {
                        LegendsAbilities.acrobatics(player, (player.func_82165_m(LegendsEffects.werewolfVenom.field_76415_H)
                                ? (MorphHelper.isVampireBeast(player) ? 6 : 4) / 2
                                : MorphHelper.isVampireBeast(player) ? 6 : 4));
                    }
                }
                // Fortitude stays at 5 across all four ranks.
                LegendsAbilities.fortitude(player, 5);
                LegendsAbilities.mentalDefense(player, 3);
                // Regeneration reaches its highest value, 4, at this rank.
                LegendsAbilities.regeneration(player, 4);
                // The third argument stays at 2, the same as at rank 3.
                PowersHandler.nightVision(player, 220, 2);
                LegendsAbilities.terror(player, getTerrorRadius(player));
                LegendsAbilities.composure(player);

                LegendsImmunities.poison(player);
                LegendsImmunities.wither(player);
                LegendsImmunities.fallDamage(player);
            }
        }
    }
    /**
     * Returns a new display list on each call. Values are static text per rank, so the strength
     * and speed lines show only the base values, without the blood, blood lust speed or venom
     * terms that stats adds.
     */
    @Override
    public ArrayList getStats(int rank){
        // Built fresh on each call, so callers can change the result without affecting later
        // calls.
        ArrayList<String> stats = new ArrayList<>();
        // Ranks 1 through 4 each have their own literal block, and any other rank falls through to
        // an empty list.
        if(rank == 1){
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            // Shows the rank's base strength of 10, the value stats uses when blood amount is 0.
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 10);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "2 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 5);
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
            stats.add(LegendsChatFormat.bold + "Night Vision: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
            // The terror radius of 11 equals getTerrorRadius at rank 1 (10 + 1).
            stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + 11);
            stats.add(LegendsChatFormat.bold + "Composure");
            // The shadowless line is descriptive text only, and stats applies no matching call.
            stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison");
            stats.add("- Wither");
            stats.add("- Fall Damage");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Sunlight");
            stats.add("- Garlic (Causes fatigue)");
            stats.add("");
            // The morph sections list extra traits for each form. The demonic form lines match the
            // beast values that stats uses: strength 20, speed 15, acrobatics 6 and flight 3.
            stats.add(LegendsChatFormat.bold + "Wolf Form Abilities");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Decreased defense");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Demonic Form Abilities");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 6);
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "+2 Armor Durbility Dmg");
            stats.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + "Pickup");
            // Empty strings elsewhere in this list separate the sections when the text is
            // displayed.
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
        }else if(rank == 2){
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 11);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "3 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 2);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 5);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 2);
            stats.add(LegendsChatFormat.bold + "Night Vision: " + LegendsChatFormat.reset + 2);
            stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
            stats.add(LegendsChatFormat.bold + " Terror Radius: " + LegendsChatFormat.reset + 12);
            stats.add(LegendsChatFormat.bold + "Composure");
            stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison");
            stats.add("- Wither");
            stats.add("- Fall Damage");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Sunlight");
            stats.add("- Garlic (Causes fatigue)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Wolf Form Abilities");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Decreased defense");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Demonic Form Abilities");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 6);
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "+2 Armor Durbility Dmg");
            stats.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + "Pickup");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
        }else if(rank == 3){
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 12);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "4 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 5);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 2);
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Night Vision: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
            stats.add(LegendsChatFormat.bold + " Terror Radius: " + LegendsChatFormat.reset + 13);
            stats.add(LegendsChatFormat.bold + "Composure");
            stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison");
            stats.add("- Wither");
            stats.add("- Fall Damage");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            stats.add("- Sunlight");
            stats.add("- Garlic (Causes fatigue)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Wolf Form Abilities");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Decreased defense");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Demonic Form Abilities");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 6);
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "+2 Armor Durbility Dmg");
            stats.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + "Pickup");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
        }else if(rank == 4){
            // Rank 4's text differs from the lower ranks mainly in the weakness details and the
            // extra wolf sprint line.
            stats.clear();
            stats.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + "20");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 14);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 4);
            stats.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + 5);
            stats.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + 4);
            stats.add(LegendsChatFormat.bold + "Night Vision: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Stealth (When unmorphed)");
            stats.add(LegendsChatFormat.bold + "Terror Radius: " + LegendsChatFormat.reset + 14);
            stats.add(LegendsChatFormat.bold + "Composure");
            stats.add(LegendsChatFormat.bold + "Shadowless: " + LegendsChatFormat.reset + "Immune to some detection");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Immunities:");
            stats.add("- Poison");
            stats.add("- Wither");
            stats.add("- Fall Damage");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Weaknesses:");
            // Only rank 4's text adds the loss of powers and the armorless fire note to the
            // sunlight entry.
            stats.add("- Sunlight (lose powers)");
            stats.add("[Catches on fire with no armor]");
            stats.add("- Garlic (Causes fatigue)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Wolf Form Abilities");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
            // This wolf line appears only in rank 4's text.
            stats.add(LegendsChatFormat.bold + "Sprints faster (can leap)");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Bat Form Abilities");
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 1);
            stats.add(LegendsChatFormat.bold + "Decreased defense");
            stats.add("");
            stats.add(LegendsChatFormat.bold + "Demonic Form Abilities");
            stats.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + 20);
            stats.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "15 (When Sprinting)");
            stats.add(LegendsChatFormat.bold + "Acrobatics: " + LegendsChatFormat.reset + 6);
            stats.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + 3);
            stats.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "+2 Armor Durbility Dmg");
            stats.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + "Pickup");
            stats.add(LegendsChatFormat.bold + "Inflicts bleeding on attack");
        }else{
            // Reached for rank 0, negative ranks or anything above getRanks(), and leaves the
            // returned list empty.
            stats.clear();
        }
        return stats;
    }
    /**
     * Reports true whenever the isInSunlight ability is active. stats checks it through the
     * player's legacy class to skip all rank powers and to run the morphed player-info rewrite.
     */
    @Override
    public boolean getWeaknesses(EntityPlayer player){
        return AbilityHelper.isAbilityActive(player, Ability.isInSunlight);
    }
    @Override
    public String getDescription(){ return ""; }
    /**
     * Lists the morph names this class offers: wolf, bat and vampire beast, in that order.
     */
    @Override
    public List<String> morphs(EntityPlayer player) {
        // A new list is built on each call, so changing the result does not affect later calls.
        List<String> morphs = Lists.newArrayList();
        morphs.add(MorphRegistry.wolf.getName());
        morphs.add(MorphRegistry.bat.getName());
        morphs.add(MorphRegistry.vampireBeast.getName());
        return morphs;
    }
    /**
     * Satisfies ILegacyTerror. The result comes from the player's stored rank, not from a rank
     * argument.
     */
    @Override
    public int getTerrorRadius(EntityPlayer player){
        // Ranks 1 to 4 give radii 11 to 14. A stored rank of 0 would give 10.
        return 10 + LegacyHelper.getRank(player);
    }
}
