package com.ralnonia.legends.quests;

import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.entity.player.EntityPlayer;

public abstract class Quest {
	/* Name of Quest */
	public abstract String getName();
	
	/* Display Name of Quest */
	public abstract String getDisplayName();
	
	/* Name of Quest Giver */
	public abstract String getPrompterName();
	
	/* Offset to Put Name of Quest Giver */
	public abstract int getPrompterNameOffset();
	
	/* Integer Reference to Quest State */
	public abstract LegendsProperties getReference(EntityPlayer player);
	
	/* Level of Quest */
	public abstract QuestLevel getLevel();
	
	/* Number of Stages for Quest (Stage 0 = Not Started | Final Stage = Completed) */
	public abstract int getStages();
	
	/* Text Shown in the Quest Menu for the Player's Current Stage */
	public abstract String getCurrentDisplay(EntityPlayer player);
	
	/* True if the player meets all requirements to accept the quest, false if not */
	public abstract boolean getRequirements(EntityPlayer player);
	
	/* The Stage Index Which has the Accept/Decline Option (NOT the Starting Index) */
	public abstract int getPromptIndex();
	
	public abstract boolean getPromptTime(EntityPlayer player);

	/* Called When the Player Does Not Meet the Requirements, to Send a Message to the Player */
	public abstract void getUnauthorizedMessage(EntityPlayer player);
	
	/* Called When the Player Answers No, Before the Quest is Cancelled */
	public abstract void refusal(EntityPlayer player);
	
	/* True if the Given Stage Asks the Player a Yes/No Question */
	public abstract boolean isAskingQuestion(EntityPlayer player, int questionIndex);
	
	public abstract boolean canGiveReward(EntityPlayer player);
	
	/* Benefit / Reward */
	public abstract void giveReward(EntityPlayer player, TileEntityQuestPrompter tile);
}
