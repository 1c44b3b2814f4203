/*
 * Draws the glowing overlays and lightning arcs for the hammer, both as a held or dropped item and
 * as an entity model, and supplies the arm and grip poses used while it is thrown. Charge (energy
 * divided by 100, raised to at least 0.55 for the cosmic variant) sets the overlay alpha, and the
 * item's variant picks the overlay texture. item() and entity() draw the overlay first and then
 * hand off to arcs(), which delegates the actual bolt geometry to StormVisuals. recallTilt() bends
 * a returning hammer's pitch toward 180 degrees as it nears its owner.
 */
package com.ralnonia.legends.superheroes.utils.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.superheroes.items.MjolnirMCUItem;
import com.ralnonia.legends.superheroes.utils.character.MjolnirCharge;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Shared client-side hammer visuals. */
public final class MjolnirVisuals {
    public static final float HOVER_SPIN_LIFT = 0.21f;
    public static final float HOVER_ARM_PITCH = -3.1f;
    public static final float HOVER_ARM_ROLL = 0.32f;
    public static final float HOVER_ARM_RISE = 2f;
    public static final float FIRST_PERSON_HOVER_LIFT = 0.18f;
    public static final float THROW_ARM_PITCH = -0.2f;
    public static final float THROW_ARM_ROLL = 0.3f;
    public static final float THROW_HAMMER_SHIFT = -0.02f;
    public static final float THROW_HAMMER_DROP = 0.07f;

    public static final float JUDGEMENT_ARM_ROLL = 0.9f;
    public static final float JUDGEMENT_HAMMER_SHIFT = 0.08f;

    /**
     * Undoes the arm part's current rotation so the hammer keeps its own orientation.
     */
    public static void uprightThrowSpin(PoseStack pose, ModelPart arm) {
        // Builds a ZYX rotation from the arm's three angle fields and multiplies in its conjugate,
        // cancelling the arm's rotation for everything drawn afterwards on this pose.
        pose.mulPose(new Quaternionf().rotationZYX(arm.f_104205_, arm.f_104204_, arm.f_104203_).conjugate());
    }

    /**
     * Overwrites the arm's angles with a fixed throw pose, negating only the roll for left-handed
     * arms so the two sides mirror each other.
     */
    public static void heldThrowArm(ModelPart arm, boolean leftHanded) {
        arm.f_104203_ = THROW_ARM_PITCH;
        arm.f_104204_ = 0f;
        arm.f_104205_ = leftHanded ? -THROW_ARM_ROLL : THROW_ARM_ROLL;
    }

    public static void heldThrowGrip(PoseStack pose, ModelPart arm, boolean leftHanded) {
        // The arm rotation is cancelled first, so the offset below moves along the unrotated axes
        // rather than along the tilted arm.
        uprightThrowSpin(pose, arm);
        pose.translate(leftHanded ? THROW_HAMMER_SHIFT : -THROW_HAMMER_SHIFT,
                THROW_HAMMER_DROP, 0f);
    }
    private static final ResourceLocation CLASSIC = new ResourceLocation(
            "legends_superheroes", "textures/item/weapons/mjolnir_lightning.png");
    private static final ResourceLocation MCU = new ResourceLocation(
            "legends_superheroes", "textures/item/weapons/mjolnir_mcu_lightning.png");
    private static final ResourceLocation COSMIC_KING = new ResourceLocation(
            "legends_superheroes", "textures/item/weapons/mjolnir_cosmic_king.png");
    private static final ResourceLocation COSMIC_LIGHTNING = new ResourceLocation(
            "legends_superheroes", "textures/item/weapons/mjolnir_cosmic_king_lightning.png");

    /**
     * MCU hammers always get the MCU texture, whatever their cosmic state; other hammers use the
     * cosmic lightning texture only when MjolnirCharge.cosmicKing is true, and otherwise the
     * classic one.
     */
    private static ResourceLocation texture(ItemStack stack) {
        return stack.getItem() instanceof MjolnirMCUItem ? MCU :
                MjolnirCharge.cosmicKing(stack) ? COSMIC_LIGHTNING : CLASSIC;
    }

