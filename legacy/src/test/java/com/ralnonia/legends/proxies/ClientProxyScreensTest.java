package com.ralnonia.legends.proxies;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import org.junit.jupiter.api.Test;

import com.ralnonia.legends.client.gui.GuiWeaponWheel;
import com.ralnonia.legends.client.gui.globalalertdevice.GuiGlobalAlertDevice;
import com.ralnonia.legends.main.StartedProgram;

import cpw.mods.fml.StandInLoader;
import net.minecraft.client.Minecraft;

/** The screens the client proxy opens from a key or an item. */
class ClientProxyScreensTest {

    @Test
    void theWeaponWheelOpensFromItsKeyAndTheAlertDeviceFromItsUse() {
        StandInLoader game = StartedProgram.game();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" }) {
                game.dispatch("/give Player batman." + piece);
                game.dispatch("use");
            }
            game.dispatch("key G");
            assertInstanceOf(GuiWeaponWheel.class, mc.field_71462_r);
            mc.func_147108_a(null);

            game.dispatch("/give Player globalAlertDevice");
            game.dispatch("use");
            assertInstanceOf(GuiGlobalAlertDevice.class, mc.field_71462_r);
        } finally {
            mc.func_147108_a(null);
            for (int slot = 1; slot <= 4; slot++) {
                game.player.func_70062_b(slot, null);
            }
            game.player.field_71071_by.func_70299_a(game.player.field_71071_by.field_70461_c, null);
            game.dispatch("tick 1");
        }
    }
}
