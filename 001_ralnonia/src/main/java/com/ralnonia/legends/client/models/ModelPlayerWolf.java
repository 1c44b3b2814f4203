package com.ralnonia.legends.client.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The morph model of a wolf: a head in front of a long body, drawn in its own pose.
 */
public class ModelPlayerWolf extends ModelBase
{
    public ModelRenderer head;
    public ModelRenderer body;

    public ModelPlayerWolf()
    {
        this.field_78090_t = 64;
        this.field_78089_u = 32;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78789_a(-3.0F, -3.0F, -4.0F, 6, 6, 4);
        this.head.func_78793_a(0.0F, 13.5F, -7.0F);
        this.body = new ModelRenderer(this, 0, 18);
        this.body.func_78789_a(-4.0F, 11.0F, -7.0F, 8, 6, 14);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.head.func_78785_a(scale);
        this.body.func_78785_a(scale);
    }
}
