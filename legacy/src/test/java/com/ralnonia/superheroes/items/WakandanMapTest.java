package com.ralnonia.superheroes.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.entities.EntityArrowGreen;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.StandInLoader;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

/** Items used at the console: the Wakanda map travels on its one emerald before the client's packet takes it; a use held and let go. */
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

    @Test
    void useLinesInARowHoldRightClickUntilTheUseRunsOutOrIsLetGo() {
        StandInLoader game = StartedProgram.game();
        int slot = game.player.field_71071_by.field_70461_c;
        try {
            // the Green Arrow bow: a first draw of 16 ticks chooses the normal arrow, one of 8 shoots it, one let go at once does not
            game.dispatch("/gamerule weaponRestrictions false");
            game.dispatch("/give Player greenArrowBow");
            hold(game, 16);
            hold(game, 8);
            assertEquals(1, arrows(game));
            hold(game, 1);
            assertEquals(1, arrows(game));
            // coffee runs its 32 ticks out: drunk (func_77654_b), it leaves the hand and gives the bucket back
            game.player.field_71071_by.func_70299_a(slot, null);
            game.dispatch("/give Player coffee");
            hold(game, 32);
            assertNull(game.player.func_70694_bm());
            assertTrue(game.player.field_71071_by.func_146028_b(Items.field_151133_ar));
        } finally {
            game.dispatch("/gamerule weaponRestrictions true");
            game.player.field_71071_by.func_70443_b(new NBTTagList());
        }
    }

    /** Right-click held on as many `use` lines, then let go by a `tick 0` line. */
    private static void hold(StandInLoader game, int lines) {
        for (int i = 0; i < lines; i++) {
            game.dispatch("use");
        }
        game.dispatch("tick 0");
    }

    private static long arrows(StandInLoader game) {
        return game.player.field_70170_p.field_72996_f.stream().filter(EntityArrowGreen.class::isInstance).count();
    }
}
