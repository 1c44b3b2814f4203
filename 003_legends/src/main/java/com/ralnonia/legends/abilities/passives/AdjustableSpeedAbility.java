/*
 * Adjusts an entity's running speed as a passive effect and animates its limbs at high speed. On
 * the server, each application reads the walk speed stored in the living-entity capability. It
 * re-adds the passive with amplifier walkSpeed + 1, adds step assist above speed 3, and mirrors
 * the effect to tracking clients with packets. Key input raises or lowers that stored walk speed.
 * On the client, setupAnimation damps the swing of four model parts as the movement vector grows.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class AdjustableSpeedAbility extends LegendsPassiveAbility {

    public AdjustableSpeedAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));

        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How fast you can run. At higher speeds (5 or greater), gain step assist and the ability to run on water. The level of speed determines how great of a saturation bonus is applied. " +
                "This Passive also allows you to increase/decrease your base Walking speed by pressing the " + ChatFormatting.YELLOW + "Switch Mode" + ChatFormatting.GRAY +
                " key along with either" + ChatFormatting.YELLOW + "Up/Down Arrow" + ChatFormatting.GRAY + " or " + ChatFormatting.YELLOW + "Up/Down on your Scroll Wheel." + ChatFormatting.GRAY));

        return list;
    }

    /**
     * Returns the same key index 10 that onKeyInput pairs with key 22 or 23 to change speed.
     */
    @Override
    public int getKey(LivingEntity player) {
        return 10;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6386_(entity, attributes, amplifier);

        // Tells clients tracking the entity to drop this effect, so their view matches the server
        // after removal.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
        super.m_6385_(entity, attributes, amplifier);

        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
            // Speed is only re-applied when movement is neither restricted nor impaired. Otherwise
            // this call leaves the stored walk speed unused.
            if(!EntityHelper.isMovementRestricted(entity) && !EntityHelper.isMovementImpaired(entity)) {
                // Example: a walk speed of 4 passes the > 3 test, so step assist is added at level
                // 1 and this passive at amplifier 5. A walk speed of 3 gets amplifier 4 and no
                // step assist.
                if(cap.getWalkSpeed() > 3) LegendsAbilities.addPassive(entity, (LegendsPassiveAbility) LegendsAbilities.STEP_ASSIST.get(), 1);
                LegendsAbilities.addPassive(entity, this, cap.getWalkSpeed() + 1);
            }
        });

        // The synced copy lasts 10 ticks, with the ambient, visible and icon flags all false.
        // Tracking clients keep it only while later applications keep resending it.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 10, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity entity) {
        super.startTracking(event, entity);

        // A new tracker would otherwise not see the effect until the next update. The entity's
        // current instance is resent to every tracking client.
        if(EntityHelper.hasAbility(entity, this))
            PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), entity.m_21221_().get(this)));
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        super.onKeyInput(player, keys);

        if(EntityHelper.hasAbility(player, this)) {
            player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(cap -> {
                // key 10 together with key 22 raises the walk speed, with key 23 lowers it
                if(keys.get(10) && keys.get(22)) {
                    cap.setWalkSpeed(cap.getWalkSpeed() + 1);
                } else {
                    if(keys.get(10) && keys.get(23)) {
                        cap.setWalkSpeed(cap.getWalkSpeed() - 1);
                    }
                }
            });
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);

        if(EntityHelper.hasAbility(event.getEntity(), this)) {
            // The custom swing applies only when none of the listed states (m_6069_, airborne
            // flight, gliding, cloaking, heightened perception, m_20142_, a speed-animation
            // override) holds and the ability is allowed to animate. Flying counts only while
            // m_20096_() is true.
            if(!event.getEntity().m_6069_() && (!PlayerHelper.isFlying(event.getEntity()) || (PlayerHelper.isFlying(event.getEntity()) && event.getEntity().m_20096_())) &&
                    !PlayerHelper.isGliding(event.getEntity()) && !PlayerHelper.isCloaked(event.getEntity()) && !EntityHelper.isInHeightenedPerception(event.getEntity()) &&
                    AnimationHelper.canPerformAbility(event.getEntity(), this) && !event.getEntity().m_20142_() && !AnimationHelper.overrideSpeedAnimation(event.getEntity())) {
                // Below the threshold, scale stays 1 and the swings below keep their unscaled
                // amplitude.
                boolean fast = event.getEntity().m_21256_() > 4;

                float scale = 1;
                if(fast) {
                    // scale = (v / 0.2)^3, where v is m_20184_().m_82556_(). Example: v = 0.4
                    // gives 2, cubed to 8, so swings shrink to one eighth.
                    scale = (float) event.getEntity().m_20184_().m_82556_();
                    scale /= 0.2F;
                    scale *= scale * scale;
                }
                // The clamp keeps slow movement from enlarging the swing. Any v under 0.2 leaves
                // the divisor at 1.
                if(scale < 1) scale = 1;

                // The lambda needs an effectively final copy of scale.
                float finalScale = scale;
                event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(cap -> {
                    // The f_102811_ and f_102812_ swings are only overwritten when m_21212_() is 0
                    // and no attack is in progress, so attack poses are left alone.
                    if(event.getEntity().m_21212_() == 0 && cap.getAttackTime() == 0) {
                        // Adding π puts f_102811_ half a cycle out of phase with f_102812_. Each
                        // swings at 2.0 × 0.5 times the limb swing amount, divided by the scale.
                        event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity()) + 3.1415927F) * 2.0F * event.getLimbSwingAmount() * 0.5F / finalScale;
                        event.getPlayerModel().f_102812_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity())) * 2.0F * event.getLimbSwingAmount() * 0.5F / finalScale;
                    }
                });

                // f_102813_ and f_102814_ swing in opposite phase with amplitude 1.4 and are
                // scaled down regardless of the attack check above.
                event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity())) * 1.4F * event.getLimbSwingAmount() / scale;
                event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity()) + 3.1415927F) * 1.4F * event.getLimbSwingAmount() / scale;
            }
        }
    }
}
