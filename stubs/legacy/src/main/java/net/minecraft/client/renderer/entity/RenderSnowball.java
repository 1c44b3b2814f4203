// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render {
    private final int field_94150_f;

    public RenderSnowball(Item item) {
        this(item, 0);
    }

    public RenderSnowball(Item item, int damage) {
        this.field_94150_f = damage;
    }

    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    protected ResourceLocation func_110775_a(Entity entity) {
        return TextureMap.field_110576_c;
    }
}
