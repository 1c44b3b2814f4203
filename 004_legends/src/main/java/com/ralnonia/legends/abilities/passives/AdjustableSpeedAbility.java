/*
 * Drives a passive speed ability whose level follows a walk-speed value kept in the living-entity
 * capability. onKeyInput raises or lowers that stored value, and m_6385_ reads it back to re-add
 * this passive at walk speed plus one, with STEP_ASSIST added above 3. m_6385_ and m_6386_ also
 * send update or remove packets to every client tracking the entity, and startTracking sends the
 * effect to a player who starts tracking later. On the client, setupAnimation rescales the swing
 * of four model parts so that faster movement gives a smaller swing.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.living.ILegendsLiving;
import com.ralnonia.legends.data.living.LegendsLivingEntityProvider;
import com.ralnonia.legends.data.player.ILegendsPlayer;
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

    public AdjustableSpeedAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    /**
     * Builds the tooltip as four lines: the name, the category, a blank spacer line, then the
     * usage text.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "How fast you can run. At higher speeds (5 or greater), gain step assist and the ability to run on water. The level of speed determines how great of a saturation bonus is applied. This Passive also allows you to increase/decrease your base Walking speed by pressing the " +
                ChatFormatting.YELLOW + "Switch Mode" + ChatFormatting.GRAY + " key along with either" +
                ChatFormatting.YELLOW + "Up/Down Arrow" + ChatFormatting.GRAY + " or " + ChatFormatting.YELLOW + "Up/Down on your Scroll Wheel." + ChatFormatting.GRAY));
        return list;
    }

    @Override
    public int getKey(LivingEntity player) {
        // Returns 10 for every entity, the same key index that onKeyInput needs held down.
        return 10;
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // Passes the entity's m_19879_() as the packet's entity id, so each tracking client drops
        // the effect as well as the server.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundRemoveMobEffectPacket(entity.m_19879_(), this));
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        entity.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(c -> {
            ILegendsLiving cap = (ILegendsLiving) c;
            // Only re-applies the passives while movement is neither restricted nor impaired;
            // otherwise this call adds neither passive.
            if (!EntityHelper.isMovementRestricted(entity) && !EntityHelper.isMovementImpaired(entity)) {
                // Walk speed 4 or more adds STEP_ASSIST at level 1; for example, walk speed 4 also
                // re-adds this passive at level 5.
                if (cap.getWalkSpeed() > 3) {
                    LegendsAbilities.addPassive(entity, LegendsAbilities.STEP_ASSIST.get(), 1);
                }
                // The level is always walk speed plus one, so a stored walk speed of 0 gives level
                // 1.
                LegendsAbilities.addPassive(entity, this, cap.getWalkSpeed() + 1);
            }
        });
        // Sent outside the capability lambda, so trackers get an update with duration 10 and the
        // given amplifier even when the capability is absent or movement is restricted.
        PacketDistributor.TRACKING_ENTITY.with(() -> entity).send(new ClientboundUpdateMobEffectPacket(entity.m_19879_(), new MobEffectInstance(this, 10, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity trackingEntity) {
        super.startTracking(event, trackingEntity);
        // Only entities that actually have this ability are sent to the new tracker.
        if (EntityHelper.hasAbility(trackingEntity, this)) {
            this.sendEffectToTracker(event, trackingEntity);
        }
    }

    //-------------------------------------------------- Client Side Events -------------------------------------------

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> keys) {
        super.onKeyInput(player, keys);
        if (EntityHelper.hasAbility(player, this)) {
            player.getCapability(LegendsLivingEntityProvider.CAPABILITY).ifPresent(c -> {
                ILegendsLiving cap = (ILegendsLiving) c;
                // Keys 10, 22 and 23 must all be present in the map, because unboxing a missing
                // Boolean throws. Key 10 with 22 adds one, key 10 with 23 subtracts one, and this
                // method applies no bound.
                if (keys.get(10) && keys.get(22)) {
                    cap.setWalkSpeed(cap.getWalkSpeed() + 1);
                } else if (keys.get(10) && keys.get(23)) {
                    cap.setWalkSpeed(cap.getWalkSpeed() - 1);
                }
            });
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        // Because && binds tighter than ||, the flying clause reads as not flying, or flying while
        // m_20096_() is true. Every other test must also pass before any part is rescaled.
        if (EntityHelper.hasAbility(event.getEntity(), this)
                && !event.getEntity().m_6069_()
                && (!PlayerHelper.isFlying(event.getEntity()) || PlayerHelper.isFlying(event.getEntity())
                && event.getEntity().m_20096_())
                && !PlayerHelper.isGliding(event.getEntity())
                && !PlayerHelper.isCloaked(event.getEntity())
                && !EntityHelper.isInHeightenedPerception(event.getEntity())
                && AnimationHelper.canPerformAbility(event.getEntity(), this)
                && !event.getEntity().m_20142_()
                && !AnimationHelper.overrideSpeedAnimation(event.getEntity())) {
            float speed = 1;
            // Counts as sprinting when m_21256_() exceeds 4; otherwise speed stays at 1 and the
            // swing is left unscaled.
            boolean sprinting = event.getEntity().m_21256_() > 4;

            // Faster movement shrinks the limb swing
            if (sprinting) {
                // The m_82556_() value of the motion vector is divided by 0.2 and then cubed, so
                // 0.3 becomes 1.5 and then 3.375, and every swing below is divided by that.
                speed = (float) event.getEntity().m_20184_().m_82556_();
                speed /= 0.2f;
                speed *= speed * speed;
            }

            // A floor of 1 keeps slow movement from enlarging the swing and avoids dividing by
            // zero.
            if (speed < 1) {
                speed = 1F;
            }

            // Copies speed into an effectively final local so the lambda can use it.
            float capturedSpeed = speed;
            event.getEntity().getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(c -> {
                ILegendsPlayer cap = (ILegendsPlayer) c;
                // f_102811_ and f_102812_ are only rewritten when m_21212_() is 0 and the attack
                // time is 0. The 3.1415927F phase offset makes the two swing opposite each other.
                if (event.getEntity().m_21212_() == 0 && cap.getAttackTime() == 0.0F) {
                    event.getPlayerModel().f_102811_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity()) + 3.1415927F) * 2.0F * event.getLimbSwingAmount() * 0.5F / capturedSpeed;
                    event.getPlayerModel().f_102812_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity())) * 2.0F * event.getLimbSwingAmount() * 0.5F / capturedSpeed;
                }

            });

            // This pair uses factor 1.4 and also has opposite phases. It runs even when the player
            // capability is absent.
            event.getPlayerModel().f_102813_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity())) * 1.4F * event.getLimbSwingAmount() / speed;
            event.getPlayerModel().f_102814_.f_104203_ = Mth.m_14089_(event.getLimbSwing() * EntityHelper.getLimbWalkSpeed(event.getEntity()) + 3.1415927F) * 1.4F * event.getLimbSwingAmount() / speed;
        }
    }

}
