/*
 * Defines an offhand ability that, when activated without the EMP effect, starts a timed run,
 * drains energy in tiers and plays a charge animation, then fires one projectile on tick 25 of
 * that run. Damage comes from getDamage, which adds bonuses for a high energy meter, the DAMAGE
 * output state and an active armor overdrive ability. onActivate calls it when the run starts and
 * update calls it again when the shot fires. On the client, two event listeners draw an animated
 * cannon model on the armor layer and in first person while the ability is active, picking a
 * texture from the worn suit. The nested animator registers the controller that the nested
 * dispatcher's command drives on every rendered frame.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronMan;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManMark2;
import com.ralnonia.legends.superheroes.armors.suits.ironman.IronManStealth;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.PulseCannonEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

public class PulseCannonAbility extends LegendsAssignableAbility implements IRestictiveAbility, IOffhandAbility, IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/pulse_cannon.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/pulse_cannon.png");
    public static final ResourceLocation texture_mk2 = new ResourceLocation("legends_superheroes", "textures/item/weapons/pulse_cannon_mk2.png");
    public static final ResourceLocation texture_stealth = new ResourceLocation("legends_superheroes", "textures/item/weapons/pulse_cannon_stealth.png");

    /**
     * Run length in ticks, passed to setAbility; update fires the shot when the current tick
     * equals 25, which falls inside this 40-tick run.
     */
    private int duration = 40;
    /**
     * Base damage; getDamage returns between this minus 2 and this plus 9.
     */
    private int damage = 130;
    /**
     * The cooldown includes the run itself, 40 + 1200 = 1240, which is why getDescription
     * subtracts the duration before showing it.
     */
    private int cooldown = duration + 1200;

    /**
     * Default renderer with the base texture, used whenever getRendererForPlayer finds no matching
     * suit variant.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Built only on the client, so it stays null on a dedicated server; getRendererForPlayer
     * checks for that.
     */
    private AzAbilityRenderer mk2Renderer;
    private AzAbilityRenderer stealthRenderer;

    public PulseCannonAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType ability_type, int defaultCost) {
        super(name, category, type, ability_type, defaultCost);

        // Render listeners and variant renderers exist only on the client side, so the server
        // never touches client rendering classes.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerLayers);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHand);
            // Same model and animator provider as the default renderer; only the texture and its
            // render type differ.
            mk2Renderer = new AzAbilityRenderer(
                    AzAbilityRendererConfig.builder(model, texture_mk2)
                            .setRenderType(RenderType.m_110460_(texture_mk2, true))
                            .setAnimatorProvider(PulseCannonAnimator::new)
                            .build()
            );
            stealthRenderer = new AzAbilityRenderer(
                    AzAbilityRendererConfig.builder(model, texture_stealth)
                            .setRenderType(RenderType.m_110460_(texture_stealth, true))
                            .setAnimatorProvider(PulseCannonAnimator::new)
                            .build()
            );
        }
    }

    /**
     * Builds the tooltip lines. The shown energy cost is the fixed 5 that onActivate always
     * drains, not the extra tier drain.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Energy Cost: " + ChatFormatting.BLUE + "5"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + this.duration));
        // With the defaults, 1240 - 40 = 1200 ticks are handed to the time converter.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire a devastating pulse cannon in the targeted direction, delivering catastrophic damage to the targeted area upon impact"));
        return list;
    }

    /**
     * Branches are tested top to bottom and the first match wins, so a meter below 10 gives 128
     * even with overdrive active. Examples: meter 150, overdrive on, state not DAMAGE gives 130 +
     * 7 = 137. Meter 50, DAMAGE state, no overdrive gives 130 + 2 = 132. Meter exactly 100 counts
     * as not above 100.
     */
    @Override
    public float getDamage(LivingEntity entity) {
        if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) < 10) {
            return this.damage - 2;
        }
        else if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100) {
            return this.damage + 9;
        }
        else if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 7;
        }
        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 7;
        }
        else if (EntityHelper.checkAbilityActive(entity, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
            return this.damage + 5;
        }
        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            return this.damage + 4;
        }
        else if (SuperHeroesPlayerHelper.getEnergySystemMeter(entity) > 100) {
            return this.damage + 2;
        }
        else if (SuperHeroesPlayerHelper.getEnergyOutputState(entity) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
            return this.damage + 2;
        }
        else {
            return this.damage;
        }
    }

    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        // The ability stays restrictive for exactly as long as it is active.
        return this.isActive(livingEntity);
    }

    public SoundEvent getCastSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.REPULSOR_CHARGE;
    }

    public SoundEvent getEndSound(LivingEntity livingEntity) {
        return SuperHeroesSounds.UNIBEAM_OFF;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Under the EMP effect nothing is set or drained; only the warning branch below runs.
        if (!player.m_21023_((MobEffect) LegendsAbilities.EMP_EFFECT.get())) {
            // The damage passed here is computed from the meter before this method drains it.
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, 0.0F);

            // These drain tiers match the bonus tiers of getDamage but have no low-meter branch,
            // so a meter under 10 still falls through to whichever tier matches.
            if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get()) && SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 9);
            }
            else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
            }
            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 7);
            }
            else if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
            }
            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100 && SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 4);
            }
            else if (SuperHeroesPlayerHelper.getEnergySystemMeter(player) > 100) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
            }
            else if (SuperHeroesPlayerHelper.getEnergyOutputState(player) == ISuperHeroesPlayer.EnergyOutputState.DAMAGE) {
                SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 2);
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.PULSE_CANNON);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IRONMAN_RECHARGE, 0.5F, 1.0F);
            // Charged on top of any tier drain. Example: meter 120, DAMAGE state, overdrive on
            // drains 9 + 5 = 14.
            SuperHeroesPlayerHelper.decreaseEnergySystemMeter(player, 5);
        }
        else {
            // Only a server player gets the chat message, so it is sent once from the server side.
            if (player instanceof ServerPlayer serverPlayer) {
                serverPlayer.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronMan) {
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.JARVIS_WEAPONS_OFFLINE, 0.5F, 1.0F);
            }
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The parent update runs first on every tick, before this ability checks its own firing
        // tick.
        super.update(event);

        if (event.getEntity() instanceof Player player) {
            if (this.isActive((LivingEntity) player)) {
                // The shot happens on the single tick where the current tick equals 25, so each
                // run fires at most once.
                if (this.getCurrentTick((LivingEntity) player) == 25) {
                    // Only the server spawns the projectile and plays the blast sound, so no
                    // client-side duplicate entity is created.
                    if (!player.m_9236_().f_46443_) {
                        // Damage is computed again at firing time, after the activation drain, so
                        // it can be lower than the value passed to setAbility.
                        PulseCannonEntity entity = new PulseCannonEntity(player.m_9236_(), (LivingEntity) player, this.getDamage((LivingEntity) player));

                        // Aims along the player's current pitch and yaw with speed 5 and zero
                        // spread.
                        entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                        player.m_9236_().m_7967_(entity);

                        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.REPULSOR_BLAST, 5.0F, 1.0F);
                    }
                    // Particles are emitted outside the server check, so both sides run this call.
                    RenderHelper.shootParticleFromEntity(player, (ParticleOptions) SuperHeroesParticles.REPULSOR_BLAST.get(), 2, 4.5D, 0.0D);
                }
            }
        }
    }

    public boolean isOffhandActive(LivingEntity livingEntity) {
        return this.isActive(livingEntity);
    }

    /**
     * Always 0, so the offhand arm is held without a swing animation while the cannon is out.
     */
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float v) {
        return 0;
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayers(RenderLayerEvent.Armor.Post event) {
        // Draws the cannon for any active player in view, not only the local one.
        if (this.isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player) {
            PoseStack poseStack = event.getPoseStack();

            poseStack.m_85836_();
            poseStack.m_252781_(Axis.f_252403_.m_252977_(180.0F));
            // Zero scale on the first active tick hides the model for that frame; later frames use
            // the full scale.
            if (this.getCurrentTick(event.getLivingEntity()) == 1) {
                poseStack.m_85841_(0.0F, 0.0F, 0.0F);
            }
            else {
                poseStack.m_85841_(1.25F, 1.15F, 1.25F);
            }
            poseStack.m_85837_(-0.5D, -1.35D, -0.8D);
            // The packed light value is full brightness, so the cannon ignores world lighting.
            getRendererForPlayer(player).render(this, poseStack, event.getMultiBufferSource(), 15728880);
            // Sends the start command after each draw so the animator keeps playing the cannon
            // animation.
            PulseCannonDispatcher.idle((IAzAnimatedAbility) this);
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHand(RenderHandEvent event) {
        // First-person rendering only concerns the local player, so the check uses the client's
        // own player, which is null outside a world.
        Player player = (Minecraft.m_91087_()).f_91074_;
        if (player != null) {
            if (this.isActive((LivingEntity) player)) {
                PoseStack poseStack = event.getPoseStack();

                // The push and the matching pop below keep this translation from leaking into the
                // rest of the hand rendering.
                poseStack.m_85836_();
                poseStack.m_85837_(-0.5D, -1.65D, -0.5D);
                getRendererForPlayer(player).render(this, poseStack, event.getMultiBufferSource(), 15728880);
                PulseCannonDispatcher.idle((IAzAnimatedAbility) this);
                poseStack.m_85849_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private AzAbilityRenderer getRendererForPlayer(Player player) {
        // The Mark 2 check comes first, so a suit matching both types gets the Mark 2 renderer. A
        // variant renderer is only returned when it was built on this side.
        if (ArmorHelper.isPlayerACharacter(player)) {
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronManMark2 && mk2Renderer != null) {
                return mk2Renderer;
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronManStealth && stealthRenderer != null) {
                return stealthRenderer;
            }
        }
        return azRenderer;
    }

    /**
     * Uses the same suit checks and order as getRendererForPlayer, but returns the texture
     * location without any null guard.
     */
    public ResourceLocation getTextureForPlayer(Player player) {
        if (ArmorHelper.isPlayerACharacter(player)) {
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronManMark2) {
                return texture_mk2;
            }
            if (ArmorHelper.getCharacter(player).getSuit() instanceof IronManStealth) {
                return texture_stealth;
            }
        }
        return texture;
    }

    /**
     * Default config for the base texture; it matches the variant configs built in the constructor
     * except for the texture.
     */
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(RenderType.m_110460_(texture, true))
                .setAnimatorProvider(PulseCannonAnimator::new)
                .build();
    }

    public String getAnimationTag() {
        return "pulse_cannon";
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {}

    /**
     * Registers one controller named base_controller. The dispatcher's command targets that same
     * name, so renaming one side stops the animation from playing.
     */
    public class PulseCannonAnimator extends AzAnimator<String, IAzAnimatedAbility> {
        public static final ResourceLocation animation = new ResourceLocation("legends_superheroes", "animations/object/pulse_cannon.animation.json");

        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> animationControllers) {
            animationControllers.add(AzAnimationController.builder(this, "base_controller").build());
        }

        @Override
        @NotNull
        public ResourceLocation getAnimationLocation(IAzAnimatedAbility animatable) {
            return animation;
        }
    }

    public class PulseCannonDispatcher {
        /**
         * Command that starts the start animation on base_controller.
         */
        private static final AzCommand ULTIMATE = AzCommand.create("base_controller", "start");

        public static void idle(IAzAnimatedAbility animatable) {
            // Runs every action of the command on the client side against the animatable's current
            // animator.
            ULTIMATE.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, animatable.getAnimatorOrNull()));
        }
    }
}
