/*
 * Dossier page, always of type CHARACTER, that forwards name, alias, defense, tier, role and power
 * tags to the wrapped LegendsCharacter, so each of these calls needs a non-null character.
 */
package com.ralnonia.horror.client.gui.necronomicon;

import com.ralnonia.legends.management.characters.LegendsCharacter;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class PageHorrorCharacter extends PageHorror
{

    public LegendsCharacter character;

    /**
     * Hides the superclass field, and the overridden accessors use this one, so the inherited
     * pageNumber stays 0 while only the getters report the assigned number.
     */
    public int pageNumber = 0;

    public PageHorrorCharacter(LegendsCharacter character) {
        super(PageType.CHARACTER);
        this.character = character;
    }

    @Override
    public int getPageNumber()
    {
        return pageNumber;
    }

    @Override
    public void setPageNumber(int number)
    {
        pageNumber = number;
    }

    public LegendsCharacter getCharacter()
    {
        return character;
    }

    public String getDisplayName()
    {
        return getCharacter().getDisplayName();
    }

    public String getTitle()
    {
        return getCharacter().getAlias();
    }

    public String getDefense(LegendsCharacter character) {
        return getCharacter().getDefense(character);
    }

    public int getTier()
    {
        return getCharacter().getTier();
    }

    public String getRoleType(EntityPlayer player)
    {
        return getCharacter().getRoleType(player);
    }

    public List generatePowersTag()
    {
        return getCharacter().generatePowersTag();
    }

}
