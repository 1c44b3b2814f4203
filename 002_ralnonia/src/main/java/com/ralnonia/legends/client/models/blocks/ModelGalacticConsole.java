/*
 * Builds a console model from three ModelRenderer parts on ModelBase. After all three are set up,
 * controls and map are passed to console.func_78792_a. func_78088_a and renderModel both make a
 * single call on console, while renderMap calls only map, so map can be drawn separately with its
 * own scale.
 */
package com.ralnonia.legends.client.models.blocks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelGalacticConsole extends ModelBase
{
    //fields
    public ModelRenderer console;
    public ModelRenderer map;
    public ModelRenderer controls;

    public ModelGalacticConsole()
    {
        field_78090_t = 128;
        field_78089_u = 128;

        controls = new ModelRenderer(this, 0, 63);
        controls.func_78793_a(0F, 0F, 0F);
        controls.func_78790_a(-7F, 12F, -10F, 5, 2, 4, 0.0F);
        map = new ModelRenderer(this, 0, 36);
        map.func_78793_a(0F, 0F, 0F);
        map.func_78790_a(-4F, -4F, -4F, 8, 8, 8, 0.0F);
        console = new ModelRenderer(this, 0, 0);
        console.func_78793_a(0F, 0F, 0F);
        console.func_78790_a(-8F, 8F, -8F, 16, 16, 16, 0.0F);

        // These calls come after every part has its numbers set.
        console.func_78792_a(controls);
        console.func_78792_a(map);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        console.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Makes the same single console call as func_78088_a, but needs only a scale, so no Entity or
     * limb values have to be supplied.
     */
    public void renderModel(float scale)
    {
        console.func_78785_a(scale);
    }

    public void renderMap(float scale)
    {
        map.func_78785_a(scale);
    }

}
