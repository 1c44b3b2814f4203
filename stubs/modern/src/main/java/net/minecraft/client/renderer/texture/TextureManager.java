// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** The client's textures by id. */
public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> byPath = new HashMap<>();
    private final Map<String, Integer> prefixCounts = new HashMap<>();

    /** register: under the given id, closing a texture it replaces */
    public void m_118495_(ResourceLocation id, AbstractTexture texture) {
        AbstractTexture previous = this.byPath.put(id, texture);
        if (previous != null && previous != texture) {
            previous.close();
        }
    }

    /** register: under a fresh id "dynamic/prefix_N" */
    public ResourceLocation m_118490_(String prefix, DynamicTexture texture) {
        int count = this.prefixCounts.merge(prefix, 1, Integer::sum);
        ResourceLocation id = new ResourceLocation("minecraft", String.format(Locale.ROOT, "dynamic/%s_%d", prefix, count));
        m_118495_(id, texture);
        return id;
    }

    /** getTexture */
    public AbstractTexture m_118506_(ResourceLocation id) {
        return this.byPath.get(id);
    }

    /** release: closes and forgets the texture */
    public void m_118513_(ResourceLocation id) {
        AbstractTexture texture = this.byPath.remove(id);
        if (texture != null) {
            texture.close();
        }
    }
}
