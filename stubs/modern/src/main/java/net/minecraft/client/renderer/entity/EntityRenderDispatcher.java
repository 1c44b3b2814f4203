// Stand-in for the game's class: only the members this project calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import org.joml.Quaternionf;

/** Finds each entity's renderer and has it draw the entity. */
public class EntityRenderDispatcher {
    /** renderers, by entity type */
    public final Map<EntityType<?>, EntityRenderer<?>> f_114362_ = new HashMap<>();
    /** camera: the one the entities are drawn for */
    public net.minecraft.client.Camera f_114358_ = new net.minecraft.client.Camera();
    /** options: the client's settings, once there is a client */
    public net.minecraft.client.Options f_114360_;

    public EntityRenderDispatcher() {
    }

    public EntityRenderDispatcher(net.minecraft.client.Options options) {
        this.f_114360_ = options;
    }
    private boolean shouldRenderShadow = true;
    private Quaternionf cameraOrientation;

    /** getRenderer */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return (EntityRenderer<? super T>) this.f_114362_.get(entity.getType());
    }

    /** render: the entity's renderer draws it at the offset */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack,
            MultiBufferSource buffers, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) {
            return;
        }
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, packedLight);
        poseStack.m_85849_();
    }

    /** getPackedLightCoords: no light but the sky's is worked out here, so full block and sky light */
    public <E extends Entity> int m_114394_(E entity, float partialTick) {
        return 15728880;
    }

    /** setRenderShadow */
    public void m_114468_(boolean shouldRenderShadow) {
        this.shouldRenderShadow = shouldRenderShadow;
    }

    /** overrideCameraOrientation */
    public void m_252923_(Quaternionf orientation) {
        this.cameraOrientation = orientation;
    }

    /** cameraOrientation: as last set, facing straight ahead until then */
    public Quaternionf m_253208_() {
        return this.cameraOrientation == null ? new Quaternionf() : this.cameraOrientation;
    }

    private final net.minecraft.client.renderer.ItemInHandRenderer itemInHandRenderer = new net.minecraft.client.renderer.ItemInHandRenderer();

    /** getItemInHandRenderer */
    public net.minecraft.client.renderer.ItemInHandRenderer m_234586_() {
        return this.itemInHandRenderer;
    }

    /** getRenderer (the name some callers use) */
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) { return m_114382_(entity); }

    /** getPackedLightCoords (the name some callers use) */
    public <E extends Entity> int getPackedLightCoords(E entity, float partialTick) { return m_114394_(entity, partialTick); }
}
