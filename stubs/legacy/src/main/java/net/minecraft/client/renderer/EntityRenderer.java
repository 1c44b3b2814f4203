// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.client.shader.ShaderGroup;

public class EntityRenderer {
    /** The screen shader in use, or null. */
    public ShaderGroup field_147707_d;
    /** How far the camera stands behind the player in third person; the project sets it by reflection. */
    private float field_78490_B = 4.0F;

    public EntityRenderer() {
    }

    public EntityRenderer(net.minecraft.client.Minecraft mc, net.minecraft.client.resources.IResourceManager resourceManager) {
    }

    public ShaderGroup func_147706_e() {
        return this.field_147707_d;
    }

    public void func_78480_b(float partialTicks) {
    }
}
