/*
 * Builds a suit model from the mesh baked for LAYER_LOCATION and passes size unchanged to
 * PlainHumanoidSuitModel.
 */
package com.ralnonia.legends.superheroes.client.models.suits.thor;

import com.ralnonia.legends.superheroes.client.models.suits.PlainHumanoidSuitModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * ThorBattleArmor armour model: the plain humanoid mesh, built with the requested size.
 */
public class ThorBattleArmorModel<T extends LivingEntity> extends PlainHumanoidSuitModel<T> {
    /**
     * Key for this mesh, made of the namespace legends_superheroes, the path
     * thor_battle_armor_model and the layer main.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("legends_superheroes", "thor_battle_armor_model"), "main");

    /**
     * Fetches the baked part through the client Minecraft instance, so this constructor can only
     * run on the client.
     */
    public ThorBattleArmorModel(Entity entity, float size) {
        this(Minecraft.m_91087_().m_167973_().m_171103_(LAYER_LOCATION), size);
    }

    /**
     * For callers that already hold a baked root; it skips the lookup.
     */
    public ThorBattleArmorModel(ModelPart root, float size) {
        super(root, size);
    }
}
