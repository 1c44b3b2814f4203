/*
 * Snapshots geometry so a limb can be drawn apart from its model, either as a copied vanilla
 * ModelPart or as a flat vertex list baked from AzureLib bones. The ModelPart helpers reach the
 * part's cube list and child map through LimbModelPartAccessor; copy rebuilds the tree, center
 * re-pivots a part on its cube bounds, and addWear hangs a copied overlay under it. For bones,
 * from walks the bone tree with a PoseStack, bakes every vertex into model space, recentres the
 * cloud on its bounding-box middle, and render replays those vertices under the caller's pose.
 */
package com.ralnonia.legends.client.effects;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.mixin.client.LimbModelPartAccessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.cache.object.GeoCube;
import mod.azure.azurelib.cache.object.GeoQuad;
import mod.azure.azurelib.cache.object.GeoVertex;
import mod.azure.azurelib.model.AzBone;
import mod.azure.azurelib.util.client.RenderUtils;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.renderer.texture.OverlayTexture;

import org.joml.Vector3f;

/** Vertex snapshot of AzureLib bones, plus helpers for copying vanilla model parts. */
public final class DetachedGeometry {
    /**
     * Position is mutated in place by from when recentring, so each vertex owns a freshly created
     * position vector; the normal vector is shared by all vertices of one quad and is never
     * mutated.
     */
    private record Vertex(Vector3f position, Vector3f normal, float u, float v) {}

    private final List<Vertex> vertices;

    private DetachedGeometry(List<Vertex> vertices) {
        this.vertices = vertices;
    }

    /** Creates an independent deep copy of a vanilla model part and its children. */
    public static ModelPart copy(ModelPart source) {
        LimbModelPartAccessor access = (LimbModelPartAccessor) source;
        Map<String, ModelPart> children = new HashMap<>();
        // Recursion copies the whole subtree, so the new part shares no child ModelPart with the
        // source; cube objects themselves are reused, only the list holding them is new.
        access.legends$limbChildren().forEach((name, child) -> children.put(name, copy(child)));
        ModelPart result = new ModelPart(new ArrayList<>(access.legends$limbCubes()), children);
        // Reads the source's pose and applies it to the copy, so the copy starts where the source
        // stood.
        result.m_171322_(source.m_233566_());
        return result;
    }

    /** Moves the pivot so the part's cubes are centred on the origin. */
    public static void center(ModelPart model) {
        List<ModelPart.Cube> cubes = ((LimbModelPartAccessor) model).legends$limbCubes();
        if (cubes.isEmpty()) {
            // With no cubes there are no bounds, so the pivot falls back to the origin.
            model.m_104227_(0f, 0f, 0f);
            return;
        }
        Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
        Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
        for (ModelPart.Cube cube : cubes) {
            min.min(new Vector3f(cube.f_104335_, cube.f_104336_, cube.f_104337_));
            max.max(new Vector3f(cube.f_104338_, cube.f_104339_, cube.f_104340_));
        }
        // min.add(max) overwrites min, then halving and negating gives the pivot offset; cubes
        // spanning x -2..2 and y 0..12 give a pivot of (0, -6, 0).
        Vector3f center = min.add(max).mul(-0.5f);
        model.m_104227_(center.x, center.y, center.z);
    }

    /** Attaches a copy of the wear layer as a child, posed relative to the source part. */
    public static void addWear(ModelPart model, ModelPart source, ModelPart wear) {
        ModelPart layer = copy(wear);
        PartPose pivot = source.m_233566_();
        // Subtracting the source pose's position and rotation from the wear copy expresses it
        // relative to the source part, since as a child it inherits the parent's transform.
        layer.m_104227_(layer.f_104200_ - pivot.f_171405_, layer.f_104201_ - pivot.f_171406_,
                layer.f_104202_ - pivot.f_171407_);
        layer.f_104203_ -= pivot.f_171408_;
        layer.f_104204_ -= pivot.f_171409_;
        layer.f_104205_ -= pivot.f_171410_;
        ((LimbModelPartAccessor) model).legends$limbChildren().put("detached_wear", layer);
    }

    /** Flattens bone quads into vertices centred on their bounds; returns null when there are none. */
    public static DetachedGeometry from(List<AzBone> bones) {
        List<Vertex> vertices = new ArrayList<>();
        for (AzBone bone : bones) {
            collect(bone, new PoseStack(), vertices);
        }
        // Callers must handle null: an empty bone list, or bones with no cubes or only null quads,
        // yields no snapshot.
        if (vertices.isEmpty()) return null;

        Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
        Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);
        for (Vertex vertex : vertices) {
            min.min(vertex.position);
            max.max(vertex.position);
        }
        // The midpoint of the bounds, not the vertex average; positions spanning x 1..5 have
        // centre 3 and become -2..2 after the subtraction below.
        Vector3f center = min.add(max).mul(0.5f);
        for (Vertex vertex : vertices) vertex.position.sub(center);
        return new DetachedGeometry(vertices);
    }

    /**
     * Recursively bakes one bone and its children; the push at entry and pop at exit keep the
     * bone's transform in scope for its children while restoring the caller's stack afterwards.
     */
    private static void collect(AzBone bone, PoseStack poses, List<Vertex> vertices) {
        poses.m_85836_();
        RenderUtils.prepMatrixForBone(poses, bone);
        for (GeoCube cube : bone.getCubes()) {
            // Each cube gets its own push/pop so its pivot rotation applies only to its own quads,
            // not to later cubes or child bones.
            poses.m_85836_();
            RenderUtils.translateToPivotPoint(poses, cube);
            RenderUtils.rotateMatrixAroundCube(poses, cube);
            RenderUtils.translateAwayFromPivotPoint(poses, cube);
            for (GeoQuad quad : cube.quads()) {
                if (quad == null) continue;
                // Normals go through the normal matrix and are renormalised, so rotated or scaled
                // bones still yield unit normals; one normal is computed per quad and reused for
                // its vertices.
                Vector3f normal = poses.m_85850_().m_252943_()
                        .transform(new Vector3f(quad.normal()))
                        .normalize();
                for (GeoVertex vertex : quad.vertices()) {
                    vertices.add(new Vertex(
                            poses.m_85850_().m_252922_().transformPosition(new Vector3f(vertex.position())),
                            normal, vertex.texU(), vertex.texV()));
                }
            }
            poses.m_85849_();
        }
        for (AzBone child : bone.getChildBones()) collect(child, poses, vertices);
        poses.m_85849_();
    }

    /**
     * Vertices are emitted in the order collect stored them, quad by quad, with white colour, no
     * overlay tint and the given packed light; the current pose transforms positions and normals
     * at draw time.
     */
    public void render(PoseStack poses, VertexConsumer buffer, int light) {
        for (Vertex vertex : vertices) {
            buffer.m_252986_(poses.m_85850_().m_252922_(), vertex.position.x, vertex.position.y, vertex.position.z)
                    .m_85950_(1f, 1f, 1f, 1f)
                    .m_7421_(vertex.u, vertex.v)
                    .m_86008_(OverlayTexture.f_118083_)
                    .m_85969_(light)
                    .m_252939_(poses.m_85850_().m_252943_(), vertex.normal.x, vertex.normal.y, vertex.normal.z)
                    .m_5752_();
        }
    }
}
