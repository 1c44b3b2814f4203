/*
 * Builds a fang accessory for a player head from an 8-unit Head cube and eight 1-unit tooth cubes,
 * each positioned and angled once in the constructor. Teeth1 is the hub: the other seven teeth are
 * added to it, and it is added to Head. Both draw methods pass the scale to Head and then to
 * Teeth1. The tooth parts alternate between the texture offsets (12, 50) and (19, 50).
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class ModelSpiderMan2099Fangs extends ModelPlayer {
    public ModelRenderer Head;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth3;
    /**
     * Teeth6 is built by the field initializer with this model as owner, so the constructor body
     * only positions and rotates it. Without that initializer, the first call on Teeth6 would
     * fail.
     */
    public ModelRenderer Teeth6 = new ModelRenderer(this, 19, 50);
    public ModelRenderer Teeth5;
    public ModelRenderer TeethM1;
    public ModelRenderer TeethM2;
    
    public ModelSpiderMan2099Fangs(float scale) {
    	super(scale, 0, 150, 100);
        this.Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth6.func_78790_a(-0.25F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth6, 0.11607499F, -0.88534504F, 0.0008008453F);
        this.Teeth5 = new ModelRenderer(this, 12, 50);
        this.Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth5.func_78790_a(-0.75F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        // Teeth5 and Teeth6 share one rotation and differ only in x offset, -0.75 against -0.25.
        // Their unit boxes therefore overlap by half a unit.
        setRotateAngle(Teeth5, 0.11607499F, -0.88534504F, 0.0008008453F);
        this.Teeth2 = new ModelRenderer(this, 19, 50);
        this.Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth2.func_78790_a(-2.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth2, -3.1376398F, -1.370901F, 3.1383603F);
        this.Teeth3 = new ModelRenderer(this, 12, 50);
        this.Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Teeth3.func_78790_a(-1.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth3, -0.40752378F, -0.88534504F, 0.0008008453F);
        this.TeethM2 = new ModelRenderer(this, 19, 50);
        this.TeethM2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.TeethM2.func_78790_a(1.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
        setRotateAngle(TeethM2, -0.21017581F, -0.021201853F, -0.20034496F);
        this.Teeth1 = new ModelRenderer(this, 12, 50);
        this.Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Teeth1 (x 1.42 to 2.42) and Teeth2 (x -2.42 to -1.42) sit at the same y of -2.56 and z
        // of -3.11, mirrored about x = 0.
        this.Teeth1.func_78790_a(1.42F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        this.TeethM1 = new ModelRenderer(this, 19, 50);
        this.TeethM1.func_78793_a(0.0F, 0.0F, 0.0F);
        // TeethM1 spans x -2.82 to -1.82 and TeethM2 spans 1.82 to 2.82, another pair mirrored
        // about x = 0 at y -1.55 and z -3.22.
        this.TeethM1.func_78790_a(-2.82F, -1.55F, -3.22F, 1, 1, 1, 0.0F);
        setRotateAngle(TeethM1, -2.5192032F, -1.3028674F, 2.287474F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Teeth4 = new ModelRenderer(this, 19, 50);
        this.Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Teeth4 and Teeth3 share their rotation, y and z. Their x offsets of 0.0 and -1.0 make
        // two abutting boxes that together span -1 to 1.
        this.Teeth4.func_78790_a(0.0F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth4, -0.40752378F, -0.88534504F, 0.0008008453F);
        this.Teeth1.func_78792_a(this.Teeth6);
        this.Teeth1.func_78792_a(this.Teeth5);
        this.Teeth1.func_78792_a(this.Teeth2);
        this.Teeth1.func_78792_a(this.Teeth3);
        this.Teeth1.func_78792_a(this.TeethM2);
        // Head receives Teeth1 partway through Teeth1's own child additions. The tree is only read
        // when drawn, and by then the constructor has added all seven children, so this ordering
        // does not change the result.
        this.Head.func_78792_a(this.Teeth1);
        this.Teeth1.func_78792_a(this.TeethM1);
        this.Teeth1.func_78792_a(this.Teeth4);
    }
    
    /**
     * Copies x, y and z unchanged into the three fields, so callers must pass values in the same
     * units the constructor's literals use.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
    
    
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.Head.func_78785_a(scale);
        this.Teeth1.func_78785_a(scale);
	}

	/**
	 * Gives the same output as func_78088_a, but takes only a player and a scale.
	 */
	public void render(EntityPlayer player, float scale) {
        this.Head.func_78785_a(scale);
        this.Teeth1.func_78785_a(scale);
    }
}
