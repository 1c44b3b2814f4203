// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.shaders.Uniform;

/** A post-processing shader program and its uniforms, by name. */
public class EffectInstance {
    private final String name;
    private final Map<String, Uniform> uniforms = new HashMap<>();

    public EffectInstance(String name) {
        this.name = name;
    }

    /** safeGetUniform: the uniform of that name, made on first use */
    public Uniform m_108960_(String name) {
        return this.uniforms.computeIfAbsent(name, Uniform::new);
    }
}
