package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.entity.player.EntityPlayerMP;

/** `use` facing an entity within reach right-clicks it: the Mjolnir statue its owner left answers a player not worthy. */
class MjolnirStatueTest {

    @Test
    void useFacingTheStatueRightClicksIt() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
        // placed as the program places it when its owner tosses the hammer (one block up), two blocks south of the player
        EntityMjolnirStatue statue = new EntityMjolnirStatue(player.field_70170_p);
        statue.func_70903_f(true);
        statue.func_152115_b(player.func_110124_au().toString());
        statue.func_70107_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v + 2);
        player.field_70170_p.func_72838_d(statue);
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            game.dispatch("use");
        } finally {
            System.setOut(console);
            statue.func_70106_y();
            game.dispatch("tick");
        }
        assertEquals("You are not worthy.", chat.toString(StandardCharsets.UTF_8).trim());
    }

    @Test
    void useFacingTheIronManArmourItsOwnerTookOffPutsItBackOn() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                game.dispatch("/give Player ironman_mark8." + piece);
                game.dispatch("use");
            }
            // taken off as the Donning gadget takes it off: an armour entity, tamed to its owner, where he stands
            PlayerHelper.detachArmor(player, false);
            assertNull(player.func_82169_q(2));
            // right-click let go after the last piece went on, then clicked again
            game.dispatch("tick 1");
            game.dispatch("use");
            assertSame(IronManArmorManager.getArmorFromName("ironman_mark8").getChestplate(), player.func_82169_q(2).func_77973_b());
            assertEquals(0, player.field_70170_p.field_72996_f.stream().filter(EntityIronManArmor.class::isInstance).count());
        } finally {
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            // the abilities' cooldown that taking it off starts runs out
            game.dispatch("tick 200");
        }
    }
}
