/*
 * Draws a web line entity as a small cobweb-textured square plus a silk strand running from the
 * line's anchor through its recorded bends to the shooting player's wrist. The render method picks
 * a hand and resolves the wrist in first or third person. It may blend that wrist toward the other
 * hand while climbing, records the strand with ReleasedWebStrands, and converts every point to
 * coordinates relative to the entity's interpolated position. Each segment is a quadratic Bezier
 * curve drawn as a square tube plus two thin offset fibers, lowered by slack and shaken by a
 * launch wave that fades with age. The last free segment is straightened when its sampled curve
 * would hit blocks, and that result is cached per entity per game tick.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.WebShootersAbility;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesAnimationHelper;
import com.ralnonia.legends.superheroes.utils.client.SwingPoseDynamics;
import com.ralnonia.legends.superheroes.utils.client.WebFilamentGeometry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class WebLineRenderer extends EntityRenderer<WebLine> {
    /**
     * Shared by the sprite's render type and by the texture lookup at the end of the class; the
     * strand uses WebSilkMaterial instead.
     */
    private static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("minecraft:textures/block/cobweb.png");
    private static final RenderType RENDER_TYPE = RenderType.m_110452_(TEXTURE_LOCATION);
    /**
     * Holds the last block-clearance result for each line so the ray casts run at most once per
     * game tick per line; weak keys let an entry go once its WebLine is otherwise unreferenced.
     */
    private final Map<WebLine, CurveCheck> curveChecks = new WeakHashMap<>();

    /**
     * tick is the level time value the check ran at; clear is true when no sampled chord of the
     * curve hit a block collider.
     */
    private record CurveCheck(long tick, boolean clear) {
    }

    public WebLineRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    @Override
    public boolean m_5523_(WebLine entity, Frustum camera, double camX, double camY, double camZ) {
        // A line with a shooter is never culled, so the strand reaching the shooter's wrist keeps
        // drawing when the entity itself is off screen.
        if (entity.shootingEntity != null) {
            return true;
        }
        return super.m_5523_(entity, camera, camX, camY, camZ) || camera.m_113029_(entity.m_6921_().m_82400_(4.0));
    }

    @Override
    public void m_7392_(WebLine pEntity, float pEntityYaw, float pPartialTicks, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        // The instanceof test already rules out null; without a living shooter only the parent
        // render call at the end runs.
        if (pEntity.shootingEntity != null && pEntity.shootingEntity instanceof LivingEntity livingShooter) {

            // First pushed pose holds the half-scale, rotated transform for the sprite and is
            // popped before the strand, so the strand vertices use the unscaled pose.
            pMatrixStack.m_85836_();
            pMatrixStack.m_85841_(0.5F, 0.5F, 0.5F);

            pMatrixStack.m_252781_(this.f_114476_.m_253208_());
            pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(180F));
            PoseStack.Pose matrixstack$entry = pMatrixStack.m_85850_();
            Matrix4f matrix4fSprite = matrixstack$entry.m_252922_();
            Matrix3f matrix3f = matrixstack$entry.m_252943_();

            pMatrixStack.m_252880_(0.0F, 0.3F, 0.0F);
            VertexConsumer vertexconsumerSprite = pBuffer.m_6299_(RENDER_TYPE);
            // Each x and y of 0 or 1 is shifted by -0.5 in vertex, giving a unit square centred on
            // the origin, e.g. (0,0) becomes (-0.5,-0.5); the 0.5 scale halves it.
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 0.0F, 0, 0, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 1.0F, 0, 1, 1);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 1.0F, 1, 1, 0);
            vertex(vertexconsumerSprite, matrix4fSprite, matrix3f, pPackedLight, 0.0F, 1, 0, 0);
            pMatrixStack.m_85849_();

            // Second push wraps all strand drawing; it is popped at the end of the block or just
            // before the early return when the first-person wrist is missing.
            pMatrixStack.m_85836_();

            // Get position matrix
            PoseStack.Pose matrixstack$entry1 = pMatrixStack.m_85850_();
            Matrix4f m = matrixstack$entry1.m_252922_();
            Matrix3f normal = matrixstack$entry1.m_252943_();

            VertexConsumer vertexbuffer = pBuffer.m_6299_(WebSilkMaterial.attached());
            // Only Player shooters get a strand; other living shooters show just the sprite.
            if (pEntity.shootingEntity instanceof Player player) {
                // An authored inverted tuck forces the left hand here and also turns off the
                // climbing blend further down.
                boolean authoredTuck = SuperHeroesAnimationHelper.isPlayingInvertedTuck(player);
                boolean isSwingFromLeft = authoredTuck || ((pEntity.getSwingStyle() == 11)
                        || (SuperHeroesAnimationHelper.getWebSwingAttachedHand(player) == HumanoidArm.LEFT));
                // Only the sign is read later: a value above zero means the right arm, anything
                // else the left. The climb-assist override runs last, so it wins over the
                // slingshot side when both apply.
                int hand_right = isSwingFromLeft ? -1 : 1;
                if (pEntity.isSlingshotAnchor) {
                    hand_right = pEntity.slingshotSide;
                }
                if (pEntity.isClimbAssist()) {
                    hand_right = pEntity.getClimbAssistHand();
                }
                Vec3 hand_position;
                // Third person view or another player: take the wrist from the player model
                if ((f_114476_.f_114360_ != null && !f_114476_.f_114360_.m_92176_().m_90612_()) || player != Minecraft.m_91087_().f_91074_) {
                    HumanoidArm attachedHand = hand_right > 0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT;
                    // An active swing aims the wrist at the swing pivot; any other line aims it at
                    // the interpolated render anchor.
                    hand_position = WebAttachmentRenderHelper.getThirdPersonWebWrist(f_114476_, player, attachedHand, pEntity.isActiveSwingLine() ? pEntity.getSwingPivotWorldPos() : pEntity.getRenderAnchorWorldPos(pPartialTicks), pPartialTicks);

                } else {
                    hand_position = WebAttachmentRenderHelper.getFirstPersonWebWrist(player, hand_right > 0 ? HumanoidArm.RIGHT : HumanoidArm.LEFT, pMatrixStack, pEntity.m_20318_(pPartialTicks));
                    // A null first-person wrist ends the render at once, skipping the parent
                    // render call at the end of the method as well.
                    if (hand_position == null) {
                        pMatrixStack.m_85849_();
                        return;
                    }
                }


                // The blend needs an active swing, no authored tuck, and either another player or
                // a non-first-person view.
                if (pEntity.isActiveSwingLine() && !authoredTuck && (player != Minecraft.m_91087_().f_91074_ || !Minecraft.m_91087_().f_91066_.m_92176_().m_90612_())) {
                    SwingPoseDynamics.Pose pose = WebShootersAbility.getSwingLimbPose(player, pPartialTicks);
                    // The attached wrist is combined with the opposite wrist through m_165921_
                    // with weight climb times transfer, e.g. climb 0.5 and transfer 0.6 give 0.3.
                    if (pose.climb() > 0.001F) {
                        HumanoidArm other = hand_right > 0 ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
                        Vec3 otherWrist = WebAttachmentRenderHelper.getThirdPersonWebWrist(f_114476_, player, other, pEntity.getSwingPivotWorldPos(), pPartialTicks);
                        float transfer = SwingPoseDynamics.climbingLineMix(pose.climbPhase());
                        hand_position = hand_position.m_165921_(otherWrist, pose.climb() * transfer);
                    }
                }
                // A ceiling perch replaces every wrist position chosen above, including the
                // climbing blend.
                if (pEntity.isCeilingPerch()) {
                    hand_position = WebAttachmentRenderHelper.getPerchGrip(f_114476_, player, pPartialTicks);
                }
                // The snapshot stays in world coordinates, anchor first, then each bend, then the
                // hand, and is taken again on every frame while swinging or climbing.
                if (pEntity.isActiveSwingLine() || pEntity.isClimbAssist()) {
                    List<Vec3> strand = new ArrayList<>();
                    strand.add(pEntity.getRenderAnchorWorldPos(pPartialTicks));
                    strand.addAll(pEntity.getRopeBends());
                    strand.add(hand_position);
                    ReleasedWebStrands.capture(pEntity, strand, player.m_20184_());
                }

                // Current state of the first string Vector
                Vector3f v1 = getRelativeToEntity(pEntity, new Vector3f(pEntity.getRenderAnchorWorldPos(pPartialTicks).m_252839_()), pPartialTicks);
                // Current State of the v2 Vector (from player's hand for example) (Remember Our Position is 0, 0, 0 so remember subtraction)
                Vector3f v2 = getRelativeToEntity(pEntity, new Vector3f(hand_position.m_252839_()), pPartialTicks);


                // Bend segments are drawn with tautness 1 and no wave, so drawSegment makes each
                // one a single straight square.
                Vector3f prev = v1;
                for (Vec3 bend : pEntity.getRopeBends()) {
                    Vector3f corner = getRelativeToEntity(pEntity, bend.m_252839_(), pPartialTicks);
                    // Adding the interpolated entity position back onto the relative midpoint
                    // gives the world point where this segment's light is sampled.
                    int segmentLight = WebSilkMaterial.lightAt(pEntity.m_9236_(), pEntity.m_20318_(pPartialTicks).m_82549_(new Vec3(new Vector3f(prev).lerp(corner, 0.5F))));
                    drawSegment(prev, corner, 1.0D, 0.0F, 0.0F, vertexbuffer, m, normal, segmentLight);
                    prev = corner;
                }

                // Any bend or a perch makes the final segment straight as well, and skips the
                // block test.
                boolean wrapped = !pEntity.getRopeBends().isEmpty() || pEntity.isCeilingPerch();
                int segmentLight = WebSilkMaterial.lightAt(pEntity.m_9236_(), pEntity.m_20318_(pPartialTicks).m_82549_(new Vec3(new Vector3f(prev).lerp(v2, 0.5F))));
                float tautness = wrapped ? 1.0F : getCurveTautness(pEntity, prev, v2);
                float squiggle = wrapped ? 0.0F : getLaunchSquiggle(pEntity, pPartialTicks);

                // Only a free, active swing line is tested; if its curve would pass through blocks
                // it is drawn straight with no wave.
                if (!wrapped && pEntity.isActiveSwingLine() && !curveClearsBlocks(pEntity, prev, v2, tautness, squiggle, pPartialTicks)) {
                    tautness = 1.0F;
                    squiggle = 0.0F;
                }
                // Tick count plus partial tick drives the wave phase, so the ripple moves smoothly
                // between ticks.
                drawSegment(prev, v2, tautness, squiggle, pEntity.f_19797_ + pPartialTicks, vertexbuffer, m, normal, segmentLight);
            }
            pMatrixStack.m_85849_();
        }
        super.m_7392_(pEntity, pEntityYaw, pPartialTicks, pMatrixStack, pBuffer, pPackedLight);
    }

    private static void vertex(VertexConsumer pConsumer, Matrix4f pPose, Matrix3f pNormal, int pPackedLight, float pX, int pY, int pU, int pV) {
        // Full white colour and a fixed upward normal; every sprite vertex sits on the z = 0
        // plane.
        pConsumer.m_252986_(pPose, pX - 0.5F, pY - 0.5F, 0.0F).m_6122_(255, 255, 255, 255).m_7421_(pU, pV).m_86008_(OverlayTexture.f_118083_).m_85969_(pPackedLight).m_252939_(pNormal, 0.0F, 1.0F, 0.0F).m_5752_();
    }

    /**
     * Transform vector from world coordinates in a new vector relative to the entity's coordinates
     **/
    Vector3f getRelativeToEntity(WebLine hookEntity, Vector3f inVec, float pPartialTicks) {
        // Vector3f.sub works in place, so the passed vector is changed and returned rather than
        // copied.
        return inVec.sub(hookEntity.m_20318_(pPartialTicks).m_252839_());
    }

    /**
     * Estimate how tight a fired line is supposed to look.
     **/
    private float getCurveTautness(WebLine entity, Vector3f start, Vector3f finish) {
        // A non-swing line, or one shorter than 0.05, gets a fixed 0.985 and sags slightly.
        float distance = start.distance(finish);

        if (!entity.isActiveSwingLine() || distance < 0.05F)
            return 0.985F;

        // Slack is the rope length beyond the straight distance, limited to 0.42 of it; rope 10
        // over distance 9 gives 1/9, tautness about 0.889, while rope 12 over 8 gives 0.5, limited
        // to 0.42, tautness 0.58.
        float availableSlack = Math.max(0.0F, entity.getRopeLength() - distance);
        float slackRatio = Mth.m_14036_(availableSlack / Math.max(distance, 1.0F), 0.0F, 0.42F);
        return 1.0F - slackRatio;
    }

    private float getLaunchSquiggle(WebLine entity, float partialTicks) {
        // Age reaches 1 after ten ticks, and the strength falls off as its square: at 5 ticks it
        // is 0.25, and from tick 10 on it is 0.
        float age = Mth.m_14036_((entity.f_19797_ + partialTicks) / 10.0F, 0.0F, 1.0F);
        float remaining = 1.0F - age;
        return remaining * remaining;
    }

    private boolean curveClearsBlocks(WebLine entity, Vector3f start, Vector3f end, float tautness, float squiggle, float partialTicks) {
        // A straight curve without a wave lies on the chord from the hand to the anchor, so it is
        // reported clear without casting.
        if (tautness == 1.0F && squiggle == 0.0F)
            return true;

        long tick = entity.m_9236_().m_46467_();
        CurveCheck cached = curveChecks.get(entity);
        // Frames within the same tick reuse the stored answer even though the partial tick and the
        // wave phase have moved.
        if (cached != null && cached.tick == tick)
            return cached.clear;

        Vec3 origin = entity.m_20318_(partialTicks);
        Vector3f control = getBezierControlPoint(start, end, tautness);

        Vec3 previous = origin.m_82549_(new Vec3(start));
        // The sample counts match drawSegment's square counts, so the tested polyline follows the
        // drawn tube.
        int steps = squiggle > 0.0F ? 28 : 16;
        boolean clear = true;

        for (int i = 1; i <= steps; i++) {
            float t = (float) i / steps;
            Vector3f point = bezierPoint(start, control, end, t);
            applyLaunchSquiggle(point, start, end, t, squiggle, entity.f_19797_ + partialTicks);

            Vec3 next = origin.m_82549_(new Vec3(point));
            // Each chord between samples is clipped against block colliders, ignoring fluids, with
            // the shooter as context; the first hit stops the walk.
            if (entity.m_9236_().m_45547_(new ClipContext(previous, next, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity.shootingEntity)).m_6662_() != HitResult.Type.MISS) {
                clear = false;
                break;
            }
            previous = next;
        }

        curveChecks.put(entity, new CurveCheck(tick, clear));
        return clear;
    }

    /**
     * Instance form for callers in this class; it draws at full opacity.
     */
    public void drawSegment(Vector3f start, Vector3f finish, double taut, float squiggle, float renderAge, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f matrix3, int pPackedLight) {
        drawSegment(start, finish, taut, squiggle, renderAge, vertexbuffer, matrix, matrix3, pPackedLight, 1.0F);
    }

    static void drawSegment(Vector3f start, Vector3f finish, double taut, float squiggle, float renderAge, VertexConsumer vertexbuffer, Matrix4f matrix, Matrix3f matrix3, int pPackedLight, float opacity) {
        // Skip rendering if the end and start position are really close
        if (start.distance(finish) < 0.05)
            return;

        // Number of squares for this line
        int number_squares = squiggle > 0.0F ? 28 : 16;
        // If the line is dead straight, just one square is enough
        if (taut == 1 && squiggle <= 0.0F)
            number_squares = 1;

        // Control point for the Bezier Curve, depending on how taut the line is
        Vector3f control = getBezierControlPoint(start, finish, taut);

        Minecraft minecraft = Minecraft.m_91087_();
        // Computed once per segment from an option value and a window value, then shared by every
        // radius in both passes below.
        float pixelScale = WebFilamentGeometry.pixelRadiusScale(minecraft.f_91066_.m_231837_().m_231551_(), minecraft.m_91268_().m_85442_());

        // Lines are made of a series of squares
        // We do a first pass to draw the main cable, we'll do a second pass to draw the filament sticking out
        for (int square_num = 0; square_num < number_squares; square_num++) {
            // We get the positions in the curve we are looking at the beginning and the end of that square
            float startT = (float) square_num / number_squares;
            // With 16 squares, square 3 covers t from 0.1875 to 0.25.
            float endT = (float) (square_num + 1) / number_squares;
            Vector3f pos1 = bezierPoint(start, control, finish, startT);
            Vector3f pos2 = bezierPoint(start, control, finish, endT);
            // We'll need the Bezier Curve's derivate to get the tangent which is needed for position the points that form
            // a square around the center of that square
            Vector3f tangent1 = bezierTangent(start, control, finish, startT);
            Vector3f tangent2 = bezierTangent(start, control, finish, endT);
            applyLaunchSquiggle(pos1, start, finish, startT, squiggle, renderAge);
            applyLaunchSquiggle(pos2, start, finish, endT, squiggle, renderAge);

            // Get the four corners of the squares, which are equidistant from the center of the square
            Vector3f[] corners1 = getCorners(tangent1, visibleRadius(pos1, matrix, pixelScale));
            Vector3f[] corners2 = getCorners(tangent2, visibleRadius(pos2, matrix, pixelScale));
            // For each segment, we draw four quads, one for each side of that square (like a square tube)

            for (int side = 0; side < 4; side++) {
                Vector3f c1a = corners1[side];
                // The modulo wraps side 3 back to corner 0, closing the tube.
                Vector3f c1b = corners1[(side + 1) % 4];
                Vector3f c2a = corners2[side];
                Vector3f c2b = corners2[(side + 1) % 4];

                // Normals point outward from the centre of the first ring and are reused for the
                // matching corners of the second ring.
                Vector3f normal1 = new Vector3f(c1a).normalize();
                Vector3f normal2 = new Vector3f(c1b).normalize();

                // u runs across one face and v is the curve parameter, so the texture spans each
                // segment once along its length.
                drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos1).add(c1a), 0.0F, startT, normal1, pPackedLight, opacity);
                drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos1).add(c1b), 1.0F, startT, normal2, pPackedLight, opacity);
                drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos2).add(c2b), 1.0F, endT, normal2, pPackedLight, opacity);
                drawVertex(vertexbuffer, matrix, matrix3, new Vector3f(pos2).add(c2a), 0.0F, endT, normal1, pPackedLight, opacity);
            }
        }

        // Second pass: two offset fibers, each cut into a number of steps from the chord length,
        // start at the exact start point.
        int fibers = WebFilamentGeometry.subdivisions(start.distance(finish));
        for (int strand = 0; strand < 2; strand++) {
            Vector3f previous = new Vector3f(start);
            for (int step = 1; step <= fibers; step++) {
                float t = (float) step / fibers;
                Vector3f tangent = bezierTangent(start, control, finish, t);
                Vector3f next = bezierPoint(start, control, finish, t);
                applyLaunchSquiggle(next, start, finish, t, squiggle, renderAge);
                // The fiber offset grows or shrinks with the visible radius at that point, as the
                // tube does.
                float fiberScale = WebFilamentGeometry.fiberScale(visibleRadius(next, matrix, pixelScale));
                next.add(WebFilamentGeometry.offset(tangent, t, start.distance(finish), strand).mul(fiberScale));
                drawFiber(previous, next, vertexbuffer, matrix, matrix3, pPackedLight, opacity, pixelScale);
                // Strand 0 sprouts a short branch at steps 1, 4, 7 and so on, ending at a strand-1
                // offset at the same t; the final step never branches. Branches draw at 85%
                // opacity.
                if (strand == 0 && step % 3 == 1 && step < fibers) {
                    Vector3f branch = bezierPoint(start, control, finish, t);
                    applyLaunchSquiggle(branch, start, finish, t, squiggle, renderAge);
                    branch.add(WebFilamentGeometry.offset(tangent, t, start.distance(finish), 1).mul(fiberScale));
                    drawFiber(next, branch, vertexbuffer, matrix, matrix3, pPackedLight, opacity * 0.85F, pixelScale);
                }
                previous = next;
            }
        }
    }

    private static void drawFiber(Vector3f from, Vector3f to, VertexConsumer buffer, Matrix4f matrix, Matrix3f normalMatrix, int light, float opacity, float pixelScale) {
        Vector3f tangent = new Vector3f(to).sub(from);
        // Fibers shorter than about 0.0003 are skipped, which also keeps normalize from working on
        // a zero vector.
        if (tangent.lengthSquared() < 1.0e-7F)
            return;

        float radius = visibleRadius(new Vector3f(from).lerp(to, 0.5F), matrix, pixelScale);
        // Corners 0 and 1 are -up-side and up-side, and since up and side have equal length their
        // dot product is zero, so the two ribbons cross at right angles.
        Vector3f[] corners = getCorners(tangent.normalize(), 0.0032F * WebFilamentGeometry.fiberScale(radius));
        for (int plane = 0; plane < 2; plane++) {
            Vector3f edge = corners[plane];
            // The cross product of the fiber direction with the ribbon's half-width gives a normal
            // facing out of that ribbon.
            Vector3f normal = new Vector3f(tangent).cross(edge).normalize();
            drawVertex(buffer, matrix, normalMatrix, new Vector3f(from).add(edge), 0.0F, 0.0F, normal, light, opacity);
            drawVertex(buffer, matrix, normalMatrix, new Vector3f(from).sub(edge), 1.0F, 0.0F, normal, light, opacity);
            drawVertex(buffer, matrix, normalMatrix, new Vector3f(to).sub(edge), 1.0F, 1.0F, normal, light, opacity);
            drawVertex(buffer, matrix, normalMatrix, new Vector3f(to).add(edge), 0.0F, 1.0F, normal, light, opacity);
        }
    }

    /**
     * calculates a control point for pulling the bezier curve "downwards" (after all, this is just simulating gravity on a string)
     **/
    private static Vector3f getBezierControlPoint(Vector3f start, Vector3f finish, double taut) {
        // Tautness 1 leaves the control at the midpoint and the curve straight. At distance 10 and
        // tautness 0.58 the control drops 3.444, and the curve's own middle drops half of that,
        // 1.722.
        Vector3f mid = new Vector3f(start).add(finish).mul(0.5F);
        float distance = start.distance(finish);

        // The more we're far away from the tautness  the more bend we want
        float slack = (float) (1 - taut);

        // The bigger the distance the bigger the bend should be so we scale it with distance
        float sag = slack * distance * 0.82F;
        mid.y -= sag;

        return mid;
    }

    /**
     * Position of a vertex along the curve
     **/
    private static Vector3f bezierPoint(Vector3f start, Vector3f control, Vector3f end, float t) {
        // Quadratic weights (1-t)², 2(1-t)t and t² add up to 1; at t = 0.5 they are 0.25, 0.5 and
        // 0.25.
        float u = 1 - t;
        Vector3f pos = new Vector3f(start).mul(u * u);
        pos.add(new Vector3f(control).mul(2 * u * t));
        pos.add(new Vector3f(end).mul(t * t));
        return pos;

    }

    /**
     * Direction of the curve at a point
     **/
    private static Vector3f bezierTangent(Vector3f start, Vector3f control, Vector3f end, float t) {

        // Derivative of the quadratic curve, 2(1-t)(control-start) + 2t(end-control).
        Vector3f firstPart = new Vector3f(control).sub(start).mul(2 * (1 - t));
        Vector3f secondPart = new Vector3f(end).sub(control).mul(2 * t);
        Vector3f tangent = firstPart.add(secondPart);


        // The derivative might become 0 at some points, which would cause trouble
        if (tangent.lengthSquared() < 0.0001F) {
            tangent = new Vector3f(end).sub(start);
        }

        return tangent.normalize();

    }

    /**
     * Offsets a point of a freshly launched line with a small wave that fades towards both ends.
     **/
    private static void applyLaunchSquiggle(Vector3f pos, Vector3f start, Vector3f finish, float frac, float strength, float renderAge) {
        // Zero strength, as on bends and wrapped lines, leaves the point where it was.
        if (strength <= 0.0F) return;

        Vector3f forward = new Vector3f(finish).sub(start);
        float distance = forward.length();
        if (distance < 0.05F)
            return;

        forward.normalize();
        // The side axis is forward crossed with world up; a vertical line has no such cross
        // product, so the x axis is used instead, and up is rebuilt to be square to both.
        Vector3f side = new Vector3f(forward).cross(new Vector3f(0, 1, 0));
        if (side.lengthSquared() < 0.0001F) {
            side = new Vector3f(forward).cross(new Vector3f(1, 0, 0));
        }
        side.normalize();
        Vector3f up = new Vector3f(side).cross(forward).normalize();

        float envelope = Mth.m_14031_(3.1415927F * frac);
        // Wave cycles follow length within 2.5 to 6: distance 8 gives 2.5, distance 20 gives 5.
        float cycles = Mth.m_14036_(distance / 4.0F, 2.5F, 6.0F);
        float wave = 6.2831855F * cycles * frac - renderAge * 1.25F;
        // Distance 10 gives a base of 0.18, so at strength 0.25 the midpoint moves at most 0.045;
        // the vertical part uses three quarters of the phase and 65% of the size.
        float amplitude = Mth.m_14036_(distance * 0.018F, 0.1F, 0.35F) * strength * envelope;

        pos.add(side.mul(Mth.m_14031_(wave) * amplitude));
        pos.add(up.mul(Mth.m_14089_(wave * 0.75F) * amplitude * 0.65F));
    }

    private static float visibleRadius(Vector3f point, Matrix4f matrix, float pixelScale) {
        // Length of the point after the pose transform, i.e. its distance from the origin of that
        // space, which sets how thick the strand looks.
        float distance = matrix.transformPosition(new Vector3f(point)).length();
        return WebFilamentGeometry.visibleRadius(distance, pixelScale);
    }

    /**
     * Outputs four corners for a square that lyes on the orthogonal plane of forward
     **/
    private static Vector3f[] getCorners(Vector3f forward, float radius) {
        // The ring is built from forward crossed with the x axis, or with the z axis when forward
        // lies along x. Corners go in order around the square, so neighbouring entries share a
        // face edge. Each corner lies radius times root two from the centre.
        Vector3f up = new Vector3f(forward).cross(new Vector3f(1, 0, 0));
        if (up.lengthSquared() < 0.0001F) {
            up = new Vector3f(forward).cross(new Vector3f(0, 0, 1));
        }

        up.normalize().mul(radius);

        Vector3f side = new Vector3f(forward).cross(up).normalize().mul(radius);

        return new Vector3f[]{(new Vector3f(up)).negate().sub(side), new Vector3f(up).sub(side), new Vector3f(up).add(side), (new Vector3f(up)).negate().add(side)};
    }

    private static void drawVertex(VertexConsumer buffer, Matrix4f matrix, Matrix3f normalMatrix, Vector3f pos, float u, float v, Vector3f normal, int light, float opacity) {
        // Alpha is cut down to a whole number: opacity 0.85 gives 216.
        buffer.m_252986_(matrix, pos.x, pos.y, pos.z).m_6122_(255, 255, 255, (int) (255 * opacity)).m_7421_(u, v).m_86008_(OverlayTexture.f_118083_).m_85969_(light).m_252939_(normalMatrix, normal.x, normal.y, normal.z).m_5752_();
    }


    @Override
    public ResourceLocation m_5478_(WebLine pEntity) {
        return TEXTURE_LOCATION;
    }


}
