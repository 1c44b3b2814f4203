/*
 * Draws an eye texture over the player's head once the player's own body is rendered, but only
 * when the client config skin type is PLAYER, the eye size is not NONE and player.m_6084_() is
 * true. The constructor builds sixteen texture locations once. Each render call picks one by the
 * player's clamped eye overlay number, chooses a glowing or plain render type, and draws the
 * parent model's head part with it.
 */
package com.ralnonia.legends.client.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.utils.EyeSize;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;

import javax.annotation.Nonnull;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class LegendsPlayerHeadLayer<T extends Player, Q extends HumanoidModel<T>> extends RenderLayer<T, Q>
{
    /**
     * Indexed by eye overlay number; built once so each frame only does an array lookup.
     */
    private final ResourceLocation[] eyeOverlays;

    public LegendsPlayerHeadLayer(RenderLayerParent<T, Q> entityRendererIn)
    {
        super(entityRendererIn);
        this.eyeOverlays = new ResourceLocation[16];
        for (int i = 0; i < this.eyeOverlays.length; i++)
            this.eyeOverlays[i] = new ResourceLocation("legendsmod:" + "textures/layers/eyes/eyes_" + i + ".png");
    }

    @Override
    public void m_6494_(@Nonnull PoseStack stack, @Nonnull MultiBufferSource iRenderTypeBuffer, int packedLight, @Nonnull T player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // If any of the three checks fails, the method returns at once and nothing is drawn.
        if (!LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()) || PlayerHelper.getEyeSize(player) == EyeSize.NONE ||
                !player.m_6084_())
            return;

        if (PlayerHelper.areEyesVisible(player))
        {
            // Clamps into 0..15 so a bad overlay number can't index out of range; for example -2
            // becomes 0 and 20 becomes 15.
            int eye = Math.max(0, Math.min(PlayerHelper.getEyeOverlay(player), eyeOverlays.length - 1));
            // When glowing, the transparent light type is used; otherwise the vanilla type is
            // built from the same texture.
            RenderType eyeRender = PlayerHelper.areEyesGlowing(player) ? LegendsRenderTypes.getTransparentLight(eyeOverlays[eye]) : RenderType.m_110458_(eyeOverlays[eye]);
            VertexConsumer vertexBuilderEye = iRenderTypeBuffer.m_6299_(eyeRender);
            int packerOverlay = LivingEntityRenderer.m_115338_(player, 0);
            ModelPart head = this.m_117386_().f_102808_;
            // Only the head part is drawn. It uses the stack as the parent renderer posed it and
            // the incoming packed light.
            head.m_104301_(stack, vertexBuilderEye, packedLight, packerOverlay);
        }
    }
}
