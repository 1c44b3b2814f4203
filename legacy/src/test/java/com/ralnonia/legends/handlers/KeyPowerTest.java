/*
 * Drives the started program with console lines (give, use, key, tick, gamerule) through typed,
 * which also returns what those lines printed. Each test puts on a character's suit, presses one
 * of its keys, advances ticks, and then reads the suit's tag or LegendsProperties values on the
 * server player and on the client player from Minecraft. Every test shares the program from
 * StartedProgram.game(), so each test empties the slots it filled and undoes the gamerules, key
 * code and mobs it set up, leaving the next test the same starting point.
 */
package com.ralnonia.legends.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.entities.mobs.EntityHusk;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.entities.mobs.EntityAnt;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.management.RegisterLightsabers;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A key pressed at the console reaches the worn suit's power on the server, whose timers then count with the ticks. */
class KeyPowerTest {

    @Test
    void theAbilityKeyRunsTheWornSuitsPowerOnTheServer() {
        StandInLoader game = StartedProgram.game();
        // Superman's suit has three pieces, no helmet
        String said = typed(game, "/give Player superman.chestplate", "use", "/give Player superman.leggings", "use",
                "/give Player superman.boots", "use");
        // split with limit -1 keeps trailing empty parts, so n occurrences of the success key give
        // n + 1 parts: three gives make 4 parts, and 4 - 1 = 3.
        assertEquals(3, said.split("commands.give.success", -1).length - 1, said);
        // This one tag is read again after later key and tick lines, so the test relies on the
        // program changing this same object.
        NBTTagCompound suit = game.player.func_82169_q(2).func_77978_p();
        // A new suit starts at 200. Pressing the key restarts the cooldown below 5, and it then
        // counts up by one a tick.
        assertEquals(200, suit.func_74762_e("ability1Cooldown"));

        typed(game, "key key.legends.keyr.desc");
        assertEquals("ability1Cooldown", suit.func_74779_i("CurrentAbility"));
        int started = suit.func_74762_e("ability1Cooldown");
        assertTrue(started < 5, "the cooldown restarts: " + started);
        typed(game, "tick 20");
        // Counting is exact: a cooldown restarted at 2 reads 22 after twenty ticks.
        assertEquals(started + 20, suit.func_74762_e("ability1Cooldown"));
        // his X-ray (the equip key, X) goes on, and off again once the key's 100 ticks of cooldown are over, on the client too
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        // The single tick after the key lets the new value reach the client player, which is what
        // the next line reads.
        typed(game, "/gamerule bypassCharacterRanks true", "key X", "tick");
        assertEquals(1, LegendsProperties.X_RAY.get(client));
        // The hundred ticks wait out the X key's cooldown so that the second press turns the
        // vision off. The gamerule goes back off in the same call, so later tests run without it.
        typed(game, "tick 100", "key X", "tick", "/gamerule bypassCharacterRanks false");
        assertEquals(0, LegendsProperties.X_RAY.get(client));
        for (int slot = 1; slot <= 4; slot++) {
            game.player.func_70062_b(slot, null);
        }
    }

    @Test
    void aShinyChestPieceIsReadyAtOnce() {
        StandInLoader game = StartedProgram.game();
        try {
            // a crafted suit has one piece flagged shiny at random: here the chest, which then carries a tag
            typed(game, "/give Player superman.chestplate");
            // The shiny flag is set on the item just given, before the following use puts it on,
            // so the worn chestplate carries it.
            LegendsHelper.setShinyWithCompound(game.player, game.player.func_70694_bm());
            // Only ten ticks pass between putting the suit on and pressing R. A restarted cooldown
            // therefore shows that the ability fired without the usual wait.
            typed(game, "use", "/give Player superman.leggings", "use", "/give Player superman.boots", "use", "tick 10", "key key.legends.keyr.desc");
            // his first ability (R) fires at once, so its cooldown restarts
            int cooldown = game.player.func_82169_q(2).func_77978_p().func_74762_e("ability1Cooldown");
            assertTrue(cooldown < 5, "the cooldown restarts: " + cooldown);
        } finally {
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
        }
    }

