/*
 * Defines the entry-level Sith initiation quest, the dark-side counterpart to the Jedi initiation,
 * with the same stage numbering and checks. Stages 0 to 9 each map to one line of the prompter's
 * dialogue. Stage 4 asks whether the player seeks the dark side, and stage 5 hands over a Sith
 * holocron. It is open only to players without a legacy. Refusal and rejection messages go out
 * with the dark NPC type, and once the quest is complete the dialogue falls back to a reminder
 * about buying a new holocron.
 */
package com.ralnonia.starwars.quests;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.npc.NPCHelper;
import com.ralnonia.legends.management.npc.NPCType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.packets.GiveItemPacket;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.quests.Quest;
import com.ralnonia.legends.quests.QuestHelper;
import com.ralnonia.legends.quests.QuestLevel;
import com.ralnonia.legends.quests.TileEntityQuestPrompter;
import com.ralnonia.starwars.blocks.RegisterBlocksStarWars;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Keeps no fields. Every answer comes from a constant or from the stage and completion state that
 * QuestHelper reads for the player.
 */
public class QuestSithInitiation extends Quest {

    @Override
    public String getName() {
        return "sith_initiation";
    }

    @Override
    public String getDisplayName() {
        return "Sith Initiation";
    }

    @Override
    public String getPrompterName() {
        return "Darth Evo";
    }

    @Override
    public int getPrompterNameOffset() {
        // This value differs from the Jedi quest's offset, while the other numeric settings match
        // it.
        return 87;
    }

    @Override
    public LegendsProperties getReference(EntityPlayer player) {
        // The player argument is ignored. Every player maps to the same Sith quest property.
        return LegendsProperties.QUEST_SITH_INITIATION;
    }

    @Override
    public QuestLevel getLevel() {
        return QuestLevel.entry;
    }

    @Override
    public int getStages() {
        // Ten stages gives stage values 0 to 9, each matched by one branch of getCurrentDisplay.
        return 10;
    }

    @Override
    public String getCurrentDisplay(EntityPlayer player) {
        // Completion overrides the stage. A finished player only ever sees the line about buying a
        // replacement holocron.
        if (!QuestHelper.hasCompletedQuest(player, this)) {
            // The stage is fetched again for each comparison. For example, stage 8 falls through
            // eight tests and returns the line about forging or corrupting a kyber crystal.
            if (QuestHelper.getQuestStage(player, this) == 0) {
                return "What do we have here? You look like fresh meat to me. I take it you've come here to embrace your inner hatred and learn the power of the dark side. So, you looking to join the Empire?";
            } else if (QuestHelper.getQuestStage(player, this) == 1) {
                return "Well then you'll have to prove yourself. Are you worthy of being a Sith?";
            } else if (QuestHelper.getQuestStage(player, this) == 2) {
                return "A Sith should strive to become something greater, to be the best no matter the cost. Our code states as follows: Peace is a lie, there is only PASSION. Through passion, I gain STRENGTH. Through strength, I gain POWER. Through power, I gain VICTORY. Through victory, my chains are broken. THE FORCE shall free me.";
            } else if (QuestHelper.getQuestStage(player, this) == 3) {
                return "If you live by the code, you will find what you seek. Eliminate the competition any chance you get. Use your passion to drive your actions, let your hatred empower you, and don't let the lies of the Jedi deceive you.";
            } else if (QuestHelper.getQuestStage(player, this) == 4) {
                return "The dark side IS power. Do you seek it?";
            } else if (QuestHelper.getQuestStage(player, this) == 5) {
                return "Goood... Here, take this holocron. It holds all the knowledge you need on learning how to use the Force. If you somehow lose it, see Darth Burok. You should be able to purchase an extra from him, though it is expensive so try not to misplace it.";
            } else if (QuestHelper.getQuestStage(player, this) == 6) {
                return "Your holocron will present you with the three different diciplines we follow: Warrior, Inquisitor, and Assassin. Each dicipline utilizes the Force in a different way, so follow whichever you believe you can utilize the best.";
            } else if (QuestHelper.getQuestStage(player, this) == 7) {
                return "Now, about your lightsaber. Darth Burok is our armorer and has all the pieces required to build it, as well as many customizable add-ons to fine-tune it to your liking. However, the one item you must forge yourself is a kyber crystal.";
            } else if (QuestHelper.getQuestStage(player, this) == 8) {
                return "There are several ways you can obtain a Sith kyber crystal. Traditionally, we use a geological compressor to forge it from scratch. However, a more brutal way is to steal a Jedi's and make it bleed. Through the power of the dark side you can corrupt any kyber crystal, turning it red.";
            } else if (QuestHelper.getQuestStage(player, this) == 9) {
                return "Go now, and fulfill your destiny...";
            } else {
                // Any stage value outside 0 to 9 produces an empty string.
                return "";
            }
        } else {
            return "If you've stupidly lost your holocron, you can purchase a new one from Darth Burok.";
        }
    }

    @Override
    public boolean getRequirements(EntityPlayer player) {
        // The requirement matches the Jedi quest's, so a player with a legacy fails both.
        return !LegacyHelper.hasLegacy(player);
    }

    @Override
    public int getPromptIndex() {
        // Index 4 is the stage whose text asks "Do you seek it?", the accept-or-refuse point.
        return 4;
    }

    @Override
    public boolean getPromptTime(EntityPlayer player) {
        // True only when the stored stage equals 4. Every other stage, including the reward stage
        // 5, returns false.
        return QuestHelper.getQuestStage(player, this) == getPromptIndex();
    }

    @Override
    public void getUnauthorizedMessage(EntityPlayer player) {
        // Calls player.func_71053_j() before sending the rejection under the prompter's name with
        // the dark NPC type.
        player.func_71053_j();
        NPCHelper.sendClientMessageFrom(getPrompterName(), NPCType.dark, player, "You aren't good enough to be a Sith.", 38);
    }

    @Override
    public void refusal(EntityPlayer player) {
        // Uses the same pattern as the rejection, with its own text and numeric argument.
        player.func_71053_j();
        NPCHelper.sendClientMessageFrom(getPrompterName(), NPCType.dark, player, "Then stop wasting my time and get out of here!", 40);
    }

    @Override
    public boolean isAskingQuestion(EntityPlayer player, int stage) {
        // Stage 0 is the opening question about joining the Empire, and no other stage counts as a
        // question.
        return stage == 0;
    }

    @Override
    public boolean canGiveReward(EntityPlayer player) {
        // The reward is allowed only at stage 5, the line where the holocron is handed over.
        return QuestHelper.getQuestStage(player, this) == 5;
    }

    @Override
    public void giveReward(EntityPlayer player, TileEntityQuestPrompter tile) {
        // Sends a GiveItemPacket to the server with the player, the prompter tile's three field
        // values and one Sith holocron, rather than placing the item directly.
        PacketsHandler.NETWORK.sendToServer(new GiveItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, new ItemStack(RegisterBlocksStarWars.sithHolocron, 1)));
    }
}
