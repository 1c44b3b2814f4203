/*
 * Runs a short stamina melee cast. Activation plays TENDRIL_SPIKES and registers the cast through
 * setAbility with a range of 4. On each living tick while it is active, update lunges the player
 * along its look vector for an early window of ticks. It then damages living entities near the
 * player during an overlapping later window, and living entities with blood are also set bleeding.
 * On the client, listeners draw the tentacle model attached to an arm in third person and on the
 * first-person hand for as long as the cast is active.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRenderer;
import com.ralnonia.legends.abilities.azurelib.AzAbilityRendererConfig;
import com.ralnonia.legends.abilities.azurelib.IAzAnimatedAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class TendrilStrikeAbility extends LegendsAssignableAbility implements IAzAnimatedAbility {

    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");

    private int duration = 20;
    private int damage = 20;
    /**
     * The field initialisers run in textual order, so duration is already 20 here and cooldown is
     * 60.
     */
    private int cooldown = duration + 40;
    /**
     * Passed to setAbility and read back through getRange(player) to size the damage search.
     */
    private float range = 4.0f;

    private final AzAbilityRenderer azRenderer;

    public TendrilStrikeAbility(final String name, final MobEffectCategory tolerance, final AbilityCategory category, final AbilityType activation, final int defaultCost) {
        super(name, tolerance, category, activation, defaultCost);
        this.azRenderer = createAbilityRenderer();
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::renderArmorLayerPost);
            MinecraftForge.EVENT_BUS.addListener(this::renderPlayerHandPost);
        }
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<Component>();
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Damage: " + ChatFormatting.BLUE + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.duration)));
        // Displays 60 - 20 = 40, while setAbility receives the full 60.
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Range: " + ChatFormatting.BLUE + this.range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY.toString() + "Strike your opponent with a piercing tendril."));

        return list;
    }

    @Override
    public AzAbilityRendererConfig createRendererConfig() {
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(TentacleBodyAnimator::new).build();
    }

    @Override
    public String getAnimationTag() {
        return SuperHeroesAnimations.TENDRIL_SPIKES.getName();
    }

    @Override
    public void onActivate(final Player player, final Map<Integer, Boolean> inputs) {
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.TENDRIL_SPIKES);
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
    }

    @Override
    public SoundEvent getCastSound(final LivingEntity entity) {
        // The same punch sound is used whatever entity casts.
        return SuperHeroesSounds.SYMBIOTE_PUNCH;
    }

    @SubscribeEvent
    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity entity = event.getEntity();
        if (entity instanceof Player player && isActive(player)) {
            // Rebuilt on every active tick, even outside the damage window. Candidates come from a
            // box derived from the player's bounds and getRange, filtered by player.m_142582_.
            List<LivingEntity> entitiesInRange = player.m_9236_().m_6443_(LivingEntity.class, player.m_20191_().m_82400_(this.getRange(player)),
                    livingEntity -> player.m_142582_(livingEntity));

            // The lunge runs on ticks 5 through 9, five ticks in all, and is skipped entirely
            // while EntityHelper.isMovementImpaired holds.
            if (this.getCurrentTick(player) > 4 && this.getCurrentTick(player) < 10 && !EntityHelper.isMovementImpaired(player)) {
                Vec3 vec3 = player.m_20154_();
                // r is 0.4 when both player.m_20142_() and player.m_20096_() are false, and 0.3
                // otherwise. On every lunge tick, 0.15 is added to the vertical velocity and the
                // look vector's x and z, scaled by r, to the horizontal parts.
                double r = !player.m_20142_() && !player.m_20096_() ? 0.4000000059604645 : 0.30000001192092896;
                player.m_20334_(player.m_20184_().f_82479_ + vec3.f_82479_ * r, player.m_20184_().f_82480_ + 0.15000000596046448, player.m_20184_().f_82481_ + vec3.f_82481_ * r);
            }

            // Skips the caster, anything player.m_7307_ accepts, and armor stands whose m_31677_
            // is true.
            for (LivingEntity living : entitiesInRange) {
                if (living == player) continue;
                if (player.m_7307_(living)) continue;
                if (living instanceof ArmorStand stand && stand.m_31677_()) continue;

                // Hits are attempted on every tick from 6 to 14, so one target can be tried up to
                // nine times. Whether each attempt lands is up to m_6469_.
                if (this.getCurrentTick(player) > 5 && this.getCurrentTick(player) < 15) {
                    if (living.m_6469_(SuperHeroesDamageSource.symbiote(living.m_9236_(), living, player, 40, false, false), this.getDamage(player))) {

                        if (EntityHelper.hasBlood(living)) {
                            // Bleeding is applied only when m_6469_ returned true and the target
                            // has blood, so a rejected hit never starts bleeding.
                            EntityHelper.setBleeding(living, 60);
                        }

                    }
                }
            }
        }

    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        LivingEntity entity = event.getLivingEntity();

        // There is no state or Player check here: any active entity drawn by a PlayerRenderer gets
        // the model for the whole cast.
        if (isActive(entity) && event.getRenderer() instanceof PlayerRenderer playerRenderer) {
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource bufferSource = event.getMultiBufferSource();
            poseStack.m_85836_();

            PlayerModel<?> model = playerRenderer.m_7200_();
            // The stack is positioned on the arm that model.m_6002_ picks from entity.m_5737_()
            // before the tendril is drawn.
            model.m_6002_(entity.m_5737_(), poseStack);

            Vec3 lookVec = entity.m_20154_();
            // For example, a look vector of (0, 0, 1) gives pitch asin(0) = 0 and yaw atan2(1, 0)
            // = 90 - 90 = 0. A look vector of (1, 0, 0) gives yaw 0 - 90 = -90.
            float pitch = (float) Math.toDegrees(Math.asin(lookVec.f_82480_));
            float yaw = (float) Math.toDegrees(Math.atan2(lookVec.f_82481_, lookVec.f_82479_)) - 90.0F;

            // Only half of each angle is applied, with pitch negated, so the tendril leans partway
            // toward where the entity looks.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(-pitch * 0.5F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(yaw * 0.5F));

            poseStack.m_85837_(-0.575, 0.1, -0.5);


            this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.tendrilSpikes(event.getLivingEntity(), this);
            poseStack.m_85849_();
        }


    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {
        super.renderPlayerHandPost(event);
        Player player = event.getPlayer();

        // There is no tick or state check, so the hand model is drawn for the whole active period
        // of the local player.
        if (isActive(player)) {
            PoseStack poseStack = event.getPoseStack();

            poseStack.m_85836_();
            PlayerModel<?> model = event.getRenderer().m_7200_();
            model.m_6002_(event.getPlayer().m_5737_(), poseStack);
            // A slightly larger sideways offset than the third-person -0.575, with no vertical
            // shift.
            poseStack.m_85837_(-0.6F, 0.0, -0.5);
            this.azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
            TentacleBodyDispatcher.tendrilSpikes(event.getPlayer(), this);
            poseStack.m_85849_();
        }

    }


    @Override
    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> animator) {

    }
}
