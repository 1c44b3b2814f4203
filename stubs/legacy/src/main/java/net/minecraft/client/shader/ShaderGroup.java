// Stand-in for the old game and mod loader API: only the members this project calls. Nothing is
// drawn: the group only keeps the shader file it was made from.
package net.minecraft.client.shader;

import net.minecraft.util.ResourceLocation;

public class ShaderGroup {
    private final ResourceLocation location;

    public ShaderGroup(ResourceLocation location) {
        this.location = location;
    }

    public String func_148022_b() {
        return this.location.toString();
    }
}
