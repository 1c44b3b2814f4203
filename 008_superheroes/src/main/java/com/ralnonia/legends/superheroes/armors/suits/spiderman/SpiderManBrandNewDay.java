/*
 * Defines a Spider-Man suit variant that supplies a fixed alternate name, a three-page dossier for
 * the book and the ability loadout granted on equip. getDossierContents and onEquip describe the
 * same kit. Every ability that onEquip places in a numbered slot also appears on dossier page 2 or
 * 3. Each swappable pair shows as a labelled row followed by a "-" row for its alternate. Members
 * not overridden here are inherited from SpiderMan.
 */
package com.ralnonia.legends.superheroes.armors.suits.spiderman;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import java.util.ArrayList;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class SpiderManBrandNewDay extends SpiderMan {
    public SpiderManBrandNewDay(String name) {
        super(name);
    }

    /**
     * Returns a constant label no matter which registered name was passed to the constructor.
     */
    @Override
    public String getAltName(){
        return "Web of Shadows Red Suit";
    }

    /**
     * Builds a new list on every call. Subpage 1 holds numeric ratings, subpage 2 the numbered
     * ability slots, and subpage 3 the class, utility, armor, social and immunity rows. Any other
     * subpage number, including 0, gets an empty list.
     */
    @Override
    public ArrayList<DossierEntry> getDossierContents(int subpage) {
        ArrayList<DossierEntry> list = new ArrayList<>();
        if (subpage == 1) {
            // Health is the only rating computed, through the inherited getDossierHealth with 5;
            // the rows below give their values directly.
            list.add(new DossierEntry(LegendsAbilities.HEALTH.get(), getDossierHealth(5)));
            list.add(new DossierEntry(LegendsAbilities.MANA.get(), 130));
            list.add(new DossierEntry(LegendsAbilities.STAMINA.get(), 120));
            list.add(new DossierEntry(LegendsAbilities.STRENGTH.get(), 4));
            list.add(new DossierEntry(LegendsAbilities.SPEED.get(), 5));
            list.add(new DossierEntry(LegendsAbilities.ACROBATICS.get(), 8));
            list.add(new DossierEntry(LegendsAbilities.FORTITUDE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.MENTAL_DEFENSE.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.REGENERATION.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.PIERCING_RESISTANCE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_SENSE_PASSIVE.get(), 1));
            list.add(new DossierEntry(SuperHeroesAbilities.ARACHNOBATICS.get(), 1));
        } else if (subpage == 2) {
            // Labels follow the onEquip slots: "Ability 1" to "Ability 5" are slots 1 to 5 and
            // "Ultimate" is slot 6. A "-" row is the alternate of the swappable pair above it, so
            // WEB_SHOOTERS_ALT belongs with WEB_SHOOTERS in slot 1.
            list.add(new DossierEntry(SuperHeroesAbilities.SPIDER_WALL_CRAWLING.get(), 2));
            list.add(new DossierEntry(LegendsAbilities.ACID_RESISTANCE.get(), 1));
            list.add(new DossierEntry("Ability 1", SuperHeroesAbilities.WEB_SHOOTERS.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHOOTERS_ALT.get()));
            list.add(new DossierEntry("Ability 2", SuperHeroesAbilities.WEB_ARSENAL_WOS.get()));
            list.add(new DossierEntry("Ability 3", SuperHeroesAbilities.ARACHNID_ASSAULT.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.MULTI_FURY.get()));
            list.add(new DossierEntry("Ability 4", SuperHeroesAbilities.WEB_ZIP_ABILITY.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_YANK.get()));
            list.add(new DossierEntry("Ability 5", SuperHeroesAbilities.RISING_WEB.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_BLIZZARD.get()));
            list.add(new DossierEntry("Ultimate", SuperHeroesAbilities.WEB_BLOSSOM.get()));
        } else if (subpage == 3) {
            list.add(new DossierEntry("Class", LegendsAbilities.ROLL.get()));
            list.add(new DossierEntry("Utility", SuperHeroesAbilities.SPIDER_CAPABILITIES.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.SPIDER_SENSE.get()));
            list.add(new DossierEntry("-", SuperHeroesAbilities.WEB_SHIELD.get()));
            list.add(new DossierEntry("Armor", LegendsAbilities.TOGGLE_HELMET.get()));
            list.add(new DossierEntry("Social", SuperHeroesAbilities.SPIDERMAN_SOCIAL.get()));
            // A header row with an empty value; the "-" row under it carries the actual entry,
            // here Poison.
            list.add(new DossierEntry("Immunities", ""));
            list.add(new DossierEntry("-", "Poison"));
        }
        return list;
    }

    /**
     * Does nothing unless hasArmorOn reports true for the player. The last argument of each call
     * is the slot number: slots 1, 3, 4 and 5 take swappable pairs, slot 2 a single ability, 6 the
     * ultimate, 7 roll, 8 spider capabilities, 9 the helmet toggle and 11 the social ability.
     */
    @Override
    public void onEquip(Player player, EquipmentSlot slot){
        if (hasArmorOn(player)) {
            // Argument order matches the dossier rows, with the labelled ability first and its "-"
            // alternate second.
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_SHOOTERS.get(), SuperHeroesAbilities.WEB_SHOOTERS_ALT.get(), 1);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_ARSENAL_WOS.get(), 2);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.ARACHNID_ASSAULT.get(), SuperHeroesAbilities.MULTI_FURY.get(), 3);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.WEB_ZIP_ABILITY.get(), SuperHeroesAbilities.WEB_YANK.get(), 4);
            LegendsAbilities.addSwappableAbility(player, SuperHeroesAbilities.RISING_WEB.get(), SuperHeroesAbilities.WEB_BLIZZARD.get(), 5);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.WEB_BLOSSOM.get(), 6);
            LegendsAbilities.addAbility(player, LegendsAbilities.TOGGLE_HELMET.get(), 9);

            LegendsAbilities.addAbility(player, LegendsAbilities.ROLL.get(), 7);
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDER_CAPABILITIES.get(), 8);


            // Uses the general Spider-Man social ability, while the TASM suits grant
            // SPIDERMAN_TASM_SOCIAL instead.
            LegendsAbilities.addAbility(player, SuperHeroesAbilities.SPIDERMAN_SOCIAL.get(), 11);
        }
    }


}
