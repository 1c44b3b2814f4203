/*
 * Exposes a ModelPart's private cube list and its named child map through Mixin accessors, so
 * other code can read a part's geometry and children directly.
 */
package com.ralnonia.legends.mixin.client;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ModelPart.class)
public interface LimbModelPartAccessor {
    @Accessor("cubes")
    List<ModelPart.Cube> legends$limbCubes();

    @Accessor("children")
    Map<String, ModelPart> legends$limbChildren();
}
