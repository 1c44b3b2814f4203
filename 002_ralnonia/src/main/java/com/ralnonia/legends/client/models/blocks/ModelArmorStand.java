/*
 * Builds a fixed stand model of eight ModelRenderer parts on ModelBiped. The constructor creates
 * and places every part once, and func_78088_a draws each one by its own func_78785_a call with
 * the caller's scale. No part is linked to another and no angle is set here, so setRotateAngle
 * only matters to outside callers.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelArmorStand extends ModelBiped
{
    //fields
    public ModelRenderer Head01;
    public ModelRenderer ArmorStand01;
    public ModelRenderer StandFloor01;
    public ModelRenderer ArmorStand02;
    public ModelRenderer ArmorStand03;
    public ModelRenderer ArmorStand04;
    public ModelRenderer ArmorStand05;
    public ModelRenderer ArmorStand06;

    public ModelArmorStand()
    {
        // 64 by 64, set before the first part is made. StandFloor01's pair (0, 47) has the largest
        // second value used.
        field_78090_t = 64;
        field_78089_u = 64;

        // ArmorStand01 and ArmorStand02 have the same box and differ in the sign of their first
        // number, -1.9 and 1.9. ArmorStand05 and ArmorStand06 do the same at -1.9 and 1.9.
        ArmorStand02 = new ModelRenderer(this, 0, 0);
        ArmorStand02.field_78809_i = true;
        ArmorStand02.func_78793_a(1.9F, 11F, 0F);
        ArmorStand02.func_78790_a(-1F, 0F, -1F, 2, 12, 2, 0.0F);
        ArmorStand04 = new ModelRenderer(this, 0, 5);
        ArmorStand04.func_78793_a(0F, 9F, 0F);
        ArmorStand04.func_78790_a(-4F, 0F, -1F, 8, 2, 2, 0.0F);
        ArmorStand05 = new ModelRenderer(this, 0, 0);
        ArmorStand05.field_78809_i = true;
        ArmorStand05.func_78793_a(-1.9F, 1F, 0F);
        ArmorStand05.func_78790_a(-1F, 0F, -1F, 2, 8, 2, 0.0F);
        StandFloor01 = new ModelRenderer(this, 0, 47);
        StandFloor01.func_78793_a(0F, 23F, 0F);
        StandFloor01.func_78790_a(-7F, 0F, -7F, 14, 1, 14, 0.0F);
        ArmorStand03 = new ModelRenderer(this, 0, 0);
        ArmorStand03.func_78793_a(0F, -1F, 0F);
        ArmorStand03.func_78790_a(-7F, 0F, -1.5F, 14, 3, 3, 0.0F);
        ArmorStand01 = new ModelRenderer(this, 0, 0);
        ArmorStand01.func_78793_a(-1.9F, 11F, 0F);
        ArmorStand01.func_78790_a(-1F, 0F, -1F, 2, 12, 2, 0.0F);
        ArmorStand06 = new ModelRenderer(this, 0, 0);
        ArmorStand06.field_78809_i = true;
        ArmorStand06.func_78793_a(1.9F, 1F, 0F);
        ArmorStand06.func_78790_a(-1F, 0F, -1F, 2, 8, 2, 0.0F);
        // Head01 uses the pair (0, 0) along with ArmorStand01, 02, 03, 05 and 06. Only
        // ArmorStand04 (0, 5) and StandFloor01 (0, 47) use other pairs.
        Head01 = new ModelRenderer(this, 0, 0);
        Head01.func_78793_a(0F, -1F, 0F);
        Head01.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // With no child links, each of the eight parts needs its own call here. A new part left
        // out of this list is never drawn.
        ArmorStand02.func_78785_a(scale);
        ArmorStand04.func_78785_a(scale);
        ArmorStand05.func_78785_a(scale);
        StandFloor01.func_78785_a(scale);
        ArmorStand03.func_78785_a(scale);
        ArmorStand01.func_78785_a(scale);
        ArmorStand06.func_78785_a(scale);
        Head01.func_78785_a(scale);
    }

    /**
     * Copies x, y and z as given into the three fields of model. A null model throws
     * NullPointerException.
     */
    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

}
