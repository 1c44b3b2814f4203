// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

/** A loaded shader program; there is no GL here, so it holds nothing to run. */
public class ShaderInstance {
    private final String name;

    /** One of the game's own shaders. */
    ShaderInstance() {
        this.name = "minecraft";
    }

    /** The shader of that name; its program would be read and compiled here, but there is no GL. */
    public ShaderInstance(net.minecraft.server.packs.resources.ResourceProvider resources, net.minecraft.resources.ResourceLocation name,
            com.mojang.blaze3d.vertex.VertexFormat format) throws java.io.IOException {
        this.name = name.toString();
    }

    private final java.util.Map<String, com.mojang.blaze3d.shaders.Uniform> uniforms = new java.util.HashMap<>();

    /** safeGetUniform: the uniform of that name, made on first use */
    public com.mojang.blaze3d.shaders.AbstractUniform m_173356_(String name) {
        return this.uniforms.computeIfAbsent(name, com.mojang.blaze3d.shaders.Uniform::new);
    }
}
