package com.ralnonia.legends.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.StartedProgram;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** A goodie bag opened with room for only part of its reward: what fits goes to the inventory, the rest to the ground. */
class LegendsGoodieBagItemTest {

    @Test
    void theRewardThatDoesNotFitIsDroppedWithoutTheCountThatFit() throws Exception {
        ServerPlayer player = StartedProgram.player();
        List<ItemStack> slots = player.m_150109_().f_35974_;
        int selected = player.m_150109_().f_35977_;
        for (int i = 0; i < slots.size(); i++) {
            slots.set(i, i == selected ? LegendsGoodieBagItem.create() : new ItemStack(Items.f_42258_, 64));
        }
        slots.set((selected + 1) % slots.size(), new ItemStack(Items.f_42416_, 60));
        // the bag's roll, seeded: the common pool's first entry, 9 iron ingots
        player.m_217043_().setSeed(2L);
        String said = StartedProgram.console("use\n");
        assertTrue(said.contains("Opened Common Legends Goodie Bag"), said);
        assertEquals(64, slots.get((selected + 1) % slots.size()).m_41613_(), said);
        List<ItemEntity> dropped = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(8.0D));
        assertEquals(1, dropped.size());
        assertEquals(Items.f_42416_, dropped.get(0).m_32055_().m_41720_());
        assertEquals(5, dropped.get(0).m_32055_().m_41613_(), "the 4 that fit were dropped too");
    }
}
