/*
 * Keeps each player's legacy state in per-player LegendsProperties values and answers questions
 * about it. The legacy is one string of the form name:rank, with ":" meaning no legacy;
 * getLegacyClass and getRank parse it, and most other methods start from them. Ability loadouts,
 * durations, hold flags and cooldowns live in separate properties addressed by slot numbers 1–8,
 * 10, 12 and 13, which each getter and setter maps by hand, returning null, 0 or false for any
 * other number. Learned powers are a list in LegendsPlayerProperties that is changed in place and
 * then saved through PropertyManager, and some actions also send a packet to the server. Skill
 * points come from one of two pools picked by isStarkLegacy, and the suit checks read armor pieces
 * for ItemLegacySuitArmor items.
 */
package com.ralnonia.legends.legacy;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.achievements.LegendsAchievements;
import com.ralnonia.legends.management.interfaces.I3SlotSuit;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.management.interfaces.IForceLegacy;
import com.ralnonia.legends.management.properties.LegendsPlayerProperties;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.properties.PropertyManager;
import com.ralnonia.legends.packets.LegacyDataSyncPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.PurchasePowerPacket;
import com.ralnonia.legends.packets.RankupPacket;
import com.ralnonia.legends.tokens.TokenManager;
import com.ralnonia.superheroes.management.ironman.IronMan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;

/**
 * Every member is static and takes the player whose properties it reads or writes; the class keeps
 * no state of its own.
 */
public class LegacyHelper {

    //Legacies
    public static void setClass(LegendsLegacy legacy, EntityPlayer player){
        // Choosing a legacy always starts it at rank 1, so the stored value becomes name:1, and
        // rankUpMetahuman later raises the number after the colon. Powers learned earlier are not
        // cleared here; the defaults are added to whatever list the player already holds.
        LegendsProperties.LEGACY.set(player, legacy.getName()+':'+1);
        learnDefaultPowers(player, legacy);
        // Taking a legacy ends any vampire infection, and the counter is written only when
        // PlayerHelper reports one.
        if(PlayerHelper.hasVampireInfection(player)) {
            LegendsProperties.VAMPIRE_INFECTION.set(player, 0);
        }
        // On the client the new legacy is pushed to the server through a sync packet. On the
        // server the legacy achievement is granted, plus the Iron Man one when the chosen legacy
        // is the stark entry. That stark test reads the property written above, so it must stay
        // after the set.
        if(player.field_70170_p.field_72995_K)
            PacketsHandler.NETWORK.sendToServer(new LegacyDataSyncPacket(player));
        else
        if (!player.field_70170_p.field_72995_K) {
            player.func_71029_a(LegendsAchievements.legacy);
            if(getLegacyClass(player) == LegacyRegistry.stark){
                player.func_71029_a(LegendsAchievements.ironMan);
            }
        }
    }

    /**
     * Everything before the first colon is taken as the legacy name, so "name:3" looks up "name".
     * A value with no colon yields null without any lookup, while the ":" left by resetClass
     * passes an empty name to LegacyManager.
     */
    public static LegendsLegacy getLegacyClass(EntityPlayer player){
        String legacyString = LegendsProperties.LEGACY.get(player);
        return legacyString.contains(":") ? LegacyManager.getLegacyFromName(legacyString.substring(0, legacyString.indexOf(':'))) : null;
    }

    /**
     * The rank stored after the ':' of the legacy value, or 0 without a legacy.
     */
    public static int getRank(EntityPlayer player){
        String current = LegendsProperties.LEGACY.get(player);
        // The legacy lookup runs first, so the number is parsed only when the name part resolved;
        // "name:3" parses to 3.
        return getLegacyClass(player) != null ? Integer.parseInt(current.substring(current.indexOf(':') + 1)) : 0;
    }

    /**
     * Having a legacy means the name part resolves through LegacyManager, not merely that the
     * property is non-empty.
     */
    public static boolean hasLegacy(EntityPlayer player){
        return  (getLegacyClass(player) != null);
    }

    /**
     * The category is any list of legacies, such as the metahuman list used by rankUpMetahuman. A
     * player without a legacy is never in one, even if the list holds null.
     */
    public static boolean isLegacyClassCategory(EntityPlayer player, List<LegendsLegacy> type){
        return getLegacyClass(player) != null && type.contains(getLegacyClass(player));
    }

    /**
     * Skill points must be zeroed before the legacy is cleared. setSkillPoints picks the Iron Man
     * or the legacy pool through isStarkLegacy, which needs a legacy, so this order empties the
     * pool the player was actually using.
     */
    public static void resetClass(EntityPlayer player){
        setSkillPoints(player,0);
        // Writes ":" only when the value differs, the same guard that comes before most property
        // writes in this class.
        if(!LegendsProperties.LEGACY.get(player).equals(":"))
            LegendsProperties.LEGACY.set(player,":");
        // Empties all eleven loadout slots but leaves the learned-power list, durations and
        // cooldowns as they are.
        clearAbilities(player);

        //Cosmetics
        PlayerHelper.resetCosmetics(player);

        // An empty string drops every recorded Iron Man armor, so getIronManArmorListCount reports
        // 0 afterwards.
        updateIronManArmorProgression(player, "");
    }

    /**
     * Same steps as the one-argument reset, with a charge of amount tokens taken after skill
     * points are zeroed; creative players are not charged. Skill points still come first, for the
     * pool reason given in the other overload.
     */
    public static void resetClass(EntityPlayer player, int amount){
        setSkillPoints(player,0);
        if (!player.field_71075_bZ.field_75098_d)
            TokenManager.removeTokens(player, amount, true);
        if(!LegendsProperties.LEGACY.get(player).equals(":"))
            LegendsProperties.LEGACY.set(player,":");
        clearAbilities(player);

        //Cosmetics
        PlayerHelper.resetCosmetics(player);

        updateIronManArmorProgression(player, "");
    }

    /**
     * Only the loadout slots are emptied. Legacy, rank, learned powers and skill points stay as
     * they were, and the player gets a gray chat line.
     */
    public static void resetProgression(EntityPlayer player){
        clearAbilities(player);
        sendMessage(player, "Legacy progression reset.");
    }

    /**
     * Returns an empty string whatever the player's legacy or rank.
     */
    public static String getRankTitle(EntityPlayer player){
        String careerRank = "";
        return careerRank;
    }

