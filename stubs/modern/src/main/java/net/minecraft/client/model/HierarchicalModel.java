// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** A model drawn as one tree of parts under a root part. */
public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {

    /** root */
    public abstract ModelPart m_142109_();

    /** renderToBuffer: draws the whole tree from the root */
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red,
            float green, float blue, float alpha) {
        m_142109_().m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
