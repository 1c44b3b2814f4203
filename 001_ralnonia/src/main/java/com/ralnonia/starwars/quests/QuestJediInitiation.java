/*
 * Defines the entry-level Jedi initiation quest, which the shared quest framework drives through
 * the player's stored stage. Stages 0 to 9 each map to one line of dialogue from the prompter.
 * Stage 4 asks the player to accept, and stage 5 hands over a Jedi holocron. Only players without
 * a legacy qualify. Once the quest is complete, the dialogue falls back to a single reminder about
 * replacing the holocron. The Sith initiation quest follows the same structure stage for stage.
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
 * Keeps no fields. Each answer comes either from a constant or from the player's quest stage and
 * completion flag, which QuestHelper reads.
 */
public class QuestJediInitiation extends Quest {

    @Override
    public String getName() {
        return "jedi_initiation";
    }

    @Override
    public String getDisplayName() {
        return "Jedi Initiation";
    }

    @Override
    public String getPrompterName() {
        return "Master Khub-ari";
    }

    @Override
    public int getPrompterNameOffset() {
        return 71;
    }

    @Override
    public LegendsProperties getReference(EntityPlayer player) {
        // The same property constant is returned for every player, so the player argument is not
        // used.
        return LegendsProperties.QUEST_JEDI_INITIATION;
    }

    @Override
    public QuestLevel getLevel() {
        return QuestLevel.entry;
    }

    @Override
    public int getStages() {
        // Ten stages means stage values 0 through 9, and each has its own line in
        // getCurrentDisplay.
        return 10;
    }

    @Override
    public String getCurrentDisplay(EntityPlayer player) {
        // A completed quest always shows the holocron reminder, whatever stage value is stored.
        if (!QuestHelper.hasCompletedQuest(player, this)) {
            // Each branch reads the stage again through QuestHelper. For example, a player at
            // stage 7 misses every test before it and gets the lightsaber and kyber crystal line.
            if (QuestHelper.getQuestStage(player, this) == 0) {
                return "Greetings traveler, I'm " + getPrompterName() + ". Welcome to the Jedi Temple! Are you looking to join the Order?";
            } else if (QuestHelper.getQuestStage(player, this) == 1) {
                return "Glad you're interested, but there are some guidelines we must go over first.";
            } else if (QuestHelper.getQuestStage(player, this) == 2) {
                return "A Jedi's goal is to maintain peace and order throughout the galaxy. Our code states as follows: There is no emotion, there is PEACE. There is no ignorance, there is KNOWLEDGE. There is no passion, there is SERENITY. There is no chaos, there is HARMONY. There is no death, there is THE FORCE.";
            } else if (QuestHelper.getQuestStage(player, this) == 3) {
                return "Study the code; live by it. If you are to be a member of the Order, you must maintain a certain standard. Your teachings should never be used for greed, but rather to defend those who cannot defend themselves.";
            } else if (QuestHelper.getQuestStage(player, this) == 4) {
                return "Do you accept this path?";
            } else if (QuestHelper.getQuestStage(player, this) == 5) {
                return "Fantastic! Here, take this holocron. It holds all the knowledge you need on learning how to use the Force. If you somehow lose it, see Master Harkis. You should be able to purchase an extra from him, though it is kind of expensive so try not to misplace it.";
            } else if (QuestHelper.getQuestStage(player, this) == 6) {
                return "Your holocron will present you with the three different diciplines we follow: Guardian, Consular, and Sentinel. Each dicipline utilizes the Force in a different way, so choose which one suits you the best.";
            } else if (QuestHelper.getQuestStage(player, this) == 7) {
                return "Now, about your lightsaber. Master Harkis is our armorer and has all the pieces required to build it, as well as many customizable add-ons to fine-tune it to your liking. However, the one item you must retrieve yourself is a kyber crystal.";
            } else if (QuestHelper.getQuestStage(player, this) == 8) {
                return "Finding the perfect kyber crystal is a spiritual journey. It requires patience and perseverance. Most kyber crystals can be found on the planet Ilum, but there are rumored to be some rare crystals on other planets. CHOOSE WISELY! Once you obtain a crystal, your bond with it will not allow you to choose another for some time.";
            } else if (QuestHelper.getQuestStage(player, this) == 9) {
                return "Go now, your journey awaits.";
            } else {
                // A stage outside 0 to 9 yields an empty string rather than an error.
                return "";
            }
        } else {
            return "If you have lost your holocron, you can purchase a new one from Master Harkis.";
        }
    }

    @Override
    public boolean getRequirements(EntityPlayer player) {
        // The quest is open only to players for whom LegacyHelper reports no legacy. Any player
        // with a legacy fails this check.
        return !LegacyHelper.hasLegacy(player);
    }

    @Override
    public int getPromptIndex() {
        // Index 4 lines up with the stage-4 text "Do you accept this path?", the point where the
        // player chooses to accept or refuse.
        return 4;
    }

    @Override
    public boolean getPromptTime(EntityPlayer player) {
        // This is true only while the stored stage equals the prompt index. With index 4, a player
        // at stage 3 or 5 gets false.
        return QuestHelper.getQuestStage(player, this) == getPromptIndex();
    }

    @Override
    public void getUnauthorizedMessage(EntityPlayer player) {
        // Calls player.func_71053_j() before the refusal line goes out under the prompter's name
        // with the light NPC type.
        player.func_71053_j();
        NPCHelper.sendClientMessageFrom(getPrompterName(), NPCType.light, player, "Sorry but you do not qualify.", 38);
    }

    @Override
    public void refusal(EntityPlayer player) {
        // Follows the same pattern as the unauthorized message, with a friendlier farewell and a
        // different numeric argument.
        player.func_71053_j();
        NPCHelper.sendClientMessageFrom(getPrompterName(), NPCType.light, player, "Oh alright, if you decide to change your mind come see me. May the Force be with you!", 40);
    }

    @Override
    public boolean isAskingQuestion(EntityPlayer player, int stage) {
        // Only stage 0 counts as a question, and its text asks whether the player wants to join
        // the Order.
        return stage == 0;
    }

    @Override
    public boolean canGiveReward(EntityPlayer player) {
        // Stage 5 is the dialogue line that mentions handing over the holocron, so a reward is
        // allowed only there.
        return QuestHelper.getQuestStage(player, this) == 5;
    }

    @Override
    public void giveReward(EntityPlayer player, TileEntityQuestPrompter tile) {
        // The item is not added locally. A GiveItemPacket goes to the server over the shared
        // channel, carrying the player, the prompter tile's three field values and a stack of one
        // Jedi holocron.
        PacketsHandler.NETWORK.sendToServer(new GiveItemPacket(player, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, new ItemStack(RegisterBlocksStarWars.jediHolocron, 1)));
    }
}
