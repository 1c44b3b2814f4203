/*
 * Brackets each inventory-screen entity preview with InventoryEntityRenderContext.begin and end,
 * so code run during that render can tell that it is drawing the preview. Begin is injected at the
 * head and end at the return of renderEntityInInventory; both ignore the method's arguments.
 */
package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.client.renders.InventoryEntityRenderContext;

import javax.annotation.Nullable;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.entity.LivingEntity;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public abstract class InventoryScreenMixin {
    @Inject(method = "renderEntityInInventory", at = @At("HEAD"))
    private static void legends$beginEntityPreview(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, @Nullable Quaternionf cameraOrientation, LivingEntity entity, CallbackInfo ci) {
        InventoryEntityRenderContext.begin();
    }

    /**
     * A RETURN injection covers every return point of the method, so end runs on each normal exit.
     */
    @Inject(method = "renderEntityInInventory", at = @At("RETURN"))
    private static void legends$endEntityPreview(GuiGraphics graphics, int x, int y, int scale, Quaternionf pose, @Nullable Quaternionf cameraOrientation, LivingEntity entity, CallbackInfo ci) {
        InventoryEntityRenderContext.end();
    }
}
