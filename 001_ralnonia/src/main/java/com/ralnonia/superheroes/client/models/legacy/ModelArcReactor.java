package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The first arc reactor, on the chest where ModelArcReactor2 and ModelArcReactor3 sit. No caller
 * shows its geometry, so it is the plainest form of its siblings: one box, drawn by
 * the two render forms they have.
 */
public class ModelArcReactor extends ModelPlayer
{
    public ModelRenderer ArcReactor;

    public ModelArcReactor(float expand)
    {
        super(expand, 0, 16, 16);
        this.ArcReactor = new ModelRenderer(this, 0, 0);
        this.ArcReactor.func_78793_a(0.0F, 3.0F, -1.5F);
        this.ArcReactor.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 1, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.ArcReactor.func_78785_a(scale);
    }

    /** The float is the render scale. */
    public void render(EntityPlayer player, float scale)
    {
        this.ArcReactor.func_78785_a(scale);
    }
}
