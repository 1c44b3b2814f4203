/*
 * A passive symbiote retaliation that damages and hinders nearby entities. While a retaliation
 * duration in the SuperHeroes capability is above 0, it also draws an animated tentacle model on
 * the local player. onAttackAttempt performs the area strike. The capability duration drives both
 * the client sound in update and the tentacle rendering. The attribute hooks and startTracking
 * send this effect's add and remove packets to clients tracking the entity. Rendering reuses one
 * AzAbilityRenderer per ability instance, configured by createRendererConfig.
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
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyAnimator;
import com.ralnonia.legends.superheroes.client.animation.abilities.TentacleBodyDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelib.animation.AzAnimator;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class SymbioteRetaliationAbility extends LegendsPassiveAbility implements IAzAnimatedAbility {
    public static final ResourceLocation model = new ResourceLocation("legends_superheroes", "geo/tentacle_body.geo.json");
    public static final ResourceLocation texture = new ResourceLocation("legends_superheroes", "textures/suits/symbiote_spiderman/tentacle_body.png");
    /**
     * Built once, when the ability object is constructed, and reused by every renderArmorLayerPost
     * call. Field initialisers run before the constructor body.
     */
    private final AzAbilityRenderer azRenderer = createAbilityRenderer();


    public SymbioteRetaliationAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    /**
     * Builds four tooltip lines: the text from m_19482_, the category in blue, a blank spacer, and
     * the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "When attacked, your symbiote has a chance to retaliate."));
        return list;
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    /**
     * Fixed at 6 for any entity. onAttackAttempt uses it both for the search area and for the
     * targeting range, so the two stay in step.
     */
    public double getRange(LivingEntity entity) {
        return 6.0;
    }

    public void onAttackAttempt(Player player) {
        // Collects living entities in the player's box widened by getRange, for example 6. Each
        // one is then filtered and hit separately.
        for(LivingEntity livingentity : player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(getRange(player)))) {
            // Only entities passing the player's m_142582_ check go on. The self, m_7307_ and
            // ArmorStand-with-m_31677_ checks each skip one candidate and move to the next.
            if(player.m_142582_(livingentity)) {
                if(livingentity == player) {
                    continue;
                }
                if(player.m_7307_(livingentity)) {
                    continue;
                }
                if (livingentity instanceof ArmorStand && ((ArmorStand)livingentity).m_31677_()) {
                    continue;
                }
                if (!player.m_21040_(livingentity, TargetingConditions.f_26872_.m_148354_().m_26883_(getRange(player)))) {
                    continue;
                }

                // Deals 15 through a symbiote damage source naming the player. A target whose
                // damage call returns false gets none of the follow-up effects.
                if (livingentity.m_6469_(SuperHeroesDamageSource.symbiote(livingentity.m_9236_(), livingentity, player, 80, false, true), 15)) {
                    // The three effects are applied only when the target level's f_46443_ flag is
                    // false.
                    if (!livingentity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 5);
                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 40, 10);
                        LegendsAbilities.addEffect(livingentity, LegendsAbilities.STAGGERED.get(), 5, 1);
                    }
                }
            }
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);
        // After the superclass handling, clients tracking the entity are told to drop
        // SYMBIOTE_RETALIATION from it.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.SYMBIOTE_RETALIATION.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);
        // Tracking clients receive a 20-tick instance of this effect with the same amplifier. The
        // ambient, particle and icon flags are all false, so particles and icon stay off.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);
        if(EntityHelper.hasAbility(entity, this)) {
            // Only for entities that have this ability, a newly tracking player is sent the
            // entity's current SYMBIOTE_RETALIATION instance, taken from m_21221_.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.SYMBIOTE_RETALIATION.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                // The sound needs a duration of 19 or more, the level's f_46443_ flag, and a
                // LocalPlayer. It is therefore only attempted for the client's own player, on each
                // tick the condition holds.
                if(cap.getSymbioteRetaliationDuration() >= 19 && player.m_9236_().f_46443_ && player instanceof LocalPlayer local) {
                    playClientSound(local, 1.0F, false);
                }
            });
        }
    }

    public void setAnimator(AzAnimator<String, IAzAnimatedAbility> azAnimator) {

    }

    public String getAnimationTag() {
        return "symbiote_retaliation";
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Needs both a Player and a PlayerRenderer, because the transform below anchors to the
        // player model's f_102810_ part.
        if(event.getLivingEntity() instanceof Player player && event.getRenderer() instanceof PlayerRenderer renderer) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(capability -> {
                ISuperHeroesPlayer cap = (ISuperHeroesPlayer) capability;
                if(cap.getSymbioteRetaliationDuration() > 0) {
                    // Only drawn for the local player
                    if(player != Minecraft.m_91087_().f_91074_) {
                        return;
                    }
                    PoseStack poseStack = event.getPoseStack();
                    // Everything between this push and the pop at the end applies only to the
                    // tentacle model. Without the pop, later layers would inherit the rotation and
                    // offset.
                    poseStack.m_85836_();
                    PlayerModel<?> model = renderer.m_7200_();
                    model.f_102810_.m_104299_(poseStack);
                    // Rotates 180 degrees about f_252529_ and 90 degrees about f_252436_, then
                    // shifts by (-0.50, -1.45, -0.50) to seat the model against the part. Adjust
                    // these three together when moving the tentacles.
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(180.0F));
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));
                    poseStack.m_85837_(-0.50, -1.45, -0.50);

                    azRenderer.render(this, poseStack, event.getMultiBufferSource(), event.getPackedLight());
                    // The retaliation animation is dispatched after each draw, for every frame in
                    // which the duration stays above 0.
                    TentacleBodyDispatcher.retaliation(event.getLivingEntity(), this);
                    poseStack.m_85849_();
                }
            });
        }
    }

    public AzAbilityRendererConfig createRendererConfig() {
        // Pairs the static geo model and suit texture with TentacleBodyAnimator::new as the
        // animator provider.
        return AzAbilityRendererConfig.builder(model, texture).setAnimatorProvider(TentacleBodyAnimator::new).build();
    }
}
