// Stand-in for the game's interface: only the members this project calls.
package net.minecraft.client.model;

/** A model with arms that items can be held in. */
public interface ArmedModel {
    /** translateToHand: moves the pose to the arm on that side */
    void m_6002_(net.minecraft.world.entity.HumanoidArm arm, com.mojang.blaze3d.vertex.PoseStack poseStack);
}
