/*
 * A passive mob effect that, while a player has it, catches arrows in a narrow cone in front of
 * the player's view, gives the local client a coin-flip chance each tick to skip time distortion,
 * adds a horizontal boost to sprint jumps made with the jump key held, and turns right-clicking
 * food into instant eating. Jump key state comes in through onKeyInput and is stored per player on
 * the server, while requestedJump reads either that map or the live key binding on the client. The
 * effect hooks and start of tracking send effect packets to tracking clients.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

public class SpeedsterAuraPassiveAbility extends LegendsPassiveAbility {
    // key id used for the jump input
    public int getKey(LivingEntity entity) {
        // Key id 21 is the same key that onKeyInput reads from the reported key map.
        return 21;
    }

    // last jump key state reported by each player, server side
    private static final Map<Player, Boolean> JUMP_INPUT = new WeakHashMap<>();

    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        if (!player.m_9236_().f_46443_) {
            // Boolean.TRUE.equals turns a missing or null entry for key 21 into false, so an
            // incomplete key map counts as "not jumping".
            JUMP_INPUT.put(player, Boolean.TRUE.equals(keys.get(21)));
        }
    }

    private static boolean requestedJump(Player player) {
        // The flag picks the side: on the client the live binding is read, and on the server the
        // last reported state is used, which is false for a player who never reported input.
        return player.m_9236_().f_46443_ ? localJumpInput(player) : Boolean.TRUE.equals(JUMP_INPUT.get(player));
    }

    @OnlyIn(Dist.CLIENT)
    private static boolean localJumpInput(Player player) {
        // Only the LocalPlayer instance can answer from the key binding, so any other client-side
        // player reads as not jumping.
        return player instanceof LocalPlayer && Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    public SpeedsterAuraPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Each instance registers its own handler on the Forge bus, so the handler runs for every
        // right-click-item event and must filter by this effect itself.
        MinecraftForge.EVENT_BUS.addListener(this::onRightClickItemInstantEat);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Passively catch all arrows fired at you going into your inventory instantly. " +
                "50% Chance to not being affected by Distortion. Sprint + Jump to perform a Speedster jump."));
        return list;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6386_(entity, map, amplifier);

        // After the superclass hook runs, every client tracking the entity gets a packet removing
        // SPEEDSTER_AURA_PASSIVE.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(
                new ClientboundRemoveMobEffectPacket(entity.m_19879_(), SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get()));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap map, int amplifier) {
        super.m_6385_(entity, map, amplifier);

        // Tracking clients receive a 20-tick instance with all three display flags false, built
        // from this effect and the given amplifier.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 20, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);

        if (EntityHelper.hasAbility(entity, this)) {
            // This reads the entity's current instance of the effect, so the amplifier and
            // duration the clients receive match the server state.
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(
                    entity.m_19879_(), entity.m_21221_().get(SuperHeroesAbilities.SPEEDSTER_AURA_PASSIVE.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player && EntityHelper.hasAbility(player, this)) {
            player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(superHeroesCapability -> {
                if (player.m_9236_().f_46443_ && player instanceof LocalPlayer localPlayer) {
                    // m_188503_(2) yields 0 or 1, so noTimeDistortion runs on about half of all
                    // ticks, giving the 50% chance from the description.
                    int rand = player.m_9236_().f_46441_.m_188503_(2);
                    if (rand == 1) {
                        player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(legendsCapability -> {
                            legendsCapability.noTimeDistortion();
                        });
                    }
                }
            });

            // The search box is the player's bounding box grown by 2.5 blocks on every side.
            double catchRadius = 2.5;
            // The eye height is added so the direction to each arrow is measured from eye level,
            // not from the feet.
            Vec3 playerPos = player.m_20182_().m_82520_(0.0D, (double)player.m_20192_(), 0.0D);
            Vec3 lookVec = player.m_20154_();
            List<Arrow> arrows = player.m_9236_().m_45976_(Arrow.class, player.m_20191_().m_82400_(catchRadius));

            for (Arrow arrow : arrows) {
                // The arrow is skipped if it fails the m_6084_ check, passes the m_20096_ check,
                // or has the player as its m_19749_.
                if (!arrow.m_6084_() || arrow.m_20096_() || arrow.m_19749_() == player) {
                    continue;
                }

                Vec3 toArrow = arrow.m_20182_().m_82546_(playerPos).m_82541_();
                // Both vectors are unit length, so the dot product is the cosine of the angle
                // between them. The 0.98 threshold allows an angle of about 11.5 degrees, so an
                // arrow 20 degrees off the view line, with a cosine near 0.94, is ignored.
                double dot = lookVec.m_82526_(toArrow);

                // only arrows almost straight ahead of the player's view are caught
                if (dot > 0.98) {
                    // If the new single-item stack cannot be added to the inventory, the arrow is
                    // left flying and can still hit.
                    if (!player.m_150109_().m_36054_(new ItemStack(Items.f_42412_))) {
                        continue;
                    }

                    // The arrow is removed only after the item has been added, so a caught arrow
                    // never both hits and gives an item.
                    arrow.m_146870_();

                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.CATCH_ARROW);

                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1.0f, 1.0f);

                    // Five particles spawn 0.3 below m_20188_. Their x and z speeds are in [-0.1,
                    // 0.1) and their y speed is in [0, 0.2).
                    for (int i = 0; i < 5; i++) {
                        player.m_9236_().m_7106_(
                                ParticleTypes.f_123797_,
                                player.m_20185_(),
                                player.m_20188_() - 0.3,
                                player.m_20189_(),
                                (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.2,
                                player.m_9236_().f_46441_.m_188500_() * 0.2,
                                (player.m_9236_().f_46441_.m_188500_() - 0.5) * 0.2
                        );
                    }
                }
            }
        }
    }

    @Override
    public void onJump(LivingEvent.LivingJumpEvent event) {
        super.onJump(event);

        if (event.getEntity() instanceof Player player) {
            if (EntityHelper.hasAbility(player, this)) {
                // Every condition must hold, and the wall-run, other-ability, flying and
                // impairment checks keep the boost from stacking with those states.
                if (requestedJump(player) && !SpeedsterWallRunningPassive.attached(player) && player.m_20142_() &&
                        !SuperHeroesPlayerHelper.hasAbilityInUseBesidesSpeedsterUtil(player) && !EntityHelper.isFlying(player)
                && !EntityHelper.isMovementImpaired(player)) {
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEEDSTER_RUN_JUMP);
                    LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 0.75f, 1.0f);
                    Vec3 vec = player.m_20154_();
                    double boost = 2.5;
                    // The boost adds to the current velocity only on x and z. For example, a look
                    // vector of (0.6, -0.2, 0.8) adds 1.5 to x and 2.0 to z, and y stays as it
                    // was.
                    player.m_20334_(player.m_20184_().f_82479_ + (vec.f_82479_ * boost), player.m_20184_().f_82480_, player.m_20184_().f_82481_ + (vec.f_82481_ * boost));
                }
            }
        }
    }

    @SubscribeEvent
    public void onRightClickItemInstantEat(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        if (player == null) return;
        // The handler is shared by all players, so it returns early for anyone without this
        // effect.
        if (!player.m_21023_(this)) {
            return;
        }

        ItemStack stack = event.getItemStack();
        if (stack == null || !stack.m_41614_()) {
            return; // not food
        }

        FoodProperties food = stack.getFoodProperties(player);
        if (food == null) {
            return; // not edible
        }

        // only if actually allowed to eat
        if (!player.m_36391_(food.m_38747_())) {
            return; // full hunger and not edible while full
        }

        // cancel vanilla & instantly "eat"
        event.setCanceled(true);
        // Cancelling on both sides stops the normal eating animation, and SUCCESS reports the
        // click as handled.
        event.setCancellationResult(InteractionResult.SUCCESS);

        if (!player.m_9236_().f_46443_) {
            // Only the server consumes the stack. The stack returned by m_41671_ replaces the item
            // in the same hand, so a leftover or emptied stack ends up where the food was.
            ItemStack result = stack.m_41671_(player.m_9236_(), player);
            player.m_21008_(event.getHand(), result);
        }
    }
}
