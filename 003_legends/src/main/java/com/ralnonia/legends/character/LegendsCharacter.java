/*
 * Abstract base for a character: subclasses supply a display name and dossier entries for a given
 * page, while the dossier size defaults to 1 and getRecipe returns a fresh empty list whatever the
 * arguments.
 */
package com.ralnonia.legends.character;

import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;

import java.util.ArrayList;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class LegendsCharacter {

    public abstract String getDisplayName();

    public abstract ArrayList<DossierEntry> getDossierContents(int page);

    public int getDossierSize(){return 1;};

    public ArrayList<ItemStack> getRecipe(Player player, boolean isTransmuting) {
        return new ArrayList<>();
    }
}
