/*
 * Runs a phasing ability and its "phase others" add-on. While the ability is active, update plays
 * a vibrating sound every seven ticks, re-adds an effect to the player and re-arms phasing attacks
 * through the SuperHeroes capability whenever that capability's timer reads 0. Right-clicking an
 * entity while active sends a packet from the client; the server side then runs
 * handleServerRightClick, which puts the vibrate effect on nearby targets and starts a 240-tick
 * cooldown stored in the same capability. On the client, the ability hides the in-block screen
 * overlay and draws a suit eye texture over the head.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IVoidMoves;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.LegendsClientProxy;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.client.renders.settings.SuitSkinType;
import com.ralnonia.legends.config.LegendsClientConfig;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketSyncRightClick;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.PhasingGameRuleHelper;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EyeOverlays;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.client.LegendsRenderTypes;
import com.ralnonia.legends.utils.client.RenderHelper;
import com.ralnonia.legends.utils.interfaces.IOcularAbility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class PhaseAbility extends LegendsAssignableAbility implements IVoidMoves, IOcularAbility {

    /**
     * Cooldown in ticks, passed to setAbility on activation and converted by
     * BookOfLegends.getTimeConverstion for the description.
     */
    private int cooldown = 20;

    public PhaseAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(name, category, categoryType, type, cost);
        // Each constructed instance registers its own listener, so building the ability twice
        // would handle every right-click twice.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClick);
        // The overlay listener is registered only on the client because onRenderBlockOverlay is
        // marked client-only.
        if (FMLEnvironment.dist.isClient()) {
            MinecraftForge.EVENT_BUS.addListener(this::onRenderBlockOverlay);
        }
    }

    /**
     * Builds the Book of Legends tooltip: name, category, type, cost, converted cooldown, a blank
     * spacer line, then the flavour text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +
                "Vibrate your molecules at the natural frequency of air, allowing you to phase. Right Click others to " +
                "allow them to phase for a short time."));
        return list;
    }

    public void onActivate(Player entity, Map<Integer, Boolean> keys) {
        // 32767 is Short.MAX_VALUE, used as the duration; damage and range come from this
        // ability's getters, and range is narrowed to float.
        LegendsAbilities.setAbility(entity, this, 32767, this.getDefaultCost(), this.getDamage(entity),
                this.cooldown,(float)  this.getRange(entity));
        // Two separate capability lookups: the first refreshes the display name with mode 2, and
        // the second sets the white single eye overlay that renderArmorLayerPost later reads
        // through PlayerHelper.getEyeOverlay.
        entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.refreshDisplayName(2);
        });
        entity.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
            cap.setEyeOverlay(EyeOverlays.WHITE_SINGLE, true);
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (this.isActive(player)) {
                // Ticks 0 to 5 are skipped, so the first sound plays at tick 7 and then at 14, 21
                // and so on.
                if (this.getCurrentTick(player) > 5 && this.getCurrentTick(player) % 7 == 0) {
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING, 1.0F, 1.0F);
                }
                // Re-added on every active tick, but only when the level flag is false, which is
                // the opposite of the side that sends packets in onRightClick.
                if (!player.m_9236_().f_46443_) LegendsAbilities.addEffect(player, MobEffects.f_19613_, 5,10);
                player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(superCap -> {
                    // Re-arms only once the timer is 0: it enables the phasing attack for 40 ticks
                    // and sets the timer to 240, so it does not fire again until something brings
                    // the timer back to 0.
                    if (superCap.getPhasingAttacksTimer() == 0) {
                        superCap.setPhasingAttack(true);
                        superCap.setPhasingAttackDuration(40);
                        superCap.setPhasingAttacksTimer(240);
                    }
                });
            }
        }

    }

    @SubscribeEvent
    public void onRightClick(PlayerInteractEvent.EntityInteract event) {
        Player player = event.getEntity();
        if (this.isActive(player)) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
                if (player.m_9236_().f_46443_ && !AnimationHelper.isInAnimation(player) && cap.phaseOthersCooldown() == 0) {
                    SuperHeroesNetworkManager.sendToServer(new ServerPacketSyncRightClick(0));
                }
                else if (!AnimationHelper.isInAnimation(player) && cap.phaseOthersCooldown() > 0) {
                    player.m_5661_(Component.m_237113_("Phase others in: " + BookOfLegends.getTimeConverstion(cap.phaseOthersCooldown()) + " Seconds"), true);
                }
            });
        }
    }

    /**
     * Called with the sending player once the right-click packet arrives. It repeats the cooldown
     * and animation checks, so a packet that arrives during a cooldown only shows the wait
     * message.
     */
    public static void handleServerRightClick(Player player, int type) {
        player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> {
            // The box reach is 2 blocks. vec3 is a per-player vector read with argument 1 and
            // scaled by this range below, for example (0, 0, 1) becomes (0, 0, 2).
            double range = 2;
            Vec3 vec3 = player.m_20252_(1);
            if (!player.m_9236_().f_46443_ && !AnimationHelper.isInAnimation(player) && (cap.phaseOthersCooldown() == 0)) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_TAP);
                LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.VIBRATING_DEEP, 1.5F, 1.0F);
                // The cooldown is set before the scan, so it is spent even when no entity
                // qualifies.
                cap.setPhaseOthersCooldown(240);

                // Lets visible, targetable entities in front of the player phase for a short time
                AABB aabb = player.m_20191_().m_82369_(vec3.m_82542_(range, range, range));
                List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, aabb);
                for (LivingEntity entity : list) {
                    // An entity is skipped if the first player check fails, if it is the player,
                    // if it is an armor stand whose flag check returns true, or if it fails the
                    // targeting check limited to the same range of 2.
                    if (!player.m_142582_(entity) || entity == player || entity instanceof ArmorStand am && am.m_31677_() ||
                            !player.m_21040_(entity, TargetingConditions.f_26872_.m_148354_().m_26883_(range))) {
                        continue;
                    }
                    if (!entity.m_9236_().f_46443_) {
                        // Passes 40 and 1 to the vibrate effect, added only where the target's
                        // level flag is false.
                        LegendsAbilities.addEffect(entity, SuperHeroesAbilities.VIBRATE_EFFECT.get(), 40,1);
                    }
                }
            }
            else if (!AnimationHelper.isInAnimation(player) && (cap.phaseOthersCooldown() > 0)) {
                // Shows the same action-bar message as onRightClick, with the remaining cooldown
                // converted by getTimeConverstion.
                player.m_5661_(Component.m_237113_("Phase others in: " + BookOfLegends.getTimeConverstion(cap.phaseOthersCooldown()) + " Seconds"), true);
            }
        });
    }

    public SoundEvent getCastSound(LivingEntity entity) {
        // Cast and end sounds are the same vibrating sound that update repeats every seven ticks.
        return SuperHeroesSounds.VIBRATING;
    }

    public SoundEvent getEndSound(LivingEntity entity) {
        return SuperHeroesSounds.VIBRATING;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {
        // The parent handler runs first. This one then cancels the event, hiding the in-block
        // screen effect, only while the ability is active and the level's phasing game rule is not
        // disabled.
        super.onRenderBlockOverlay(event);
        if (isActive(event.getPlayer()) && !PhasingGameRuleHelper.isPhasingDisabled(event.getPlayer().m_9236_())) {
            event.setCanceled(true);
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
        super.renderArmorLayerPost(event);
        // Draws only for an active player whose eyes are visible and whose configured skin type is
        // not the PLAYER setting.
        if (isActive(event.getLivingEntity()) && event.getLivingEntity() instanceof Player player &&
                (PlayerHelper.areEyesVisible(player) &&
                        !LegendsClientConfig.SKIN_TYPE.get().equals(SuitSkinType.PLAYER.name()))) {
            // Paired with the pose stack call after the inner block, so the stack is restored even
            // when the model or character check fails.
            event.getPoseStack().m_85836_();
            if (event.getRenderer().m_7200_() instanceof HumanoidModel<?> model &&
                    ArmorHelper.isPlayerACharacter(player)) {
                // The namespace comes from the suit's registry name. A suit named x with eye
                // overlay y gives the path textures/suits/x/eyes_y.png.
                ResourceLocation tex = ResourceLocation.fromNamespaceAndPath(ArmorHelper.getCharacter(player).getSuit().getRegistryName().m_135827_(),
                        "textures/suits/" + ArmorHelper.getCharacter(player).getSuit().getName() + "/eyes_"+PlayerHelper.getEyeOverlay(player)+".png");
                HumanoidModel<?> armorModel = LegendsClientProxy.getArmorModel(player, ArmorHelper.getCharacter(player).getSuit(),
                        EquipmentSlot.HEAD, model);
                // Draws the armor model's head part over the entity model's head at full white
                // colour and alpha 1, using a transparent-light render type bound to that texture.
                RenderHelper.renderHeadOverlay(armorModel.f_102808_, model.f_102808_, 0.0F, event.getPoseStack(),
                        event.getMultiBufferSource().m_6299_(LegendsRenderTypes.getTransparentLight(tex)),
                        event.getPackedLight(), OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
            event.getPoseStack().m_85849_();
        }
    }

}