    @Test
    void batmansDetectiveKeyShowsTheClientWhatIsWithinFiftyBlocksForFifteenSeconds() {
        StandInLoader game = StartedProgram.game();
        EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                typed(game, "/give Player batman." + piece, "use");
            }
            // his utility key (H); the key turns it off only with its cooldown (500 ticks) over, by then it has run out
            typed(game, "/gamerule bypassCharacterRanks true", "key H", "tick");
            // Range and timer are both read on the client player, so they must have been sent
            // across within one tick.
            assertEquals(50, LegendsProperties.DETECTIVE_MODE_RANGE.get(client));
            // Fifteen seconds at 20 ticks a second is 300 ticks. After one tick the timer sits
            // just under that, hence the check for more than 290.
            assertTrue(LegendsProperties.DETECTIVE_MODE.get(client) > 290, "on: " + LegendsProperties.DETECTIVE_MODE.get(client));
            typed(game, "tick 300");
            // After 300 more ticks the timer is 0 on the server, and the range on the client is
            // cleared with it.
            assertEquals(0, LegendsProperties.DETECTIVE_MODE.get(game.player));
            assertEquals(0, LegendsProperties.DETECTIVE_MODE_RANGE.get(client));
        } finally {
            typed(game, "/gamerule bypassCharacterRanks false");
            for (int slot = 0; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
        }
    }

    @Test
    void lukesEquipKeyGivesHisLightsaberWhichTicksInTheInventoryAndGrowsItsBladeWhenLit() {
        StandInLoader game = StartedProgram.game();
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                typed(game, "/give Player luke." + piece, "use");
            }
            // Max skill points and the gamerule are set before the X press. The one tick
            // afterwards runs the newly carried item once.
            typed(game, "/gamerule bypassCharacterRanks true", "/skillpoints max Player", "key X", "tick");
            ItemStack saber = game.player.func_70694_bm();
            assertSame(RegisterItemsStarWars.lightsaberLuke, saber.func_77973_b());
            // The Lightsaber key in the saber's tag is taken as proof that its inventory tick has
            // run.
            assertTrue(saber.func_77978_p().func_74764_b("Lightsaber"), "the carried saber ticked: " + saber.func_77978_p());
            // bound to B (48), as a line key_key.legends.specialization.desc:48 in options.txt binds it
            KeyHandler.SPECIALIZATION_KEY.setKeyCode(48);
            // B reaches the specialization key only because its code was set to 48 just before.
            // Five ticks are then enough for the blade to reach the catalyst's full length.
            typed(game, "key B", "tick 5");
            assertEquals(RegisterLightsabers.catalyst.getBladeLength(), game.player.func_70694_bm().func_77978_p().func_74762_e("CurrentBladeLength"));
        } finally {
            KeyHandler.SPECIALIZATION_KEY.setKeyCode(0);
            typed(game, "/gamerule bypassCharacterRanks false");
            for (int slot = 0; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
        }
    }

    @Test
    void antMansArmyFollowsHim() {
        StandInLoader game = StartedProgram.game();
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                typed(game, "/give Player antman." + piece, "use");
            }
            game.player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            // his second ability (F) sends 25 tamed ants, his own; he steps 6 blocks off and they walk after him
            typed(game, "key F", "tick 5");
            game.player.field_71135_a.func_147364_a(6.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            typed(game, "tick 80");
            // Counts every EntityAnt in the world's entity list, so ants left over from earlier
            // would push the count past 25.
            List<?> ants = game.player.field_70170_p.field_72996_f.stream().filter(EntityAnt.class::isInstance).collect(Collectors.toList());
            assertEquals(25, ants.size());
            assertTrue(ants.stream().allMatch(ant -> ((EntityAnt) ant).func_70032_d(game.player) < 1.5F));
        } finally {
            // Ants, position and suit are undone here, and the closing tick lets the world run
            // once after the cleanup.
            game.player.field_70170_p.field_72996_f.stream().filter(EntityAnt.class::isInstance).forEach(ant -> ((EntityAnt) ant).func_70106_y());
            game.player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            for (int slot = 0; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            typed(game, "tick 1");
        }
    }

    @Test
    void anakinsChokeKeyHurtsTheMobHeFaces() {
        StandInLoader game = StartedProgram.game();
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                typed(game, "/give Player anakin." + piece, "use");
            }
            game.player.field_71135_a.func_147364_a(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
            // the Force regained over 200 ticks pays for the choke (his fifth ability, G)
            typed(game, "/gamerule bypassCharacterRanks true", "/gamerule isInvicible true", "/skillpoints max Player", "/give Player spawnerHusk", "tick 200", "use 0 63 4", "tick 2");
            // A reduce that keeps the later element picks the last husk in the entity list, the
            // one just spawned; get fails if none appeared.
            EntityHusk husk = (EntityHusk) game.player.field_70170_p.field_72996_f.stream().filter(EntityHusk.class::isInstance).reduce((a, b) -> b).get();
            typed(game, "key G", "tick 40");
            assertTrue(husk.func_110143_aJ() < husk.func_110138_aP(), "choked: " + husk.func_110143_aJ());
        } finally {
            // the choke he holds (until a right-click or his Force runs low) is let go
            PowersHandler.forceChoke(game.player, false, null);
            game.player.field_70170_p.field_72996_f.stream().filter(EntityHusk.class::isInstance).forEach(husk -> ((EntityHusk) husk).func_70106_y());
            typed(game, "/gamerule bypassCharacterRanks false", "/gamerule isInvicible false");
            for (int slot = 0; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            typed(game, "tick 1");
        }
    }

    /**
     * Swaps System.out for an in-memory UTF-8 stream and runs each line through dispatch in order.
     * The console is put back in finally even if a line throws, and the printed text is returned.
     */
    private static String typed(StandInLoader game, String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream chat = new ByteArrayOutputStream();
        System.setOut(new PrintStream(chat, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                game.dispatch(line);
            }
        } finally {
            System.setOut(console);
        }
        return chat.toString(StandardCharsets.UTF_8);
    }
}
