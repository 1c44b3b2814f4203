package com.ralnonia.legends.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.items.LegendsItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;

/**
 * Blocks the player breaks by holding the attack key on them (the console's player looks straight ahead, at the block
 * at eye height before it): after the lines their hardness and the tool take, their loot drops, and the Etherean ore
 * gives the one who broke it an effect.
 */
class EthereanOreBlockTest {
    private static final BlockPos FACED = new BlockPos(0, -59, 1);

    @Test
    void blocksBreakAfterTheirTimeAndDropTheirLootTheEthereanOreAnEffect() throws Exception {
        ServerPlayer player = StartedProgram.player();
        StartedProgram.console("/give @s legendsmod:aluminum_block\nuse 0 -59 1\n/give @s legendsmod:red_diamond_pickaxe\n");
        assertEquals(LegendsBlocks.ALUMINUM_BLOCK.get(), player.m_9236_().m_8055_(FACED).m_60734_(), "placed where the player looks");
        // the red diamond pickaxe (speed 8.5) takes a block of aluminum (hardness 5) in 18 ticks
        StartedProgram.console("key key.attack\n".repeat(17));
        assertEquals(LegendsBlocks.ALUMINUM_BLOCK.get(), player.m_9236_().m_8055_(FACED).m_60734_());
        StartedProgram.console("key key.attack\n".repeat(18) + "tick\n");
        assertTrue(player.m_9236_().m_8055_(FACED).m_60795_(), "broken");
        assertEquals(List.of(LegendsBlocks.ALUMINUM_BLOCK.get().m_5456_()), drops(player), "its loot lies there");

        int effects = player.m_21220_().size();
        // the ore (hardness 3) takes 11 ticks, after the 5 the client waits once it has broken a block
        StartedProgram.console("/give @s legendsmod:etherean_ore\nkey key.hotbar.2\nuse 0 -59 1\nkey key.hotbar.1\n" + "key key.attack\n".repeat(5 + 11) + "tick\n");
        assertTrue(player.m_9236_().m_8055_(FACED).m_60795_(), "broken");
        assertEquals(effects + 1, player.m_21220_().size(), "the ore gave its effect");
        assertTrue(drops(player).contains(LegendsItems.ETHEREAN.get()), "and its etherean: " + drops(player));

        // (the ore's effect, which may speed or slow digging, cleared) the Nexus, of the game's iron block's properties (hardness
        // 5, a pickaxe needed), takes a bare hand 500 ticks, after the 5 the client waits, and drops nothing
        StartedProgram.console("/effect clear @s\n/give @s legendsmod:nexus\nkey key.hotbar.2\nuse 0 -59 1\n" + "key key.attack\n".repeat(5 + 500));
        assertEquals(LegendsBlocks.NEXUS.get(), player.m_9236_().m_8055_(FACED).m_60734_());
        StartedProgram.console("key key.attack\ntick\n");
        assertTrue(player.m_9236_().m_8055_(FACED).m_60795_(), "broken by hand");
        assertFalse(drops(player).contains(LegendsBlocks.NEXUS.get().m_5456_()), "no drop by hand: " + drops(player));
        // the red diamond pickaxe takes it in 18 ticks, and it drops itself
        StartedProgram.console("/give @s legendsmod:nexus\nuse 0 -59 1\nkey key.hotbar.1\n" + "key key.attack\n".repeat(5 + 18) + "tick\n");
        assertTrue(player.m_9236_().m_8055_(FACED).m_60795_(), "broken by the pickaxe");
        assertTrue(drops(player).contains(LegendsBlocks.NEXUS.get().m_5456_()), "its loot lies there: " + drops(player));

        // the game's cobweb (hardness 4, no drop by hand) takes a bare hand about 400 ticks, Wolverine's claws (his suit's passive), once out, 34
        StartedProgram.console("/give @s minecraft:cobweb\nkey key.hotbar.2\nuse 0 -59 1\n" + "key key.attack\n".repeat(40));
        assertEquals(Blocks.f_50033_, player.m_9236_().m_8055_(FACED).m_60734_());
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:wolverine_head
                /item replace entity @s armor.chest with legends_superheroes:wolverine_chest
                /item replace entity @s armor.legs with legends_superheroes:wolverine_legs
                /item replace entity @s armor.feet with legends_superheroes:wolverine_feet
                tick 20
                key legendsmod.key.ability_8
                tick 20
                """ + "key key.attack\n".repeat(34));
        assertTrue(player.m_9236_().m_8055_(FACED).m_60795_(), "the claws cut through");
    }

    private static List<net.minecraft.world.item.Item> drops(ServerPlayer player) {
        return player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(4.0D)).stream().map(item -> item.m_32055_().m_41720_()).toList();
    }
}
