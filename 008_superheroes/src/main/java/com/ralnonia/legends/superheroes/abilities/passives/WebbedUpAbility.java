/*
 * Implements the webbed-up state as static gameplay handlers plus a client-side cocoon render. The
 * static Forge handlers raise damage that has an attributing entity by 20% and keep reapplying
 * another effect while the entity is webbed up. On the client, the constructor registers
 * renderPlayerHand. Both render methods draw the same cocoon model through azRenderer, which is
 * configured by createRendererConfig from the model and texture locations. Each render pushes the
 * pose stack, rotates and shifts it, renders, then pops, so later rendering is not affected.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class WebbedUpAbility extends LegendsPassiveAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_cacoon.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_cacoon.png");
    /**
     * One renderer per ability instance, shared by the armor-layer render and the first-person
     * hand render.
     */
    private final AzAbilityRenderer azRenderer = this.createAbilityRenderer();

    public WebbedUpAbility(String name, MobEffectCategory type) {
        super(name, type);
        // Registered only on the physical client, so a dedicated server never adds the hand-render
        // listener. It is an instance listener, added once for each constructed ability.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();
        // Damage whose m_7639_ is null stays unchanged; otherwise a 5-point hit becomes 6.
        if (attacker != null && target.m_21023_(SuperHeroesAbilities.WEBBED_UP.get())) {
            event.setAmount(event.getAmount() * 1.2F);
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        // Reapplied for 5 ticks at amplifier 4 on every tick where f_46443_ is false, so the
        // effect runs out shortly after webbed up is gone.
        if (entity.m_21023_(SuperHeroesAbilities.WEBBED_UP.get()) && !entity.m_9236_().f_46443_) {
            LegendsAbilities.addEffect(entity, MobEffects.f_19597_, 5, 4);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        if (entity.m_21023_(SuperHeroesAbilities.WEBBED_UP.get())) {
            PoseStack stack = event.getPoseStack();
            stack.m_85836_();
            // The 180-degree turn about Axis.f_252529_ and the (-0.5, -1.95, -0.5) shift place the
            // cocoon in the armor layer's frame. The push and pop around them keep the change
            // local.
            stack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            stack.m_85837_(-0.5, -1.95, -0.5);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // Reads the client's own player rather than anything from the event, so the overlay
        // follows only the viewing player's webbed-up state.
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null && player.m_21023_(SuperHeroesAbilities.WEBBED_UP.get())) {
            PoseStack stack = event.getPoseStack();
            stack.m_85836_();
            stack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            // The first-person frame needs two extra rotations and a -1.75 vertical shift, where
            // the armor layer uses a single rotation and -1.95.
            stack.m_252781_(Axis.f_252392_.m_252977_(90.0F));
            stack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            stack.m_85837_(-0.5, -1.75, -0.5);
            this.azRenderer.render(this, stack, event.getMultiBufferSource(), event.getPackedLight());
            stack.m_85849_();
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).build();
    }

    /**
     * Left empty, so the animator passed in is not kept.
     */
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {
    }

    public String getAnimationTag() {
        return "webbed_up";
    }
}
