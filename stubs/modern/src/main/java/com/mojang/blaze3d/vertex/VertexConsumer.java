// Stand-in for blaze3d's class: only the members this project calls.
package com.mojang.blaze3d.vertex;

/** Receives vertices to draw; nothing is drawn here. */
public interface VertexConsumer {
    /** vertex */
    VertexConsumer m_5483_(double x, double y, double z);

    /** color */
    VertexConsumer m_6122_(int red, int green, int blue, int alpha);

    /** uv */
    VertexConsumer m_7421_(float u, float v);

    /** overlayCoords */
    VertexConsumer m_7122_(int u, int v);

    /** uv2 (light) */
    VertexConsumer m_7120_(int u, int v);

    /** normal */
    VertexConsumer m_5601_(float x, float y, float z);

    /** endVertex */
    void m_5752_();

    /** defaultColor */
    void m_7404_(int red, int green, int blue, int alpha);

    /** unsetDefaultColor */
    void m_141991_();

    /** vertex: the position moved by the matrix */
    default VertexConsumer m_252986_(org.joml.Matrix4f matrix, float x, float y, float z) {
        org.joml.Vector4f position = matrix.transform(new org.joml.Vector4f(x, y, z, 1.0F));
        return m_5483_(position.x(), position.y(), position.z());
    }

    /** normal: the normal turned by the matrix */
    default VertexConsumer m_252939_(org.joml.Matrix3f matrix, float x, float y, float z) {
        org.joml.Vector3f normal = matrix.transform(new org.joml.Vector3f(x, y, z));
        return m_5601_(normal.x(), normal.y(), normal.z());
    }

    /** color, from 0..1 floats */
    default VertexConsumer m_85950_(float red, float green, float blue, float alpha) {
        return m_6122_((int) (red * 255.0F), (int) (green * 255.0F), (int) (blue * 255.0F), (int) (alpha * 255.0F));
    }

    /** overlayCoords, packed as v << 16 | u */
    default VertexConsumer m_86008_(int packed) {
        return m_7122_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    /** uv2, packed as v << 16 | u */
    default VertexConsumer m_85969_(int packed) {
        return m_7120_(packed & 0xFFFF, packed >> 16 & 0xFFFF);
    }

    /** vertex (the name some callers use) */
    default VertexConsumer vertex(org.joml.Matrix4f matrix, float x, float y, float z) { return m_252986_(matrix, x, y, z); }

    /** color (the name some callers use) */
    default VertexConsumer color(int red, int green, int blue, int alpha) { return m_6122_(red, green, blue, alpha); }

    /** color (the name some callers use) */
    default VertexConsumer color(float red, float green, float blue, float alpha) { return m_85950_(red, green, blue, alpha); }

    /** uv (the name some callers use) */
    default VertexConsumer uv(float u, float v) { return m_7421_(u, v); }

    /** overlayCoords (the name some callers use) */
    default VertexConsumer overlayCoords(int packed) { return m_86008_(packed); }

    /** uv2 (the name some callers use) */
    default VertexConsumer uv2(int packed) { return m_85969_(packed); }

    /** normal (the name some callers use) */
    default VertexConsumer normal(org.joml.Matrix3f matrix, float x, float y, float z) { return m_252939_(matrix, x, y, z); }

    /** endVertex (the name some callers use) */
    default void endVertex() { m_5752_(); }
}
