// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

/** Draws the level; here only its light helper. */
public class LevelRenderer {
    /** getLightColor: the sky and block light at the position, packed as the renderer takes them */
    public static int m_109541_(Level level, BlockPos pos) {
        return level.m_45517_(LightLayer.SKY, pos) << 20 | level.m_45517_(LightLayer.BLOCK, pos) << 4;
    }

    /** renderLineBox: drawing does nothing here */
    public static void m_109608_(com.mojang.blaze3d.vertex.PoseStack poseStack, com.mojang.blaze3d.vertex.VertexConsumer consumer,
            double minX, double minY, double minZ, double maxX, double maxY, double maxZ, float red, float green, float blue, float alpha) {
    }

    /** renderLineBox: drawing does nothing here */
    public static void m_109646_(com.mojang.blaze3d.vertex.PoseStack poseStack, com.mojang.blaze3d.vertex.VertexConsumer buffer,
            net.minecraft.world.phys.AABB box, float red, float green, float blue, float alpha) {
    }
}
