// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

/** A model ready to draw; nothing is drawn here. */
public interface BakedModel {
    /** getTransforms: none unless the model says otherwise */
    default net.minecraft.client.renderer.block.model.ItemTransforms m_7442_() {
        return net.minecraft.client.renderer.block.model.ItemTransforms.NO_TRANSFORMS;
    }

    /** getQuads: the faces on that side (all unculled ones for none); no model files are read here, so none */
    default java.util.List<net.minecraft.client.renderer.block.model.BakedQuad> getQuads(
            net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.Direction side, net.minecraft.util.RandomSource random) {
        return java.util.List.of();
    }

    /** getRenderPasses: the models drawn for the stack, by default this one */
    default java.util.List<BakedModel> getRenderPasses(net.minecraft.world.item.ItemStack stack, boolean fabulous) {
        return java.util.List.of(this);
    }

    /** getRenderTypes: the render types a pass is drawn with, by default the translucent one */
    default java.util.List<net.minecraft.client.renderer.RenderType> getRenderTypes(net.minecraft.world.item.ItemStack stack, boolean fabulous) {
        return java.util.List.of(net.minecraft.client.renderer.RenderType.m_110466_());
    }
}
