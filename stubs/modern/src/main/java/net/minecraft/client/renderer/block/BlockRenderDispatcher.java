// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

/** Draws blocks; there is no renderer here, so nothing is drawn. */
public class BlockRenderDispatcher {
    /** renderSingleBlock */
    public void m_110912_(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int packedLight, int packedOverlay) {
    }

    private final ModelBlockRenderer modelRenderer = new ModelBlockRenderer();

    /** getModelRenderer */
    public ModelBlockRenderer m_110937_() {
        return this.modelRenderer;
    }

    /** getBlockModel: no models are loaded here, so every state gets none */
    public net.minecraft.client.resources.model.BakedModel m_110910_(BlockState state) {
        return null;
    }
}
