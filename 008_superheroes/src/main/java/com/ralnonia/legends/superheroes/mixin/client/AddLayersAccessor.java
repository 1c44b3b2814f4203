package com.ralnonia.legends.superheroes.mixin.client;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Opens the layer event's map of entity renderers, so layers can be added to every living
 * entity's renderer and not only to the player skins the event names.
 */
@Mixin(value = EntityRenderersEvent.AddLayers.class, remap = false)
public interface AddLayersAccessor {
   @Accessor("renderers")
   Map<EntityType<?>, EntityRenderer<?>> getRenderers();
}
