/*
 * Defines and draws the bullet entity's model. createBodyLayer builds the mesh as a layer
 * definition, and the constructor takes the part named "bullet" from the root built from it.
 * Rendering draws that one part with the pose stack and colour the caller passes. The setup
 * override is empty, so the box's orientation comes only from the pose stack.
 */
package com.ralnonia.legends.client.models.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The bullet: one small box, longer along z, drawn with the bullet texture.
 */
public class BulletModel<T extends Entity> extends EntityModel<T> {

    /**
     * The renderer must ask for this same location, namespace legendsmod, path bullet, layer main,
     * to get a root that contains the bullet part.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("legendsmod", "bullet"), "main");

    private final ModelPart bullet;

    public BulletModel(ModelPart root) {
        // The name must match the one given in createBodyLayer, or the lookup finds no such child.
        this.bullet = root.m_171324_("bullet");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The box spans -0.5 to 0.5 on x and y and -1.5 to 1.5 on z, three times as long along z;
        // the part is placed at y 24.
        partdefinition.m_171599_("bullet", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-0.5F, -0.5F, -1.5F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // 16 by 16 texture sheet; the offset 0,0 above starts the box's faces at the sheet's
        // top-left corner.
        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * Left empty: the bullet has no parts that move.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Draws only the bullet part and passes the colour arguments through unchanged.
        this.bullet.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
