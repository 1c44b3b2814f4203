/*
 * Turns the Thor suit into a Stormbreaker-wielding variant: it allows Stormbreaker instead of
 * Mjolnir and lists the two Stormbreaker items as its proficient weapons. The class is abstract,
 * so concrete suits extend it and keep all other Thor behaviour.
 */
package com.ralnonia.legends.superheroes.armors.suits.thor;

import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.interfaces.IStormbreakerDivinity;

import java.util.ArrayList;

import net.minecraft.world.item.Item;

public abstract class StormbreakerThor extends Thor implements IStormbreakerDivinity {

    protected StormbreakerThor(String suitName) {
        super(suitName);
    }

    /**
     * Returns true with no input or state.
     */
    public boolean usesSeparateMasteryBuild() {
        return true;
    }

    @Override
    public boolean canUseMjolnir() {
        return false;
    }

    @Override
    public boolean canUseStormbreaker() {
        return true;
    }

    @Override
    public ArrayList<Item> getProficientWeapons() {
        // A new list is built on each call, so callers may change it freely.
        ArrayList<Item> weapons = new ArrayList<>();
        weapons.add(SuperHeroesItems.STORMBREAKER.get());
        weapons.add(SuperHeroesItems.STORMBREAKER_LIT.get());
        return weapons;
    }
}
