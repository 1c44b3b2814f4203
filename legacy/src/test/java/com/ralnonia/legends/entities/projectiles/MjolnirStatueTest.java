package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.main.StartedProgram;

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
}
