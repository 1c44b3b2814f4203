package com.ralnonia.legends.entities.projectiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.entities.mobs.EntityIronManArmor;
import com.ralnonia.legends.entities.mobs.EntityMark7Pod;
import com.ralnonia.legends.main.StartedProgram;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.characters.Thor;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.ironman.IronManArmorManager;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * The drop key tosses the held item: Mjolnir stands as a statue, which `use` facing it (an entity within reach) right-clicks;
 * the Iron Man armour the Donning gadget takes off goes back on by `use` too, and the Pod bracelets' pod puts the Mark 7 on.
 */
class MjolnirStatueTest {

    @Test
    void mjolnirTossedStandsAsAStatueThatAnswersTheUnworthyAndGoesBackToThor() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        // the items and statues earlier tests left lying are gone first
        player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityItem || e instanceof EntityMjolnirStatue).forEach(e -> ((Entity) e).func_70106_y());
        game.dispatch("tick");
        try {
            // not Thor yet: the hammer stays in his hand only without the weapon restrictions
            game.dispatch("/gamerule weaponRestrictions false");
            game.dispatch("/give Player mjolnir");
            game.dispatch("key key.drop");
            assertNull(player.func_70694_bm());
            assertEquals(1, count(player, EntityMjolnirStatue.class));
            // the tossed hammer's item entity is gone once it has lain its lifespan (0 ticks)
            game.dispatch("tick");
            assertEquals(0, count(player, EntityItem.class));
            assertEquals("You are not worthy.", typed(game, "use"));
            player.func_70062_b(4, new ItemStack(Thor.thorHelmet));
            player.func_70062_b(3, new ItemStack(Thor.thorChest));
            player.func_70062_b(2, new ItemStack(Thor.thorLegs));
            player.func_70062_b(1, new ItemStack(Thor.thorBoots));
            game.dispatch("tick");
            game.dispatch("use");
            assertSame(RegisterItemsSuperHeroes.mjolnir, player.func_70694_bm().func_77973_b());
            assertEquals(0, count(player, EntityMjolnirStatue.class));

            // a Black Flash suit piece in hand is kept from being dropped: no item entity (the cancelled toss keeps none)
            typed(game, "/blackflash set Player", "/give Player blackflash.chestplate", "key key.hotbar.2", "key key.drop", "tick");
            assertNull(player.func_70694_bm());
            assertEquals(0, count(player, EntityItem.class));
        } finally {
            for (Object each : player.field_70170_p.field_72996_f) {
                if (each instanceof EntityMjolnirStatue) {
                    ((EntityMjolnirStatue) each).func_70106_y();
                }
            }
            Arrays.fill(player.field_71071_by.field_70462_a, null);
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            typed(game, "/blackflash reset", "/gamerule weaponRestrictions true", "key key.hotbar.1", "tick");
        }
    }

    @Test
    void aMarksWheelGadgetsFireAndTheArmourDonningLeftGoesBackOnByUse() {
        StandInLoader game = StartedProgram.game();
        EntityPlayerMP player = game.player;
        Arrays.fill(player.field_71071_by.field_70462_a, null);
        player.field_71071_by.field_70461_c = 0;
        player.field_70170_p.field_72996_f.stream().filter(e -> e instanceof EntityFlare || e instanceof EntityIronManArmor).forEach(e -> ((Entity) e).func_70106_y());
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                game.dispatch("/give Player ironman_mark8." + piece);
                game.dispatch("use");
            }
            // the wheel's gadgets, chosen on the number pad, fire by the fourth ability key (V) once its cooldown is over
            typed(game, "/skillpoints max Player", "/gamerule bypassCharacterRanks true", "tick 200", "key NUMPAD1", "key V", "tick");
            assertTrue(StatHelper.isAbilityActive(player, Stat.shoulderGuns));
            typed(game, "tick 200", "key NUMPAD3", "key V", "tick");
            assertEquals(5, count(player, EntityFlare.class));
            // Donning takes the suit off: an armour entity, tamed to its owner, where he stands
            typed(game, "tick 200", "key NUMPAD5", "key V", "tick");
            assertNull(player.func_82169_q(2));
            assertEquals(1, count(player, EntityIronManArmor.class));
            game.dispatch("use");
            assertSame(IronManArmorManager.getArmorFromName("ironman_mark8").getChestplate(), player.func_82169_q(2).func_77973_b());
            assertEquals(0, count(player, EntityIronManArmor.class));
            // JARVIS switches the tracking outlines off and on again, on the client that draws them
            typed(game, "/jarvis tracking false", "tick");
            assertTrue(LegendsProperties.TRACKING_OFF.get(Minecraft.func_71410_x().field_71439_g));
            typed(game, "/jarvis tracking true", "tick");
            assertFalse(LegendsProperties.TRACKING_OFF.get(Minecraft.func_71410_x().field_71439_g));
            // and his zoom turns telescopic vision on and off again
            typed(game, "/jarvis zoom", "tick");
            assertTrue(LegendsProperties.TELESCOPIC_VISION.get(Minecraft.func_71410_x().field_71439_g) > 0);
            typed(game, "/jarvis zoom", "tick");
            assertEquals(0, LegendsProperties.TELESCOPIC_VISION.get(Minecraft.func_71410_x().field_71439_g));
            // a mark called by a word, not a number, gets the usage message
            assertEquals("Usage: commands.jarvis.usage", typed(game, "/jarvis call mark abc"));
            // the Pod bracelets' key R calls the Mark 7's pod, which stays, flies to him and, touching him, puts the Mark 7 on
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            typed(game, "/give Player podBracelets", "use", "key R", "tick");
            assertEquals(1, count(player, EntityMark7Pod.class));
            typed(game, "tick 100");
            assertSame(IronManArmorManager.getArmorFromName("ironman_mark7").getChestplate(), player.func_82169_q(2).func_77973_b());
            assertEquals(0, count(player, EntityMark7Pod.class));
        } finally {
            for (int slot = 1; slot <= 4; slot++) {
                player.func_70062_b(slot, null);
            }
            game.dispatch("/gamerule bypassCharacterRanks false");
            // the abilities' cooldown that taking it off starts runs out
            game.dispatch("tick 200");
        }
    }

    private static long count(EntityPlayerMP player, Class<?> type) {
        return player.field_70170_p.field_72996_f.stream().filter(type::isInstance).count();
    }

    /** Types the lines at the console and returns what came back to chat. */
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
        return chat.toString(StandardCharsets.UTF_8).trim();
    }
}
