/*
 * Forge-bus listeners, registered statically, that route player combat through the katana helper.
 * They cover melee hits on living targets, parries against incoming attacks, per-tick state
 * updates and copying state to the new player entity on clone.
 */
package com.ralnonia.legends.events;

import com.ralnonia.legends.items.katana.KatanaCombatHelper;
import com.ralnonia.legends.items.katana.KatanaCombatState;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod")
public class KatanaEvents {

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (!(event.getTarget() instanceof LivingEntity livingTarget)) {
            return;
        }

        if (KatanaCombatHelper.canUseKatanaTechniques(event.getEntity(), event.getEntity().m_21205_())) {
            // Canceling stops the vanilla attack, so only the helper's primary attack applies the
            // hit.
            event.setCanceled(true);
            KatanaCombatHelper.handlePrimaryAttack(event.getEntity(), livingTarget);
        }
    }

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        // Attacks that another listener has already canceled are not offered for a parry.
        if (!(event.getEntity() instanceof Player player) || event.isCanceled()) {
            return;
        }

        KatanaCombatHelper.tryParry(player, event);
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires in both phases, and filtering to END updates the state once per
        // tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        KatanaCombatHelper.tickPlayer(event.player);
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        KatanaCombatState.copy(event.getOriginal(), event.getEntity());
    }
}
