/*
 * Runs Omni-Man's ultimate from the console against a spawned Kingpin boss and checks what the
 * tunnel leaves behind. A shared helper puts on the suit, spawns the boss and clears the
 * ultimate's cooldown. One test fills a container where the tunnel will stand and checks that its
 * items come back exactly once. The other cuts the grab short and checks the boss is left
 * unweakened.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.blocks.LegendsBlocks;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.missions.KingpinBoss;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Omni-Man's ultimate (key 6) grabs the mob before him and takes it to a subway tunnel built 128 blocks off along X,
 * at height 309, then puts the world and both fighters back.
 */
class LastStopAbilityTest {

    /** Omni-Man's suit on and his ultimate ready, a Kingpin boss (1024 health, so the train leaves it alive) before him. */
    private KingpinBoss omniManFacingKingpin(ServerPlayer player) throws Exception {
        // The four suit pieces go on and 100 ticks pass before the egg is used at height -61. The
        // egg's coordinates come from the player's position, with 3 added to the second one.
        StartedProgram.console("""
                /item replace entity @s armor.head with legends_superheroes:omniman_head
                /item replace entity @s armor.chest with legends_superheroes:omniman_chest
                /item replace entity @s armor.legs with legends_superheroes:omniman_legs
                /item replace entity @s armor.feet with legends_superheroes:omniman_feet
                tick 100
                /give @s legends_superheroes:kingpin_spawn_egg
                use %d -61 %d
                """.formatted(player.m_20183_().m_123341_(), player.m_20183_().m_123343_() + 3));
        // Clearing the cooldown after the suit is on lets the first press of key 6 fire at once.
        SuperHeroesAbilities.LAST_STOP.get().setCooldown(player, 0, false);
        // The first boss within 8 of the player is returned; if the egg spawned none, get(0)
        // throws and the test fails here.
        return player.m_9236_().m_45976_(KingpinBoss.class, player.m_20191_().m_82400_(8.0D)).get(0);
    }

    /**
     * The player and level carry over between tests, so each test ends by removing bosses within
     * 16, emptying all four armor slots and running one tick.
     */
    @AfterEach
    void takeOff() throws Exception {
        ServerPlayer player = StartedProgram.player();
        player.m_9236_().m_45976_(KingpinBoss.class, player.m_20191_().m_82400_(16.0D)).forEach(boss -> boss.m_146870_());
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            player.m_8061_(slot, ItemStack.f_41583_);
        }
        StartedProgram.console("tick\n");
    }

    @Test
    void aContainerWhereTheTunnelStandsKeepsItsItemsOnce() throws Exception {
        ServerPlayer player = StartedProgram.player();
        omniManFacingKingpin(player);
        // a Rune Forge holding 7 diamonds inside the tunnel's box
        BlockPos forge = new BlockPos(player.m_20183_().m_123341_() + 128, 312, player.m_20183_().m_123343_() + 10);
        player.m_9236_().m_7731_(forge.m_7495_(), Blocks.f_50069_.m_49966_(), 3);
        player.m_9236_().m_7731_(forge, LegendsBlocks.RUNE_FORGE.get().m_49966_(), 3);
        StartedProgram.console("tick\n");
        // The items go in through ifPresent, so if the block offers no item handler nothing is
        // stored and the later check for 7 fails.
        player.m_9236_().m_7702_(forge).getCapability(ForgeCapabilities.ITEM_HANDLER)
                .ifPresent(items -> ((ItemStackHandler) items).setStackInSlot(1, new ItemStack(Items.f_42415_, 7)));

        // The 200 ticks give the ultimate time to build the tunnel and put the world back; a tick
        // that threw shows up in the returned chat.
        String chat = StartedProgram.console("key legendsmod.key.ability_6\ntick 200\n");
        assertFalse(chat.contains("A game tick failed"), chat);
        // A one-slot array lets the lambda write the count; it stays 0 if no handler is present.
        int[] held = new int[1];
        player.m_9236_().m_7702_(forge).getCapability(ForgeCapabilities.ITEM_HANDLER)
                .ifPresent(items -> held[0] = items.getStackInSlot(1).m_41613_());
        assertEquals(7, held[0], "the forge put back with its diamonds");
        // No item entity may lie within 64 of the forge, so the diamonds cannot have been both
        // kept and dropped.
        assertTrue(player.m_9236_().m_45976_(ItemEntity.class, new AABB(forge).m_82400_(64.0D)).isEmpty(), "and none dropped besides");
    }

    @Test
    void aGrabCutShortLeavesTheUnmovedVictimUnharmed() throws Exception {
        ServerPlayer player = StartedProgram.player();
        KingpinBoss kingpin = omniManFacingKingpin(player);
        // held before him from the first tick, then the suit comes off: the ultimate ends where it stands
        StartedProgram.console("key legendsmod.key.ability_6\ntick 5\n/item replace entity @s armor.chest with minecraft:air\n");
        // The press, the 5 ticks and the emptied chest slot all run in one console call before
        // this single check on the boss.
        assertFalse(kingpin.m_21023_(LegendsAbilities.VULNERABLE.get()), "not sent back and weakened as after the tunnel");
    }
}
