// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

/** The player's inventory screen. */
public class InventoryScreen extends net.minecraft.client.gui.screens.Screen {
    public InventoryScreen(net.minecraft.world.entity.player.Player player) {
        super(net.minecraft.network.chat.Component.m_237115_("container.crafting"));
    }

    /** renderEntityInInventory: drawing does nothing here */
    public static void m_280432_(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, Quaternionf cameraOrientation, LivingEntity entity) {
    }

    /** renderEntityInInventoryFollowsMouse: drawing does nothing here */
    public static void m_274545_(GuiGraphics graphics, int x, int y, int scale, float mouseX, float mouseY, LivingEntity entity) {
    }
}
