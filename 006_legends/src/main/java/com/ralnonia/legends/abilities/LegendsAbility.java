/*
 * Defines the base type for every ability as a MobEffect that also carries an ID string, an
 * AbilityCategory and an AbilityType for how it is executed. Almost every member is a default hook
 * that returns an empty list, false or -1, or does nothing, so a subclass overrides only the game,
 * input and client rendering events it reacts to. Key input arrives through the three-argument
 * onKeyInput, which by default drops the previous tick's state and forwards to the two-argument
 * form. Attribute modifiers added through either addAttributeModifier or m_19472_ end up in the
 * superclass's m_19472_.
 */
package com.ralnonia.legends.abilities;

import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.client.events.RenderLayerEvent;
import com.ralnonia.legends.client.events.RenderPlayerHandEvent;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.LegendsData;
import com.ralnonia.legends.events.BlockCollisionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ComputeFovModifierEvent;
import net.minecraftforge.client.event.RenderBlockScreenEffectEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class LegendsAbility extends MobEffect {
    private String id;
    private AbilityCategory type;
    private AbilityType executionType;

    public LegendsAbility(String name, MobEffectCategory category, AbilityCategory type) {
        // The second superclass argument is fixed at -1 for every ability, whichever constructor
        // is used.
        super(category, -1);
        this.id = name;
        this.type = type;
        // This constructor defaults the execution type to AbilityType.NONE, so abilities built
        // through it never report a null type from getType.
        this.executionType = AbilityType.NONE;
    }
    public LegendsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(category, -1);
        this.id = name;
        this.type = type;
        this.executionType = executionType;
    }

    /**
     * Returns the amplifier unchanged as a double and ignores pModifier, so an amplifier of 2
     * yields 2.0 for any modifier.
     */
    public double m_7048_(int pAmplifier, AttributeModifier pModifier) {
        return (double)pAmplifier;
    }

    /**
     * Calls the superclass's m_19472_, not this class's override; that override calls back into
     * this method, so the super call is what ends the loop. Returning this keeps chained calls
     * typed as LegendsAbility.
     */
    public LegendsAbility addAttributeModifier(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        super.m_19472_(pAttribute, pUuid, pAmount, pOperation);
        return this;
    }

    public String getAbilityID() {
        return id;
    }

    public String getAbbreviatedName() {
        return "";
    }

    public AbilityCategory getCategoryType() {
        return type;
    }
    public AbilityType getType() {
        return executionType;
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    /**
     * Determines whether this ability should be affected by cleansing.
     */
    public boolean canBeCleansed() {
        return false;
    }

    public void onDataUpdated(LegendsData<?> data) {}

    @OnlyIn(Dist.CLIENT)
    public void playClientSound(LocalPlayer player, float pitch, boolean isEndingSound) {}

    public List<Component> getDescription() {
        // Returns a new empty list on each call, so a caller that adds to it does not affect later
        // calls.
        return new ArrayList<>();
    }

    /**
     * Returns the key (integer) that starts the effect
     * If this is a hold key, the ability is cancelled when it is released
     */
    public int getKey(LivingEntity living) {
        // With this default, LegendsWeaponWheelAbility.onKeyInput looks up -1 in the key map,
        // which reads as not pressed unless the map holds an entry for -1.
        return -1;
    }

    /**
     * Called with the player's key state
     * @param player The player who is using the effect
     * @param keyData The state of the player's keys on the current tick
     */
    public void onKeyInput(Player player, Map<Integer, Boolean> keyData) {}
    /**
     * Called with the player's key state
     * @param player The player who is using the effect
     * @param prevKeyData The state of the player's keys on the previous tick
     * @param keyData The state of the player's keys on the current tick
     */
    public void onKeyInput(Player player, Map<Integer, Boolean> prevKeyData, Map<Integer, Boolean> keyData) {
        // The default drops prevKeyData, so a subclass that overrides only the two-argument form
        // sees the current state alone and cannot tell a new press from a held key.
        onKeyInput(player, keyData);
    }

    public void startTracking(PlayerEvent.StartTracking event, LivingEntity effectOwner) {

    }

    public void update(LivingEvent.LivingTickEvent event) {}

    public void tick(TickEvent.PlayerTickEvent event) {}
    public void onJump(LivingEvent.LivingJumpEvent event) {
    }

    public void onFall(LivingFallEvent event) {
    }

    public void onHurt(LivingHurtEvent event) {
    }
    public void onHeal(LivingHealEvent event) {
    }
    public void onPlayerAttack(AttackEntityEvent event) {
    }

    public void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
    }

    public void onBlockCollision(BlockCollisionEvent event) {}

    @OnlyIn(Dist.CLIENT)
    public void setupAnimation(SetupAnimationEvent event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPre (RenderPlayerEvent.Pre event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerLayer(RenderLayerEvent.Player event) {
    }
    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPre(RenderLayerEvent.Armor.Pre event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderArmorLayerPost(RenderLayerEvent.Armor.Post event) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderHand(RenderHandEvent event, Player player) {
    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPre(RenderPlayerHandEvent.Pre event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void renderPlayerHandPost(RenderPlayerHandEvent.Post event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void fovModifier(ComputeFovModifierEvent event) {

    }

    @OnlyIn(Dist.CLIENT)
    public void setupCamera(ViewportEvent.ComputeCameraAngles event) {}


    @OnlyIn(Dist.CLIENT)
    public void onRenderBlockOverlay(RenderBlockScreenEffectEvent event) {}

    public boolean isIgnoringGravity(LivingEntity living) {
        return false;
    }

    @Override
    public MobEffect m_19472_(Attribute pAttribute, String pUuid, double pAmount, AttributeModifier.Operation pOperation) {
        // Routes outside calls of m_19472_ through addAttributeModifier, so a subclass that
        // overrides addAttributeModifier sees every modifier, whichever method was called.
        return addAttributeModifier(pAttribute, pUuid, pAmount, pOperation);
    }
}
