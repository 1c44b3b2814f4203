/*
 * Binds the SupermanNew52 suit to one layer key. Both constructors funnel into the same
 * PlainHumanoidSuitModel super call.
 */
package com.ralnonia.legends.superheroes.client.models.suits.superman;

import com.ralnonia.legends.superheroes.client.models.suits.PlainHumanoidSuitModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * SupermanNew52 armour model: the plain humanoid mesh, built with the requested size.
 */
public class SupermanNew52Model<T extends LivingEntity> extends PlainHumanoidSuitModel<T> {
    /**
     * This is the key legends_superheroes:superman_new52_model with layer main. The root part must
     * be available under exactly this key for the first constructor.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "superman_new52_model"), "main");

    /**
     * Looks up the root ModelPart from LAYER_LOCATION through the static Minecraft class and
     * delegates with size as given.
     */
    public SupermanNew52Model(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * Used when the root part is already at hand, so no lookup is done.
     */
    public SupermanNew52Model(ModelPart root, float size) {
        super(root, size);
    }
}
