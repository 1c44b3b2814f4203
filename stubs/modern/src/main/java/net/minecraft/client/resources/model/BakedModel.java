// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.resources.model;

/** A model ready to draw; nothing is drawn here. */
public interface BakedModel {
    /** getTransforms: none unless the model says otherwise */
    default net.minecraft.client.renderer.block.model.ItemTransforms m_7442_() {
        return net.minecraft.client.renderer.block.model.ItemTransforms.f_111786_;
    }
}