    /**
     * A metahuman climbs one rank once every power up to the current rank is learned, paying the
     * next rank's cost in experience levels (creative mode pays nothing; the server takes them).
     */
    public static void rankUpMetahuman(EntityPlayer player){
        LegendsLegacy legacy = getLegacyClass(player);
        if (legacy == null) {
            sendErrorMessage(player, "Must choose legacy class first!");
        } else if (!isLegacyClassCategory(player, LegacyManager.getAllMetahumanLegacies())) {
            sendErrorMessage(player, "You can't rank up this legacy class here.");
        } else {
            // Gathers every power of the legacy whose required rank is at or below the current
            // one, and all of them must be learned before the next rank is offered. For a player
            // at rank 2, powers of rank 1 and 2 count and powers of rank 3 do not.
            List<LegacyPower> storedPowers = new ArrayList<LegacyPower>();
            for (LegacyPower power : legacy.getPowers()) {
                if (power.getRank(player) <= getRank(player)) {
                    storedPowers.add(power);
                }
            }
            // containsAll uses only the list's own membership, so customizable and classAbility
            // powers, which hasLearnedPower counts as learned anyway, must still be in the list to
            // pass this check.
            if (!getLearnedPowers(player).containsAll(storedPowers)) {
                sendErrorMessage(player, "You haven't learned all preceding powers.");
            } else if (getRank(player) >= legacy.getRanks()) {
                sendErrorMessage(player, "You've already reached the highest class rank.");
            } else if (legacy.getRankupCost(getRank(player) + 1) > player.field_71068_ca && !player.field_71075_bZ.field_75098_d) {
                sendErrorMessage(player, "Not enough experience to level up.");
            } else {
                // Both this line and the next read the old rank: at rank 2 the packet carries the
                // cost of rank 3 and the value then becomes name:3. Setting the property first
                // would make the packet carry the cost of rank 4.
                PacketsHandler.NETWORK.sendToServer(new RankupPacket(player, legacy.getRankupCost(getRank(player) + 1)));
                LegendsProperties.LEGACY.set(player, legacy.getName() + ':' + (getRank(player) + 1));
            }
        }
    }

    /**
     * The experience levels the whole legacy costs the player: every rank and every power.
     */
    public static int getTotalClassXP(LegendsLegacy legacy, EntityPlayer player){
        // Adds the rank-up cost of every rank from 1 to getRanks(), then each power's cost for
        // this player. Example: ranks costing 5, 10 and 15 plus powers costing 4 and 6 total 40. A
        // null legacy gives 0, and rank 1 is counted even though setClass starts players there.
        int total = 0;
        if (legacy != null) {
            for (int i = 1; i <= legacy.getRanks(); i++) {
                total += legacy.getRankupCost(i);
            }
            for (LegacyPower power : legacy.getPowers()) {
                total += power.getCost(player);
            }
        }
        return total;
    }

