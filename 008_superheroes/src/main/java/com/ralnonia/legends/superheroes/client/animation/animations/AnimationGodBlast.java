/*
 * Holds both arms in a blast pose for a player while isActive holds, across four hooks.
 * setupAnimation sets third-person arm angles, renderPlayerHandPost tilts the first-person hand,
 * and the two item hooks redraw or shift a held item. All of them read the animation tick from
 * AnimationHelper and share a hold window between frames 6 and 68. After that window, values
 * follow m_14089_ of the interpolated ticks.
 */
package com.ralnonia.legends.superheroes.client.animation.animations;

import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.AnimationType;
import com.ralnonia.legends.client.animation.LegendsAnimation;
import com.ralnonia.legends.client.events.LegendsClientBusEvents;
import com.ralnonia.legends.client.events.RenderItemInHandEvent;
import com.ralnonia.legends.client.events.RenderItemInHandLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class AnimationGodBlast extends LegendsAnimation implements IOffhandAbility {
    public AnimationGodBlast(String name, AnimationType type, int minFrame, int maxFrame, int interval) {
        super(name, type, minFrame, maxFrame, interval);
    }

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        Player player = event.getPlayer();
        if(isActive(player)) {
            PlayerModel<?> model = event.getPlayerModel();
            // frame drives the phase tests, while getAnimationTicks with the partial tick supplies
            // the moving values.
            float frame = AnimationHelper.getAnimationTick(player);
            // Strictly between 6 and 68, both pitches follow the head's f_104203_ minus half pi,
            // passed to m_14008_ with -1.95 and -0.95. Frames 6 and 68 themselves take the else
            // branch.
            if(frame < 68f && frame > 6f) {
                model.f_102812_.f_104203_ = model.f_102811_.f_104203_ = (float) Mth.m_14008_(-1.5707964f + model.f_102808_.f_104203_, -1.95, -0.95);
            } else {
                model.f_102812_.f_104203_ = model.f_102811_.f_104203_ = Mth.m_14089_(AnimationHelper.getAnimationTicks(player, event.getPartialTicks()) * 0.5f) - 0.6f;
            }
            // Up to and including frame 68 the argument is pinned at 68, giving m_14089_(34)/1.2,
            // so this angle holds still. The left arm gets the negative of the right arm's value.
            model.f_102812_.f_104204_ = -Mth.m_14089_((frame <= 68f ? 68f : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5f)/1.2f;
            model.f_102811_.f_104204_ = Mth.m_14089_((frame <= 68f ? 68f : AnimationHelper.getAnimationTicks(player, event.getPartialTicks())) * 0.5f)/1.2f;
            model.f_102811_.f_104205_ = model.f_102812_.f_104205_ = 0f;
            // Kept last so that f_103374_ and f_103375_ receive the arm parts after all three
            // angles are set.
            model.f_103374_.m_104315_(model.f_102812_);
            model.f_103375_.m_104315_(model.f_102811_);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        if(isActive(event.getPlayer())) {
            AbstractClientPlayer player = event.getPlayer();
            float frame = AnimationHelper.getAnimationTick(player);
            // Repeats the arm pitch formula with renderTick as the partial tick. Inside 6 < frame
            // < 68 the argument is pinned at 68, giving m_14089_(34) - 0.6.
            event.getPoseStack().m_252781_(Axis.f_252529_.m_252961_(Mth.m_14089_((frame > 6f && frame < 68f ? 68f : AnimationHelper.getAnimationTicks(player, LegendsClientBusEvents.renderTick)) * 0.5f) - 0.6f));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHandLayer(RenderItemInHandLayerEvent.Pre event) {
        if(event.getLivingEntity() instanceof Player player) {
            if (isActive(player) && !event.getItemStack().m_41619_()) {
                // Only for a non-empty stack while active: the event is canceled and the item is
                // drawn by the code below instead.
                event.setCanceled(true);
                event.getPoseStack().m_85836_();
                ((ArmedModel) event.getRenderer().m_117386_()).m_6002_(event.getSide(), event.getPoseStack());
                // Both sides turn -100 degrees about f_252529_. The f_252436_ turn is -135 on the
                // left and 135 on the right, mirroring the two hands.
                boolean leftSide = event.getSide() == HumanoidArm.LEFT;
                if (leftSide) {
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-100.0f));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-135.0f));
                } else {
                    event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-100.0f));
                    event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(135.0f));
                }
                event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(-10.0f));
                // The side offset is ±5.5/16 = ±0.34375, with -0.6 on the third axis.
                event.getPoseStack().m_85837_((leftSide ? 5.5d : -5.5d) / 16.0D, 0.0D, -0.6f);
                ItemRenderer ir = Minecraft.m_91087_().m_91291_();
                BakedModel bakedmodel = ir.m_174264_(event.getItemStack(), event.getLivingEntity().m_9236_(), event.getLivingEntity(), event.getLivingEntity().m_19879_());
                ir.m_115143_(event.getItemStack(), event.getTransformType(), false, event.getPoseStack(), event.getMultiBufferSource(), event.getPackedLight(), OverlayTexture.f_118083_, bakedmodel);
                // Pairs with the m_85836_ call above so that these transforms stay local to this
                // item.
                event.getPoseStack().m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderItemInHand(RenderItemInHandEvent.Post event) {
        if(isActive(event.getPlayer())) {
            if(!event.getItemStack().m_41619_()) {
                // Left adds 0.65 and right adds -0.65 on the first axis, plus 0.2 on the other
                // two; empty stacks are not moved.
                event.getPoseStack().m_252880_(event.getSide() == HumanoidArm.LEFT ? 0.65f : -0.65f, 0.2f, 0.2f);
            }
        }
    }

    public boolean isOffhandActive(LivingEntity entity) {
        if(entity instanceof Player player) {
            return isActive(player);
        }

        return false;
    }

    public float getOffhandSwingProgress(AbstractClientPlayer player, float partialTicks) {
        return player.m_21324_(partialTicks);
    }
}
