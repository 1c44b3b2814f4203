/*
 * Attaches one claw box to each of two leg renderers and hangs those legs on the inherited fields
 * field_78124_i and field_78123_h. The full-model draw goes through the inherited func_78088_a.
 * renderLeftLeg and renderRightLeg each draw one leg with its claw.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

@SuppressWarnings("all")
public class ModelFootClaws extends ModelPlayer
{
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer FootClaw2;
    /**
     * Java runs this initializer after super(...) returns, so FootClaw1 exists when the
     * constructor body configures it. It shares the (0, 60) pair with FootClaw2.
     */
    public ModelRenderer FootClaw1 = new ModelRenderer(this, 0, 60);

    public ModelFootClaws(float expand)
    {
        super(expand, 0, 96, 96);
        this.FootClaw1.field_78809_i = true;
        this.FootClaw1.func_78793_a(0.0F, 0.0F, 0.0F);
        // FootClaw1 spans 0 to 1 and FootClaw2 spans -1 to 0, touching at zero. Both start at
        // 10.5, inside the legs' 0 to 12 range (0 + 12).
        this.FootClaw1.func_78790_a(0.0F, 10.5F, -6.0F, 1, 1, 4, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        // Both legs get identical boxes, so they differ only in the claw they hold and the
        // inherited field they are handed to.
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.FootClaw2 = new ModelRenderer(this, 0, 60);
        this.FootClaw2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FootClaw2.func_78790_a(-1.0F, 10.5F, -6.0F, 1, 1, 4, 0.0F);
        // FootClaw1, which carries field_78809_i, goes to LeftLeg, and FootClaw2 goes to RightLeg.
        // This wiring only works after all four renderers exist.
        this.LeftLeg.func_78792_a(this.FootClaw1);
        this.RightLeg.func_78792_a(this.FootClaw2);
        this.field_78124_i.func_78792_a(this.RightLeg);
        this.field_78123_h.func_78792_a(this.LeftLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the inherited draw, passing the same values with entity moved to the last
        // argument.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    public void renderLeftLeg(EntityPlayer player, float partialTicks)
    {
        // Draws only LeftLeg and FootClaw1, passing partialTicks where a scale would go. The
        // player argument is not read.
        this.LeftLeg.func_78785_a(partialTicks);
    }
        
    public void renderRightLeg(EntityPlayer player, float partialTicks)
    {
        this.RightLeg.func_78785_a(partialTicks);
    }
}
