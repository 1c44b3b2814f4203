// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderBiped extends RenderLiving {
    protected ModelBiped field_77071_a;

    public RenderBiped(ModelBiped model, float shadowSize) {
        this(model, shadowSize, 1.0F);
    }

    public RenderBiped(ModelBiped model, float shadowSize, float scale) {
        super(model, shadowSize);
        this.field_77071_a = model;
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return null;
    }
}
