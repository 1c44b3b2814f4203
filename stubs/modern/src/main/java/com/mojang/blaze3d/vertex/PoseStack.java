// Stand-in for blaze3d's class: only the members this project calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transforms: each entry holds a position matrix and a normal matrix. */
public class PoseStack {
    private final Deque<Pose> poseStack = new ArrayDeque<>();

    public PoseStack() {
        this.poseStack.addLast(new Pose(new Matrix4f(), new Matrix3f()));
    }

    public void pushPose() {
        Pose last = this.poseStack.getLast();
        this.poseStack.addLast(new Pose(new Matrix4f(last.pose), new Matrix3f(last.normal)));
    }

    public void m_85836_() {
        pushPose();
    }

    public void popPose() {
        this.poseStack.removeLast();
    }

    public void m_85849_() {
        popPose();
    }

    public Pose last() {
        return this.poseStack.getLast();
    }

    public Pose m_85850_() {
        return last();
    }

    public boolean clear() {
        return this.poseStack.size() == 1;
    }

    public void translate(double x, double y, double z) {
        translate((float) x, (float) y, (float) z);
    }

    public void m_85837_(double x, double y, double z) {
        translate(x, y, z);
    }

    public void translate(float x, float y, float z) {
        this.poseStack.getLast().pose.translate(x, y, z);
    }

    public void m_252880_(float x, float y, float z) {
        translate(x, y, z);
    }

    public void scale(float x, float y, float z) {
        Pose pose = this.poseStack.getLast();
        pose.pose.scale(x, y, z);
        if (x == y && y == z) {
            if (x < 0) {
                pose.normal.scale(-1F);
            }
        } else {
            // For unequal factors the game also multiplies these three by the inverse cube root of
            // their product, so the normal matrix's determinant stays unchanged; this stub leaves
            // that factor out.
            pose.normal.scale(1F / x, 1F / y, 1F / z);
        }
    }

    public void m_85841_(float x, float y, float z) {
        scale(x, y, z);
    }

    public void mulPose(Quaternionf rotation) {
        Pose pose = this.poseStack.getLast();
        pose.pose.rotate(rotation);
        pose.normal.rotate(rotation);
    }

    public void m_252781_(Quaternionf rotation) {
        mulPose(rotation);
    }

    /** mulPose (its older name) */
    public void m_85845_(Quaternionf rotation) {
        mulPose(rotation);
    }

    public void mulPoseMatrix(Matrix4f matrix) {
        this.poseStack.getLast().pose.mul(matrix);
    }

    public void m_252931_(Matrix4f matrix) {
        mulPoseMatrix(matrix);
    }

    public void setIdentity() {
        Pose pose = this.poseStack.getLast();
        pose.pose.identity();
        pose.normal.identity();
    }

    /** One entry of the stack. */
    public static final class Pose {
        final Matrix4f pose;
        final Matrix3f normal;

        Pose(Matrix4f pose, Matrix3f normal) {
            this.pose = pose;
            this.normal = normal;
        }

        public Matrix4f pose() {
            return this.pose;
        }

        public Matrix4f m_252922_() {
            return pose();
        }

        public Matrix3f normal() {
            return this.normal;
        }

        public Matrix3f m_252943_() {
            return normal();
        }
    }
}
