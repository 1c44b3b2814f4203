/*
 * Builds a variant crystal accessory for a player head. Head has a single child, Crystal, and
 * Crystal in turn holds Crystal2 through Crystal5, all 1-unit cubes fixed in the constructor. Both
 * draw methods pass the scale to Head and then to Crystal. setRotateAngle writes the three angle
 * fields of whatever part it is handed.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSolarGemMCU extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Crystal;
    public ModelRenderer Crystal2;
    /**
     * This part is created with this model as its owner before the constructor body runs, so the
     * body only configures Crystal3. Turning this into a plain declaration would make the first
     * statement after super throw a NullPointerException.
     */
    public ModelRenderer Crystal3 = new ModelRenderer(this, 15, 80);
    public ModelRenderer Crystal4;
    public ModelRenderer Crystal5;

    public ModelSolarGemMCU(float scale) {
    	super(scale, 0, 150, 100);
        this.Crystal3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crystal3.func_78790_a(-0.5F, -7.45F, -2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal3, 0.35572463F, -0.3366914F, -0.2777738F);
        this.Crystal2 = new ModelRenderer(this, 15, 80);
        this.Crystal2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crystal2.func_78790_a(-0.39F, -6.1F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal2, 0.2153694F, -0.6431624F, -0.62754434F);
        this.Crystal4 = new ModelRenderer(this, 15, 80);
        this.Crystal4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Crystal4.func_78790_a(-5.15F, -5.24F, -3.48F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal4, -0.324704F, -0.6730902F, 0.42359748F);
        this.Crystal5 = new ModelRenderer(this, 15, 80);
        this.Crystal5.func_78793_a(0.0F, 0.0F, 0.0F);
        // Crystal4 and Crystal5 mirror each other in x, spanning -5.15 to -4.15 and 4.15 to 5.15.
        // Before rotation, each one sits just past the head cube's -4 to 4 range.
        this.Crystal5.func_78790_a(4.15F, -5.24F, -3.48F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal5, 0.09237129F, 0.115059555F, -0.81050843F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Crystal = new ModelRenderer(this, 15, 80);
        this.Crystal.func_78793_a(0.0F, 0.0F, 0.0F);
        // Crystal spans x -0.61 to 0.39 and Crystal2 spans -0.39 to 0.61, a pair mirrored about x
        // = 0 at the same y of -6.1 and z of -4.4.
        this.Crystal.func_78790_a(-0.61F, -6.1F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Crystal, 0.0F, 0.34906584F, 0.2617994F);
        this.Crystal.func_78792_a(this.Crystal3);
        this.Crystal.func_78792_a(this.Crystal2);
        this.Crystal.func_78792_a(this.Crystal4);
        this.Crystal.func_78792_a(this.Crystal5);
        // Head receives Crystal last, after Crystal already holds its four children, so the whole
        // tree is complete once the constructor returns.
        this.Head.func_78792_a(this.Crystal);
    }

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Head.func_78785_a(scale);
        this.Crystal.func_78785_a(scale);
	}
    
	public void render(EntityPlayer player, float scale) {
        this.Head.func_78785_a(scale);
        this.Crystal.func_78785_a(scale);
    }
    
    
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
