// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

/** An event about one player. */
public class PlayerEvent extends LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() {
        return this.player;
    }

    /** Posted when a player starts seeing (tracking) an entity. */
    public static class StartTracking extends PlayerEvent {
        private final Entity target;

        public StartTracking(Player player, Entity target) {
            super(player);
            this.target = target;
        }

        public Entity getTarget() {
            return this.target;
        }
    }

    /** Posted when a player joins the server. */
    /** Posted when a new player object replaces an old one (respawn, or return from the End). */
    public static class Clone extends PlayerEvent {
        private final Player original;
        private final boolean wasDeath;

        public Clone(Player newPlayer, Player oldPlayer, boolean wasDeath) {
            super(newPlayer);
            this.original = oldPlayer;
            this.wasDeath = wasDeath;
        }

        public Player getOriginal() {
            return this.original;
        }

        public boolean isWasDeath() {
            return this.wasDeath;
        }
    }

    /** Posted when a player's display name is worked out; listeners may give another. */
    public static class NameFormat extends PlayerEvent {
        private final net.minecraft.network.chat.Component username;
        private net.minecraft.network.chat.Component displayname;

        public NameFormat(Player player, net.minecraft.network.chat.Component username) {
            super(player);
            this.username = username;
            this.displayname = username;
        }

        public net.minecraft.network.chat.Component getUsername() {
            return this.username;
        }

        public net.minecraft.network.chat.Component getDisplayname() {
            return this.displayname;
        }

        public void setDisplayname(net.minecraft.network.chat.Component displayname) {
            this.displayname = displayname;
        }
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) {
            super(player);
        }
    }

    /** Posted when a player leaves the server. */
    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) {
            super(player);
        }
    }

    /** Posted when a player respawns, after death or coming back from the End. */
    public static class PlayerRespawnEvent extends PlayerEvent {

        public PlayerRespawnEvent(Player player, boolean endConquered) {
            super(player);
        }
    }

    /** Posted when a player has moved to another level. */
    public static class PlayerChangedDimensionEvent extends PlayerEvent {

        public PlayerChangedDimensionEvent(Player player, net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> fromDim,
                net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level> toDim) {
            super(player);
        }
    }

    /** Posted when a player's speed at breaking a block is worked out; listeners may change it. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private final net.minecraft.world.level.block.state.BlockState state;
        private final float originalSpeed;
        private float newSpeed;
        private final java.util.Optional<net.minecraft.core.BlockPos> pos;

        public BreakSpeed(Player player, net.minecraft.world.level.block.state.BlockState state, float originalSpeed, net.minecraft.core.BlockPos pos) {
            super(player);
            this.state = state;
            this.originalSpeed = originalSpeed;
            this.newSpeed = originalSpeed;
            this.pos = java.util.Optional.ofNullable(pos);
        }

        public net.minecraft.world.level.block.state.BlockState getState() {
            return this.state;
        }

        public float getOriginalSpeed() {
            return this.originalSpeed;
        }

        public float getNewSpeed() {
            return this.newSpeed;
        }

        public void setNewSpeed(float newSpeed) {
            this.newSpeed = newSpeed;
        }

        public java.util.Optional<net.minecraft.core.BlockPos> getPosition() {
            return this.pos;
        }
    }

    /** Posted when a player takes a crafted item out of a crafting result slot. */
    public static class ItemCraftedEvent extends PlayerEvent {
        private final net.minecraft.world.item.ItemStack crafting;

        public ItemCraftedEvent(Player player, net.minecraft.world.item.ItemStack crafting, net.minecraft.world.Container craftMatrix) {
            super(player);
            this.crafting = crafting;
        }

        public net.minecraft.world.item.ItemStack getCrafting() {
            return this.crafting;
        }
    }
}
