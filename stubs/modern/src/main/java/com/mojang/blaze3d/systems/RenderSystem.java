// Stand-in for the game's class: only the members this project calls. There is no GL context: calls draw nothing.
package com.mojang.blaze3d.systems;

/** The game's render-thread front to GL; state calls do nothing here. */
public class RenderSystem {

    public static void bindTexture(int texture) {
    }

    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void blendEquation(int mode) {
    }

    public static void enableCull() {
    }

    public static void lineWidth(float width) {
    }

    public static void disableCull() {
    }

    public static void enableDepthTest() {
    }

    public static void disableDepthTest() {
    }

    public static void depthMask(boolean flag) {
    }

    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor[0] = red;
        shaderColor[1] = green;
        shaderColor[2] = blue;
        shaderColor[3] = alpha;
    }

    public static float[] getShaderColor() {
        return shaderColor;
    }

    private static final net.minecraft.resources.ResourceLocation[] shaderTextures = new net.minecraft.resources.ResourceLocation[12];
    private static net.minecraft.client.renderer.ShaderInstance shader;

    /** Binds a texture to a sampler slot of the shader. */
    public static void setShaderTexture(int slot, net.minecraft.resources.ResourceLocation texture) {
        shaderTextures[slot] = texture;
    }

    /** Picks the shader the next draws use. */
    public static void setShader(java.util.function.Supplier<net.minecraft.client.renderer.ShaderInstance> supplier) {
        shader = supplier.get();
    }

    /** Everything runs on one thread here, so the check always holds. */
    public static void assertOnRenderThreadOrInit() {
    }

    public static void blendFuncSeparate(com.mojang.blaze3d.platform.GlStateManager.SourceFactor srcColor, com.mojang.blaze3d.platform.GlStateManager.DestFactor dstColor,
            com.mojang.blaze3d.platform.GlStateManager.SourceFactor srcAlpha, com.mojang.blaze3d.platform.GlStateManager.DestFactor dstAlpha) {
    }

    private static final com.mojang.blaze3d.vertex.PoseStack MODEL_VIEW_STACK = new com.mojang.blaze3d.vertex.PoseStack();

    public static com.mojang.blaze3d.vertex.PoseStack getModelViewStack() {
        return MODEL_VIEW_STACK;
    }

    public static void applyModelViewMatrix() {
    }

    public static void setShaderLights(org.joml.Vector3f first, org.joml.Vector3f second) {
    }

    /** runAsFancy: runs the drawing at the fancy graphics setting; there is only one setting here */
    public static void runAsFancy(Runnable drawing) {
        drawing.run();
    }

    public static void colorMask(boolean red, boolean green, boolean blue, boolean alpha) {
    }

    private static final org.joml.Matrix4f projectionMatrix = new org.joml.Matrix4f();
    private static final org.joml.Matrix4f modelViewMatrix = new org.joml.Matrix4f();

    public static org.joml.Matrix4f getProjectionMatrix() {
        return projectionMatrix;
    }

    public static org.joml.Matrix4f getModelViewMatrix() {
        return modelViewMatrix;
    }
}
