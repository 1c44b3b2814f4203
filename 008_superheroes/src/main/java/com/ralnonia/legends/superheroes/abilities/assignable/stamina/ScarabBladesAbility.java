/*
 * Gives a player arm-mounted blades for a timed spinning attack. onActivate records the ability
 * with its duration, cost, damage, cooldown and range and starts the cyclone animation. From then
 * on update runs each living tick: it shows a whirlwind effect at tick 5, and during ticks 6 to 34
 * it swings, pushes the player forward, damages living entities nearby and sends slash and impact
 * effects as packets. On the client, two event listeners draw a blade model on both arms in third
 * person and on the rendered hand in first person while the ability is active. One map shared
 * across players keeps each player's next slash direction.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.client.ClientPacketPlayEntityEffect;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.PhotonEffectHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import mod.azure.azurelib.animation.AzAnimator;
import mod.azure.azurelib.animation.controller.AzAnimationController;
import mod.azure.azurelib.animation.controller.AzAnimationControllerContainer;
import mod.azure.azurelib.animation.dispatch.AzDispatchSide;
import mod.azure.azurelib.animation.dispatch.command.AzCommand;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.NotNull;

/**
 * One instance serves every player, so any per-player state has to be keyed by UUID, as the
 * slash-direction map is.
 */
