/*
 * Runs a toggled web-wing glide ability. Activating it sets a long-running ability entry and, on
 * the server, releases the player's web line when the wings open. The first active server tick
 * starts gliding if the player is airborne, and reset or effect-hook paths end gliding unless the
 * player also holds the separate gliding ability. Effect state is pushed to tracking clients, and
 * on the client a wing model is drawn on both arms while the player glides.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.GlidingAbility;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.entities.projectiles.WebLine;
import com.ralnonia.legends.superheroes.utils.movement.WebWingGlide;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.PacketDistributor;

public class WebWingsAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    /**
     * Passed as the cooldown argument to setAbility on every activation.
     */
    private static final int cooldown = 20;
    /**
     * Built lazily on the first qualifying render call and then reused for every later frame and
     * both arms.
     */
    private AzAbilityRenderer wingRenderer;

    public WebWingsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
        // The listener is registered only on the client because renderArmorLayerPost is
        // client-only, and each constructed instance adds its own listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Activate Web Wings to open them while airborne. While enabled, hold Jump in the air or during a swing to glide with your momentum; tap Jump to close. Dive to build speed, pull up to gain height, and shoot a web to return to swinging. Follow the blue wind corridors for a speed boost."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Read before setAbility so it reflects the state prior to this activation; reading it
        // afterwards would see the updated entry.
        boolean opening = !this.isActive(player);
        // Short.MAX_VALUE (32767) is the duration, so the entry lasts until reset rather than
        // expiring soon.
        LegendsAbilities.setAbility(player, this, Short.MAX_VALUE, this.getDefaultCost(), 0,  cooldown, (float) this.getRange(player));
        // Only the server releases the web line, and only when opening; closing the wings leaves
        // web lines alone.
        if (!player.m_9236_().f_46443_ && opening) {
            WebLine.releaseForGlide(player);
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if(event.getEntity().m_9236_().f_46443_){
            return;
        }

        if(event.getEntity() instanceof Player player){
            // Checking for tick 1 starts the glide once per activation. If the player is on the
            // ground at that tick, this hook does not start a glide.
            if(this.isActive(player) && this.getCurrentTick(player) == 1 && !player.m_20096_()){
                GlidingAbility.begin(player);
            }
        }
    }

    @Override
    public void onResetAbility(LivingEntity entity) {
        super.onResetAbility(entity);
        if(entity instanceof Player player){
            // A player who also has the general gliding ability keeps the glide state, so
            // resetting this ability does not cut that glide short.
            if(!EntityHelper.hasAbility(player, LegendsAbilities.GLIDING.get())){
                GlidingAbility.end(player);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        // When the web traversal controls the pose, the glide pose is skipped so the two do not
        // both write to the model.
        if (WebWingGlide.traversalOwnsPose(event.getPlayer())) {
            return;
        }
        GlidingAbility.pose(event);
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        // Gives a newly tracking player the current effect instance so their client sees the
        // active wings.
        if(entity.m_21023_(this) && event.getEntity() instanceof ServerPlayer serverPlayer) {
            serverPlayer.f_8906_
                    .m_9829_(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21124_(this)));
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        if(entity instanceof Player player){
            // Same guard as onResetAbility: gliding ends only if the general gliding ability is
            // absent.
            if(!EntityHelper.hasAbility(player, LegendsAbilities.GLIDING.get())){
                GlidingAbility.end(player);
            }
        }
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        // Runs only on the server while the effect is present, then sends the effect to every
        // player tracking this entity.
        if(!entity.m_9236_().f_46443_ && entity.m_21023_(this)){
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21124_(this)));
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        // Draws only for an active, gliding player whose two negated state checks are false, and
        // only with a player renderer, because its model supplies arm transforms.
        if (event.getLivingEntity() instanceof Player player &&
                (this.isActive(player) && PlayerHelper.isGliding(player) && !player.m_20145_() && !player.m_5833_()) &&
                event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            if (this.wingRenderer == null) {
                this.wingRenderer = createAbilityRenderer();
            }

            // One wing is drawn per arm, each placed from that arm's transform.
            for (HumanoidArm arm : HumanoidArm.values()) {
                PoseStack poseStack = event.getPoseStack();
                // The push here and the pop after rendering keep each arm's transforms separate,
                // so the second arm starts from the unmodified stack.
                poseStack.m_85836_();
                playerRenderer.m_7200_().m_6002_(arm, poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));
                // The right arm gets an extra -180 degree turn about Y and the left gets 0,
                // mirroring the wing across the body.
                poseStack.m_252781_(Axis.f_252436_.m_252977_(arm == HumanoidArm.RIGHT ? -180f : 0f));
                poseStack.m_85837_(-0.66, -1.84, -0.5);
                this.wingRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
                poseStack.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The same texture feeds both the renderer config and the render type, so the two stay
        // consistent.
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "textures/suits/spider_man/web_wings.png");
        return AzAbilityRendererConfig.builder(ResourceLocation.fromNamespaceAndPath("legends_superheroes", "geo/web_wings.geo.json"), texture)
                .setRenderType(RenderType.m_110458_(texture))
                .build();
    }

    @Override
    public String getAnimationTag() {
        return "web_wings";
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
