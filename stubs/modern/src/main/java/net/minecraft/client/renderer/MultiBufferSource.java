// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

/** Hands out a vertex buffer per render type; nothing is drawn here. */
public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType renderType);
}
