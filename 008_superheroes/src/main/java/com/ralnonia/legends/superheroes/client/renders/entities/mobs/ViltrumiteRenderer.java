/*
 * Shared renderer for ViltrumiteInvaderEntity subclasses. Each entity gets one of six textures,
 * and extra body motion is applied on top of the standard setup rotations. Subclasses pass the
 * model and a gender string at construction, and that string fixes the texture paths. In m_7523_,
 * the pose follows a clip sampled from ViltrumiteAnimations, or is tilted by the flight pitch when
 * sampling returns null.
 */
package com.ralnonia.legends.superheroes.client.renders.entities.mobs;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.superheroes.client.animation.entities.ViltrumiteAnimations;
import com.ralnonia.legends.superheroes.client.models.entities.ViltrumiteHumanoidModel;
import com.ralnonia.legends.superheroes.entities.mobs.ViltrumiteInvaderEntity;

import dev.kosmx.playerAnim.api.TransformType;
import dev.kosmx.playerAnim.core.util.Vec3f;
import dev.kosmx.playerAnim.impl.animation.AnimationApplier;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;

public abstract class ViltrumiteRenderer<T extends ViltrumiteInvaderEntity> extends LivingEntityRenderer<T, ViltrumiteHumanoidModel<T>> {
    private final ResourceLocation[] textures = new ResourceLocation[6];

    protected ViltrumiteRenderer(EntityRendererProvider.Context context, ViltrumiteHumanoidModel<T> model, String gender) {
        super(context, model, 0.6f);
        for(int i=0;i<textures.length;i++) {
            // Indices 0..2 map to v1 and indices 3..5 map to v2, each with suffixes 1..3. For
            // example, i=4 gives viltrumite_v2_<gender>_2.png.
            this.textures[i] = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/entity/viltrumite/viltrumite_v"+((i/3) + 1)+"_"+gender+"_"+((i%3)+1) + ".png");
        }
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        // floorMod keeps the index in 0..5 even for a negative hash. A hash of -7 maps to 5,
        // whereas the % operator would give -1, which is out of bounds.
        return textures[Math.floorMod(entity.m_20148_().hashCode(), textures.length)];
    }

    @Override
    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // The superclass runs first, so its rotations are already on the stack before the extra
        // transforms are added.
        super.m_7523_(entity, poseStack, ageInTicks, rotationYaw, partialTick);
        AnimationApplier animation = ViltrumiteAnimations.sample(entity, partialTick);
        if (animation != null) {
            Vec3f pos = animation.get3DTransform("body", TransformType.POSITION, Vec3f.ZERO);
            Vec3f rot = animation.get3DTransform("body", TransformType.ROTATION, Vec3f.ZERO);
            // Translating up 0.7, rotating, then translating down 0.7 places the pivot 0.7 above
            // the base, shifted by the sampled body position. The rotation components are applied
            // in the order z, y, x, and a missing transform defaults to Vec3f.ZERO.
            poseStack.m_85837_(pos.getX(), pos.getY() + 0.7, pos.getZ());
            poseStack.m_252781_(Axis.f_252403_.m_252961_(rot.getZ()));
            poseStack.m_252781_(Axis.f_252436_.m_252961_(rot.getY()));
            poseStack.m_252781_(Axis.f_252529_.m_252961_(rot.getX()));
            poseStack.m_85837_(0, -0.7, 0);
        } else {
            // With no animation, the negated flight pitch tilts the body through m_252977_ around
            // a pivot 0.9 up, using the same translate, rotate, translate-back pattern.
            float pitch = ViltrumiteAnimations.flightPitch(entity);
            poseStack.m_85837_(0, 0.9, 0);
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch));
            poseStack.m_85837_(0, -0.9, 0);
        }
    }
}