    /**
     * Cosmic hammers swap their base texture for COSMIC_KING; every other hammer keeps the
     * material passed in.
     */
    public static ResourceLocation baseTexture(ItemStack stack, ResourceLocation material) {
        return MjolnirCharge.cosmicKing(stack) ? COSMIC_KING : material;
    }

    public static float recallTilt(Entity hammer, Entity owner, boolean returning, float pt) {
        // Interpolates between f_19860_ and the current pitch by the partial tick, then adds 90
        // degrees.
        var tilt = Mth.lerp(pt, hammer.f_19860_, hammer.getXRot()) + 90f;
        // With no owner the distance is infinite, so the tilt below is returned unchanged.
        // Otherwise it is measured to a point 0.65 of the owner's height above their feet.
        var distance = owner == null ? Double.POSITIVE_INFINITY :
                hammer.getPosition(pt).distanceTo(
                        owner.getPosition(pt).add(0D, owner.getBbHeight() * .65D, 0D));
        return recallTilt(tilt, distance, returning);
    }

    static float recallTilt(float tilt, double distance, boolean returning) {
        // Blending starts within 8 blocks and reaches 180 degrees fully at 5. For example,
        // distance 6.5 gives (8-6.5)/3 = 0.5, smoothstep 0.5*0.5*(3-1) = 0.5, so the result lies
        // halfway between tilt and 180.
        if (!returning || distance >= 8D) return tilt;
        var amount = (float) Mth.clamp((8D - distance) / 3D, 0D, 1D);
        amount = amount * amount * (3F - 2F * amount);
        return Mth.lerp(amount, tilt, 180F);
    }

    public static void item(ItemStack stack, ItemDisplayContext display, BakedModel model,
                            PoseStack pose, MultiBufferSource buffer) {
        var charge = MjolnirCharge.energy(stack) / 100f;
        var cosmic = MjolnirCharge.cosmicKing(stack);
        // Cosmic hammers always glow at least at 0.55 alpha, even with zero energy.
        if (cosmic) charge = Math.max(charge, 0.55f);
        var calling = MjolnirCharge.calling(stack);
        if (charge <= 0f && !calling) return;

        if (charge > 0f) {
            // Flushes any pending geometry in the model's own render types, so the base item is
            // drawn before the translucent overlay submitted next.
            if (buffer instanceof MultiBufferSource.BufferSource source) {
                for (var pass : model.getRenderPasses(stack, true))
                    for (var type : pass.getRenderTypes(stack, true)) source.endBatch(type);
            }
            var vertices = buffer.getBuffer(RenderType.entityTranslucentEmissive(texture(stack)));
            var random = RandomSource.create(42L);
            // Passes 0 to 5 fetch the quads for each Direction and pass 6 fetches the unculled
            // (null-face) quads. The random source is reseeded to 42 each time, so every pass sees
            // the same model variant.
            for (int pass = 0; pass < 7; pass++) {
                random.setSeed(42L);
                for (var quad : model.getQuads(null, pass == 6 ? null : Direction.values()[pass], random)) {
                    var data = quad.getVertices();
                    // Vertex data holds four vertices of equal stride. Position sits at offsets 0
                    // to 2 and atlas UV at offsets 4 and 5.
                    int stride = data.length / 4;
                    var sprite = quad.getSprite();
                    var normal = quad.getDirection().getNormal();
                    for (int index = 0; index < 4; index++) {
                        int v = index * stride;
                        // Each vertex is pushed 0.001 along the face normal, so the overlay sits
                        // just above the base surface instead of coinciding with it.
                        float x = Float.intBitsToFloat(data[v]) + normal.getX() * 1e-3f;
                        float y = Float.intBitsToFloat(data[v + 1]) + normal.getY() * 1e-3f;
                        float z = Float.intBitsToFloat(data[v + 2]) + normal.getZ() * 1e-3f;
                        // Converts atlas UV into 0..1 within the quad's sprite, because the
                        // overlay is a standalone texture. A value equal to U0 maps to 0, and one
                        // equal to U1 maps to 1.
                        float u = (Float.intBitsToFloat(data[v + 4]) - sprite.getU0()) /
                                (sprite.getU1() - sprite.getU0());
                        float t = (Float.intBitsToFloat(data[v + 5]) - sprite.getV0()) /
                                (sprite.getV1() - sprite.getV0());
                        vertices.vertex(pose.last().pose(), x, y, z).color(1f, 1f, 1f, charge)
                                .uv(u, t).overlayCoords(OverlayTexture.NO_OVERLAY).uv2(15728880)
                                .normal(pose.last().normal(), normal.getX(), normal.getY(), normal.getZ())
                                .endVertex();
                    }
                }
            }
        }
        // Inventory and item-frame displays get the overlay but no arcs or calling bolts.
        if (display == ItemDisplayContext.GUI || display == ItemDisplayContext.FIXED) return;

        var mc = Minecraft.getInstance();
        // Time is the game time within a 24000-tick cycle plus the frame's partial tick. It is 0
        // when f_91073_ is null.
        float time = mc.f_91073_ == null ? 0f : mc.f_91073_.getGameTime() % 24000L + mc.getFrameTime();
        var arc = new Vec3(0.5, 1.625, 0.5);
        arcs(pose, buffer, arc, time, charge, cosmic);
        if (calling && (display.firstPerson() ||
                display == ItemDisplayContext.THIRD_PERSON_LEFT_HAND ||
                display == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)) {
            // Converts the arc centre into the current pose's space, then rebuilds the pose as a
            // pure translation to that point, rotated by the conjugate of the main camera
            // rotation. The calling bolt is then drawn in that rotated frame, independent of the
            // hand's own rotation.
            var anchor = pose.last().pose().transformPosition(arc.toVector3f());
            pose.pushPose();
            pose.last().pose().identity().translate(anchor).rotate(
                    new Quaternionf(mc.f_91063_.getMainCamera().rotation()).conjugate());
            StormVisuals.callingLightning(pose,
                    buffer.getBuffer(LegendsRenderTypes.GLOW_TRAIL), time);
            pose.popPose();
        }
    }

