package com.ralnonia.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.StandInLoader;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** The Wakanda map used at the console: the server lets the player travel on its one emerald before the client's packet takes it. */
class WakandanMapTest {

    @Test
    void oneEmeraldTakesThePlayerToWakandaAndTheWayBackIsFree() {
        StandInLoader game = StartedProgram.game();
        int slot = game.player.field_71071_by.field_70461_c;
        try {
            game.dispatch("/give Player wakandanMap");
            game.dispatch("/give Player minecraft:emerald");
            game.dispatch("use");
            assertEquals(RegisterSuperHeroesDimensions.wakanda.getID(), game.player.field_71093_bK);
            assertEquals(0, LegendsHelper.getAmountInInventory(game.player, new ItemStack(Items.field_151166_bC)));
            game.dispatch("tick 100");
            game.dispatch("use");
            assertEquals(0, game.player.field_71093_bK);
        } finally {
            game.player.field_71071_by.func_70299_a(slot, null);
            game.dispatch("tick 100");
        }
    }
}
