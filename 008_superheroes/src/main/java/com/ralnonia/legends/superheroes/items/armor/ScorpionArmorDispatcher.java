/*
 * Sends tail animation commands for a stack on an entity and stamps the stack with an identity
 * UUID before every send. All public methods route through send, which runs
 * ensureAnimationIdentity first and only then calls sendForItem, so the stack already holds a
 * matching "az_id" when the command goes out. The UUID is built from the entity, the item and the
 * slot, so it can be reproduced rather than being random. Every command here, abilities included,
 * uses the single "tail" controller name.
 */
package com.ralnonia.legends.superheroes.items.armor;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import mod.azure.azurelib.animation.dispatch.command.AzCommand;
import mod.azure.azurelib.animation.play_behavior.AzPlayBehaviors;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ScorpionArmorDispatcher {

    // --- start: tail control ---
    private static final AzCommand IDLE = AzCommand.create("tail", "idle", AzPlayBehaviors.LOOP);
    /**
     * IDLE and IDLE_RUN loop, unlike the one-shot commands that follow.
     */
    private static final AzCommand IDLE_RUN = AzCommand.create("tail", "idle_run", AzPlayBehaviors.LOOP);
    private static final AzCommand SLAM = AzCommand.create("tail", "slam", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand STING = AzCommand.create("tail", "sting", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand STRANGLE = AzCommand.create("tail", "strangle", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand STRANGLE_GRAB = AzCommand.create("tail", "strangle_grab", AzPlayBehaviors.PLAY_ONCE);
    /**
     * The strangle, strangle_grab and strangle_slam animations are separate commands; nothing in
     * this class plays them in sequence.
     */
    private static final AzCommand STRANGLE_SLAM = AzCommand.create("tail", "strangle_slam", AzPlayBehaviors.PLAY_ONCE);

    // --- end: tail control ---
    // --- start: abilities ---
    private static final AzCommand VENOMOUS_LASER = AzCommand.create("tail", "venomous_laser", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand ACID_BATH = AzCommand.create("tail", "acid_bath", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand PREY_PIERCER = AzCommand.create("tail", "prey_piercer", AzPlayBehaviors.PLAY_ONCE);
    private static final AzCommand SCORPIONS_PREY = AzCommand.create("tail", "scorpions_prey", AzPlayBehaviors.PLAY_ONCE);

    // --- end: abilities ---
    public static void idle(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, IDLE);
    }

    public static void idleRun(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, IDLE_RUN);
    }

    public static void slam(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, SLAM);
    }

    public static void sting(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, STING);
    }

    public static void strangle(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, STRANGLE);
    }

    public static void strangleGrab(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, STRANGLE_GRAB);
    }

    public static void strangleSlam(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, STRANGLE_SLAM);
    }

    public static void preyPiercer(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, PREY_PIERCER);
    }

    /**
     * The set-prefixed methods store nothing; they send their command exactly as the other methods
     * do.
     */
    public static void setVenomousLaser(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, VENOMOUS_LASER);
    }

    public static void setAcidBath(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, ACID_BATH);
    }

    public static void setScorpionsPrey(Entity entity, ItemStack itemStack) {
        send(entity, itemStack, SCORPIONS_PREY);
    }

    private static void send(Entity entity, ItemStack itemStack, AzCommand command) {
        // Runs first, so every command, including a repeated one, is sent for a stack whose
        // "az_id" matches the current entity and slot.
        ensureAnimationIdentity(entity, itemStack);
        command.sendForItem(entity, itemStack);
    }

    // Stores a stable per-entity, per-item, per-slot UUID under "az_id" so the stack keeps its animation identity
    private static void ensureAnimationIdentity(Entity entity, ItemStack itemStack) {
        EquipmentSlot slot = LivingEntity.m_147233_(itemStack);
        // The "|" separators keep the three parts apart in the key string, and the same entity,
        // item and slot always produce the same key.
        String identityKey = entity.m_20148_() + "|" + itemStack.m_41720_().m_204114_().m_205785_().m_135782_() + "|" + slot.m_20751_();
        // nameUUIDFromBytes hashes the UTF-8 bytes into a version 3 name-based UUID, so identical
        // keys give identical UUIDs across calls and restarts.
        UUID identity = UUID.nameUUIDFromBytes(identityKey.getBytes(StandardCharsets.UTF_8));

        // Writes only when "az_id" is absent or holds a different UUID, so later sends leave a
        // matching tag as it is. If a different slot or entity changes the key, the stored value
        // is replaced.
        if (!itemStack.m_41784_().m_128403_("az_id") || !identity.equals(itemStack.m_41783_().m_128342_("az_id"))) {
            itemStack.m_41784_().m_128362_("az_id", identity);
        }
    }
}
