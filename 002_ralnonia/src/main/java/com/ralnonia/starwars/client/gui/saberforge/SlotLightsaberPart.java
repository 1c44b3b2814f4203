package com.ralnonia.starwars.client.gui.saberforge;

import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.lightsabers.Lightsaber;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Bench slot that holds a single hilt part of the type given at construction.
 */
public class SlotLightsaberPart extends Slot
{
	public Lightsaber.EnumPartType partType;

    public SlotLightsaberPart(Lightsaber.EnumPartType type, IInventory inventory, int id, int x, int y)
    {
        super(inventory, id, x, y);
        this.partType = type;
    }

    /**
     * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in the case
     * of armor slots)
     */
    public int func_75219_a()
    {
        // One part per slot, whatever limit the backing inventory allows.
        return 1;
    }

    /**
     * Check if the stack is allowed to be placed in this slot, used for armor slots as well as furnace fuel.
     */
    public boolean func_75214_a(ItemStack stack)
    {
    	Item item = stack.func_77973_b();
    	// Any type other than emitter, switch or body falls through to the pommel test, so a null
    	// partType accepts only pommels.
    	return partType == Lightsaber.EnumPartType.EMITTER ? item == RegisterItemsStarWars.lightsaberEmitter
    			: partType == Lightsaber.EnumPartType.SWITCH ? item == RegisterItemsStarWars.lightsaberSwitch
    			: partType == Lightsaber.EnumPartType.BODY ? item == RegisterItemsStarWars.lightsaberBody
    			: item == RegisterItemsStarWars.lightsaberPommel;
    }
}
