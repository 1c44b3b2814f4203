package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.utils.client.LegendsClientUtil;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/**
 * Client-side rendering helpers, among them bifrost beams, lightning bolts and
 * lightning wrapped around arms.
 */
public class SuperHeroesClientUtil {

    /**
     * Draws useY boxes running from z 0 to −distance, each padded by 0.03125. Each is a faint
     * white box at alpha / 8 inside a coloured box at alpha / 2, so alpha 1 gives 0.125 and 0.5.
     * Every beam's transforms are pushed and popped.
     */
    public static void drawBifrost(PoseStack matrixStack, MultiBufferSource buffer, int light, double distance, float thicknessMulti, int useY, Color color, float alpha, float yOffsetMulti) {
        AABB bb = (new AABB(0.1F,-0.25F,0.0,0.0,-0.25F,-distance)).m_82400_(0.03125D);
        int index = 0;
        while(index < useY){
            matrixStack.m_85836_();
            Quaternionf q = Axis.f_252529_.m_252977_(90.0F);
            matrixStack.m_252781_(q);
            matrixStack.m_85841_(0.5F, 0.5F, 0.5F);
            // a single beam is drawn as if it were the second one
            if(useY == 1 && index == 0) index = 1;
            // After the 0.5 scale this moves the beam by 50 units.
            matrixStack.m_252880_(0, 0, 100);
            Color c = Color.WHITE;
            // Inflated by 0.1 less than the coloured box, so it stays 0.1 inside it on every side.
            LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), bb.m_82400_((thicknessMulti-0.1F)), (float) c.getRed()/255, (float) c.getGreen()/255, (float) c.getBlue()/255, alpha/8, light);
            LegendsClientUtil.renderFilledBox(matrixStack, buffer.m_6299_(LegendsRenderTypes.LASER), bb.m_82400_((thicknessMulti)), (float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha/2, light);
            matrixStack.m_85849_();
            ++index;
        }
    }

    public static void drawLightningThrown(PoseStack matrixStack, MultiBufferSource buffer, int light, Vec3 origin, Vec3 destination, float thicknessMulti, int useY, Color color, float alpha) {
        // Unseeded, so the glow layers jitter on every call.
        Random random = new Random();
        // With coinciding points there is no direction for renderCube to normalise, so nothing is
        // drawn.
        if (origin.m_82557_(destination) < 0.0001) return;

        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        VertexConsumer vertexBuilder = buffer.m_6299_(LegendsRenderTypes.GLOW_TRAIL);
        // A white core at half thickness sits inside the coloured tube.
        renderCube(matrix4f, vertexBuilder, origin, destination, thicknessMulti / 2, light, Color.WHITE, alpha);
        renderCube(matrix4f, vertexBuilder, origin, destination, thicknessMulti, light, color, alpha);
        int j = 5;
        // When this boolean client option is on, three more glow layers are drawn, 8 instead of 5.
        if (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) j += 3;
        for (int i = 1; i <= j; i++) {
            // With thicknessMulti 1 and i 2 the size is 0.125 to 0.175, and the alpha on the next
            // line is a quarter of alpha.
            float size = 0.1F * (thicknessMulti + random.nextFloat(0.5F) + 0.125F * i);
            float a = alpha * (0.5F / i);
            renderCube(matrix4f, vertexBuilder, origin, destination, size, light, color, a);
        }
    }

    // ==== Cube part ====
    private static void renderFace(VertexConsumer vertexBuilder, Matrix4f matrix4f,
                                   Vec3 p1, Vec3 p2, Vec3 p3, Vec3 p4,
                                   int r, int g, int b, int a, int light) {

        vertexBuilder.m_252986_(matrix4f, (float) p1.f_82479_, (float) p1.f_82480_, (float) p1.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p2.f_82479_, (float) p2.f_82480_, (float) p2.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p3.f_82479_, (float) p3.f_82480_, (float) p3.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
        vertexBuilder.m_252986_(matrix4f, (float) p4.f_82479_, (float) p4.f_82480_, (float) p4.f_82481_).m_6122_(r, g, b, a).m_85969_(light).m_5752_();
    }

    /**
     * Draws a square tube from origin to destination, 2 × thickness across. In the vertex names
     * the first digit picks the origin (0) or destination (1) end, the second the sign of side and
     * the third the sign of upVec (0 is plus). Alpha is expected in 0..1 and is scaled to 0..255
     * without clamping.
     */
    private static void renderCube(Matrix4f matrix4f, VertexConsumer vertexBuilder, Vec3 origin, Vec3 destination, float thickness, int light, Color color, float alpha) {
        Vec3 dir = destination.m_82546_(origin).m_82541_();
        // A nearly vertical direction would make the cross product with Y tiny, so X is used as
        // the reference instead.
        Vec3 up = Math.abs(dir.f_82480_) < 0.95 ? new Vec3(0, 1, 0) : new Vec3(1, 0, 0);
        Vec3 side = dir.m_82537_(up).m_82541_().m_82490_(thickness);
        // side, upVec and dir are mutually perpendicular, and both offsets have length thickness.
        Vec3 upVec = side.m_82537_(dir).m_82541_().m_82490_(thickness);

        // Vertices of the cube
        Vec3 p000 = origin.m_82549_(side).m_82549_(upVec);
        Vec3 p001 = origin.m_82549_(side).m_82546_(upVec);
        Vec3 p010 = origin.m_82546_(side).m_82549_(upVec);
        Vec3 p011 = origin.m_82546_(side).m_82546_(upVec);
        Vec3 p100 = destination.m_82549_(side).m_82549_(upVec);
        Vec3 p101 = destination.m_82549_(side).m_82546_(upVec);
        Vec3 p110 = destination.m_82546_(side).m_82549_(upVec);
        Vec3 p111 = destination.m_82546_(side).m_82546_(upVec);

        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = (int) (alpha * 255);

        // Render faces (6)
        renderFace(vertexBuilder, matrix4f, p000, p001, p101, p100, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p110, p111, p011, p010, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p000, p100, p110, p010, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p001, p011, p111, p101, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p010, p110, p111, p011, r, g, b, a, light);
        renderFace(vertexBuilder, matrix4f, p000, p001, p011, p010, r, g, b, a, light);
    }


    /**
     * Draws a jagged bolt of eight segments rising along local +Y, each distance long, so it spans
     * 8 × distance. A white core comes first, then 5 or 8 coloured layers. The seed and the layer
     * jitter are both drawn from the caller's random.
     */
    public static void renderLightning(Random random, PoseStack matrixStack, MultiBufferSource buffer, int light, double distance, float thicknessMulti, int useY, Color color, float alpha) {
        float[] xOffsets = new float[8];
        float[] zOffsets = new float[8];
        float totalX = 0.0F;
        float totalZ = 0.0F;
        VertexConsumer builder = buffer.m_6299_(LegendsRenderTypes.LASER);
        Matrix4f matrix4f = matrixStack.m_85850_().m_252922_();

        // both generators share one seed so the bolt path is reproducible
        long seed = random.nextLong();
        Random randPrev = new Random(seed);
        Random rand = new Random(seed);

        int segment;
        for(segment = 7; segment >= 0; --segment) {
            xOffsets[segment] = totalX;
            zOffsets[segment] = totalZ;
            totalX += (float)(randPrev.nextInt(11) - 5);
            totalZ += (float)(randPrev.nextInt(11) - 5);
        }

        segment = 7;
        int lastSegment = 0;
        // Starting at minus the summed steps and replaying the same steps from rand brings the
        // bolt back to x = z = 0 after the last segment, so its bottom end stays on the local
        // origin. E.g. x steps summing to 5 start the top at -5 and end at 0.
        float currentX = xOffsets[segment] - totalX;
        float currentZ = zOffsets[segment] - totalZ;

        for(int segmentIndex = segment; segmentIndex >= lastSegment; --segmentIndex) {
            float prevX = currentX;
            float prevZ = currentZ;
            currentX += (float)(rand.nextInt(11) - 5);
            currentZ += (float)(rand.nextInt(11) - 5);

            // With useY 2 and thicknessMulti 0.3 this is 0.7. With useY 0 it is always 0.1,
            // whatever the thickness.
            float width = 0.1F + useY * thicknessMulti;
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, false, false, true, false, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, true, false, true, true, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, true, true, false, true, light, Color.WHITE, alpha);
            renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, width, false, true, false, false, light, Color.WHITE, alpha);
            int j = 5;
            if (Minecraft.m_91087_().f_91066_.m_232070_().m_231551_()) {
                j += 3;
            }

            for (int i = 0; i < j; i++) {
                // With useY 1, thicknessMulti 0.3 and i 2 this is 0.1 + 0.3 + [0, 0.5) + 0.25, so
                // 0.65 to 1.15.
                float layerWidth = 0.1F + useY * (thicknessMulti + (random.nextFloat(0.5F) + 0.125F*i));
                float a = alpha * 0.5F / i;
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, false, false, true, false, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, true, false, true, true, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, true, true, false, true, light, color, a);
                renderLightningPart(matrix4f, builder, currentX, currentZ, segmentIndex, (float)distance, prevX, prevZ, layerWidth, false, true, false, false, light, color, a);
            }
        }

    }

    /**
     * Emits one side quad of a segment, from height y × distance at (x, z) to (y + 1) × distance
     * at (x2, z2). The four flag sets used above walk the corners (−,−), (+,−), (+,+), (−,+),
     * giving the four sides. Colour is passed as 0–1 floats.
     */
    private static void renderLightningPart(Matrix4f matrix4f, VertexConsumer builder, float x, float z, int y, float distance, float x2, float z2, float width, boolean flagX, boolean flagZ, boolean flagX1, boolean flagZ1, int light, Color color, float alpha) {
        builder.m_252986_(matrix4f, x + (flagX ? width : -width), y * distance, z + (flagZ ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX ? width : -width), (y + 1) * distance, z2 + (flagZ ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x2 + (flagX1 ? width : -width), (y + 1) * distance, z2 + (flagZ1 ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
        builder.m_252986_(matrix4f, x + (flagX1 ? width : -width), y * distance, z + (flagZ1 ? width : -width)).m_85950_((float) color.getRed()/255, (float) color.getGreen()/255, (float) color.getBlue()/255, alpha).m_85969_(light).m_5752_();
    }

    /**
     * Draws useX bolts from the given arm of the player model, each between its own push and pop.
     * Each bolt gets a fresh Random seeded from the player's random, so its path changes on every
     * call. The bolt index also serves as renderLightning's width factor.
     */
    public static void drawArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {
            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.05F,0.06F,0.05F);

            // A lone bolt uses index 1, which shifts it one unit sideways. It also makes the width
            // depend on thicknessMulti instead of staying at 0.1.
            if (useX == 1 && index == 0) index = 1;
            // The sideways shift is mirrored per arm. At the 0.05 scale, index 2 moves the bolt by
            // 0.1.
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 1 : -1), 5+yOffsetMulti, 0);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    public static void drawEntireArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {
            Random rand = new Random(player.m_217043_().m_188505_());

            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.04F,0.04F,0.04F);

            if (useX == 1 && index == 0) index = 1;
            // At the 0.04 scale, the −2 lifts the bolt by −0.08 before yOffsetMulti is added.
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 1 : -1), -2+yOffsetMulti, 0);
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    public static void drawEntireArmWithLightningGauntlet(PoseStack matrixStack, MultiBufferSource buffer, PlayerRenderer renderer, AbstractClientPlayer player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha, float yOffsetMulti) {
        int index = 0;
        while(index < useX) {

            matrixStack.m_85836_();

            PlayerModel<AbstractClientPlayer> model = (PlayerModel<AbstractClientPlayer>) renderer.m_7200_();
            model.m_6002_(side, matrixStack);
            matrixStack.m_85841_(0.04F,0.04F,0.04F);

            if (useX == 1 && index == 0) index = 1;
            // On the left arm every bolt stays at x 0. On the right arm, index 2 gives −4 units,
            // which is −0.16 after scaling.
            matrixStack.m_252880_(index * (side == HumanoidArm.LEFT ? 0 : -2), -6+yOffsetMulti, 0);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }

    public static void drawFirstPersonArmWithLightning(PoseStack matrixStack, MultiBufferSource buffer, Player player, HumanoidArm side, int light, double distance, float thicknessMulti, int useX, Color color, float alpha) {
        int index = 0;
        while(index < useX) {


            matrixStack.m_85836_();

            matrixStack.m_85841_(0.05F,0.06F,0.05F);

            if (useX == 1 && index == 0) index = 1;
            // For the left side with index 1, x is −10, which scales to −0.5. The z of −20 scales
            // to −1.0.
            matrixStack.m_252880_((side == HumanoidArm.LEFT ? -11 : 11) + index * (side == HumanoidArm.LEFT ? 1 : -1), 0.5f, -20);

            // Tips the bolt, which renderLightning builds along local +Y, by 90 degrees.
            Quaternionf q = Axis.f_252529_.m_252977_(-90.0F);

            matrixStack.m_252781_(q);

            Random rand = new Random(player.m_217043_().m_188505_());
            SuperHeroesClientUtil.renderLightning(rand, matrixStack, buffer, light, distance, thicknessMulti, index, color, alpha);
            matrixStack.m_85849_();
            ++index;
        }
    }



}
