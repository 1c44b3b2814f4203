/*
 * Draws a cape as one continuous deformed cloth mesh instead of rigid boxes. At the start of each
 * render, renderSmoothCape fills the wind and motion fields, reading them from the wearer's stick
 * simulation for client players and using zero for other wearers. For each segment, a pose from
 * modifyPoseStack is used to build a row of nine vertices bent by layered sine waves keyed to
 * windTime. Once every row exists, the lower rows are pushed back for ground clearance, normals
 * are estimated from neighbouring vertices, and each cell is emitted twice, once per face.
 * capeVertex and getNaturalWindSwing read the fields set during that setup, so they must run after
 * it.
 */
package com.ralnonia.legends.client.models;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.renders.LegendsCapeRenderer;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.ICapeHolder;
import com.ralnonia.legends.utils.interfaces.ICapeRenderer;
import com.ralnonia.legends.utils.sim.StickSimulation;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class CapeModel extends Model {
    private LivingEntity entity;
    /**
     * Number of cloth segments, never below two; it sets how many vertex rows and simulation
     * points are read.
     */
    private final int partCount;
    private final float texOffU, texOffV;

    /**
     * Wind and motion values are rewritten at the start of every renderSmoothCape call and read
     * only while that call's mesh is built.
     */
    private float windTime;
    private float windStrength;
    private float groundWind;
    private float sidewaysSwing;
    private float groundClearance;
    private float flightWind;
    private float momentumSpread;
    private float fallLift;
    private float airflow;
    private float speedFlutter;

    /**
     * Copy of the pose taken before any per-segment transform; applyGroundClearance uses it and
     * its inverse to move vertices into and out of the cape's own frame.
     */
    private Matrix4f capeSpace;
    private Matrix4f inverseCapeSpace;

    /**
     * modelPart is not stored. A length of 0 or 1 still yields two segments.
     */
    public CapeModel(ModelPart modelPart, LivingEntity entity, int length, float texOffU, float texOffV) {
        super(RenderType::m_110470_);

        this.entity = entity;
        this.partCount = Math.max(2, length);
        this.texOffU = texOffU;
        this.texOffV = texOffV;
    }

    /**
     * Builds sixteen boxes stacked down the cape, each 10 wide and 16/16 = 1 unit tall; box i
     * starts at y = i and its texture offset moves down by i pixels on a 64 by 32 texture.
     */
    public static LayerDefinition createLayerDefinition() {
        int modelSegments = 16;

        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.m_171576_();
        for(int i = 0; i < modelSegments; i++) {
            partDefinition.m_171599_("legendsCape_" + i, CubeListBuilder.m_171558_().m_171514_(0, (int)(i * (16.0F / modelSegments))).m_171496_(
                            -5.0F, i * (16.0F / modelSegments),
                            -1.0F, 10.0F,
                            16.0F / modelSegments, 1.0F,
                            CubeDeformation.f_171458_, 1.0F, 0.5F),
                    PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        }
        return LayerDefinition.m_171565_(meshDefinition, 64, 32);
    }

    @Override
    public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Nothing is drawn when m_20145_() is true, unless the entity's persistent data has the
        // boolean flag LegendsDisplayMannequin set.
        if(entity.m_20145_() && !entity.getPersistentData().m_128471_("LegendsDisplayMannequin"))
            return;
        ICapeRenderer capeRenderer = getCapeRenderer(this.entity, buffer);
        if(capeRenderer == null) return;
        ItemStack stack = this.entity.m_6844_(EquipmentSlot.CHEST);
        // The cape is also skipped when the chest-slot stack matches Items.f_42741_.
        if(stack.m_150930_(Items.f_42741_)) return;

        // Only client players advance the simulation here, and the cast requires them to implement
        // ICapeHolder.
        if(this.entity instanceof AbstractClientPlayer) {
            ICapeHolder access = (ICapeHolder) entity;
            access.updateSimulation(entity, partCount);
        }
        // The partial tick comes from LegendsClientBusEvents.renderTick, not from this method's
        // arguments.
        this.renderSmoothCape(matrixStack, buffer, capeRenderer, this.entity, LegendsClientBusEvents.renderTick, packedLight, this.texOffU, this.texOffV);
    }

    private void renderSmoothCape(PoseStack poseStack, VertexConsumer buffer, ICapeRenderer renderer,
                                  LivingEntity capeWearer, float partialTick, int packedLight, float texOffU, float texOffV) {
        VertexConsumer bufferBuilder = buffer;

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // windTime advances 0.16 per tick, and the 0.73 times m_19879_() term puts wearers with
        // different values out of phase.
        this.windTime = (capeWearer.f_19797_ + partialTick) * 0.16F + capeWearer.m_19879_() * 0.73F;
        this.airflow = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getAirflow(partialTick) : 0;
        // Maps airflow 0.45 to 2.5 onto 0 to 1; for example, airflow 1.475 gives (1.475 - 0.45) /
        // 2.05 = 0.5.
        this.speedFlutter = Mth.m_14036_((this.airflow - 0.45F) / 2.05F, 0, 1);
        this.groundWind = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getGroundWind(partialTick) : 0;
        // Non-players get no wind. A player with m_5842_() true gets a flat 0.25; otherwise, for
        // example, airflow 0.5 and groundWind 0 give 0.65 + 0.7 = 1.35.
        this.windStrength = capeWearer instanceof Player ? capeWearer.m_5842_() ? 0.25F :
                0.65F + this.airflow * 1.4F + this.groundWind * 0.8F : 0;
        this.sidewaysSwing = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder)c).getSimulation().getSidewaysSwing(partialTick) : 0;
        this.groundClearance = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getGroundClearance(partialTick) : 0;
        this.flightWind = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getFlightWind(partialTick) : 0;
        this.momentumSpread = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getSpread(partialTick) : 0.0F;
        this.fallLift = capeWearer instanceof AbstractClientPlayer c ? ((ICapeHolder) c).getSimulation().getFallLift(partialTick) : 0;
        // A copy is needed because the pose stack's matrix changes for each segment below.
        this.capeSpace = new Matrix4f(poseStack.m_85850_().m_252922_());
        this.inverseCapeSpace = new Matrix4f(this.capeSpace).invert();

        // One row of vertices per segment edge, so partCount segments need partCount + 1 rows
        Vector3f[][] rows = new Vector3f[partCount + 1][];

        // Row 0 comes from segment 0's pose at length 0, and each segment adds its bottom edge at
        // (part + 1) / partCount, so neighbouring segments share one row and the mesh has no gaps.
        for(int part = 0; part < partCount; part++) {
            modifyPoseStack(poseStack, capeWearer, partialTick, part);
            try {
                if(part == 0) rows[0] = createCapeRow(poseStack.m_85850_().m_252922_(), 0);
                rows[part + 1] = createCapeRow(poseStack.m_85850_().m_252922_(), (float) (part + 1) / partCount);
            } finally {
                // In finally, so m_85849_ runs once for every m_85836_ issued in modifyPoseStack,
                // even if building a row throws.
                poseStack.m_85849_();
            }
        }

        // Clearance must come before the normals so the shading matches the moved vertices.
        applyGroundClearance(rows);
        Vector3f[][] normals = createCapeNormals(rows);
        for(int part = 0; part < partCount; part++) {
            // Eight columns span the nine vertices of each row; both faces are drawn for every
            // cell.
            for(int column = 0; column < 8; column++) {
                drawClothQuad(bufferBuilder, rows, normals, part, column, packedLight, false);
                drawClothQuad(bufferBuilder, rows, normals, part, column, packedLight, true);
            }
        }
    }

    /**
     * fabricX runs from 0 to 1 across the cape and length from 0 at the top edge to 1 at the hem.
     * Every displacement term carries a factor of length, so the top row keeps its plain width and
     * only hangs from the pose.
     */
    private Vector3f capeVertex(Matrix4f pose, float fabricX, float length) {
        float depth = length * length;
        float fabricRipple = this.windStrength * depth
                * (0.010F * Mth.m_14031_(fabricX * 18.0F - length * 9.0F + this.windTime)
                + 0.005F * Mth.m_14031_(fabricX * 31.0F + length * 13.0F - this.windTime * 1.7F))
                + this.speedFlutter * depth
                * (0.014F * Mth.m_14031_(fabricX * 25.0F - length * 13.0F + this.windTime * 4.1F)
                + 0.008F * Mth.m_14031_(fabricX * 39.0F + length * 18.0F - this.windTime * 5.7F));
        float outwardLift = length * length * length;
        // edgeFold is 1 at one edge, 0 at the centre and -1 at the other. Raised to the fourth
        // power it keeps airFold at zero in the middle and strongest at the sides; at fabricX 0.25
        // it gives 0.5^4 = 0.0625.
        float edgeFold = 1.0F - 2.0F * fabricX;
        // Caps the wind used for folding at 1.6, raised by up to 0.8 as speedFlutter grows.
        float foldLoad = Math.min(this.windStrength, 1.6F + this.speedFlutter * 0.8F);
        float airFold = foldLoad * outwardLift * edgeFold * edgeFold * edgeFold * edgeFold * 0.028F *
                (0.5F + 0.5F * Mth.m_14031_(this.windTime * 0.75F + fabricX * 2.2F - length * 2.5F));

        float wind = depth * (foldLoad * 0.035F * Mth.m_14031_(this.windTime * 0.65F - length * 2.0F)
                + this.sidewaysSwing / 25.0F * 0.09F);
        // length * (2 - length) climbs from 0 at the top to 1 at the hem, reaching 0.75 at half
        // length. The sway angle is clamped to ±28 degrees before this scaling.
        float bend = length * (2.0F - length) * Mth.m_14036_(
                this.sidewaysSwing + foldLoad * (9.0F * Mth.m_14031_(this.windTime * 0.55F - length * 1.4F)
                + 3.0F * Mth.m_14031_(this.windTime * 0.9F - length * 2.6F)), -28.0F, 28.0F);
        float turn = depth * (this.sidewaysSwing * 0.12F
                + foldLoad * 2.0F * Mth.m_14031_(this.windTime * 0.55F - length * 1.4F));
        float airWave = this.flightWind * (length * 0.18F * Mth.m_14031_(this.windTime * 1.35F - length * 1.6F)
                + depth * 0.032F * Mth.m_14031_(this.windTime * 2.3F - length * 4.0F)) +
                this.speedFlutter * (length * 0.11F * Mth.m_14031_(this.windTime * 3.8F - length * 5.2F)
                        + depth * 0.05F * Mth.m_14031_(this.windTime * 5.4F - length * 8.0F));
        // Walking drift fades out as flightWind approaches 1, so flight motion takes over from
        // ground motion.
        float groundDrift = (1.0F - this.flightWind) * (length * (Math.min(this.windStrength, 1.6F) * 0.045F
                + this.groundWind * 0.090F) * Mth.m_14031_(this.windTime * 1.1F - length * 2.5F)
                + this.groundWind * depth * 0.018F * Mth.m_14031_(this.windTime * 1.9F - length * 4.0F)
                + this.groundWind * length * 0.055F * Mth.m_14031_(this.windTime * 3.4F - length * 6.0F));
        // Widens the lower cape; at the hem, with flightWind 0 and momentumSpread 1, the width is
        // multiplied by 1.85.
        float fanLift = 1.0F + (this.flightWind * 0.15F + this.momentumSpread * 0.85F) * length * (2.0F - length);
        Vector3f position = new Vector3f(Mth.m_14179_(fabricX, 0.3F, -0.3F) * fanLift - edgeFold * airFold, -airFold * 0.15F,
                fabricRipple - airFold * 1.4F + airWave + groundDrift);

        // bend and turn are in degrees. The rotations apply before the sideways wind and the 0.96
        // * length drop are added, and then the pose maps the point out.
        position.rotateY(bend * ((float) Math.PI / 180.0F)).rotateZ(turn * ((float) Math.PI / 180.0F));
        return pose.transformPosition(position.add(wind, length * 0.96F, 0.0F));
    }

    /**
     * Nine vertices at fabricX 0, 1/8, …, 1, matching the eight columns drawn per segment.
     */
    private Vector3f[] createCapeRow(Matrix4f pose, float length) {
        Vector3f[] row = new Vector3f[9];
        for(int i = 0; i < row.length; i++) {
            row[i] = capeVertex(pose, i / 8.0F, length);
        }
        return row;
    }

    /**
     * Returns early with the rows untouched for tiny clearance. Otherwise both passes must run,
     * because the first leaves every vertex converted in place into cape space.
     */
    private void applyGroundClearance(Vector3f[][] rows) {
        if(this.groundClearance <= 0.001F) {
            return;
        }
        // Work in cape space to find how far the lower cape must be pushed back
        float correction = 0.0F;
        // Rows with lift 0 (the top row) cannot be moved by the offset and are left out of the
        // correction. For example, with clearance 0.1 and a hem row whose smallest z is 0.02, the
        // target is 0.12 and the correction is 0.1.
        for(int part = 0; part < rows.length; part++) {
            float length = (float) part / (rows.length - 1);
            float lift = length * length;
            float minimumFrontDepth = Float.POSITIVE_INFINITY;
            for(Vector3f vertex : rows[part]) {
                this.inverseCapeSpace.transformPosition(vertex);
                minimumFrontDepth = Math.min(minimumFrontDepth, vertex.z);
            }
            if(lift > 0.0F) {
                float flareWeight = Mth.m_14036_((length - 0.25F) / 0.75F, 0.0F, 1.0F);
                // Smoothstep of the flare weight; length 0.625 gives 0.5, then 0.5 * 0.5 * (3 - 1)
                // = 0.5.
                flareWeight = flareWeight * flareWeight * (3.0F - 2.0F * flareWeight);
                float targetDepth = (this.groundClearance + 0.02F) * Math.max(lift, flareWeight);
                // correction starts at 0 and only grows, so rows are pushed back but never pulled
                // forward.
                correction = Math.max(correction, (targetDepth - minimumFrontDepth) / lift);
            }
        }
        // Apply the offset and transform back out of cape space
        for(int part = 0; part < rows.length; part++) {
            float length = (float) part / (rows.length - 1);
            // The applied weight differs from the lift used to size the correction; it is 0 at the
            // top and 1 at the hem, where the hem example above moves by 0.1.
            float lift = length * (0.35F + 0.65F * length);
            for(Vector3f vertex : rows[part]) {
                vertex.z += correction * lift;
                this.capeSpace.transformPosition(vertex);
            }
        }
    }

    /**
     * Each normal is the cross product of central differences across and down the mesh, one-sided
     * at the borders. All rows are assumed to be as wide as row 0.
     */
    private static Vector3f[][] createCapeNormals(Vector3f[][] rows) {
        Vector3f[][] normals = new Vector3f[rows.length][rows[0].length];
        for(int row = 0; row < rows.length; row++) {
            for(int column = 0; column < rows[row].length; column++) {
                Vector3f tangentX = new Vector3f(rows[row][Math.min(column + 1, rows[row].length - 1)])
                        .sub(rows[row][Math.max(column - 1, 0)]);
                Vector3f tangentY = new Vector3f(rows[Math.min(row + 1, rows.length - 1)][column])
                        .sub(rows[Math.max(row - 1, 0)][column]);
                Vector3f normal = tangentX.cross(tangentY);
                // A near-zero cross product, from collapsed neighbours, falls back to a fixed
                // normal instead of normalising a zero vector.
                normals[row][column] = normal.lengthSquared() < 1.0E-8F ? normal.set(0.0F, 0.0F, -1.0F) : normal.normalize();
            }
        }
        return normals;
    }

    private void drawClothQuad(VertexConsumer buffer, Vector3f[][] rows, Vector3f[][] normals,
                               int row, int column, int packedLight, boolean front) {
        float xMin = column / 8.0F;
        float xMax = (column + 1) / 8.0F;
        float yMin = (float) row / partCount;
        float yMax = (float) (row + 1) / partCount;

        // The front and back faces read different horizontal bands of the texture, and texOffU
        // widens either band's far edge.
        float minU = front ? 0.1875F : 0.015625F;
        float maxU = front ? 0.34375F + this.texOffU : 0.171875F + this.texOffU;
        float u0 = Mth.m_14179_(xMin, maxU, minU);
        float u1 = Mth.m_14179_(xMax, maxU, minU);

        // v is picked from 0.03125 to 0.95 plus texOffV by the row fraction, so the texture
        // stretches over partCount rows whatever their number.
        float v0 = Mth.m_14179_(yMin, 0.03125F, 0.95F + this.texOffV);
        float v1 = Mth.m_14179_(yMax, 0.03125F, 0.95F + this.texOffV);

        // The two branches emit the same four corners in opposite order, so each face winds toward
        // its own side.
        if(front) {
            clothVertex(buffer, rows[row][column], u0, v0, packedLight, normals[row][column], true);
            clothVertex(buffer, rows[row + 1][column], u0, v1, packedLight, normals[row + 1][column], true);
            clothVertex(buffer, rows[row + 1][column + 1], u1, v1, packedLight, normals[row + 1][column + 1], true);
            clothVertex(buffer, rows[row][column + 1], u1, v0, packedLight, normals[row][column + 1], true);
        }
        else {
            clothVertex(buffer, rows[row][column], u0, v0, packedLight, normals[row][column], false);
            clothVertex(buffer, rows[row][column + 1], u1, v0, packedLight, normals[row][column + 1], false);
            clothVertex(buffer, rows[row + 1][column + 1], u1, v1, packedLight, normals[row + 1][column + 1], false);
            clothVertex(buffer, rows[row + 1][column], u0, v1, packedLight, normals[row + 1][column], false);
        }
    }

    private void clothVertex(VertexConsumer buffer, Vector3f position, float u, float v, int packedLight,
                             Vector3f normal, boolean front) {
        // Front normals are negated to match that reversed winding; colour is opaque white with a
        // fixed overlay.
        float normalSign = front ? -1.0F : 1.0F;
        buffer.m_5483_(position.x, position.y, position.z).m_85950_(1.0F, 1.0F, 1.0F, 1.0F).m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_).m_85969_(packedLight)
                .m_5601_(normal.x * normalSign, normal.y * normalSign, normal.z * normalSign).m_5752_();
    }

    /**
     * Both paths start with m_85836_, which renderSmoothCape follows with m_85849_ once per part.
     */
    private void modifyPoseStack(PoseStack poseStack, LivingEntity livingEntity, float partialTick, int i) {
        if(livingEntity instanceof Player) {
            modifyPoseStackSimulation(poseStack, livingEntity, partialTick, i);
        }
        else {
            modifyPoseStackVanilla(poseStack, livingEntity, partialTick, i);
        }
    }

    private void modifyPoseStackSimulation(PoseStack poseStack, LivingEntity livingEntity, float partialTick, int i) {
        StickSimulation sim = ((ICapeHolder)livingEntity).getSimulation();

        poseStack.m_85836_();
        poseStack.m_85837_(0, 0.010, 0.125);

        // Horizontal offset of point i from point 0, scaled by 1.6 and never allowed above zero.
        float z = sim.points.get(i).getLerpX(partialTick) * 1.6F - sim.points.get(0).getLerpX(partialTick) * 1.6F;
        if (z > 0.0F) {
            z = 0F;
        }
        // Vertical drop beyond the i units a slack chain would hang.
        float y = sim.points.get(0).getLerpY(partialTick) - i - sim.points.get(i).getLerpY(partialTick);

        // Grows linearly from none at the top segment to the full sidewaysSwing at the last one.
        float sidewaysRotationOffset = this.sidewaysSwing * i / Math.max(1.0F, partCount - 1.0F);
        float xRot = (float) -Mth.m_14136_(y, z);
        // Only a positive angle is kept, measured from π. For example, 3.0 radians becomes 0.1416,
        // which is 8.11 degrees, doubled to 16.2 and clamped to 0 to 75.
        float yRot = Math.max(xRot, 0.0F);
        if(yRot != 0.0F) yRot = (float) Math.PI - yRot;

        yRot = (float)(yRot * 57.2958);
        yRot = Mth.m_14036_(yRot * 2f, 0f, 75f);

        // fallLift both tilts the segment up to 95 degrees and scales down the simulation offsets,
        // so at fallLift 1 those offsets vanish.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(this.fallLift * 95f));
        z *= 1 - this.fallLift;
        y *= 1 - this.fallLift;
        yRot *= 1 - this.fallLift;

        // The extra tilts apply only when restrictCapePhysics is false: -25 degrees when m_6069_()
        // is true, or 40 degrees when f_20902_ is negative and m_20096_() is true.
        if (!EntityHelper.restrictCapePhysics(livingEntity)) {
            if (livingEntity.m_6069_()) {
                poseStack.m_252781_(Axis.f_252529_.m_252977_(-25.0F));
            }
            else if (livingEntity.f_20902_ < 0.0F && livingEntity.m_20096_()) {
                poseStack.m_252781_(Axis.f_252529_.m_252977_(40f));
            }
        }
        float naturalWindSwing = this.getNaturalWindSwing(i);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(naturalWindSwing));

        poseStack.m_252781_(Axis.f_252403_.m_252977_(sidewaysRotationOffset / 2f));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180 - sidewaysRotationOffset / 2f));
        poseStack.m_252880_(0.0F, y / partCount, z / partCount);

        // Rotate the segment around its top edge
        poseStack.m_85837_(0, 0.030, -0.030);
        // Moves to segment i's top edge, rotates there by -yRot and moves back, so each segment
        // hinges at its upper edge; the i * 0 z terms are always zero.
        poseStack.m_252880_(0.0F, i * 1f / partCount, i * 0 / partCount);
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-yRot));
        poseStack.m_252880_(0.0F, -i * 1F / partCount, -i * 0 / partCount);

        // Undoes the small pivot shift applied before the hinge.
        poseStack.m_85837_(0, -0.030, 0.030);
    }

    private void modifyPoseStackVanilla(PoseStack poseStack, LivingEntity livingEntity, float partialTick, int i) {
        poseStack.m_85836_();

        if (livingEntity instanceof AbstractClientPlayer abstractclientplayer) {
            poseStack.m_85837_(0, 0.010, 0.125);
            // Each axis is the difference between two interpolated position pairs of the player.
            double posX = Mth.m_14139_(partialTick, abstractclientplayer.f_36102_, abstractclientplayer.f_36105_) - Mth.m_14139_(partialTick, abstractclientplayer.f_19854_, abstractclientplayer.m_20185_());
            double posY = Mth.m_14139_(partialTick, abstractclientplayer.f_36103_, abstractclientplayer.f_36106_) - Mth.m_14139_(partialTick, abstractclientplayer.f_19855_, abstractclientplayer.m_20186_());
            double posZ = Mth.m_14139_(partialTick, abstractclientplayer.f_36104_, abstractclientplayer.f_36075_) - Mth.m_14139_(partialTick, abstractclientplayer.f_19856_, abstractclientplayer.m_20189_());
            float yaw = abstractclientplayer.f_20884_ + (abstractclientplayer.f_20883_ - abstractclientplayer.f_20884_) * partialTick;
            double yawSin = Mth.m_14031_(yaw * (float) Math.PI / 180F);
            double yawCos = -Mth.m_14089_(yaw * (float) Math.PI / 180F);
            float height = (float) posY * 10.0F;
            float swing = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            swing = Mth.m_14036_(swing, 0.0F, 150.0F);
            float sidewaysRotationOffset = 0.0F;
            float bob = Mth.m_14179_(partialTick, abstractclientplayer.f_36099_, abstractclientplayer.f_36100_) * height;
            height += Mth.m_14031_(Mth.m_14179_(partialTick, abstractclientplayer.f_19867_, abstractclientplayer.f_19787_) * 6.0F) * 32.0F * bob;
            // For example, swing 30 and height 0 give zBound 10 and capeRotOffset (6 + 10) * 0.95
            // + 6 = 21.2 degrees.
            float zBound = Mth.m_14036_(swing / 3.0f + height, 0f, 30f);
            float offset = 0.95f;

            var capeRotOffset = (6.0f + zBound) * offset + 6f;
            float naturalWindSwing = this.getNaturalWindSwing(i);
            var yRotOffset = 6.0F + swing / 3.0F + height + naturalWindSwing;

            poseStack.m_252781_(Axis.f_252529_.m_252977_(capeRotOffset));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(yRotOffset));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(sidewaysRotationOffset / 2f));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180 - sidewaysRotationOffset / 2f));
        } else {
            // Other wearers get only a fixed offset and a half turn, with no motion-driven tilt.
            poseStack.m_85837_(0, 0.010, 0.140);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180));
        }
    }

    /**
     * u goes from 0 at the top segment to 1 at the last. Non-players have zero windStrength and
     * speedFlutter, so they get no swing; otherwise the result is bounded by 1.1 * windStrength +
     * 6.5 * speedFlutter degrees.
     */
    private float getNaturalWindSwing(int i) {
        float u = i / Math.max(1.0F, partCount - 1.0F);
        float flagWave = 0.8F * Mth.m_14031_(this.windTime - u * 5.0F) + 0.3F * Mth.m_14031_(this.windTime * 1.7F - u * 11.0F);
        float gustWave = 4.5F * Mth.m_14031_(this.windTime * 3.2F - u * 7.0F) + 2.0F * Mth.m_14031_(this.windTime * 5.1F - u * 12.0F);
        return this.windStrength * u * flagWave + this.speedFlutter * u * gustWave;
    }

    /**
     * One renderer is shared by every CapeModel, and each call overwrites its vertexConsumer, so
     * the returned object only holds the buffer from the latest call.
     */
    private static LegendsCapeRenderer capeRenderer = new LegendsCapeRenderer();
    private ICapeRenderer getCapeRenderer(LivingEntity livingEntity, VertexConsumer buffer) {
        // Returns null under the same visibility condition that render checks, which makes the
        // caller skip drawing.
        if (livingEntity.m_20145_() && !livingEntity.getPersistentData().m_128471_("LegendsDisplayMannequin"))
            return null;

        capeRenderer.vertexConsumer = buffer;
        return capeRenderer;
    }
}