    //Abilities
    public static void setAbility(EntityPlayer player, int index, LegacyPower power){
        // The power is first taken out of the first slot that already holds it, so moving it
        // leaves its old slot empty; findAbility returns 0 when it is in none, and removeAbility
        // ignores 0. Because of this, moving a stagger power between slots does not trip the
        // one-stagger rule below. If the checks below then refuse the assignment, the power stays
        // out of the loadout.
        removeAbility(player, findAbility(player, power.getName()));
        // A stagger power is accepted only when no stagger power sits in slots 1–7; every other
        // type passes this test.
        if((!hasStaggeredAbilityInLoadout(player) && power.getType(player) == PowerType.stagger) || power.getType(player) != PowerType.stagger) {
            // Each branch needs both its index and a free key. When the legacy has taken the key,
            // no later branch matches either, so the call ends without any message; indices with
            // no branch, such as 9 or 11, are ignored the same way. Slots 1–5 accept the same
            // three types: assignable, defaultAbility and stagger.
            if (index == 1 && isKeyFree(player, 1)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    // Skips the write when the slot already holds this name.
                    if (!LegendsProperties.LEGACY_ABILITY_1.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_1.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 2 && isKeyFree(player, 2)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_2.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_2.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 3 && isKeyFree(player, 3)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_3.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_3.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 4 && isKeyFree(player, 4)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_4.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_4.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 5 && isKeyFree(player, 5)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_5.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_5.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 6 && isKeyFree(player, 6)) {
                // Slots 6 and 7 accept the same types as slots 1–5 but store into the EQUIP and
                // UTILITY properties.
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 7 && isKeyFree(player, 7)) {
                if (power.getType(player) == PowerType.assignable || power.getType(player) == PowerType.defaultAbility || power.getType(player) == PowerType.stagger) {
                    if (!LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not assignable.");
            } else if (index == 8 && isKeyFree(player, 8)) {
                // Slot 8 takes only special powers.
                if (power.getType(player) == PowerType.special) {
                    if (!LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not a special.");
            } else if (index == 10 && isKeyFree(player, 10)) {
                // Slot 10 takes only customizable powers.
                if (power.getType(player) == PowerType.customizable) {
                    if (!LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not a specialization ability.");
            } else if (index == 12 && isKeyFree(player, 12)) {
                // Slot 12 takes classAbility or classLearned powers; getLegacyRoleType reads this
                // slot for the role name.
                if (power.getType(player) == PowerType.classAbility || power.getType(player) == PowerType.classLearned) {
                    if (!LegendsProperties.LEGACY_ABILITY_CLASS.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_CLASS.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not a class ability.");
            } else if (index == 13 && isKeyFree(player, 13)) {
                // Slot 13 takes only specialization powers.
                if (power.getType(player) == PowerType.specialization) {
                    if (!LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals(power.getName()))
                        LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, power.getName());
                }
                else
                    sendErrorMessage(player, "Power type is not a specialization ability.");
            }
        }else
            sendErrorMessage(player, "Can only have one staggerable ability in loadout.");
    }

    public static LegacyPower getAbility(EntityPlayer player, int index){
        // Maps the slot number to its property and resolves the stored name through LegacyManager.
        // Indices 9, 11 and any other unmapped number return null without reading a property.
        if (index == 1) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_1.get(player));
        }
        if (index == 2) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_2.get(player));
        }
        if (index == 3) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_3.get(player));
        }
        if (index == 4) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_4.get(player));
        }
        if (index == 5) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_5.get(player));
        }
        if (index == 6) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_EQUIP.get(player));
        }
        if (index == 7) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_UTILITY.get(player));
        }
        if (index == 8) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player));
        }
        if (index == 10) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player));
        }
        if (index == 12) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_CLASS.get(player));
        }
        if (index == 13) {
            return LegacyManager.getPowerFromName(LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player));
        }
        return null;
    }

    public static void setDefaultAbilities(EntityPlayer player, LegacyPower power, int index){

        // Server-only counterpart to setAbility without its checks: no type match, no free-key
        // test, no stagger limit and no removal from an earlier slot, so one power can sit in two
        // slots. Only the branch for the given index runs, and on the client nothing happens.
        if(!player.field_70170_p.field_72995_K) {
            if (index == 1 && !LegendsProperties.LEGACY_ABILITY_1.get(player).equals(power.getName())) {
                LegendsProperties.LEGACY_ABILITY_1.set(player, power.getName());
            } else if (index == 2 && !LegendsProperties.LEGACY_ABILITY_2.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_2.set(player, power.getName());
            else if (index == 3 && !LegendsProperties.LEGACY_ABILITY_3.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_3.set(player, power.getName());
            else if (index == 4 && !LegendsProperties.LEGACY_ABILITY_4.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_4.set(player, power.getName());
            else if (index == 5 && !LegendsProperties.LEGACY_ABILITY_5.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_5.set(player, power.getName());
            else if (index == 6 && !LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, power.getName());
            else if (index == 7 && !LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, power.getName());
            else if (index == 8 && !LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, power.getName());
            else if (index == 10 && !LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, power.getName());
            else if (index == 12 && !LegendsProperties.LEGACY_ABILITY_CLASS.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_CLASS.set(player, power.getName());
            else if (index == 13 && !LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals(power.getName()))
                LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, power.getName());
        }
    }

    public static boolean hasStaggeredAbilityInLoadout(EntityPlayer player){
        // Looks only at slots 1–7, the slots where setAbility accepts stagger powers; each slot's
        // power is resolved twice per test.
        return  (getAbility(player, 1) != null && getAbility(player, 1).getType(player) == PowerType.stagger) ||
                (getAbility(player, 2) != null && getAbility(player, 2).getType(player) == PowerType.stagger) ||
                (getAbility(player, 3) != null && getAbility(player, 3).getType(player) == PowerType.stagger) ||
                (getAbility(player, 4) != null && getAbility(player, 4).getType(player) == PowerType.stagger) ||
                (getAbility(player, 5) != null && getAbility(player, 5).getType(player) == PowerType.stagger) ||
                (getAbility(player, 6) != null && getAbility(player, 6).getType(player) == PowerType.stagger) ||
                (getAbility(player, 7) != null && getAbility(player, 7).getType(player) == PowerType.stagger);
    }

    public static void clearAbilities(EntityPlayer player){
        // Empties all eleven slots and writes only those that hold something; durations, cooldowns
        // and the learned list are left alone.
        if(!LegendsProperties.LEGACY_ABILITY_1.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_1.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_2.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_2.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_3.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_3.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_4.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_4.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_5.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_5.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_CLASS.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_CLASS.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, "");
    }

    public static void clearAbilitiesButClass(EntityPlayer player){
        // Same as clearAbilities except that slot 12, the class ability, keeps its value.
        if(!LegendsProperties.LEGACY_ABILITY_1.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_1.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_2.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_2.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_3.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_3.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_4.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_4.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_5.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_5.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, "");
        if(!LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals(""))
            LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, "");
    }

    public static void clearStagger(EntityPlayer player, LegacyPower power){
        // Powers of any other type leave the loadout untouched. For a stagger power, every slot
        // holding that same instance is emptied, matched by reference after the name lookup; slot
        // 12 is not checked.
        if(power.getType(player) == PowerType.stagger) {
            if (!LegendsProperties.LEGACY_ABILITY_1.get(player).equals("") && getAbility(player, 1) == power)
                LegendsProperties.LEGACY_ABILITY_1.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_2.get(player).equals("") && getAbility(player, 2) == power)
                LegendsProperties.LEGACY_ABILITY_2.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_3.get(player).equals("") && getAbility(player, 3) == power)
                LegendsProperties.LEGACY_ABILITY_3.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_4.get(player).equals("") && getAbility(player, 4) == power)
                LegendsProperties.LEGACY_ABILITY_4.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_5.get(player).equals("") && getAbility(player, 5) == power)
                LegendsProperties.LEGACY_ABILITY_5.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals("") && getAbility(player, 6) == power)
                LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals("") && getAbility(player, 7) == power)
                LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals("") && getAbility(player, 8) == power)
                LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals("") && getAbility(player, 10) == power)
                LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, "");
            if (!LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals("") && getAbility(player, 13) == power)
                LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, "");
        }
    }

    public static void setDuration(EntityPlayer player, int index, int duration){
        // Each index has its own property, and an unmapped index writes nothing. The value is
        // written only when it differs from the stored one.
        if (index == 1 && LegendsProperties.ABILITY_1_DUR.get(player) != duration)
            LegendsProperties.ABILITY_1_DUR.set(player, duration);
        if (index == 2 && LegendsProperties.ABILITY_2_DUR.get(player) != duration)
            LegendsProperties.ABILITY_2_DUR.set(player, duration);
        if (index == 3 && LegendsProperties.ABILITY_3_DUR.get(player) != duration)
            LegendsProperties.ABILITY_3_DUR.set(player, duration);
        if (index == 4 && LegendsProperties.ABILITY_4_DUR.get(player) != duration)
            LegendsProperties.ABILITY_4_DUR.set(player, duration);
        if (index == 5 && LegendsProperties.ABILITY_5_DUR.get(player) != duration)
            LegendsProperties.ABILITY_5_DUR.set(player, duration);
        if (index == 6 && LegendsProperties.ABILITY_EQUIP_DUR.get(player) != duration)
            LegendsProperties.ABILITY_EQUIP_DUR.set(player, duration);
        if (index == 7 && LegendsProperties.ABILITY_UTILITY_DUR.get(player) != duration)
            LegendsProperties.ABILITY_UTILITY_DUR.set(player, duration);
        if (index == 8 && LegendsProperties.ABILITY_SPECIAL_DUR.get(player) != duration)
            LegendsProperties.ABILITY_SPECIAL_DUR.set(player, duration);
        if (index == 10 && LegendsProperties.ABILITY_CUSTOMIZATION_DUR.get(player) != duration)
            LegendsProperties.ABILITY_CUSTOMIZATION_DUR.set(player, duration);
        if (index == 12 && LegendsProperties.ABILITY_CLASS_DUR.get(player) != duration)
            LegendsProperties.ABILITY_CLASS_DUR.set(player, duration);
        if (index == 13 && LegendsProperties.ABILITY_SPECIALIZATION_DUR.get(player) != duration)
            LegendsProperties.ABILITY_SPECIALIZATION_DUR.set(player, duration);
    }

    public static int getDuration(EntityPlayer player, int index){
        // Returns 0 for an unmapped index, which useAbility treats as not in use.
        if (index == 1) {
            return LegendsProperties.ABILITY_1_DUR.get(player);
        }
        if (index == 2) {
            return LegendsProperties.ABILITY_2_DUR.get(player);
        }
        if (index == 3) {
            return LegendsProperties.ABILITY_3_DUR.get(player);
        }
        if (index == 4) {
            return LegendsProperties.ABILITY_4_DUR.get(player);
        }
        if (index == 5) {
            return LegendsProperties.ABILITY_5_DUR.get(player);
        }
        if (index == 6) {
            return LegendsProperties.ABILITY_EQUIP_DUR.get(player);
        }
        if (index == 7) {
            return LegendsProperties.ABILITY_UTILITY_DUR.get(player);
        }
        if (index == 8) {
            return LegendsProperties.ABILITY_SPECIAL_DUR.get(player);
        }
        if (index == 10) {
            return LegendsProperties.ABILITY_CUSTOMIZATION_DUR.get(player);
        }
        if (index == 12) {
            return LegendsProperties.ABILITY_CLASS_DUR.get(player);
        }
        if (index == 13) {
            return LegendsProperties.ABILITY_SPECIALIZATION_DUR.get(player);
        }
        return 0;
    }

    public static boolean getHold(EntityPlayer player, int index){
        // This class has no setter for the hold flags; unmapped indices read as not held.
        if (index == 1) {
            return LegendsProperties.ABILITY_1_HOLD.get(player);
        }
        if (index == 2) {
            return LegendsProperties.ABILITY_2_HOLD.get(player);
        }
        if (index == 3) {
            return LegendsProperties.ABILITY_3_HOLD.get(player);
        }
        if (index == 4) {
            return LegendsProperties.ABILITY_4_HOLD.get(player);
        }
        if (index == 5) {
            return LegendsProperties.ABILITY_5_HOLD.get(player);
        }
        if (index == 6) {
            return LegendsProperties.ABILITY_EQUIP_HOLD.get(player);
        }
        if (index == 7) {
            return LegendsProperties.ABILITY_UTILITY_HOLD.get(player);
        }
        if (index == 8) {
            return LegendsProperties.ABILITY_SPECIAL_HOLD.get(player);
        }
        if (index == 10) {
            return LegendsProperties.ABILITY_CUSTOMIZATION_HOLD.get(player);
        }
        if (index == 12) {
            return LegendsProperties.ABILITY_CLASS_HOLD.get(player);
        }
        if (index == 13) {
            return LegendsProperties.ABILITY_SPECIALIZATION_HOLD.get(player);
        }
        return false;
    }

    public static void setCooldown(EntityPlayer player, int index, int duration){
        // Runs only on the server. Starting a cooldown resets the slot's counter to zero and
        // records duration as its maximum, so getCooldown then reads 0 and getCooldownMax reads
        // duration. Unmapped indices do nothing.
        if(!player.field_70170_p.field_72995_K) {
            if (index == 1) {
                if (LegendsProperties.ABILITY_1_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_1_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_1_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_1_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 2) {
                if (LegendsProperties.ABILITY_2_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_2_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_2_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_2_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 3) {
                if (LegendsProperties.ABILITY_3_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_3_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_3_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_3_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 4) {
                if (LegendsProperties.ABILITY_4_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_4_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_4_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_4_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 5) {
                if (LegendsProperties.ABILITY_5_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_5_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_5_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_5_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 6) {
                if (LegendsProperties.ABILITY_EQUIP_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_EQUIP_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_EQUIP_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_EQUIP_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 7) {
                if (LegendsProperties.ABILITY_UTILITY_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_UTILITY_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_UTILITY_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_UTILITY_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 8) {
                if (LegendsProperties.ABILITY_SPECIAL_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_SPECIAL_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_SPECIAL_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_SPECIAL_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 10) {
                if (LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 12) {
                if (LegendsProperties.ABILITY_CLASS_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_CLASS_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_CLASS_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_CLASS_COOLDOWN_MAX.set(player, duration);
            }
            if (index == 13) {
                if (LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN.get(player) != 0)
                    LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN.set(player, 0);
                if (LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN_MAX.get(player) != duration)
                    LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN_MAX.set(player, duration);
            }
        }
    }

    public static int getCooldown(EntityPlayer player, int index){
        // Current counter for a slot, or 0 for an unmapped index, the same value a freshly started
        // cooldown holds.
        if (index == 1) {
            return LegendsProperties.ABILITY_1_COOLDOWN.get(player);
        }
        if (index == 2) {
            return LegendsProperties.ABILITY_2_COOLDOWN.get(player);
        }
        if (index == 3) {
            return LegendsProperties.ABILITY_3_COOLDOWN.get(player);
        }
        if (index == 4) {
            return LegendsProperties.ABILITY_4_COOLDOWN.get(player);
        }
        if (index == 5) {
            return LegendsProperties.ABILITY_5_COOLDOWN.get(player);
        }
        if (index == 6) {
            return LegendsProperties.ABILITY_EQUIP_COOLDOWN.get(player);
        }
        if (index == 7) {
            return LegendsProperties.ABILITY_UTILITY_COOLDOWN.get(player);
        }
        if (index == 8) {
            return LegendsProperties.ABILITY_SPECIAL_COOLDOWN.get(player);
        }
        if (index == 10) {
            return LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN.get(player);
        }
        if (index == 12) {
            return LegendsProperties.ABILITY_CLASS_COOLDOWN.get(player);
        }
        if (index == 13) {
            return LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN.get(player);
        }
        return 0;
    }

    public static int getCooldownMax(EntityPlayer player, int index){
        // The maximum recorded by the last setCooldown for that slot, or 0 for an unmapped index.
        if (index == 1) {
            return LegendsProperties.ABILITY_1_COOLDOWN_MAX.get(player);
        }
        if (index == 2) {
            return LegendsProperties.ABILITY_2_COOLDOWN_MAX.get(player);
        }
        if (index == 3) {
            return LegendsProperties.ABILITY_3_COOLDOWN_MAX.get(player);
        }
        if (index == 4) {
            return LegendsProperties.ABILITY_4_COOLDOWN_MAX.get(player);
        }
        if (index == 5) {
            return LegendsProperties.ABILITY_5_COOLDOWN_MAX.get(player);
        }
        if (index == 6) {
            return LegendsProperties.ABILITY_EQUIP_COOLDOWN_MAX.get(player);
        }
        if (index == 7) {
            return LegendsProperties.ABILITY_UTILITY_COOLDOWN_MAX.get(player);
        }
        if (index == 8) {
            return LegendsProperties.ABILITY_SPECIAL_COOLDOWN_MAX.get(player);
        }
        if (index == 10) {
            return LegendsProperties.ABILITY_CUSTOMIZATION_COOLDOWN_MAX.get(player);
        }
        if (index == 12) {
            return LegendsProperties.ABILITY_CLASS_COOLDOWN_MAX.get(player);
        }
        if (index == 13) {
            return LegendsProperties.ABILITY_SPECIALIZATION_COOLDOWN_MAX.get(player);
        }
        return 0;
    }

    public static int findAbility(EntityPlayer player, String name){
        // Scans slots in ascending order and returns the first whose power has exactly this name,
        // or 0 when none does. Slot 9 has no property in getAbility, so it never matches, and slot
        // 11 is not scanned. setAbility passes the result straight to removeAbility, which treats
        // 0 as doing nothing.
        if(getAbility(player,1) != null && getAbility(player,1).getName().equals(name)) return 1;
        if(getAbility(player,2) != null && getAbility(player,2).getName().equals(name)) return 2;
        if(getAbility(player,3) != null && getAbility(player,3).getName().equals(name)) return 3;
        if(getAbility(player,4) != null && getAbility(player,4).getName().equals(name)) return 4;
        if(getAbility(player,5) != null && getAbility(player,5).getName().equals(name)) return 5;
        if(getAbility(player,6) != null && getAbility(player,6).getName().equals(name)) return 6;
        if(getAbility(player,7) != null && getAbility(player,7).getName().equals(name)) return 7;
        if(getAbility(player,8) != null && getAbility(player,8).getName().equals(name)) return 8;
        if(getAbility(player,9) != null && getAbility(player,9).getName().equals(name)) return 9;
        if(getAbility(player,10) != null && getAbility(player,10).getName().equals(name)) return 10;
        if(getAbility(player,12) != null && getAbility(player,12).getName().equals(name)) return 12;
        if(getAbility(player,13) != null && getAbility(player,13).getName().equals(name)) return 13;

        return 0;
    }

    public static void removeAbility(EntityPlayer player, int index){
        // Clears one slot. Index 0, 9, 11 and other unmapped numbers change nothing, which is what
        // lets setAbility pass findAbility's 0 straight in.
        if (index == 1 && !LegendsProperties.LEGACY_ABILITY_1.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_1.set(player, "");
        }
        if (index == 2 && !LegendsProperties.LEGACY_ABILITY_2.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_2.set(player, "");
        }
        if (index == 3 && !LegendsProperties.LEGACY_ABILITY_3.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_3.set(player, "");
        }
        if (index == 4 && !LegendsProperties.LEGACY_ABILITY_4.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_4.set(player, "");
        }
        if (index == 5 && !LegendsProperties.LEGACY_ABILITY_5.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_5.set(player, "");
        }
        if (index == 6 && !LegendsProperties.LEGACY_ABILITY_EQUIP.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_EQUIP.set(player, "");
        }
        if (index == 7 && !LegendsProperties.LEGACY_ABILITY_UTILITY.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_UTILITY.set(player, "");
        }
        if (index == 8 && !LegendsProperties.LEGACY_ABILITY_SPECIAL.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_SPECIAL.set(player, "");
        }
        if (index == 10 && !LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_CUSTOMIZATION.set(player, "");
        }
        if (index == 12 && !LegendsProperties.LEGACY_ABILITY_CLASS.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_CLASS.set(player, "");
        }
        if (index == 13 && !LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.get(player).equals("")) {
            LegendsProperties.LEGACY_ABILITY_SPECIALIZATION.set(player, "");
        }
    }

    public static void learnPower(EntityPlayer player, LegacyPower power){
        // Adds the power to the live list in the player's data, saves that list through
        // PropertyManager, then asks the server to charge the power's cost. No learnability test
        // is made here; canBeLearned holds those checks.
        getLearnedPowers(player).add(power);
        PropertyManager.setUnlockedPowers(player, getLearnedPowers(player));
        PacketsHandler.NETWORK.sendToServer(new PurchasePowerPacket(player, power.getCost(player)));
    }

    public static void learnDefaultPowers(EntityPlayer player, LegendsLegacy legacy){
        // getDefaultPowers is called twice on each pass, once for the size and once for the
        // element. The list is saved once after every default is added, while learnAllPowers saves
        // after each addition.
        for (int i = 0; i < legacy.getDefaultPowers(player).size(); i++)
        {
            LegacyPower power = (LegacyPower) legacy.getDefaultPowers(player).get(i);
            getLearnedPowers(player).add(power);
        }
        PropertyManager.setUnlockedPowers(player, getLearnedPowers(player));
    }

    public static List<LegacyPower> getLearnedPowers(EntityPlayer player){
        // Returns the stored list field itself, so adding to the result changes the player's data
        // directly; learnPower, learnDefaultPowers and learnAllPowers rely on that before saving.
        return LegendsPlayerProperties.getData(player).powersUnlocked;
    }

    //Check if player has learned ability
    public static boolean hasLearnedPower(EntityPlayer player, LegacyPower power){
        // Customizable and classAbility powers count as learned for every player, whether or not
        // they are in the list. A null list or null power gives false, which hasLearnedParentPower
        // relies on for a missing parent.
        List<LegacyPower> list = LegendsPlayerProperties.getData(player).powersUnlocked;

        if (list != null && power != null)
            return list.contains(power) || power.getType(player) == PowerType.customizable || power.getType(player) == PowerType.classAbility;
        else
            return false;
    }

    //Legacies And Powers
    public static boolean isApartOfLegacy(EntityPlayer player, LegacyPower power){
        // True when the power lists the player's current legacy among its own; a null power gives
        // false.
        return power != null && power.getLegacies().contains(getLegacyClass(player));
    }

    public static boolean isApartOfLegacy(String name, LegacyPower power){
        // Resolves the legacy from a name instead of from the player; the power must be non-null
        // here.
        return power.getLegacies().contains(LegacyManager.getLegacyFromName(name));
    }

    //Checks if can unlock ability
    public static boolean canBeLearned(EntityPlayer player, LegacyPower power){
        // All four terms must hold: the power belongs to the player's legacy, a parent is learned,
        // the power itself is not learned yet, and its cost fits the current skill-point pool.
        // Creative mode lifts only the cost term. Example: a power costing 3 with 2 points is
        // refused in survival and allowed in creative.
        return isApartOfLegacy(player, power) && hasLearnedParentPower(player, power) && !hasLearnedPower(player, power) && (power.getCost(player)  <= getSkillPoints(player) || player.field_71075_bZ.field_75098_d);
    }

    public static boolean hasLearnedParentPower(EntityPlayer player, LegacyPower power){
        // A power with neither parent counts as a root and passes. Otherwise learning either
        // parent is enough, and since hasLearnedPower gives false for null, a power with only one
        // parent depends on that one. A null power gives false.
        if(power != null){
            if(power.getParent(player) == null && power.getParent2(player) == null)
                return true;
            else
                return hasLearnedPower(player, power.getParent(player)) || hasLearnedPower(player, power.getParent2(player));
        }
        return false;
    }

    public static void sendAppropriateError(EntityPlayer player, LegacyPower power){
        // Reports only the first failing reason, checked in the order of canBeLearned's terms
        // after a no-legacy test, and sends nothing if every test passes. The cost test here
        // ignores creative mode. A null power gets a message only when the player has no legacy.
        if(!hasLegacy(player))
            sendErrorMessage(player, "Must choose legacy class first!");
        else if(power != null && !isApartOfLegacy(player,power))
            sendErrorMessage(player, "That power is not apart of your legacy.");
        else if(power != null && !hasLearnedParentPower(player, power))
            sendErrorMessage(player, "Must learn predecessor first.");
        else if(power != null &&power.getCost(player)  > getSkillPoints(player))
            sendErrorMessage(player, "You aren't skilled enough to learn this ability.");
        else if(power != null &&hasLearnedPower(player, power))
            sendErrorMessage(player, "You've already learned this ability.");
    }

    public static void sendErrorMessage(EntityPlayer player, String msg){
        // Each message helper here closes the player's open screen first; this one marks the line
        // in red with an ERROR prefix.
        player.func_71053_j();
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "ERROR: " + msg));
    }

    public static void sendAbilityErrorMessage(EntityPlayer player){
        // The screen closes on both sides, but only the server adds the chat line.
        player.func_71053_j();
        if(!player.field_70170_p.field_72995_K)
            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
    }

    public static void sendMessage(EntityPlayer player, String msg){
        player.func_71053_j();
        // Gray status text, used by resetProgression and by the legacy list.
        player.func_145747_a(new ChatComponentText(LegendsChatFormat.gray + msg));
    }

    //Using ability
    public static boolean useAbility(EntityPlayer player, int index){
        // An ability counts as in use while its slot's duration is above zero; unmapped slots read
        // 0 and so never count.
        return (getDuration(player, index) > 0);
    }

    public static boolean isHoldingAbility(EntityPlayer player, int index){
        // Reads the slot's hold flag through getHold, false for unmapped slots.
        return getHold(player, index);
    }

    //ADD POWER TO LEGACY
    public static void addPowerToLegacy(LegacyPower power, List<LegendsLegacy> legacies, LegendsLegacy legacy){
        // Links in two directions: the power goes into the legacy and the legacy into the given
        // list. removePowerFromLegacy undoes both steps with the same arguments.
        legacy.addPower(power);
        legacies.add(legacy);
    }

    //REMOVE POWER FROM LEGACY
    public static void removePowerFromLegacy(LegacyPower power, List<LegendsLegacy> legacies, LegendsLegacy legacy){
        legacy.removePower(power);
        legacies.remove(legacy);
    }

    //Check if void or keys available
    public static boolean isKeyFree(EntityPlayer player, int index){
        // True when the player has no legacy, the legacy reserves no keys, or the index is not
        // among its reserved keys. Example: a legacy whose taken keys include 3 makes setAbility
        // ignore index 3 without a message.
        return (getLegacyClass(player) == null || (getLegacyClass(player) != null && getLegacyClass(player).getTakenKeys().isEmpty()) || (getLegacyClass(player) != null && !getLegacyClass(player).getTakenKeys().isEmpty() && !getLegacyClass(player).getTakenKeys().contains(index)));
    }

    //Powers list
    public static List<LegacyPower> powersList(List<LegacyPower> powers){
        // Returns the same list it was given.
        return powers;
    }


    public static boolean isPlayerWearingLegacySuit(EntityPlayer player){
        // Reads armor slots 2, 1 and 0 (chest, legs, boots). The helmet is not required, and the
        // three pieces may belong to different suits.
        LegacySuit chest = getSuitFromArmor(player,2);
        LegacySuit legs = getSuitFromArmor(player,1);
        LegacySuit feet = getSuitFromArmor(player,0);
        return chest != null && chest instanceof LegacySuit && legs != null && legs instanceof LegacySuit && feet != null && feet instanceof LegacySuit;
    }

    public static boolean isPlayerWearingDefaultLegacySuit(EntityPlayer player){
        // Like isPlayerWearingLegacySuit, but each of the three pieces must be a
        // LegacyDefaultSuit; the helmet is still ignored.
        LegacySuit chest = getSuitFromArmor(player,2);
        LegacySuit legs = getSuitFromArmor(player,1);
        LegacySuit feet = getSuitFromArmor(player,0);
        return chest != null && chest instanceof LegacyDefaultSuit && legs != null && legs instanceof LegacyDefaultSuit && feet != null && feet instanceof LegacyDefaultSuit;
    }

    public static boolean isPlayerWearingFullDefaultLegacySuit(EntityPlayer player){
        // Adds the helmet in slot 3, so all four armor pieces must carry a LegacyDefaultSuit.
        LegacySuit helmet = getSuitFromArmor(player,3);
        LegacySuit chest = getSuitFromArmor(player,2);
        LegacySuit legs = getSuitFromArmor(player,1);
        LegacySuit feet = getSuitFromArmor(player,0);
        return helmet != null && helmet instanceof LegacyDefaultSuit && chest != null && chest instanceof LegacyDefaultSuit && legs != null && legs instanceof LegacyDefaultSuit && feet != null && feet instanceof LegacyDefaultSuit;
    }

    public static boolean isEntityACharacter(EntityLivingBase entity){
        // Uses the equipment numbering, where 1 is feet and 4 the helmet, so it works for any
        // living entity. The pieces must return the very same suit object. A chest suit marked
        // I3SlotSuit may go without a helmet, though a helmet that is worn must match; any other
        // suit needs all four pieces. Example: an I3SlotSuit chest, legs and feet with no helmet
        // counts, while the same set with a different helmet does not.
        LegacySuit helmet = getSuitFromArmor(entity,4);
        LegacySuit chest = getSuitFromArmor(entity,3);
        LegacySuit legs = getSuitFromArmor(entity,2);
        LegacySuit feet = getSuitFromArmor(entity,1);
        if(chest instanceof I3SlotSuit && chest != null){
            if(helmet != null)
                return helmet == chest && chest == legs && legs == feet;
            else
                return chest == legs && legs == feet;
        }else
        return helmet != null && helmet == chest && chest == legs && legs == feet;
    }

    public static LegacySuit getSuitFromArmor(EntityPlayer player, int slot){
        // Player armor numbering: 0 is boots and 3 the helmet. An empty slot or an item that is
        // not ItemLegacySuitArmor gives null.
        ItemStack armor = player.func_82169_q(slot);
        if(armor != null){
            Item currentArmor = armor.func_77973_b();
            if(currentArmor instanceof ItemLegacySuitArmor)
                return ((ItemLegacySuitArmor) currentArmor).getSuit();
        }
        return null;
    }

    public static LegacySuit getSuitFromArmor(EntityLivingBase entity, int slot){
        // Equipment numbering: 0 is the held item and 1–4 are armor from the feet up, so slot 0
        // here reads the hand rather than the boots.
        ItemStack armor = entity.func_71124_b(slot);
        if(armor != null){
            Item currentArmor = armor.func_77973_b();
            if(currentArmor instanceof ItemLegacySuitArmor)
                return ((ItemLegacySuitArmor) currentArmor).getSuit();
        }
        return null;
    }

    public static LegacySuit getSuitFromArmor(ItemStack stack){
        // The same lookup from a bare stack; null for a null stack or a non-suit item.
        if(stack != null){
            Item item = stack.func_77973_b();
            if(item instanceof ItemLegacySuitArmor)
                return ((ItemLegacySuitArmor) item).getSuit();
        }
        return null;
    }

    public static LegacySuit getSuit(EntityPlayer player){
        // Returns the suit on the boots once chest, legs and boots all carry suits. Since those
        // three may differ, the boots decide which suit is reported.
        if(player != null && isPlayerWearingLegacySuit(player))
            return getSuitFromArmor(player,0);
        return null;
    }

    /**
     * isEntityACharacter has already required the feet to hold the same suit object as the chest,
     * so the feet slot speaks for the whole set.
     */
    public static LegacySuit getSuit(EntityLivingBase entity){
        // Equipment slot 0 is the held item; armor starts at slot 1 (feet)
        if(entity != null && isEntityACharacter(entity))
            return getSuitFromArmor(entity,1);
        return null;
    }

    public static float getArmorProtection(EntityPlayer player){
        float amount;
        // Rates each piece by remaining durability in whole tenths, because (max − damage) × 10 /
        // max is integer division done before the 0.1f scale. Example: max 100 and damage 35 give
        // 650 / 100 = 6, so 0.6. The lowest rating among the counted pieces is used, and the
        // result is 1 − that + 0.01: an unworn set gives 0.01, the example piece 0.41, and a fully
        // worn one 1.01. Without a legacy suit the result is 0.
        if(isPlayerWearingLegacySuit(player)) {
            float min;
            LegacySuit suit = getSuit(player);
            // Chest, legs and boots cannot be null on this path, because isPlayerWearingLegacySuit
            // required suits in all three.
            ItemStack helmet = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack legs = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            ItemStack[] armor = new ItemStack[]{helmet, chest, legs, boots};
            int durability = suit.getSuitInfo().durability;
            // Suits of these two kinds ignore the helmet slot, and so does any suit worn without
            // its helmet, so the helmet stack is never dereferenced on this path and may be empty.
            if ((suit instanceof I3SlotSuit) || suit instanceof IBothSlots || helmet == null) {
                float chestAmount = (chest.func_77958_k() - chest.func_77960_j()) * 10 / chest.func_77958_k() * 0.1f;
                float legsAmount = (legs.func_77958_k() - legs.func_77960_j()) * 10 / legs.func_77958_k() * 0.1f;
                float bootsAmount = (boots.func_77958_k() - boots.func_77960_j()) * 10 / boots.func_77958_k() * 0.1f;

                float[] durabilities = {chestAmount, legsAmount, bootsAmount};
                min = chestAmount;
                for (int i = 0; i < 3; i++) {
                    if (min > durabilities[i])
                        min = durabilities[i];
                }
                amount = min;
            } else {
                float helmetAmount = (helmet.func_77958_k() - helmet.func_77960_j()) * 10 / helmet.func_77958_k() * 0.1f;
                float chestAmount = (chest.func_77958_k() - chest.func_77960_j()) * 10 / chest.func_77958_k() * 0.1f;
                float legsAmount = (legs.func_77958_k() - legs.func_77960_j()) * 10 / legs.func_77958_k() * 0.1f;
                float bootsAmount = (boots.func_77958_k() - boots.func_77960_j()) * 10 / boots.func_77958_k() * 0.1f;

                float[] durabilities = {helmetAmount, chestAmount, legsAmount, bootsAmount};
                // Here the helmet rating joins the comparison, so a worn helmet can lower the
                // minimum below the chest rating.
                min = chestAmount;
                for (int i = 0; i < 4; i++) {
                    if (min > durabilities[i])
                        min = durabilities[i];
                }
                amount = min;
            }
            return 1-amount+0.01f;
        }
        return 0;
    }

    //If Legacy is active
    public static boolean isActive(EntityPlayer player){
        player.field_70170_p.func_82736_K();
        // Active means the player has a legacy, has no character from LegendsHelper, has the
        // IS_LEGACY_ACTIVE flag set, and PlayerHelper does not report abilities as void;
        // isForceUser builds on this.
        return hasLegacy(player) && LegendsHelper.getCharacter(player) == null && LegendsProperties.IS_LEGACY_ACTIVE.get(player) && !PlayerHelper.areAbilitiesVoid(player);
    }

    //LEGACY LIST
    public static void displayAllLegacies(EntityPlayer player, List<LegendsLegacy> list){
        // Prints a gray header and one line per legacy by display name, leaving out the drakyula
        // entry. "- None" appears only for an empty list, so a list holding only drakyula prints
        // just the header.
        sendMessage(player,"LEGACIES");
        if(list.isEmpty()){
            sendMessage(player,"- None");
        }else
        for(int i = 0; i < list.size(); i++)
            if(list.get(i) != LegacyRegistry.drakyula)
            sendMessage(player,"- "+ list.get(i).getDisplayName());
    }

    //UNLOCK ALL ABILITIES
    public static void learnAllPowers(EntityPlayer player){
        // Precondition: the player must have a legacy, because the loop calls getPowers on it
        // directly. Every power of the legacy is added to the live list and the list is saved
        // after each addition; no cost is charged and no packet is sent.
        for(LegacyPower power : getLegacyClass(player).getPowers()){
            getLearnedPowers(player).add(power);
            PropertyManager.setUnlockedPowers(player, getLearnedPowers(player));
        }
    }

    //FORCE STUFF
    public static boolean isForceUser(EntityPlayer player){
        // True only while the legacy is active and its type implements IForceLegacy; the hasLegacy
        // term is already implied by isActive.
        return hasLegacy(player) && isActive(player) && getLegacyClass(player) instanceof IForceLegacy;
    }

    //SPEEDSTER STUFF
    public static int getSpeedsterTrailColor(EntityPlayer player) {
        return PlayerHelper.getLegacySpeedsterTrailColor(player);
    }

    public static void setSpeedsterTrailColor(EntityPlayer player, int type){
        // The getter reads the color through PlayerHelper, while this setter writes the
        // LEGACY_SPEEDSTER_TRAIL_COLOR property directly and skips equal values.
        if(LegendsProperties.LEGACY_SPEEDSTER_TRAIL_COLOR.get(player) != type)
            LegendsProperties.LEGACY_SPEEDSTER_TRAIL_COLOR.set(player, type);
    }

    public static boolean isApartOfLoadout(EntityPlayer player, LegacyPower power) {
        // Compares by instance, slot by slot, over slots 1–9, 12 and 13; slot 9 always resolves to
        // null, and slot 10 is not among them.
        return (getAbility(player, 1) != null ? getAbility(player, 1) == power : false) || (getAbility(player, 2) != null ? getAbility(player, 2) == power : false) ||
                (getAbility(player, 3) != null ? getAbility(player, 3) == power : false) ||
                (getAbility(player, 4) != null ? getAbility(player, 4) == power : false) ||
                (getAbility(player, 5) != null ? getAbility(player, 5) == power : false) ||
                (getAbility(player, 6) != null ? getAbility(player, 6) == power : false) ||
                (getAbility(player, 7) != null ? getAbility(player, 7) == power : false) ||
                (getAbility(player, 8) != null ? getAbility(player, 8) == power : false) ||
                (getAbility(player, 9) != null ? getAbility(player, 9) == power : false) ||
                (getAbility(player, 12) != null ? getAbility(player, 12) == power : false) ||
                (getAbility(player, 13) != null ? getAbility(player, 13) == power : false);
    }

    public static void verify(EntityPlayer player, boolean flag){
        // Both verify methods store a boolean flag and skip writing an equal value; verify2 uses
        // the second property.
        if(LegendsProperties.LEGACY_VERIFY.get(player) != flag)
            LegendsProperties.LEGACY_VERIFY.set(player, flag);
    }

    public static void verify2(EntityPlayer player, boolean flag){
        if(LegendsProperties.LEGACY_VERIFY_2.get(player) != flag)
            LegendsProperties.LEGACY_VERIFY_2.set(player, flag);
    }

    public static boolean isStarkLegacy(EntityPlayer player) {
        // Decides which skill-point pool the player uses. The Stark pool needs the stark legacy,
        // the legacy-active flag, and either no character or an IronMan one; unlike isActive, void
        // abilities are not considered.
        return hasLegacy(player) && ((LegendsHelper.getCharacter(player) == null) || (LegendsHelper.getCharacter(player) != null && LegendsHelper.getCharacter(player) instanceof IronMan)) && LegendsProperties.IS_LEGACY_ACTIVE.get(player) && getLegacyClass(player) == LegacyRegistry.stark;
    }

    public static String getProperLegacyPlayerDisplayName(EntityPlayer player){
        // Returns the player's own display name unchanged.
        return player.getDisplayName();
    }

    public static boolean isHiddenLegacy(EntityPlayer player){
        // Returns false for every player.
        return false;
    }
    //ARC REACTOR
    public static int getArcReactorType(EntityPlayer player){
        return LegendsProperties.ARC_REACTOR_TYPE.get(player);
    }


    public static void setArcReactorType(EntityPlayer player, int type){
        // Stores the arc reactor type as a plain integer and skips writing an equal value.
        if(LegendsProperties.ARC_REACTOR_TYPE.get(player) != type)
            LegendsProperties.ARC_REACTOR_TYPE.set(player, type);
    }

    //IRONMAN ARMORS
    public static void addIronManArmorToProgression(EntityPlayer player, String name, IronMan character){
        // The armor list is one comma-separated string. A name is appended only when it is new,
        // and each addition grants character.getIndex() skill points to the pool isStarkLegacy
        // picks, on the server only. Example: "" becomes "A", then "A,B"; adding "A" again changes
        // nothing and grants nothing.
        if(LegendsProperties.IRONMAN_ARMOR_LIST.get(player) != null) {
            // getIronManArmorList is never empty, because splitting "" yields one empty element,
            // so the empty-string test is the one that sends a fresh list to the else branch.
            if (!getIronManArmorList(player).isEmpty() && !getIronManArmorListReference(player).equals("")) {
                // contains compares whole entries, so a name that is only part of another entry
                // still counts as new.
                if (!getIronManArmorList(player).contains(name)) {
                    updateIronManArmorProgression(player, getIronManArmorListReference(player) + "," + name);
                    addSkillPoints(player, character.getIndex());
                }
            } else {
                updateIronManArmorProgression(player, name);
                addSkillPoints(player, character.getIndex());
            }
        }
    }

    public static void updateIronManArmorProgression(EntityPlayer player, String list){
        // Overwrites the whole list; addIronManArmorToProgression appends by passing the old
        // string plus ",name".
        LegendsProperties.IRONMAN_ARMOR_LIST.set(player, list);
    }

    public static String getIronManArmorListReference(EntityPlayer player){
        return LegendsProperties.IRONMAN_ARMOR_LIST.get(player);
    }

    public static ArrayList getIronManArmorList(EntityPlayer player){
        // Splits on commas into a new list on each call. The stored "" gives a one-element list
        // holding "", and String.split drops trailing empty pieces.
        ArrayList<String> armors = new ArrayList<>(Arrays.asList(getIronManArmorListReference(player).split(",")));
        return armors;
    }

    public static int getIronManArmorListCount(EntityPlayer player){
        // Counts entries only when none of them is empty. Examples: "" gives 0, "A,B" gives 2,
        // "A," gives 1 because split drops the trailing piece, and "A,,B" gives 0 because of the
        // empty middle entry.
        return (!getIronManArmorList(player).isEmpty() && !getIronManArmorList(player).contains("") ? getIronManArmorList(player).size() : 0);
    }

    //SKILL POINTS
    public static int getSkillPoints(EntityPlayer player){
        // Reads the Stark pool when isStarkLegacy holds and the legacy pool otherwise, so changing
        // the character or the active flag changes which pool is read.
        if(isStarkLegacy(player))
            return LegendsProperties.SKILLPTS_IRONMAN.get(player);
        else
            return LegendsProperties.SKILLPTS_LEGACY.get(player);
    }

    public static void addSkillPoints(EntityPlayer player, int amount){
        // Increments happen only on the server, into the same pool getSkillPoints would read at
        // that moment.
        if(isStarkLegacy(player)) {
            if (!player.field_70170_p.field_72995_K)
                LegendsProperties.SKILLPTS_IRONMAN.incr(player, amount);
        }else {
            if (!player.field_70170_p.field_72995_K)
                LegendsProperties.SKILLPTS_LEGACY.incr(player, amount);
        }
    }

    public static void setSkillPoints(EntityPlayer player, int amount){
        // Unlike addSkillPoints, this writes on either side, skipping equal values.
        if(isStarkLegacy(player)) {
            if (LegendsProperties.SKILLPTS_IRONMAN.get(player) != amount)
                LegendsProperties.SKILLPTS_IRONMAN.set(player, amount);
        }else {
            if (LegendsProperties.SKILLPTS_LEGACY.get(player) != amount)
                LegendsProperties.SKILLPTS_LEGACY.set(player, amount);
        }
    }

    public static boolean hasLearnedAllLegacyPowers(EntityPlayer player){
        // Collects the legacy's powers that count as learned, in the legacy's order, and compares
        // the text of that list with the text of the full list. Example: powers a, b and c with b
        // missing give "[a, c]" against "[a, b, c]", so false. The result depends on each power's
        // toString, and a player without a legacy gets false.
        ArrayList<LegacyPower> powers = new ArrayList<>();
        LegendsLegacy legacy = getLegacyClass(player);
        if(legacy != null) {
            for (int i = 0; i < legacy.getPowers().size(); i++) {
                if (hasLearnedPower(player, legacy.getPowers().get(i))) {
                    powers.add(legacy.getPowers().get(i));
                }
            }
            return powers.toString().equals(legacy.getPowers().toString());
        }
        return false;
    }

    public static String getLegacyRoleType(EntityPlayer player){
        // The role is the display name of the power in slot 12, the class slot, or "None" when
        // that slot is empty.
        return (getAbility(player, 12) != null) ? getAbility(player, 12).getDisplayName(player) : "None";
    }

    public static boolean isUsingAbility(EntityPlayer player){
        // True when any listed action is under way: one of PlayerHelper's movement checks, a
        // vampire or slash counter above zero, the transvection flag, or an active dash stat.
        return PlayerHelper.isBlocking(player) || PlayerHelper.isRolling(player) || PlayerHelper.isHealing(player) || PlayerHelper.isRamming(player) || PlayerHelper.isLunging(player) || PlayerHelper.isDodging(player) ||
                LegendsProperties.VAMPIRE_BITE.get(player) > 0 || LegendsProperties.VAMPIRIZATION.get(player) > 0 || LegendsProperties.SLASH.get(player) > 0 || LegendsProperties.HYPNOSIS.get(player) > 0 || LegendsProperties.TRANSVECTION.get(player) ||
                LegendsProperties.MIST_FORM.get(player) > 0 || LegendsProperties.BLOOD_LUST.get(player) > 0 || LegendsProperties.VAMPIRES_WRATH.get(player) > 0 || LegendsProperties.BAT_SWARMING.get(player) > 0 || StatHelper.isAbilityActive(player, Stat.dash);
    }
}
