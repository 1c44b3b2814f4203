/*
 * Implements a timed boot-thrust ability for players. Activation registers a 160-tick run unless
 * the player is under the EMP effect. The same effect cuts a run short from update on later ticks.
 * On the client, the constructor hooks renderArmorLayerPost into the event bus, which draws the
 * ability model on both arms while the player is in flight mode. renderPlayerPre emits two exhaust
 * particle streams under the feet for as long as the run is active. Model, texture and animation
 * tag are supplied to the AzureLib-based renderer through the IAzAnimatedAbility methods.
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
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.superheroes.armors.suits.prowler.Prowler;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.utils.ArmorHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class JetBootsTechAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    /**
     * Model and texture paths are shared by every instance and feed createRendererConfig.
     */
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/web_wings.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/spider_man/web_wings.png");
    /**
     * Only duration gets the 160 initialiser; cooldown stays 0 until the constructor sets it.
     */
    private int cooldown, duration = 160;
    private int damage = 0;
    private final AzAbilityRenderer azRenderer;

    public JetBootsTechAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory categoryType, AbilityType type) {
        super(name, mobEffectCategory, categoryType, type, 0);
        // Stored cooldown includes the duration: 160 + 600 = 760 ticks.
        this.cooldown = duration + 600;
        // The renderer is built once per ability instance and reused in each render pass.
        this.azRenderer = createAbilityRenderer();

        // Listener registration is limited to the client; each constructed instance adds its own
        // listener.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
        }
    }

    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();

        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));

        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));

        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_("" + ChatFormatting.GRAY));

        return description;
    }

    public void onActivate(Player player, Map<Integer, Boolean> abilities) {

        // Under EMP the activation is refused before setAbility, so no cost or cooldown is
        // applied; only a server player receives the red italic message.
        if (player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(
                        Component.m_237113_("Systems offline — EMP interference detected.")
                                .m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC)
                );
            }
            return;
        }

        // The final 0 is the range argument, as the boots have no reach.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (!(event.getEntity() instanceof Player)) return;
        Player player = (Player) event.getEntity();

        // EMP interference shuts the boots down early
        if (isActive(player) && player.m_21023_(LegendsAbilities.EMP_EFFECT.get())) {
            // Checked every tick, so an EMP applied mid-run ends the run early through resetTicks.
            resetTicks(player, true);
        }
    }
    
    public boolean isInGlideMode(LivingEntity livingEntity) {
        // Entities without the legends player capability count as not gliding.
        return livingEntity.getCapability(LegendsPlayerProvider.CAPABILITY).map(ILegendsPlayer::isInFlightMode).orElse(false);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);

        LivingEntity livingEntity = event.getLivingEntity();

        // Drawing needs an active run, a player renderer and flight mode; otherwise nothing is
        // pushed onto the pose stack.
        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            if (isInGlideMode(livingEntity)) {
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();

                // Every push is matched by the pop after render, so the arm transforms do not leak
                // into later layers.
                poseStack.m_85836_();
                // First copy is placed relative to the arm returned by m_5737_, with the second
                // rotation at -180 degrees.
                playerRenderer.m_7200_().m_6002_(livingEntity.m_5737_(), poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(-180f));
                poseStack.m_85837_(-0.66, -1.84, -0.5);

                azRenderer.render(this, poseStack, buffer, event.getPackedLight());
                poseStack.m_85849_();
            }
        }

        if (isActive(livingEntity) && event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            if (isInGlideMode(livingEntity)) {
                PoseStack poseStack = event.getPoseStack();
                MultiBufferSource buffer = event.getMultiBufferSource();

                poseStack.m_85836_();
                // Second copy is always placed on the left arm, with the second rotation at 0
                // degrees, using the same offset as the first.
                playerRenderer.m_7200_().m_6002_(HumanoidArm.LEFT, poseStack);
                poseStack.m_252781_(Axis.f_252529_.m_252977_(180f));
                poseStack.m_252781_(Axis.f_252436_.m_252977_(0f));
                poseStack.m_85837_(-0.66, -1.84, -0.5);

                azRenderer.render(this, poseStack, buffer, event.getPackedLight());
                poseStack.m_85849_();
            }
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        if (isActive(event.getEntity())) {
            // Particles are skipped for spectators and when m_20145_ is true, even while the
            // ability is active.
            if (!event.getEntity().m_5833_() && !event.getEntity().m_20145_()) {

                // One exhaust stream per boot, rotated with the body yaw
                for (int i = 0; i < 2; i++) {
                    Vec3 position = event.getEntity().m_20182_();
                    float playerAngle = event.getEntity().f_20883_;

                    // i = 0 gives an offset of 0.125 and i = 1 gives -0.125, one stream per boot.
                    double particleOffsetX = 0.125d - (i / 4.0);
                    double particleOffsetY = -0.2d;
                    double particleOffsetZ = 0d;

                    double angleInRadians = Math.toRadians(playerAngle);
                    // The sideways offset is rotated by the body yaw f_20883_ so the two streams
                    // stay beside the feet as the player turns; Z offset is zero, so only the cos
                    // and sin of X contribute.
                    double particleXPos = position.f_82479_ + particleOffsetX * Math.cos(angleInRadians) - particleOffsetZ * Math.sin(angleInRadians);
                    double particleZPos = position.f_82481_ + particleOffsetX * Math.sin(angleInRadians) + particleOffsetZ * Math.cos(angleInRadians);

                    // Prowler suits use the custom flame particle; any other wearer gets the
                    // vanilla particle instead.
                    if (ArmorHelper.isPlayerACharacter(event.getEntity()) && ArmorHelper.getCharacter(event.getEntity()).getSuit() instanceof Prowler) {
                        Minecraft.m_91087_().f_91073_.m_7106_(SuperHeroesParticles.PROWLER_FLAME.get(), particleXPos, position.f_82480_ + particleOffsetY, particleZPos, 0, -0.01d, 0);
                    } else {
                        Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123745_, particleXPos, position.f_82480_ + particleOffsetY, particleZPos, 0, -0.01d, 0);
                    }

                    // A second particle is emitted at the same point for every stream, whatever
                    // the suit.
                    Minecraft.m_91087_().f_91073_.m_7106_(ParticleTypes.f_123762_, particleXPos, position.f_82480_ + particleOffsetY, particleZPos, 0, -0.01d, 0);
                }
            }
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        // Render type is taken from the same texture used by the builder.
        return AzAbilityRendererConfig.builder(this.model, this.texture).setRenderType(RenderType.m_110458_(this.texture)).build();
    }

    public String getAnimationTag() {
        // Tag under which the renderer looks up this ability's animations.
        return "jet_boots";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {
    }
}