    public static void entity(Model model, ItemStack stack, PoseStack pose,
                              MultiBufferSource buffer, float partial, boolean arcing) {
        float charge = MjolnirCharge.energy(stack) / 100f;
        boolean cosmic = MjolnirCharge.cosmicKing(stack);
        if (cosmic) charge = Math.max(charge, 0.55f);
        if (charge > 0f) {
            pose.pushPose();
            // The overlay is scaled up by 0.2% so it wraps just outside the base model.
            pose.scale(1.002f, 1.002f, 1.002f);
            model.renderToBuffer(pose, buffer.getBuffer(RenderType.entityTranslucentEmissive(texture(stack))),
                    15728880, OverlayTexture.NO_OVERLAY, 1f, 1f, 1f, charge);
            pose.popPose();
        }
        // Arcs need either the arcing flag or the cosmic variant, and their strength is raised to
        // at least 0.3. Here the partial tick, not game time, is passed as the arc time.
        if (arcing || cosmic) {
            arcs(pose, buffer, stack.getItem() instanceof MjolnirMCUItem ?
                    new Vec3(0, -0.125, 0) : new Vec3(-0.5, -0.125, 0.5),
                    partial, Math.max(charge, 0.3f), cosmic);
        }
    }

    private static void arcs(PoseStack pose, MultiBufferSource buffer, Vec3 center,
                             float time, float charge, boolean cosmic) {
        // Reached with zero charge when item() is called only because the hammer is calling; in
        // that case no arcs are drawn.
        if (charge <= 0f) return;
        var vertices = buffer.getBuffer(LegendsRenderTypes.GLOW_TRAIL);
        StormVisuals.hammerArcs(pose, vertices, center, time, charge);
        if (cosmic) {
            // Cosmic hammers add two more full-strength arc sets with their time scaled and
            // offset, so they flicker out of step with the main set.
            StormVisuals.hammerArcs(pose, vertices, center, time * 1.7f + 37f, 1f);
            StormVisuals.hammerArcs(pose, vertices, center, time * 2.1f + 83f, 1f);
            // Body-arc seeds only change every 3 time units. For example, time 7 gives (long)2.33
            // = 2, so the seed is 16382 + i*104729, and each of the three arcs keeps its shape
            // over that span.
            for (int i = 0; i < 3; i++) StormVisuals.bodyArc(pose, vertices, center,
                    new Vec3(0.59, 0.28, 0.37), (long) (time / 3f) * 8191L + i * 104729L,
                    0.027, 0.75f);
        }
    }
}
