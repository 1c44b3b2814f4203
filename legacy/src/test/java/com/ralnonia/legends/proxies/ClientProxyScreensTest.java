/*
 * Drives the client through console dispatch. Worn or held items and keys open screens, Escape
 * closes them, an open screen is advanced on each tick, and keys typed on the spawn protector's
 * screen set its radius. The open screen is read from mc.field_71462_r. Each test ends by closing
 * the screen, clearing what it equipped or placed and running one tick, because the program and
 * its player are shared with the other tests.
 */
package com.ralnonia.legends.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.blocks.tileentities.TileEntitySpawnProtector;
import com.ralnonia.legends.client.gui.GuiWeaponWheel;
import com.ralnonia.legends.client.gui.globalalertdevice.GuiGlobalAlertDevice;
import com.ralnonia.legends.client.gui.pmd.GuiPMD;
import com.ralnonia.legends.client.gui.skilltree.GuiSkillTree;
import com.ralnonia.legends.client.gui.spawnprotector.GuiSpawnProtector;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;

/** The screens the client opens from a key, an item or a block, and the keys typed on them (Escape closes them). */
class ClientProxyScreensTest {

    @Test
    void theScreensOpenedFromAKeyOrAnItemAreUpdatedEachTickAndCloseOnEscape() throws ReflectiveOperationException {
        StandInLoader game = StartedProgram.game();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            // Each batman piece is given and then used from the hand, so the whole suit is worn
            // before key G is pressed.
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                game.dispatch("/give Player batman." + piece);
                game.dispatch("use");
            }
            game.dispatch("key G");
            assertInstanceOf(GuiWeaponWheel.class, mc.field_71462_r);
            game.dispatch("key ESCAPE");
            assertNull(mc.field_71462_r);

            game.dispatch("/give Player globalAlertDevice");
            game.dispatch("use");
            assertInstanceOf(GuiGlobalAlertDevice.class, mc.field_71462_r);
            game.dispatch("key ESCAPE");
            assertNull(mc.field_71462_r);
            // The selected hotbar slot is emptied so that use acts on the scanner given next, not
            // on the alert device.
            game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
            game.dispatch("/give Player scanner");
            game.dispatch("use");
            assertInstanceOf(GuiPMD.class, mc.field_71462_r);
            game.dispatch("key ESCAPE");
            assertNull(mc.field_71462_r);

            // the open screen is updated each client tick: the skill tree's camera goes 85% of the way to its target
            Main.proxy.openSkillTree(mc.field_71439_g);
            GuiSkillTree tree = assertInstanceOf(GuiSkillTree.class, mc.field_71462_r);
            // The target and the camera are private fields, reached by reflection.
            Field target = GuiSkillTree.class.getDeclaredField("field_146565_w");
            Field camera = GuiSkillTree.class.getDeclaredField("field_146567_u");
            target.setAccessible(true);
            camera.setAccessible(true);
            double from = camera.getDouble(tree);
            // Worked example: with the target 100 ahead, one tick moves the camera 0.85 × 100 =
            // 85, so it should read from + 85; the 1e-9 tolerance allows for rounding.
            target.setDouble(tree, from + 100);
            game.dispatch("tick 1");
            assertEquals(from + 85, camera.getDouble(tree), 1e-9);
        } finally {
            // This closes the screen even when an assertion failed, so no screen is left open for
            // the next test.
            mc.func_147108_a(null);
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
            game.dispatch("tick 1");
        }
    }

    @Test
    void keysTypedOnTheSpawnProtectorsScreenFillItsFieldAndEnterSendsIt() {
        StandInLoader game = StartedProgram.game();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
            game.dispatch("/give Player dynamicLegendsBlock19");
            // The first use places the block against 3 63 5; the second uses the placed block at 3
            // 64 5, which opens its screen.
            game.dispatch("use 3 63 5");
            game.dispatch("use 3 64 5");
            assertInstanceOf(GuiSpawnProtector.class, mc.field_71462_r);
            // The keys spell /radius 7, and RETURN sends it; the tile entity then holds radius 7
            // and the screen is closed.
            for (String key : "SLASH R A D I U S SPACE 7 RETURN".split(" ")) {
                game.dispatch("key " + key);
            }
            assertEquals(7, ((TileEntitySpawnProtector) game.player.field_70170_p.func_147438_o(3, 64, 5)).getRadius());
            assertNull(mc.field_71462_r);
        } finally {
            mc.func_147108_a(null);
            // Removes the placed protector at the same position its radius was read from.
            game.player.field_70170_p.func_147468_f(3, 64, 5);
            // the protector's area, in which no one builds, leaves the player with it (else for 100 ticks more)
            StatHelper.removeEffectAndSync(game.player, Stat.isInSpawn);
            game.dispatch("tick 1");
        }
    }
}