public class ScarabBladesAbility extends LegendsAssignableAbility implements IOffhandAbility, IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/scarab_blade.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/item/weapons/scarab_blade.png");
    public static final ResourceLocation ANIMATION = new ResourceLocation("legends_superheroes", "animations/object/scarab_blade.animation.json");

    /**
     * Effect ids sent to clients in entity-effect packets; the two slash ids alternate from swing
     * to swing.
     */
    private ResourceLocation rightToLeftSlashFx = new ResourceLocation("legends_superheroes", "beetle_righttoleft_slash");
    private ResourceLocation leftToRightSlashFx = new ResourceLocation("legends_superheroes", "beetle_lefttoright_slash");
    private ResourceLocation slashImpactFx = new ResourceLocation("legends_superheroes", "beetle_slash_impact");
    private ResourceLocation whirlwind = new ResourceLocation("legends_superheroes", "khai_whirlwind");

    /**
     * Timings are in ticks: 40 ticks of activity.
     */
    private int duration = 40;
    private int damage = 10;
    /**
     * The cooldown counts the active time too: 40 + 160 = 200 ticks, which is why the description
     * shows cooldown minus duration, 160 ticks.
     */
    private int cooldown = duration + 160;
    private float range = 6f;

    private final AzAbilityRenderer azRenderer = createAbilityRenderer();
    /**
     * Missing entries mean right-to-left, so a player's first slash always runs right to left.
     */
    private final Map<UUID, Boolean> nextSlashRightToLeft = new HashMap<>();

    public ScarabBladesAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        // The render methods exist only on the client, so the listeners are registered only there;
        // each construction adds its own pair.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_MATERIALIZE;
    }

    @Override
    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.LANTERN_DECONSTRUCT;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "30"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // Subtracting duration gives only the wait after the blades end, not the full 200-tick
        // value passed to setAbility.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range + " (Vertically + 3)"));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Turn your hands into swords, allowing you wide swings and bleeding damage. Range and power increases while in Infiltrator Mode, with a chance to give bleeding 2."));

        return list;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        // The animator provider creates a ScarabBladeAnimator, which loads the animation file in
        // ANIMATION for the blade model.
        return AzAbilityRendererConfig.builder(model, texture)
                .setRenderType(ability -> RenderType.m_110458_(texture))
                .setAnimatorProvider(ScarabBladeAnimator::new)
                .build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.BUZZARD_CYCLONE.getName();
    }

    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {}

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // The cooldown passed here is the full 200 ticks, active time included.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, range);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.BUZZARD_CYCLONE);
    }

    /**
     * Registers a single controller named "arm_blade"; ScarabBladeDispatcher's command targets
     * that controller by the same name.
     */
    private static class ScarabBladeAnimator extends AzAnimator<String, IAzAnimatedAbility> {

        @Override
        public void registerControllers(AzAnimationControllerContainer<IAzAnimatedAbility> container) {
            container.add(AzAnimationController.builder(this, "arm_blade").build());
        }

        @Override
        public @NotNull ResourceLocation getAnimationLocation(IAzAnimatedAbility key) {
            return ANIMATION;
        }
    }

    private static class ScarabBladeDispatcher {

        /**
         * Built once and reused; it plays the "form" animation on the "arm_blade" controller.
         */
        private static final AzCommand START = AzCommand.create("arm_blade", "form");

        public static void play(IAzAnimatedAbility ability) {

            // Without an animator there is nothing to drive, so the command is skipped rather than
            // passed a null animator.
            if (ability.getAnimatorOrNull() == null) return;

            START.actions().forEach(action -> action.handle(AzDispatchSide.CLIENT, ability.getAnimatorOrNull()));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs first for every entity, before the player and active checks below.
        super.update(event);

        if (!(event.getEntity() instanceof Player player))
            return;

        if (!isActive(player))
            return;

        // Tick 5 is a one-off lead-in; the swing window starts on the next tick.
        if (getCurrentTick(player) == 5)
            PhotonEffectHelper.playLookEffect(player, whirlwind);

        // Bounds are exclusive, so swings run on ticks 6 to 34: 29 ticks, each playing a swipe
        // sound and sweeping for targets.
        if (getCurrentTick(player) > 5 && getCurrentTick(player) < 35) {
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.LANTERN_SWORD_SWIPE, 1f, 1f);
            if (!player.m_9236_().f_46443_) {
                // Spawn a slash fx each tick, alternating its direction.
                playSlashEffect(player);
            }

            // Boost the player as they swing their blade.
            if (!EntityHelper.isMovementImpaired(player)) {
                Vec3 vec = player.m_20154_();
                // For a look vector with x = 1 and the 0.5 boost, 0.5 is added to x velocity on
                // that tick, stacking over the window, along with 0.05 upward each tick.
                double boost = player.m_20096_() ? 0.6f : 0.5;
                player.m_20334_(player.m_20184_().f_82479_ + vec.f_82479_ * boost, player.m_20184_().f_82480_ + 0.05, player.m_20184_().f_82481_ + vec.f_82481_ * boost);
            }

            // The search box uses the range on x and z and range plus 3 on y; with a range of 6
            // that is 6 and 9, matching the description's "(Vertically + 3)" note.
            List<LivingEntity> entities = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82377_(getRange(player), getRange(player) + 3.0, getRange(player)));
            for (LivingEntity entity : entities) {
                if (!player.m_142582_(entity)) continue;
                if (entity != player && !player.m_7307_(entity) && !(entity instanceof ArmorStand armor && armor.m_31677_())) {
                    // Sounds, the impact effect and bleeding follow only when the damage call
                    // returns true, so a rejected hit leaves no feedback.
                    if (entity.m_6469_(SuperHeroesDamageSource.scarabWeaponry(entity.m_9236_(), entity, player, 40, false, true), getDamage(player))) {
                        LegendsSounds.playSoundAtEntity(entity, LegendsSounds.SLASH, 2.5f, 1f);
                        playImpactEffect(entity);

                        // Bleeding is set for 40 ticks and only on entities that EntityHelper
                        // reports as having blood.
                        if (!entity.m_9236_().f_46443_ && EntityHelper.hasBlood(entity)) {
                            // Apply bleeding to the targeted entity.
                            EntityHelper.setBleeding(entity, 40);
                        }
                    }
                }
            }
        }
    }

    private void playSlashEffect(Player player) {
        // The flag is read and then inverted for the next call, so the directions go
        // right-to-left, left-to-right, right-to-left and so on, one slash per tick.
        boolean rightToLeft = nextSlashRightToLeft.getOrDefault(player.m_20148_(), true);
        nextSlashRightToLeft.put(player.m_20148_(), !rightToLeft);
        sendEntityEffect(player, rightToLeft ? rightToLeftSlashFx : leftToRightSlashFx, 2);
    }

    private void playImpactEffect(LivingEntity entity) {
        // The same check as the caller's slash guard: the effect goes out as a packet from one
        // side only, and clients play it when it arrives.
        if (!entity.m_9236_().f_46443_) {
            sendEntityEffect(entity, slashImpactFx, 0);
        }
    }

    private void sendEntityEffect(LivingEntity entity, ResourceLocation effect, int autoRotate) {
        ClientPacketPlayEntityEffect packet = new ClientPacketPlayEntityEffect(entity.m_19879_(), effect, autoRotate);
        // A server player gets the packet too, so the caster sees their own slashes; other
        // entities send only to the players tracking them.
        if (entity instanceof ServerPlayer serverPlayer) {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntityWithSelf(packet, serverPlayer);
        } else {
            SuperHeroesNetworkManager.sendToAllPlayerTrackingThisEntity(packet, entity);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();
        // Third-person blades need the player model's arm transforms, so other renderers are
        // skipped.
        if (isActive(entity) && event.getRenderer() instanceof PlayerRenderer renderer) {
            PoseStack stack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();

            // Sent every frame while active, before either arm is drawn; it does nothing if the
            // ability has no animator.
            ScarabBladeDispatcher.play(this);
            renderBlade(renderer, stack, bufferSource, HumanoidArm.RIGHT, event.getPackedLight(), false);
            renderBlade(renderer, stack, bufferSource, HumanoidArm.LEFT, event.getPackedLight(), false);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();
        if (isActive(player)) {
            ScarabBladeDispatcher.play(this);
            // First person draws one blade, on the side the event reports, and uses the
            // first-person offsets.
            renderBlade(event.getRenderer(), event.getPoseStack(), event.getMultiBufferSource(), event.getSide(), event.getPackedLight(), true);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void renderBlade(PlayerRenderer renderer, PoseStack stack, MultiBufferSource bufferSource, HumanoidArm arm, int packedLight, boolean firstPerson) {
        stack.m_85836_();
        renderer.m_7200_().m_6002_(arm, stack);
        // The offsets differ slightly between views, -0.6 against -0.595 and -0.501 against
        // -0.491, so the blade lines up with the hand each time.
        stack.m_252880_(firstPerson ? -.6f : -.595f, .05f, firstPerson ? -.501f : -.491f);
        stack.m_85841_(arm == HumanoidArm.LEFT ? 1.02f : 1.02f, 1.0f, 1.02f);
        // The stack calls around this render keep the arm and offset transforms local to this
        // blade, so the second arm starts from the untouched pose.
        azRenderer.render(this, stack, bufferSource, packedLight);
        stack.m_85849_();
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTick) {
        // The swing progress is a constant zero, while the offhand is reported active for as long
        // as the ability is.
        return 0;
    }
}
