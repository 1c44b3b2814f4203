/*
 * Portal entity that only leads to the SPEEDFORCE level and only admits a player whose suit
 * implements ISpeedForce but not INegativeSpeedForce. canEnterDestinationLevel and onAddedToWorld
 * both read the persistent flag speedforce_exit_fx_only. When it is set, the portal rejects all
 * players and shows the exit effect, so the same class serves both as an entrance and as a
 * decorative exit marker. A player who passes has their entry point recorded through
 * SpeedForceTravelHelper.
 */
package com.ralnonia.legends.superheroes.entities.misc;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.entities.misc.ForcePortalEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.INegativeSpeedForce;
import com.ralnonia.legends.superheroes.utils.interfaces.ISpeedForce;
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

public class SpeedForcePortalEntity extends ForcePortalEntity {
    private static final ResourceLocation FX = new ResourceLocation("legendsmod",  "speedforce_portal");
    private static final ResourceLocation EXIT_FX = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "speedforce_portal_exit");

    public SpeedForcePortalEntity(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public SpeedForcePortalEntity(Level pLevel) {
        super(SuperHeroesEntities.SPEEDFORCE_PORTAL.get(), pLevel);

    }

    @Override
    public ResourceKey<Level> getDestinationLevel() {
        return SuperHeroesLevels.SPEEDFORCE;
    }

    @Override
    public boolean canEnterDestinationLevel(Player player) {
        // An exit-only portal refuses everyone, whatever suit they wear.
        if (this.getPersistentData().m_128471_("speedforce_exit_fx_only")) {
            return false;
        }
        // The INegativeSpeedForce test comes first, so a suit implementing both interfaces is
        // still turned away. A player with no ISpeedForce suit at all gets the same blue message.
        if (LegendsSuit.getSuit(player) instanceof INegativeSpeedForce || !(LegendsSuit.getSuit(player) instanceof ISpeedForce)) {
            // The message is sent only when f_19797_ is a multiple of 20, which limits repeats to
            // once per 20 counts rather than every check.
            if (player.f_19797_ % 20 == 0) player.m_213846_(Component.m_237115_("chat.legends_superheroes.speedforce.negative_speed").m_130940_(ChatFormatting.BLUE));
            return false;
        }
        if (player instanceof ServerPlayer serverPlayer) {
            // Recording happens only on the server and only once both checks have passed, so
            // rejected players leave no entry point behind.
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
        // Set flag selects the exit effect name and EXIT_FX; unset selects the regular effect and
        // FX.
        boolean exitFxOnly = getPersistentData().m_128471_("speedforce_exit_fx_only");
        PhotonEffectHelper.startEffect(this,
                exitFxOnly ? "speedforce_portal_exit_effect" : "speedforce_portal_effect",
                exitFxOnly ? EXIT_FX : FX,
                0);
    }
}
