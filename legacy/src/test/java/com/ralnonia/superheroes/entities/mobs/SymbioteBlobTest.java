/*
 * Puts a symbiote blob ahead of a player whose every inventory slot is full and has him use empty
 * tubes on it. It then checks that the blob leaves the world and that a symbiote item appears as a
 * dropped entity.
 */
package com.ralnonia.superheroes.entities.mobs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** An empty tube used on a symbiote blob takes the blob in as a symbiote. */
class SymbioteBlobTest {

    @Test
    void aTubeUsedOnABlobWithAFullInventoryDropsTheSymbiote() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        World world = player.field_70170_p;
        // the player looks down at the blob just ahead of him, tubes in hand, every other slot full
        player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 43.0F);
        for (int slot = 0; slot < player.field_71071_by.field_70462_a.length; slot++) {
            // 64 stone fills each slot to a full stack, so no slot has room left.
            player.field_71071_by.field_70462_a[slot] = new ItemStack(Blocks.field_150348_b, 64);
        }
        player.field_71071_by.field_70461_c = 0;
        // Two tubes rather than one keep slot 0 occupied even if the use takes a tube.
        player.field_71071_by.field_70462_a[0] = new ItemStack(RegisterItemsSuperHeroes.emptyTube, 2);
        EntitySymbioteBlob blob = new EntitySymbioteBlob(world);
        // Facing yaw 0, along positive z, the blob at z 2.0 is 1.5 blocks ahead of the player at z
        // 0.5.
        blob.func_70012_b(0.5D, 64.0D, 2.0D, 0.0F, 0.0F);
        world.func_72838_d(blob);
        try {
            game.dispatch("use");
            assertFalse(world.field_72996_f.contains(blob));
            assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                    && ((EntityItem) e).func_92059_d().func_77973_b() == RegisterItemsSuperHeroes.symbiote));
        } finally {
            // Cleanup removes every dropped item, not only the symbiote, and leaves the inventory
            // empty rather than restoring it.
            blob.func_70106_y();
            world.field_72996_f.stream().filter(EntityItem.class::isInstance).forEach(e -> ((Entity) e).func_70106_y());
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            game.dispatch("tick 1");
        }
    }
}
