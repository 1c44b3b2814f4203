// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.client.model;

/** A model with a head part. */
public interface HeadedModel {
    /** getHead */
    net.minecraft.client.model.geom.ModelPart m_5585_();
}
