/*
 * Renders and manages a jet-riding flight passive on top of FlightAbility. renderPlayerPre pushes
 * the pose stack, tilts the body from its velocity and spawns two particle types beside it.
 * renderPlayerPost pops that entry, so the two must stay paired. In first person, renderPlayerHand
 * draws the jet model through azRenderer. On each living tick, update checks the capability's
 * jet-mounted flag.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.abilities.passives.FlightAbility;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class JetFlightAbility extends FlightAbility implements IAzAnimatedAbility {
    // Static resources for the model and texture
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/mount/lantern_jet.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/entity/mount/lantern_jet.png");

    private final AzAbilityRenderer azRenderer;


    public JetFlightAbility(final String name, final MobEffectCategory category) {
        super(name, category);
        this.azRenderer = createAbilityRenderer();
        // The hand listener is registered only on the client distribution, since RenderHandEvent
        // is a client-side event. The renderer is still created on both sides.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
        }
    }
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(final SetupAnimationEvent event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        event.getPoseStack().m_85836_();

        // Velocity is rotated through m_82524_ by the yaw plus 90 degrees, converted to radians,
        // before its x and z parts drive the tilt.
        Vec3 vec = event.getEntity().m_20184_().m_82524_((float) Math.toRadians(event.getEntity().m_146908_()+90));

        // Undoing the yaw, tilting, then reapplying it makes both tilts act in the body's frame.
        // An x part of 2.5 gives 25 degrees, and 5 is capped at 40. A z part of 3 gives 24 and is
        // capped at 20. Only the upper ends are capped.
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-event.getEntity().m_146908_()));
        event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_((float) Math.min(10 * vec.f_82479_, 40)));
        event.getPoseStack().m_252781_(Axis.f_252403_.m_252977_((float) Math.min(8 * vec.f_82481_, 20)));
        event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(event.getEntity().m_146908_()));

        Vec3 playerPos = event.getEntity().m_20182_();
        float playerYaw = event.getEntity().f_20883_;

        // Define the particle offset relative to the player's body rotation
        double offsetX = -5.0; // Left/Right
        double offsetY = -0.2;  // Up/Down
        double offsetZ = -0.95; // Forward/Backward

        // The offset is turned by the body yaw f_20883_ as a 2D rotation. At yaw 0 the point sits
        // at x-5, z-0.95 from the player; at yaw 90 it moves to x+0.95, z-5.
        double radians = Math.toRadians(playerYaw);
        double x = playerPos.f_82479_ + offsetX * Math.cos(radians) - offsetZ * Math.sin(radians);
        double z = playerPos.f_82481_ + offsetX * Math.sin(radians) + offsetZ * Math.cos(radians);

        // Spawn particles at the calculated position, drifting slightly upward.
        Minecraft.m_91087_().f_91073_.m_7106_(
                ParticleTypes.f_123744_,
                x, playerPos.f_82480_ + offsetY, z,  // X, Y, Z coordinates
                0, 0.01, 0 // X, Y, Z velocity
        );
        Minecraft.m_91087_().f_91073_.m_7106_(
                ParticleTypes.f_123762_,
                x, playerPos.f_82480_ + offsetY, z,  // X, Y, Z coordinates
                0, 0.01, 0 // X, Y, Z velocity
        );



    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        // Only an entity that m_21023_ finds holding this ability is checked. If the capability is
        // absent nothing happens, and one reporting no mount passes this ability to m_21195_.
        if(event.getEntity().m_21023_(this)) {
            event.getEntity().getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap->{
                if(!((ISuperHeroesPlayer)cap).getJetMounted()) {
                    event.getEntity().m_21195_(this);
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        event.getPoseStack().m_85849_();
    }


    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        Player player = Minecraft.m_91087_().f_91074_;
        // The local player is null before a world is joined, and the jet is drawn only while that
        // player holds this ability.
        if (player == null) return;
        if (!player.m_21023_(this)) return;

        PoseStack pose = event.getPoseStack();

        // The push and matching pop leave the hand pose stack as it was. The rotations, the
        // (-0.95, -2.95, -0.5) offset and the 2 by 1.5 by 1.5 scale reach only the jet model.
        pose.m_85836_();

        pose.m_252781_(Axis.f_252529_.m_252977_(165f));
        pose.m_252781_(Axis.f_252392_.m_252977_(180f));
        pose.m_252781_(Axis.f_252403_.m_252977_(180f));
        pose.m_85837_(-0.95, -2.95, -0.5);
        pose.m_85841_(2.0F, 1.5f, 1.5F);


        azRenderer.render(this, pose, event.getMultiBufferSource(), event.getPackedLight());

        pose.m_85849_();
    }

    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .build();
    }

    public String getAnimationTag() {
        return "jet_flight";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }
}
