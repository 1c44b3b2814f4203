/*
 * Portal entity that only leads to the NEGATIVE_SPEEDFORCE level and only admits a player whose
 * suit implements INegativeSpeedForce. The persistent flag speedforce_exit_fx_only is read both in
 * canEnterDestinationLevel and in onAddedToWorld. When it is set, the portal refuses everyone and
 * plays the exit effect instead of the entry effect. So one class serves as both a working portal
 * and a purely visual exit marker.
 */
package com.ralnonia.legends.superheroes.entities.misc;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.entities.misc.ForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NegativeSpeedForcePortalEntity extends ForcePortalEntity {
    private static final ResourceLocation FX = new ResourceLocation("legendsmod", "negative_speedforce_portal");
    private static final ResourceLocation EXIT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "negative_speedforce_portal_exit");

    public NegativeSpeedForcePortalEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public NegativeSpeedForcePortalEntity(Level pLevel) {
        super(SuperHeroesEntities.NEGATIVE_SPEEDFORCE_PORTAL.get(), pLevel);

    }

    @Override
    public ResourceKey<Level> getDestinationLevel() {
        return SuperHeroesLevels.NEGATIVE_SPEEDFORCE;
    }

    @Override
    public boolean canEnterDestinationLevel(Player player) {
        // An exit-only portal is just a visual, so it refuses every player before the suit is even
        // checked.
        if (this.getPersistentData().m_128471_("speedforce_exit_fx_only")) {
            return false;
        }
        if (!(LegendsSuit.getSuit(player) instanceof INegativeSpeedForce)) {
            // The red message goes out only when f_19797_ is a multiple of 20, so repeated checks
            // send it once per 20 counts instead of on every call.
            if (player.f_19797_ % 20 == 0) player.m_213846_(Component.m_237115_("chat.legends_superheroes.negative_speedforce.speedforce").m_130940_(ChatFormatting.RED));
            return false;
        }
        // The entry point is recorded only for a ServerPlayer and only after both checks pass, so
        // SpeedForceTravelHelper never stores an entry for a rejected player.
        if (player instanceof ServerPlayer serverPlayer) {
            SpeedForceTravelHelper.recordEntryPointFromPortal(serverPlayer, this);
        }
        return true;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // The same flag that blocks entry picks the effect: set gives the exit effect name with
        // EXIT_FX, unset gives the normal effect with FX.
        boolean exitFxOnly = getPersistentData().m_128471_("speedforce_exit_fx_only");
        PhotonEffectHelper.startEffect(this,
                exitFxOnly ? "negative_speedforce_portal_exit_effect" : "negative_speedforce_portal_effect",
                exitFxOnly ? EXIT_FX : FX,
                0);
    }
}
