/*
 * Checks the guild membership rules: refusals come from GuildService as IllegalArgumentException
 * messages, while a create request travels as a network packet. After a guild is created, the test
 * places a block for the Build contract, opens the vault and leaves, which removes the now-empty
 * guild and blocks new creation for the join cooldown. A second test runs GuildTextPolicy over
 * disguised words, modes, an allow list and a block list.
 */
package com.ralnonia.legends.guild;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.network.LegendsNetworkManager;
import com.ralnonia.legends.network.server.ServerPacketGuildAction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

/** Guild membership rules, as the guild screen's requests reach the server, and a member's placed block for the Build contract. */
class GuildServiceTest {
    /**
     * Runs an action with an empty first argument and 0 as the number. It expects an
     * IllegalArgumentException and returns that exception's message.
     */
    private static String refusal(ServerPlayer player, GuildAction action, String text) {
        return assertThrows(IllegalArgumentException.class, () -> GuildService.execute(player, action, "", text, 0)).getMessage();
    }

    @Test
    void creatingLeavingAndTheRefusalsBetween() throws Exception {
        ServerPlayer player = StartedProgram.player();
        GuildLevelStorage data = GuildLevelStorage.get(player.f_8924_);
        Guild taken = new Guild();
        taken.setName("Knights of Dawn");
        data.addGuild(taken);

        // The name check ignores case and runs of spaces, so " KNIGHTS   of dawn" clashes with
        // "Knights of Dawn".
        assertEquals("That guild name is already taken.", refusal(player, GuildAction.CREATE, " KNIGHTS   of dawn"));
        // "9 Lives" breaks the format rule, and 33 characters exceed the limit of 32.
        assertTrue(refusal(player, GuildAction.CREATE, "9 Lives").startsWith("Use 3-32 characters"));
        assertEquals("Text is too long (maximum 32).", refusal(player, GuildAction.CREATE, "a".repeat(33)));
        assertTrue(StartedProgram.console("/guild leave\n").contains("You are not in a guild."), "the /guild command");

        // the screen's request goes through bytes to the server
        LegendsNetworkManager.sendToServer(new ServerPacketGuildAction(GuildAction.CREATE, "", "  iron   wolves ", 0, false));
        // The sent name "  iron   wolves " is stored trimmed, with single spaces and a capital
        // first letter: "Iron wolves". The sender becomes its leader.
        Guild created = data.forMember(player.m_20148_());
        assertEquals("Iron wolves", created.getName());
        assertEquals(Rank.LEADER, created.getMemberRank(player));
        assertEquals("Leave your current guild first.", refusal(player, GuildAction.CREATE, "Second"));

        // a block the member places counts for the guild's daily Build contract (the loader's place event)
        BlockPos feet = player.m_20183_();
        StartedProgram.console("/give @s legendsmod:aluminum_block\n");
        // Hotbar keys count from 1 while the found slot counts from 0, hence the + 1.
        int slot = player.m_150109_().m_36030_(new ItemStack(LegendsBlocks.ALUMINUM_BLOCK.get())) + 1;
        // Selects that hotbar slot, then uses the block one below the feet and two along x,
        // placing the aluminum block there.
        StartedProgram.console("key key.hotbar.%d\nuse %d %d %d\n".formatted(slot, feet.m_123341_() - 2, feet.m_123342_() - 1, feet.m_123343_()));
        assertEquals(1, GuildContracts.progress(created).m_128451_("Build"));

        // the guild's vault opens
        StartedProgram.console("/guild storage\n");
        assertInstanceOf(GuildVaultMenu.class, player.f_36096_);

        // the last member leaving removes the guild and starts the join cooldown (a day by default)
        assertEquals("Left the guild. Joining another guild has a 1440 minute cooldown.", GuildService.execute(player, GuildAction.LEAVE, "", "", 0));
        assertNull(data.forMember(player.m_20148_()));
        assertFalse(data.getGuilds().contains(created));
        // The cooldown now refuses creation too, not only joining.
        assertEquals("Wait 1440 minutes before joining or creating a guild.", refusal(player, GuildAction.CREATE, "Second"));
    }

    @Test
    void theTextFilterMatchesWholeWordsThroughDisguises() {
        // A word broken up by dots, a dash and a space, with a digit in place of a letter, is
        // still caught in strict mode.
        assertTrue(GuildTextPolicy.blocked("well D.4-m n it", GuildTextPolicy.Mode.STRICT, List.of(), List.of()));
        assertFalse(GuildTextPolicy.blocked("hello there", GuildTextPolicy.Mode.STRICT, List.of(), List.of()));
        // Slurs-only mode lets ordinary swearing through, and an allow-list entry exempts a word
        // regardless of case.
        assertFalse(GuildTextPolicy.blocked("damn", GuildTextPolicy.Mode.SLURS_ONLY, List.of(), List.of()));
        assertFalse(GuildTextPolicy.blocked("damn", GuildTextPolicy.Mode.STRICT, List.of(), List.of("DAMN")));
        // A custom blocked word matches a differently cased word in the text even in slurs-only
        // mode. Off mode blocks nothing, even a listed word.
        assertTrue(GuildTextPolicy.blocked("no Creepers here", GuildTextPolicy.Mode.SLURS_ONLY, List.of("creepers"), List.of()));
        assertFalse(GuildTextPolicy.blocked("damn", GuildTextPolicy.Mode.OFF, List.of("damn"), List.of()));
    }
}
