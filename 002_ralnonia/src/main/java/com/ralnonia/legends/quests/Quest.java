/*
 * Defines a quest type. It covers names, the prompter shown in the menu, the number of stages, the
 * stage where Accept and Decline are offered, the text for each stage, the requirement and reward
 * checks, and the answer hooks. A player's progress is not kept here. QuestHelper stores it as the
 * amplifier of the ability returned by getReference.
 */
package com.ralnonia.legends.quests;

import com.ralnonia.legends.abilities.Ability;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Quest 
{
    public abstract String getName();
    
    public abstract String getDisplayName();
    
    public abstract String getPrompterName();
    
    public abstract int getPrompterNameOffset();
    
    public abstract Ability getReference(EntityPlayer player);
    
    public abstract QuestLevel getLevel();
    
    /**
     * A stored stage at or above this count counts as completed.
     */
    public abstract int getStages();
    
    public abstract String getCurrentDisplay(EntityPlayer player);
    
    public abstract boolean getRequirements(EntityPlayer player);
    
    /**
     * Accepting moves the stage to this value plus one, and any stage above it counts as active.
     */
    public abstract int getPromptIndex();
    
    public abstract boolean getPromptTime(EntityPlayer player);
    
    public abstract void getUnauthorizedMessage(EntityPlayer player);
    
    public abstract void refusal(EntityPlayer player);
    
    /**
     * The menu shows Yes and No for stages where this returns true.
     */
    public abstract boolean isAskingQuestion(EntityPlayer player, int index);
    
    public abstract boolean canGiveReward(EntityPlayer player);
    
    public abstract void giveReward(EntityPlayer player);
}
