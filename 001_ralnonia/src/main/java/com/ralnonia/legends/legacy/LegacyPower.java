/*
 * Defines a power that legacies grant. Subclasses supply its name, display name, type, cost,
 * assigned key, description, the legacies that hold it, and the actions for a key press and for
 * execute. The other methods default to rank 0, no holding, no parents, no subclass and zero
 * offsets. LegacyManager.addPower calls addToLegacy right after storing the power. getHierarchy
 * and getHierarchy2 walk the two parent chains to measure how far a player is from this power.
 */
package com.ralnonia.legends.legacy;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public abstract class LegacyPower
{
    public abstract String getName();
    
    public abstract String getDisplayName(EntityPlayer player);
    
    public abstract PowerType getType(EntityPlayer player);
    
    public abstract int getCost(EntityPlayer player);
    
    /**
     * The legacy rank a player needs before this power unlocks; a power that names none needs none.
     */
    public int getRank(EntityPlayer player)
    {
        return 0;
    }
    
    public abstract List<LegendsLegacy> getLegacies();
    
    public abstract int getAssignedKey(EntityPlayer player);
    
    public boolean canHold(EntityPlayer player)
    {
        return false;
    }
    
    public abstract void keyPressed(EntityPlayer player);
    
    public void keySidedPressed(EntityPlayer player){}
    
    
    public void onHold(EntityPlayer player){}
    
    public abstract void execute(EntityPlayer player);
    
    public abstract void addToLegacy();
    
    public LegacyPower getParent(EntityPlayer player)
    {
        return null;
    }
    
    public LegacyPower getParent2(EntityPlayer player)
    {
        return null;
    }
    
    /**
     * Returns 0 if the player has learned this power; otherwise walks up getParent, counting
     * unlearned ancestors until a learned one or the end of the chain. Example: A's parent is B
     * and B's parent is C; with only C learned, A scores 1. An unlearned power whose parent is
     * learned also scores 0, and a parent cycle with nothing learned never ends.
     */
    public int getHierarchy(EntityPlayer player)
    {
        if (LegacyHelper.hasLearnedPower(player, this))     return 0;
        
        else
        {
            int count = 0;
            LegacyPower parent = getParent(player);
            while (parent != null && !LegacyHelper.hasLearnedPower(player, parent))
            {
                parent = parent.getParent(player);
                count++;
            }
            return count;
        }
    }
    
    /**
     * Same count, over the getParent2 chain.
     */
    public int getHierarchy2(EntityPlayer player)
    {
        if (LegacyHelper.hasLearnedPower(player, this))     return 0;
        
        else
        {
            int count = 0;
            LegacyPower parent = getParent2(player);
            while (parent != null && !LegacyHelper.hasLearnedPower(player, parent))
            {
                parent = parent.getParent2(player);
                count++;
            }
            return count;
        }
    }
    
    public boolean hasSubclass(EntityPlayer player)
    {
        return false;
    }
    
    public LegacyPower getSubclass(EntityPlayer player)
    {
        return null;
    }
    
    public abstract String getDescription(EntityPlayer player);
    
    public int getXOffset(EntityPlayer player)
    {
        return 0;
    }
    
    public int getYOffset(EntityPlayer player)
    {
        return 0;
    }
}
