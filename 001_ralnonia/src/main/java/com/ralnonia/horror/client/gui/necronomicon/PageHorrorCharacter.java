/*
 * Exposes one LegendsCharacter as a CHARACTER-type necronomicon page: its name, alias, defense,
 * tier, class ability and power lists are all read live from the wrapped character on each call
 * rather than stored. The page number starts at 0 and is assigned afterwards through
 * setPageNumber, while the addon value is fixed at construction.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.horror.management.INecronomicon;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class PageHorrorCharacter extends PageHorror {

    public int pageNumber = 0;

    public int pageAddon = 0;

    public LegendsCharacter character;



    /**
     * Defaults the addon to 0, which matches the field's own initial value.
     */
    public PageHorrorCharacter(LegendsCharacter character) {

        super(PageType.CHARACTER);

        this.character = character;

        pageAddon = 0;

    }

    public PageHorrorCharacter(LegendsCharacter character, int pageAddon) {

        super(PageType.CHARACTER);

        this.character = character;

        this.pageAddon = pageAddon;

    }

    @Override

    public int getPageNumber() {

        return pageNumber;

    }

    @Override
    public void setPageNumber(int number) {
        this.pageNumber = number;
    }

    public LegendsCharacter getCharacter() {

        return character;

    }

    public String getDisplayName() {

        return getCharacter().getDisplayName();
    }

    public String getAlt() {
        return "";
    }

    public String getTitle() {

        return getCharacter().getAlias();
    }

    /**
     * Passes the argument, not the stored character, to the stored character's getDefense; because
     * the parameter shadows the field, the two can differ.
     */
    public String getDefense(LegendsCharacter character) {

        return getCharacter().getDefense(character);
    }

    public int getTier(EntityPlayer player, String alt) {

        return getCharacter().getTier(player, alt);
    }

    public ClassAbility getRoleType(EntityPlayer player) {

        return getCharacter().getClassAbility(player);
    }

    public List generatePowersTag() {

        return getCharacter().generatePowersTag();

    }

    @Override
    public int getPageAddon() {
        return pageAddon;
    }

    /**
     * Returns the character's own list when it implements INecronomicon, otherwise a fresh empty
     * list, so callers never get null from this branch.
     */
    public List generatePowersTag1() {
        ArrayList<String> powers = new ArrayList<>();

        if (this.getCharacter() instanceof INecronomicon) {

            return ((INecronomicon) this.getCharacter()).generatePowersTag1();
        }
        return powers;
    }

    /**
     * Same fallback as generatePowersTag1, reading the second INecronomicon list instead.
     */
    public List generatePowersTag2() {
        ArrayList<String> powers = new ArrayList<>();

        if (this.getCharacter() instanceof INecronomicon) {

            return ((INecronomicon) this.getCharacter()).generatePowersTag2();
        }
        return powers;
    }

    /**
     * Same fallback as generatePowersTag1, reading the third INecronomicon list instead.
     */
    public List generatePowersTag3() {
        ArrayList<String> powers = new ArrayList<>();

        if (this.getCharacter() instanceof INecronomicon) {

            return ((INecronomicon) this.getCharacter()).generatePowersTag3();
        }
        return powers;
    }
}
